/* Stand-in for the Audience Network's AdSize (see AdSettings): a height in dp, full width. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
