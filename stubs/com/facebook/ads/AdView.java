/* Stand-in for the Audience Network's banner view (see AdSettings): a plain full-width View of its height. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * placementId is ignored here; the real AdView requests ads for it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
