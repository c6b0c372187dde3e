// Stand-in for the Google Mobile Ads SDK (ad service, cannot be had here): written from the callers in the tree.
package com.google.android.gms.ads;

import java.io.Serializable;

/** A banner size in dp. */
public final class AdSize implements Serializable {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
