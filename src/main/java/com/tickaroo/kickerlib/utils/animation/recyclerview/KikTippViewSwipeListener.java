/*
 * Turns a horizontal drag on a match tip row into a one-goal increase of that row's tip. The down
 * event records the start point and the tip row's holder, and it asks ancestors not to intercept
 * when tipping is enabled. Move events claim the gesture once the drag is mostly horizontal. After
 * that, onTouchEvent slides a team view with the finger, then on release either commits the goal
 * or animates back. The start point and holder are shared across both callbacks until reset clears
 * them.
 */
package com.tickaroo.kickerlib.utils.animation.recyclerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolderInteface;

public abstract class KikTippViewSwipeListener implements RecyclerView.OnItemTouchListener {

  /**
   * A quarter of the platform touch slop, so horizontal drags are claimed early: a scaled slop of
   * 16 px gives 4.
   */
  private final int touchSlop;

  /**
   * Down-event coordinates that every dx and dy in both callbacks is measured from; reset zeroes
   * them.
   */
  private float xStart = 0;
  private float yStart = 0;
  /**
   * Non-null only between a down on a tip row and the next up, cancel or finished swipe.
   */
  private KikMatchTippViewHolderInteface startViewHolder = null;
  /**
   * Read from the row's tip view on each down; it caps the slide and is the distance that must be
   * passed to change the score.
   */
  private int increaseMaxSwipeDistance;
  private boolean viewPagerSearchExecuted = false;
  private ViewPager viewPager;
  private boolean interceptAllParentViews;
  private boolean emMode = false;
  private boolean tipp;
  boolean tracking = false;

  public KikTippViewSwipeListener(Context context) {
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 4;
    tipp = context.getResources().getBoolean(R.bool.tipp);
    // Tracking is on when either the kicker or the tipp boolean resource is true.
    tracking = context.getResources().getBoolean(R.bool.kicker) || tipp;
  }

  public KikTippViewSwipeListener(Context context, boolean emMode) {
    this(context);
    this.emMode = emMode;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    final int action = MotionEventCompat.getActionMasked(motionEvent);

    if (action == MotionEvent.ACTION_DOWN) {
      xStart = motionEvent.getX();
      yStart = motionEvent.getY();
      View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
      if (child == null) {
        // no child under the touch point
        return false;
      }
      RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
      if (holder != null && holder instanceof KikMatchTippViewHolderInteface) {
        //only set startViewHolder if it is a tippView
        startViewHolder = (KikMatchTippViewHolderInteface) holder;

        increaseMaxSwipeDistance = startViewHolder.getTippView().getIncreaseTippMaxSwipeDistance();
        if (startViewHolder.getTippView().getMatch().tippEnabled()) {
          // Keeps parents such as a ViewPager from taking the gesture before the drag is
          // recognised.
          requestDisallowInterceptTouchEventForViewPager(startViewHolder.getTippView().getParent());
        }
      }
    } else if (action == MotionEvent.ACTION_MOVE && startViewHolder != null) {
      // A match with tipping disabled never claims the gesture, so the list keeps scrolling
      // normally.
      if (!startViewHolder.getTippView().getMatch().tippEnabled()) {
        return false;
      }
      float dx = Math.abs(xStart - motionEvent.getX());
      float dy = Math.abs(yStart - motionEvent.getY());
      // With a slop of 4, dx 10 and dy 4 intercepts, while dx 10 and dy 12 does not.
      if (dx >= touchSlop && dx > dy) {
        return true;
      }
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      reset();
    }
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    final int action = MotionEventCompat.getActionMasked(motionEvent);
    // Signed offset: negative means the finger moved left of the down point.
    float dx = motionEvent.getX() - xStart;

    if (action == MotionEvent.ACTION_MOVE) {

      // startViewHolder is non-null here, because events only arrive after interception, which
      // requires a captured tip row.
      if (startViewHolder.getTippView() != null) {
        // A left drag slides the home view, a right drag slides the away view, and the other view
        // is held at 0. The offset is clamped: dx -250 with a limit of 200 gives -200.
        if (dx < 0) {
          startViewHolder.getTippView().translateXAwayTeam(0);
          startViewHolder.getTippView().translateXHomeTeam(Math.max(dx, -increaseMaxSwipeDistance));
        } else if (dx > 0) {
          startViewHolder.getTippView().translateXHomeTeam(0);
          startViewHolder.getTippView().translateXAwayTeam(Math.min(dx, increaseMaxSwipeDistance));
        } else {
          startViewHolder.getTippView().translateXHomeTeam(0);
          startViewHolder.getTippView().translateXAwayTeam(0);
        }
      }
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      // Only a release beyond the limit commits. A left drag increments away and a right drag
      // increments home; anything shorter springs back.
      if (dx < -increaseMaxSwipeDistance) {
        onIncreaseAwaySwipe();
      } else if (dx > increaseMaxSwipeDistance) {
        onIncreaseHomeSwipe();
      } else {
        animateToStartState(dx);
      }
    }
  }

  private void onIncreaseAwaySwipe() {
    // Animates the home view back, adds one away goal to the match's tip, and stores that tip on
    // the row.
    startViewHolder.getTippView().getHomeBackAnimator(true).start();
    KikTipTip tip = getTip();
    tip.getResult().incrementAwayResult();
    startViewHolder.setTipp(tip);
    onTipChanged(startViewHolder.getTippView().getMatch(), tip);
    // Sends the EM tag first if in EM mode, then the tipp tag, otherwise the default game tag.
    if (tracking) {
      if (emMode) {
        KikTracking.viewAppeared("28199,fu_em_tabellenrechner", startViewHolder);
      } else if (tipp) {
        KikTracking.viewAppeared("65000,tipp", startViewHolder);
      } else {
        KikTracking.viewAppeared("69000,ga_tippspiel", startViewHolder);
      }
    }
    reset();
  }

  /**
   * Recurses up to the root, starting from the tip view's grandparent. Outside EM mode every
   * ancestor is blocked; in EM mode only ViewPagers are.
   */
  private void requestDisallowInterceptTouchEventForViewPager(ViewParent parent) {
    if (parent != null) {
      ViewParent grandParent = parent.getParent();
      if (grandParent != null) {
        // outside em mode every ancestor is blocked, in em mode only ViewPagers
        if (!emMode || grandParent instanceof ViewPager) {
          grandParent.requestDisallowInterceptTouchEvent(true);
        }
        requestDisallowInterceptTouchEventForViewPager(grandParent);
      }
    }
  }

  private void onIncreaseHomeSwipe() {
    // Mirror of onIncreaseAwaySwipe: animates the away view back and adds one home goal.
    startViewHolder.getTippView().getAwayBackAnimator(true).start();
    KikTipTip tip = getTip();
    tip.getResult().incrementHomeResult();
    startViewHolder.setTipp(tip);
    onTipChanged(startViewHolder.getTippView().getMatch(), tip);
    if (tracking) {
      if (emMode) {
        KikTracking.viewAppeared("28199,fu_em_tabellenrechner", startViewHolder);
      } else if (tipp) {
        KikTracking.viewAppeared("65000,tipp", startViewHolder);
      } else {
        KikTracking.viewAppeared("69000,ga_tippspiel", startViewHolder);
      }
    }
    reset();
  }

  /**
   * Requires match.getTip() to be non-null. A missing result is replaced with an empty
   * KikTipResultTip and written back to the match so it can be incremented.
   */
  private KikTipTip getTip() {
    KikMatch match = startViewHolder.getTippView().getMatch();

    KikTipTip tip = match.getTip();
    if (tip.getResult() == null) {
      tip.setResult(new KikTipResultTip());
      match.setTip(tip);
    }
    return tip;
  }

  private void animateToStartState(float dx) {
    // A dx of exactly 0 takes the away branch.
    if (dx < 0) {
      startViewHolder.getTippView().getHomeBackAnimator(false).start();
    } else {
      startViewHolder.getTippView().getAwayBackAnimator(false).start();
    }
    reset();
  }

  private void reset() {
    xStart = 0;
    yStart = 0;
    startViewHolder = null;

  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean b) {

  }

  /**
   * Called after each committed swipe with the match and its updated tip, before tracking and
   * reset.
   */
  public abstract void onTipChanged(KikMatch match, KikTipTip tip);

}
