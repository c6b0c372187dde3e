package com.hannesdorfmann.httpkit.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.R;

/**
 * An {@link ImageView} that can be used for displaying images by using the
 * HttpKit library.
 */

public class ColorFadeableHttpImageView extends ImageView implements HttpImageView {

  /**
   * The request url for this ImageView
   */
  private String url;

  /**
   * The error drawable
   */
  private Drawable errorDrawable;

  /**
   * The placeholder drawable
   */
  private ColorDrawable colorDrawable;

  /**
   * The Drawable that does the cross fading between the place holder and the loaded Bitmap
   */
  private ColorCrossFadeDrawable crossDrawable;

  /**
   * The default image fading duration. Default is 70ms
   */
  private static final int DEFAULT_FADING_DURATION = 70;

  /**
   * The duration how long it takes to replace the placeholder with the loaded Bitmap
   */
  private int fadingDuration = DEFAULT_FADING_DURATION;

  /**
   * Disable or enable image switching (image fading etc.). Default is disabled
   */
  private boolean fadingEnabled = false;

  /**
   * True, if the last request of this ImageView ended up with an error. False else
   */
  private boolean lastLoadinError = false;

  /**
   * While true, touches don't apply the click color filter. Default is false.
   */
  private boolean displayAsClickColorFiltered = false;

  /**
   * The {@link ColorMatrixColorFilter} to simulate the "as if I'm clicked" behaviour.
   */
  private ColorMatrixColorFilter colorFilter;

  /**
   * Sets the scale type of the cross draw.
   */
  @Override public void setScaleType(ScaleType scaleType) {
    super.setScaleType(scaleType);

    if (crossDrawable != null) {
      // This draw hasn't been initialized yet because
      // the super constructor calls this method. Therefore check nullability
      crossDrawable.setScaleType(scaleType);
    }
  }

  /**
   * The scale type is copied here because the super constructor's setScaleType ran while
   * crossDrawable was still null.
   */
  public ColorFadeableHttpImageView(Context context) {
    super(context);
    crossDrawable = new ColorCrossFadeDrawable();
    crossDrawable.setCrossFadeEnabled(true);
    crossDrawable.setScaleType(getScaleType());
    initClickColorMatrix();
  }

  public ColorFadeableHttpImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // initAttrs creates crossDrawable, so it must run before any use of crossDrawable below.
    initAttrs(context, attrs);
    crossDrawable.setCrossFadeEnabled(true);
    initClickColorMatrix();
  }

  public ColorFadeableHttpImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttrs(context, attrs);
    crossDrawable.setCrossFadeEnabled(true);
    initClickColorMatrix();
  }

  private void initAttrs(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HttpImageView);

    crossDrawable = new ColorCrossFadeDrawable();

    errorDrawable = typedArray.getDrawable(R.styleable.HttpImageView_errorDrawable);
    Drawable placeholder = typedArray.getDrawable(R.styleable.HttpImageView_placeholderDrawable);
    if (placeholder != null) {
      // ColorDrawable.getColor() exists only from HONEYCOMB, so older versions reject any
      // placeholder given in xml.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        if (!(placeholder instanceof ColorDrawable)) {
          throw new UnsupportedOperationException(
              "The placeholder drawable must be a ColorDrawable!");
        } else {
          colorDrawable = (ColorDrawable) placeholder;
          crossDrawable.setStartColor(colorDrawable.getColor());
        }
      } else {
        throw new UnsupportedOperationException(
            "Setting the placeholder directly in xml requires HONEYCOMB or above");
      }
    }
    typedArray.recycle();

    // Runs after the super constructor has applied any xml scaleType, so the drawable uses the
    // same scale type.
    crossDrawable.setScaleType(getScaleType());
  }

  /**
   * Enables or disables cross fading between the placeholder and the loaded Bitmap. When cross
   * fading is enabled, the first drawable (placeholder) will always be drawn below the second
   * drawable (loaded bitmap) (ie, the first drawable won't be drawn where the second one will be
   * drawn). When cross fading is disabled, the first drawable (placeholder) is always drawn opaque.
   * With cross fading disabled, first drawable (placeholder) does not show through the second one
   * (loaded bitmap). Cross fading is enabled by default.
   *
   * @param enabled True to enable cross fading, false otherwise.
   */
  public void setCrossFadeEnabled(boolean enabled) {
    crossDrawable.setCrossFadeEnabled(enabled);
  }

  /**
   * Indicates whether cross fading is enabled for this image.
   *
   * @return true If cross fading is enabled, false otherwise
   */
  public boolean isCorssFadeEnabled() {
    return crossDrawable.isCrossFadeEnabled();
  }

  @Override public void setUrl(String url) {

    this.url = url;
    // A new URL clears the error flag of the previous request.
    lastLoadinError = false;
  }

  @Override public boolean hasLastRequestError() {
    return lastLoadinError;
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

  /**
   * Start the image switching by using a cross fadeing animation of the placeholder and loaded
   * bitmap with default duration
   *
   * @see #startImageSwitching(int) See startImageSwitching(int anim_duration_in_millis) if you want
   * to specify the duration of the fading animation
   */
  public void startImageSwitching() {
    startImageSwitching(fadingDuration);
  }

  @Override public void setPlaceholderBitmap(Bitmap placeholder) {
    throw new UnsupportedOperationException(
        "This method is not supported, because it "
            + "only supports to set colors as placeholder");
  }

  @Override public void setPlaceholderResource(int resourceId) {
    // The resource must be a color. Both fields are kept in step: colorDrawable serves the
    // immediate display and the start color serves the fade.
    int color = getContext().getResources().getColor(resourceId);
    crossDrawable.setStartColor(color);
    colorDrawable = new ColorDrawable(color);
  }

  public Bitmap getPlaceholderBitmap() {
    throw new UnsupportedOperationException("This method is not supported now");
  }

  /**
   * Show the placeholder immediatly without any fading
   */

  public void showPlaceholderImageImmediatly() {
    // Clears the image when no placeholder color has been set.
    this.setImageDrawable(colorDrawable);
  }

  private void showLoadedBitmapImmediatly() {
    if (crossDrawable.getEnd() == null) {
      throw new NullPointerException("Could not show the loaded Bitmap(url="
          + url
          + "), because the loaded Bitmap is null. Did you forget to set the loaded bitmap before showing it?");
    }
    // The immediate path bypasses the fading drawable. The ImageView then applies its own scale
    // type to the bitmap.
    this.setImageBitmap(crossDrawable.getEnd());
  }

  /**
   * Start the image switching by using a cross fadeing animation of the placeholder and loaded
   * bitmap
   *
   * @param millis The duration of the animation (in milli seconds)
   */
  public void startImageSwitching(int millis) {

    // Only the loaded bitmap is required, because the start color always has a value.
    if (crossDrawable.getEnd() == null) {
      throw new NullPointerException("The loaded bitmap of the "
          + getClass().getSimpleName()
          + " is null. Therefore image fading can't be performed. Call setLoadedBitmap() to set it");
    }

    this.setImageDrawable(crossDrawable);
    crossDrawable.resetTransition();
    crossDrawable.startTransition(millis);
  }

  /**
   * Is called whenever an Exception occurs during loading the image
   */

  public void onError(String url, Exception error) {

    // Errors for any other URL are ignored, and the error flag is not set. setUrl must have been
    // called first.
    if (this.url.equals(url)) {
      showErrorImage();
    }
  }

  @Override public void showErrorImage() {
    lastLoadinError = true;
    showErrorDrawable();
  }

  @Override public void showPlaceholder() {
    showPlaceholderImageImmediatly();
  }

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

    // Fading is off by default, so unless it is enabled the bitmap is always shown immediately.
    if (immediately || !fadingEnabled) {
      showLoadedBitmapImmediatly();
    } else {
      startImageSwitching();
    }
  }

  /**
   * Enable of disable image fading (crossfading). To startCrossFading, call
   * startImageSwitching().
   */
  public void setFadingEnabled(boolean b) {
    fadingEnabled = b;
  }

  /**
   * Returns true, if image fading (cross fading) is enabled. If yes, calling startImageSwitching()
   * will perform the fading animation
   */
  public boolean isFadingEnabled() {
    return fadingEnabled;
  }

  /**
   * Initialize the {@link ColorMatrixColorFilter} to simulate the "as if the ImageView is clicked"
   * effect
   */
  private void initClickColorMatrix() {
    // ColorMatrix takes 20 floats, read as a 4x5 matrix row by row (R, G, B, A). The fifth column
    // of each row is an offset.
    float[] clickColorMatrix = new float[20];
    clickColorMatrix[0] = 0.33f;
    clickColorMatrix[1] = 0.33f;
    clickColorMatrix[2] = 0.33f;
    clickColorMatrix[3] = 0.00f;

    clickColorMatrix[4] = 0.33f;
    clickColorMatrix[5] = 0.33f;
    clickColorMatrix[6] = 0.33f;
    clickColorMatrix[7] = 0.33f;

    clickColorMatrix[8] = 0.00f;
    clickColorMatrix[9] = 0.33f;
    clickColorMatrix[10] = 0.33f;
    clickColorMatrix[11] = 0.33f;

    clickColorMatrix[12] = 0.33f;
    clickColorMatrix[13] = 0.00f;
    clickColorMatrix[14] = 0.33f;
    clickColorMatrix[15] = 0.00f;

    clickColorMatrix[16] = 0.00f;
    clickColorMatrix[17] = 0.00f;
    clickColorMatrix[18] = 1.00f;
    clickColorMatrix[19] = 0;

    setClickColorMatrix(clickColorMatrix);

    displayAsClickColorFiltered = false;

    this.setOnTouchListener(new OnTouchListener() {

      @Override public boolean onTouch(View v, MotionEvent event) {

        // Only clickable views get the touch effect.
        if (isClickable() && !displayAsClickColorFiltered) {

          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
              showClickColorFiltered();
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
              // The filter is cleared 50 ms after the finger lifts or the gesture is cancelled.
              postDelayed(new Runnable() {

                @Override public void run() {
                  clearClickColorFiltered();
                }
              }, 50);
            }
          }
        }

        // Returning false leaves the event unconsumed, so normal click handling still runs.
        return false;
      }
    });
  }

  /**
   * Causes the ImageView to show the image as if it was pressed. Set the colormatrix with {@link
   * #setClickColorMatrix(float[])}
   */
  public void showClickColorFiltered() {
    if (getDrawable() != null) {
      // The filter goes on whatever drawable is showing: placeholder, error drawable, loaded
      // bitmap or the fading drawable.
      getDrawable().setColorFilter(colorFilter);
      invalidate();
    }
  }

  /**
   * Removes the click color filter from the displayed image (see
   * {@link #showClickColorFiltered()})
   */
  public void clearClickColorFiltered() {
    if (getDrawable() != null) {
      getDrawable().clearColorFilter();
      invalidate();
    }
  }

  /**
   * Sets the color matrix for the click effect (color filter). See {@link
   * android.graphics.ColorMatrix} for more particular information
   */
  public void setClickColorMatrix(float[] colorMatrix) {
    // The new filter takes effect on the next showClickColorFiltered call. A drawable that is
    // already filtered keeps the old one.
    colorFilter = new ColorMatrixColorFilter(colorMatrix);
  }

  /**
   * Causes the ImageView to show the image as if it was pressed and causes it to back to its normal
   * look in automatically. Set the colormatrix with {@link #setClickColorMatrix(float[])}
   */
  public void simulateClickColorFilter(long showFilteredForMillis) {
    final boolean previeousClickable = isClickable();
    // The previous clickable state is restored only when the filter is cleared.
    setClickable(true);
    showClickColorFiltered();

    // A zero or negative duration applies and removes the filter within the same call.
    if (showFilteredForMillis <= 0) {
      clearClickColorFiltered();
      setClickable(previeousClickable);
    } else {
      this.postDelayed(new Runnable() {

        @Override public void run() {
          clearClickColorFiltered();
          setClickable(previeousClickable);
        }
      }, showFilteredForMillis);
    }
  }

  /**
   * @see #simulateClickColorFilter(long) Causes the ImageView to show the image as if it was
   * pressed and causes it to back to its normal look immediatly. Set the colormatrix with {@link
   * #setClickColorMatrix(float[])}
   */
  public void simulateClickColorFilter() {
    simulateClickColorFilter(0);
  }
}
