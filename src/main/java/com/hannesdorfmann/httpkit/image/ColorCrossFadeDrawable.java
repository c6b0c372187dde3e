package com.hannesdorfmann.httpkit.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.ImageView;

import java.util.Objects;

/**
 * A modified TransitionDrawable, which fades from a solid start color to a Bitmap as end. It is
 * also possible to choose between fade in or cross fade.
 *
 * @see #getStartColor()
 * @see #getEnd()
 */

public class ColorCrossFadeDrawable extends Drawable {

  /**
   * STARTING means the clock has not started yet. draw() records the start time on the next frame
   * and switches to RUNNING.
   */
  private static final int TRANSITION_STARTING = 0;

  private static final int TRANSITION_RUNNING = 1;

  private static final int TRANSITION_NONE = 2;

  // Width of the drawable
  private float mWidth;
  // Height of the drawable
  private float mHeight;

  // The ScaleType of the bitmaps that will be drawn
  private ImageView.ScaleType mScaleType;

  private int mFrom;
  private int mTo;
  private int mDuration;
  private int mOriginalDuration;
  private int mAlpha;
  private boolean mReverse;
  private boolean mCrossFade;

  private long mStartTimeMillis;
  private int mTransitionState = TRANSITION_NONE;

  private int mStartColor;
  private Bitmap mEnd;

  private final Paint mStartPaint = new Paint();
  private final Paint mEndPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

  private final Handler mHandler = new Handler();

  private final Runnable mInvalidater = new Runnable() {
    @Override public void run() {
      invalidateSelf();
    }
  };

  /**
   * Fades alpha from 0 to 255. The start time is taken in draw(), not here, so the duration counts
   * from the first frame.
   */
  public void startTransition(int durationMillis) {
    mFrom = 0;
    mTo = 0xFF;
    mAlpha = 0x00;
    mDuration = durationMillis;
    mOriginalDuration = durationMillis;
    mReverse = false;
    mTransitionState = TRANSITION_STARTING;
    invalidateSelf();
  }

  /**
   * Resets the drawable so the start/left state is displayed
   */
  public void resetTransition() {
    // With alpha at 0, only the start color is drawn.
    mAlpha = 0x00;
    mTransitionState = TRANSITION_NONE;
    invalidateSelf();
  }

  /**
   * Reverses the transition, picking up where the transition currently is. If the trasition is not
   * currently running, the transition will be picked up (in reverse) where the transition last
   * stopped
   */
  public void reverseTransition(int duration) {
    // Adjust current start time, making it seem as if we'd started the
    // transition (duration - T) milliseconds ago, where T was the
    // point in time at which we want to reverse.

    long diff = SystemClock.uptimeMillis() - mStartTimeMillis;
    // A diff beyond the original duration means the last transition has finished. The new
    // direction then depends only on whether alpha ended at 0 or at 255.
    if (diff > mOriginalDuration) {

      // Transition is completed, starting a new one

      if (mAlpha == 0x00) {
        mFrom = 0x00;
        mTo = 0xFF;
        mAlpha = 0x00;
        mReverse = false;

      } else {
        mFrom = 0xFF;
        mTo = 0x00;
        mAlpha = 0xFF;
        mReverse = true;
      }
      mOriginalDuration = duration;
      mDuration = duration;
      mTransitionState = TRANSITION_STARTING;
      // The redraw lets draw() pick up STARTING and restart the clock.
      mHandler.post(mInvalidater);
    } else {

      mReverse = !mReverse;

      mFrom = mAlpha;
      mTo = mReverse ? 0x00 : 0xFF;
      // Example: a 200 ms forward fade reversed at diff = 50 has alpha about 63. It fades back to
      // 0 over 50 ms. Reversing it again forward would take 200 - 50 = 150 ms.
      mDuration = (int) (mReverse ? diff : mOriginalDuration - diff);
      mTransitionState = TRANSITION_STARTING;
      mHandler.post(mInvalidater);
    }
  }

  @Override public void draw(Canvas canvas) {
    boolean done = true;

    int textureState = mTransitionState;
    switch (textureState) {
      case TRANSITION_STARTING:
        mStartTimeMillis = SystemClock.uptimeMillis();
        done = false;
        mTransitionState = TRANSITION_RUNNING;
        break;

      case TRANSITION_RUNNING:
        if (mStartTimeMillis >= 0) {
          float normalized =
              (float) (SystemClock.uptimeMillis() - mStartTimeMillis) / mDuration;
          done = normalized >= 1.0f;
          float alpha = mFrom + (mTo - mFrom) * Math.min(normalized, 1.0f);
          mAlpha = (int) alpha;
          if (done) {
            // set the state to the end when transition is complete
            mTransitionState = TRANSITION_NONE;
            mHandler.post(mInvalidater);
          }
        }

        break;
    }

    int alpha = mAlpha;
    final boolean crossFade = mCrossFade;

    final Paint startPaint = mStartPaint;

    // Draw the start drawable, unless we're completed and opaque
    if (!crossFade || 0xFF - alpha > 0) {
      canvas.drawRect(0, 0, mWidth, mHeight, startPaint);
    }

    // Draw the end drawable if needed

    if (alpha > 0) {

      final Bitmap bitmap = mEnd;

      final Paint endPaint = mEndPaint;
      endPaint.setAlpha(alpha);

      ScaleTypeDrawer.draw(bitmap, mScaleType, mWidth, mHeight, canvas, endPaint);

      // Restored so the shared paint is opaque again for the next draw.
      endPaint.setAlpha(0xFF);
    }

    // Keeps redrawing frame by frame until the fade is done. The Handler binds to the Looper of
    // the thread that constructed this drawable.
    if (!done) {
      // the setAlpha() calls above did not trigger an invalidation.
      mHandler.post(mInvalidater);
    }
  }

  @Override public void setAlpha(int alpha) {
  }

  public int getStartColor() {
    return mStartColor;
  }

  public void setStartColor(int startColor) {
    mStartColor = startColor;
    mStartPaint.setColor(startColor);
    invalidateSelf();
  }

  public Bitmap getEnd() {
    return mEnd;
  }

  public void setEnd(Bitmap endBitmap) {
    mEnd = endBitmap;
    invalidateSelf();
  }

  @Override public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    // Drawing always starts at (0, 0) and spans this size. The bounds offset is not used.
    mWidth = right - left;
    mHeight = bottom - top;
  }

  /**
   * All size queries require an end bitmap. Before setEnd they throw NullPointerException.
   */
  @Override public int getIntrinsicWidth() {
    return mEnd.getWidth();
  }

  @Override public int getIntrinsicHeight() {
    return mEnd.getHeight();
  }

  @Override public int getMinimumWidth() {
    return mEnd.getWidth();
  }

  @Override public int getMinimumHeight() {
    return mEnd.getHeight();
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void setDither(boolean dither) {
    mStartPaint.setDither(dither);
    mEndPaint.setDither(dither);
  }

  @Override public void setFilterBitmap(boolean filter) {
    mStartPaint.setFilterBitmap(filter);
    mEndPaint.setFilterBitmap(filter);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    mStartPaint.setColorFilter(colorFilter);
    mEndPaint.setColorFilter(colorFilter);
  }

  /**
   * Enables or disables the cross fading. When cross fading is enabled, the start color is no
   * longer drawn once the end bitmap is fully opaque. When cross fading is disabled, the start
   * color is always drawn below the end bitmap.
   *
   * @param enabled true to enable cross fading, false otherwise
   */
  public void setCrossFadeEnabled(boolean enabled) {
    mCrossFade = enabled;
  }

  /**
   * Indicates whether cross fading is enabled for this transition.
   *
   * @return true if cross fading is enabled, false otherwise
   */
  boolean isCrossFadeEnabled() {
    return mCrossFade;
  }

  public ImageView.ScaleType getScaleType() {
    return mScaleType;
  }

  public void setScaleType(ImageView.ScaleType type) {
    Objects.requireNonNull(type, "Trying to set ScaleType to null! Thats not allowed");
    mScaleType = type;
  }
}
