/*
 * A title-less dialog built from dialog_exit whose yes and no views each pass the dialog itself to
 * a listener that the caller sets, so the caller decides whether to dismiss, finish or exit. Both
 * listeners must be set before a tap reaches them, since the click handlers call them directly.
 * The fade-in is opt-in and plays on every start.
 */
package com.garrolio.tvallchannel.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import com.garrolio.tvallchannel.R;

/**
 * Asks whether to exit. Yes and No hand this dialog to the positive and negative listeners, which
 * decide what happens next.
 */
public class ExitDesignDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(ExitDesignDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ExitDesignDialog dialog);
    }

    private boolean animationEnable;
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;

    public ExitDesignDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects a window feature requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays showing unless the listener dismisses it; SkipActivityTest
                // expects no to close it and keep the screen, and yes to close it and open
                // ExitActivity.
                positiveListener.onClick(ExitDesignDialog.this);
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListener.onClick(ExitDesignDialog.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show(), so the fade plays each time the dialog reappears, not only
        // the first time; the layout must hold a view with the id dialog.
        if (animationEnable) {
            findViewById(R.id.dialog).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
    }

    /**
     * This is read only in onStart, so it must be set before show() to affect that display.
     */
    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setPositiveListener(OnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(OnNegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }
}
