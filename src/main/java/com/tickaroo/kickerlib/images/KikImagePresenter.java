package com.tickaroo.kickerlib.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Loads one image into an image view and tells the view whether it is loading, shown or failed.
 */
public class KikImagePresenter<V extends KikImageView> extends TikPresenter<V, String> {

    @Inject
    protected IImageLoader imageLoader;

    public KikImagePresenter(Injector injector, V view) {
        super(view);
        injector.getObjectGraph().inject(this);
    }

    /**
     * forceNetwork is accepted for the callers; the image loader decides itself when to use its
     * cache.
     */
    public void loadImageData(Context context, final ImageView imageView, final String url, boolean forceNetwork) {
        if (isViewAttached()) {
            getView().showLoading(false);
        }
        imageLoader.loadImage(context, new IImageLoader.ITarget() {
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                if (isViewAttached()) {
                    getView().showError(new IOException("Image could not be loaded: " + url), false);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
                if (isViewAttached()) {
                    getView().setData(url);
                    getView().showContent();
                }
            }
        }, url, imageView, null);
    }
}
