package com.hannesdorfmann.httpkit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hannesdorfmann.httpkit.HttpKitLogger;

/**
 * Fades a placeholder bitmap into a loaded bitmap. Both the fade and the immediate display go
 * through circle crop drawables.
 */
public class CircleCropHttpImageView extends ImageView implements HttpImageView {

  private String url;

  private Drawable errorDrawable;

  /**
   * The Drawable that does the cross fading between the place holder and the loaded Bitmap
   */
  private final CircleCropCrossFadeDrawable crossDrawable = new CircleCropCrossFadeDrawable();

  /**
   * The default image fading duration. Default is 170ms
   */
  private static final int DEFAULT_FADING_DURATION = 170;

  /**
   * The duration how long it takes to replace the placeholder with the loaded Bitmap
   */
  private int fadingDuration = DEFAULT_FADING_DURATION;

  /**
   * Set only by showErrorImage and cleared by setUrl, so it describes the request for the current
   * URL.
   */
  private boolean lastRequestError = false;

  public CircleCropHttpImageView(Context context) {
    super(context);
  }

  public CircleCropHttpImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CircleCropHttpImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void setUrl(String url) {

    this.url = url;
    lastRequestError = false;
  }

  @Override public String getUrl() {
    return url;
  }

  /**
   * Set the duration how long it takes to replace the placeholder with the loaded Bitmap
   *
   * @param millis The duration
   */
  public void setFadingDuration(int millis) {
    fadingDuration = millis;
  }

  @Override public void setErrorDrawable(Drawable errorDrawable) {
    this.errorDrawable = errorDrawable;
  }

  @Override public void setErrorResource(int resourceId) {
    errorDrawable = getContext().getResources().getDrawable(resourceId);
  }

  /**
   * Show the error drawable or if not set, the placeholder. If an exception occurs because of
   * network error etc., so call this method
   */
  public void showErrorDrawable() {
    if (errorDrawable != null) {
      this.setImageDrawable(errorDrawable);
    } else {
      // With neither an error drawable nor a placeholder bitmap, the view ends up empty.
      showPlaceholder();
    }
  }

  /**
   * Set the Loaded Bitmap
   *
   * @param loadedBitmap The Bitmap that has been loaded
   */
  public void setLoadedBitmap(Bitmap loadedBitmap) {
    crossDrawable.setEnd(loadedBitmap);
  }

  public void startImageSwitching() {
    startImageSwitching(fadingDuration);
  }

  @Override public void setPlaceholderBitmap(Bitmap placeholder) {

    crossDrawable.setStart(placeholder);
  }

  @Override public void setPlaceholderResource(int resourceId) {

    Drawable dr = getContext().getResources().getDrawable(resourceId);
    // A BitmapDrawable gives its bitmap directly. Any other drawable type is decoded from the
    // resource again, which can give null.
    if (dr instanceof BitmapDrawable) {
      setPlaceholderBitmap(((BitmapDrawable) dr).getBitmap());
    } else {
      setPlaceholderBitmap(BitmapFactory.decodeResource(this.getResources(), resourceId));
    }
  }

  public Bitmap getPlaceholderBitmap() {
    return crossDrawable.getStart();
  }

  /**
   * Show the placeholder immediatly without any fading
   */

  public void showPlaceholderImageImmediatly() {
    if (crossDrawable.getStart() == null) {
      // With no placeholder bitmap the image is cleared.
      this.setImageDrawable(null);
    } else {
      this.setImageDrawable(new CircleCropDrawable(crossDrawable.getStart()));
    }
  }

  private void showLoadedBitmapImmediatly() {
    // Callers going through showLoadedBitmap always set the bitmap before reaching this.
    if (crossDrawable.getEnd() == null) {
      throw new NullPointerException("Could not show the loaded Bitmap(url="
          + url
          + "), because the loaded Bitmap is null. Did you forget to set the loaded bitmap before showing it?");
    }
    this.setImageDrawable(new CircleCropDrawable(crossDrawable.getEnd()));
  }

  /**
   * Start the image switching by using a cross fadeing animation of the placeholder and loaded
   * bitmap
   *
   * @param millis The duration of the animation (in milli seconds)
   */
  public void startImageSwitching(int millis) {
    // Both bitmaps must be present. The placeholder is checked first, so it is reported even when
    // both are missing.
    if (crossDrawable.getStart() == null) {
      throw new NullPointerException("The placeholder of the "
          + getClass().getSimpleName()
          + " (that has loaded right now the resource \""
          + url
          + "\") is null. Therefore image fading can't be performed. "
          + "Call setPlaceHolderResource() or "
          + "setPlaceHolderBitmap() to set it");
    }

    if (crossDrawable.getEnd() == null) {
      throw new NullPointerException("The loaded bitmap of the "
          + getClass().getSimpleName()
          + " is null. Therefore image fading can't be performed. Call setLoadedBitmap() to set it");
    }

    // The fading drawable is attached to the view before the transition is reset and restarted.
    // Invalidations from the restart therefore reach this view.
    this.setImageDrawable(crossDrawable);
    crossDrawable.resetTransition();
    crossDrawable.startTransition(millis);
  }

  /**
   * Renders this view into a new Bitmap
   */
  private Bitmap generateStartBitmap() {

    buildDrawingCache(true);
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
        MeasureSpec.UNSPECIFIED));
    layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());

    buildDrawingCache(true);

    if (this.getDrawingCache() != null) {
      Bitmap bmp = Bitmap.createBitmap(getDrawingCache());
      this.setDrawingCacheEnabled(false);
      return bmp;
    } else {

      Bitmap bm = Bitmap.createBitmap(this.getLayoutParams().width, this.getLayoutParams().height,
          Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bm);
      this.layout(0, 0, this.getLayoutParams().width, this.getLayoutParams().height);
      this.draw(canvas);
      return bm;
    }
  }

  /**
   * Is called whenever an error occurs to load the image
   */

  public void onError(String url, Exception error) {

    // Only errors for the URL currently set are shown, so errors for other URLs are ignored.
    // setUrl must have been called first, because a null url throws here.
    if (this.url.equals(url)) {

      showErrorImage();
    }
  }

  @Override public void showErrorImage() {
    lastRequestError = true;
    showErrorDrawable();
  }

  @Override public void showPlaceholder() {
    showPlaceholderImageImmediatly();
  }

  /**
   * A null bitmap does not throw. It shows the error image and sets the error flag instead.
   */
  @Override public void showLoadedBitmap(Bitmap bitmap, boolean immediately) {

    if (bitmap != null) {
      setLoadedBitmap(bitmap);
    } else {
      HttpKitLogger.error("The loaded bitmap is null (url="
          + url
          + "). "
          + "Therefore the loaded Image can't be displayed. The error view (or if not set the placeholder) will be shown instead");
      showErrorImage();
      return;
    }

    if (!immediately) {
      // Fading also needs a placeholder bitmap. Without one, startImageSwitching throws.
      startImageSwitching();
    } else {
      showLoadedBitmapImmediatly();
    }
  }

  @Override public boolean hasLastRequestError() {
    return lastRequestError;
  }
}
