/*
 * Intercepts horizontal drags on RecyclerView rows that implement SwipeAbleNotification and passes
 * the horizontal offset to that row. On ACTION_DOWN it records the touch start and the row under
 * it, and asks ViewPager ancestors to stop intercepting. On ACTION_MOVE it claims the gesture once
 * horizontal travel reaches the reduced slop and exceeds vertical travel; onTouchEvent then hands
 * each move's x offset to translate. The start point and startViewHolder are shared by both
 * callbacks, so every gesture relies on its ACTION_DOWN being seen first.
 */
package com.tickaroo.kickertippspiel.profile.notifications.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class NotificationSwipeListener implements RecyclerView.OnItemTouchListener {

    private int touchSlop;
    private int increaseMaxSwipeDistance;

    float xStart;
    float yStart;
    /**
     * Row under the last ACTION_DOWN, or null when no swipeable row was hit; only a non-null value
     * lets moves be intercepted and translated.
     */
    SwipeAbleNotification startViewHolder;


    public NotificationSwipeListener(Context context) {
        // A quarter of the platform slop, rounded down by integer division, so a swipe starts
        // after less travel; e.g. a scaled slop of 24 px gives 6 px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 4;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        // remember the start motion position
        int action = MotionEventCompat.getActionMasked(motionEvent);
        if(action == MotionEvent.ACTION_DOWN){
            xStart = motionEvent.getX();
            yStart = motionEvent.getY();

            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // A touch on empty space returns before startViewHolder is set, so no later move is
            // claimed.
            if(child == null){
                return false;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null) {
                if(holder instanceof SwipeAbleNotification){
                    startViewHolder = (SwipeAbleNotification) holder;
                    requestDisallowInterceptTouchEventForViewPager(startViewHolder.getParent());
                }
            }
            // The down event is never intercepted, so it still reaches the row under the finger.
            return false;
        }
        else if (action == MotionEvent.ACTION_MOVE && startViewHolder!=null){

            // calculate distances to start motion touch
            float xDifference = Math.abs(xStart - motionEvent.getX());
            float yDifference = Math.abs(yStart - motionEvent.getY());

            // With a slop of 6, a 4 px horizontal move is ignored; 10 px horizontal with 3 px
            // vertical is claimed, while 10 px horizontal with 12 px vertical is left to the
            // RecyclerView's own scrolling.
            if (xDifference < touchSlop){
                return false;
            }

            // only start swipe on horizontal movement
            return xDifference > yDifference;
        }
        else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
            // Reached only when the gesture was never claimed, because a claimed gesture's up or
            // cancel goes to onTouchEvent instead.
            reset();
        }
        return false;
    }

    /**
     * Clears the start point and returns the row to its rest state through its own reset().
     */
    private void reset() {
        xStart = 0;
        yStart = 0;
        if(startViewHolder !=null){
            startViewHolder.reset();
        }
        startViewHolder = null;
    }

    /**
     * search for a viewpager in the parentview tree and request to disallow all ontouchevents so the viewpager don't interfere with the recyclerviews swipe interaction
     * @param currentParent
     */
    private void requestDisallowInterceptTouchEventForViewPager(ViewParent currentParent) {
        // Tests each grandparent in turn, so the row's direct parent is never checked itself, and
        // every ViewPager found up to the root is told to stop intercepting.
        if(currentParent !=null){

            ViewParent grandParent = currentParent.getParent();
            if(grandParent != null){
                if(grandParent instanceof ViewPager){
                    grandParent.requestDisallowInterceptTouchEvent(true);
                }
                requestDisallowInterceptTouchEventForViewPager(grandParent);
            }
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = MotionEventCompat.getActionMasked(motionEvent);
        // Signed offset from the down point: start x 100 and current x 70 give -30, a drag to the
        // left.
        float xTranslation = motionEvent.getX()-xStart;
        if ( action == MotionEvent.ACTION_MOVE && startViewHolder !=null){
            startViewHolder.translate(xTranslation);
        }
        else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
            if(startViewHolder !=null) {
                // A claimed gesture ends with timeReset() rather than reset(), so xStart and
                // yStart keep their values until the next ACTION_DOWN replaces them.
                startViewHolder.timeReset();
            }
            startViewHolder = null;
        }
    }

    /**
     * Requests from children are ignored, so the stored swipe state stays as it is.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
