/*
 * Draws a playback bar for a time range in ms, with a buffered part, a played part and a round
 * thumb, and turns touches on it into scrub events. The player pushes the duration, position and
 * buffered position in, and each setter redraws. A touch on an enabled bar with a positive
 * duration starts a scrub. During a scrub, setPosition is ignored, the thumb follows the finger
 * and every listener is told. Lifting, cancelling or disabling the view ends the scrub.
 */
package io.tellavik.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The audio player's time line: a bar with the buffered and the played part and a thumb at the
 * position. Dragging the thumb scrubs; the listeners hear the start, each move and the end of a
 * scrub with the position (ms) under the finger.
 */
public class TimelineView extends View {

    /** Receives the scrubs of a {@link TimelineView}. */
    public interface OnScrubListener {

        void onScrubStart(TimelineView view, long position);

        void onScrubMove(TimelineView view, long position);

        void onScrubStop(TimelineView view, long position, boolean canceled);
    }

    /**
     * A set, so adding a listener twice has no effect; copy-on-write, so a listener may add
     * listeners while it is being notified.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    public void setPosition(long position) {
        // While the finger holds the thumb, the player's updates are dropped so the thumb does not
        // jump back.
        if (!scrubbing) {
            this.position = position;
            invalidate();
        }
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    /**
     * The time (ms) in which the thumb moves by one pixel, so that updates come no more often than
     * they can be seen.
     */
    public long getPreferredUpdateDelay() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // For example, 60000 ms over 600 px gives 100 ms. No width or no duration gives
        // Long.MAX_VALUE.
        return width <= 0 || duration <= 0 ? Long.MAX_VALUE : duration / width;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the view mid-drag ends the scrub as canceled.
        if (!enabled && scrubbing) {
            stopScrubbing(true);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Half the bar height is 2 dp, so the bar is 4 dp tall.
        float half = 2 * density;
        paint.setColor(0xFFCCCCCC);
        canvas.drawRect(left, centerY - half, right, centerY + half, paint);
        // xOf divides by duration, so the parts and the thumb are drawn only for a positive
        // duration.
        if (duration > 0) {
            paint.setColor(0xFF999999);
            canvas.drawRect(left, centerY - half, xOf(bufferedPosition), centerY + half, paint);
            paint.setColor(isEnabled() ? 0xFF2E7D32 : 0xFF777777);
            canvas.drawRect(left, centerY - half, xOf(position), centerY + half, paint);
            canvas.drawCircle(xOf(position), centerY, (scrubbing ? 8 : 6) * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        // Every event moves the position, the up included, so onScrubStop reports where the finger
        // left the bar.
        position = positionAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                // Keeps a scrolling parent from taking the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, position);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move without a down first is not reported.
                if (scrubbing) {
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, position);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        getParent().requestDisallowInterceptTouchEvent(false);
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, position, canceled);
        }
    }

    /**
     * Maps a time to x, clamped to 0..duration. With padding 10, width 300 and duration 60000,
     * time 30000 gives 10 + 150 = 160.
     */
    private float xOf(long time) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + width * Math.max(0, Math.min(time, duration)) / duration;
    }

    private long positionAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The inverse of xOf, clamped to the bar. With the same layout, x 160 becomes share 0.5
        // and then 30000 ms, and x 0 becomes 0.
        float share = width <= 0 ? 0 : (x - getPaddingLeft()) / width;
        return (long) (Math.max(0f, Math.min(1f, share)) * duration);
    }
}
