package com.hannesdorfmann.httpkit.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An image view that shows the image loaded from a url: first a placeholder, then the loaded
 * bitmap, or an error image when loading failed.
 */
public interface HttpImageView {

    void setUrl(String url);

    String getUrl();

    void setErrorDrawable(Drawable errorDrawable);

    void setErrorResource(int resourceId);

    void setPlaceholderBitmap(Bitmap placeholder);

    void setPlaceholderResource(int resourceId);

    void showErrorImage();

    void showPlaceholder();

    /**
     * @param immediately true shows the bitmap at once, false fades from the placeholder to it
     */
    void showLoadedBitmap(Bitmap bitmap, boolean immediately);

    boolean hasLastRequestError();
}
