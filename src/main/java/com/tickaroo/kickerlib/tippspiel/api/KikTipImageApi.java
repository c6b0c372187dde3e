/*
 * Builds image URLs for tip-game users and tip groups and loads them through the injected image
 * loader, either into an ImageView or into a callback target. The base URL is picked on each call
 * from the server setting in the shared preferences: "S" chooses the staging resource, "D" the dev
 * resource, and anything else the live one. A non-null userAppId selects the image for that id;
 * otherwise the default image for the image type is used. Fields are injected after the
 * constructor runs, so the loaders rely on injection having happened first.
 */
package com.tickaroo.kickerlib.tippspiel.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import timber.log.Timber;

public class KikTipImageApi {

    /**
     * The two values ImageType allows. Each selects a different default-image format resource in
     * getDefaultImage.
     */
    public static final int IMAGE_TYPE_USER = 0;
    public static final int IMAGE_TYPE_TIPGROUP = 1;

    @Inject
    IImageLoader imageLoader;

    @Inject
    Context context;

    @Inject
    public KikTipImageApi() {
    }

    public void loadImage(Context context, @ImageType int imageType, ImageView view,
                          Long userAppId, int width, int height) {
        // Passes 0 as the placeholder, which the full overload reads as no placeholder.
        loadImage(context, imageType, view, userAppId, width, height, 0);
    }

    public void loadImage(Context context, @ImageType int imageType, ImageView view,
                          Long userAppId, int width, int height, int placeHolderId) {
        // The default URL is always built first and is replaced when userAppId is set. The
        // id-specific URL is therefore the same for both image types.
        String imageUrl = getDefaultImage(context, imageType, width, height);

        if (userAppId != null) {
            imageUrl = getImageUrl(userAppId, width, height);
        }

        if (placeHolderId != 0) {
            imageLoader.loadImage(view, imageUrl, placeHolderId);
        } else {
            imageLoader.loadImage(view, imageUrl);
        }

        Timber.d("imageUrl -> " + imageUrl);
    }

    public void loadImage(Context context, @ImageType int imageType, Long userAppId, int width, int height, final IImageLoader.ITarget target) {
        String imageUrl = getDefaultImage(context, imageType, width, height);

        if (userAppId != null) {
            imageUrl = getImageUrl(userAppId, width, height);
        }

        // The wrapper forwards all three loader callbacks unchanged to the caller's target.
        imageLoader.loadImage(context, new IImageLoader.ITarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                target.onBitmapLoaded(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                target.onBitmapFailed(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.onPrepareLoad(placeHolderDrawable);
            }
        }, imageUrl, null, null);

        Timber.d("imageUrl -> " + imageUrl);
    }


    private String getBaseImageUrl() {
        // The setting is read from shared preferences on every call, so a server change takes
        // effect on the next image request.
        if (KikBaseSharedPrefs.getInstance(context).getServerSettings().equals("S")) {
            return context.getResources().getString(R.string.tippspiel_base_feed_image_staging);
        } else if (KikBaseSharedPrefs.getInstance(context).getServerSettings().equals("D")) {
            return context.getResources().getString(R.string.tippspiel_base_feed_image_dev);
        }

        return context.getResources().getString(R.string.tippspiel_base_feed_image_live);
    }

    private String getImageUrl(long userAppId, int width, int height) {
        // The id, width and height are formatted into the feed resource in that order and appended
        // to the base URL.
        return getBaseImageUrl() + context.getString(R.string.tippspiel_get_image_feed, userAppId, width, height);
    }

    @Nullable
    private String getDefaultImage(Context context, @ImageType int imageType, int width, int height) {
        switch (imageType) {
            case IMAGE_TYPE_USER:
                return getBaseImageUrl() + context.getString(R.string.tippspiel_get_participant_default_image_feed, width, height);
            case IMAGE_TYPE_TIPGROUP:
                return getBaseImageUrl() + context.getString(R.string.tippspiel_get_tipgroup_default_feed, width, height);
        }

        // Returned for any type other than the two known ones. imageUrl then stays null unless
        // userAppId is set.
        return null;
    }

    @IntDef({IMAGE_TYPE_USER, IMAGE_TYPE_TIPGROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {}
}
