/*
 * Checks the two-page intro: the image starts on the first drawable, the first tap on next swaps
 * in the second and relabels the button Start without leaving, and the second tap opens
 * SkipActivity and finishes the intro.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;

import com.garrolio.tvallchannel.Activity.IntroActivity;
import com.garrolio.tvallchannel.Activity.SkipActivity;

import org.junit.Test;

public class IntroActivityTest extends AppTestCase {

    @Test
    public void firstTapShowsSecondPageSecondTapOpensStartScreen() {
        IntroActivity intro = open(IntroActivity.class);
        ImageView image = intro.findViewById(R.id.first);
        Button next = intro.findViewById(R.id.next);
        // getCreatedFromResId names the drawable resource that the ImageView currently shows.
        assertEquals(R.drawable.first, shadowOf(image.getDrawable()).getCreatedFromResId());

        next.performClick();
        assertEquals(R.drawable.second, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Start", next.getText().toString());
        assertNothingOpens();

        next.performClick();
        assertOpens(SkipActivity.class);
        assertTrue(intro.isFinishing());
    }
}
