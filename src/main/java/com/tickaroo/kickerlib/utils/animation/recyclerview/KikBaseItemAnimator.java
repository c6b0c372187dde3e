package com.tickaroo.kickerlib.utils.animation.recyclerview;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the item animators: a subclass animates each added and removed item (index = its place
 * among the pending adds or removes, previousState = the holder's old adapter position), or a
 * {@link KikAnimateViewHolder} animates itself. Moves slide to their new place; changes are shown
 * at once.
 */
public abstract class KikBaseItemAnimator extends SimpleItemAnimator {

  private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
  private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
  private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
  private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

  public KikBaseItemAnimator() {
    setSupportsChangeAnimations(false);
  }

  protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder, int index, int previousState);

  protected abstract void animateAddImpl(RecyclerView.ViewHolder holder, int index, int previousState);

  protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
  }

  @Override
  public boolean animateRemove(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    KikItemAnimatorViewHelper.clear(holder.itemView);
    if (holder instanceof KikAnimateViewHolder) {
      ((KikAnimateViewHolder) holder).preAnimateRemoveImpl();
    }
    pendingRemovals.add(holder);
    return true;
  }

  @Override
  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    KikItemAnimatorViewHelper.clear(holder.itemView);
    if (holder instanceof KikAnimateViewHolder) {
      ((KikAnimateViewHolder) holder).preAnimateAddImpl();
    } else {
      preAnimateAddImpl(holder);
    }
    pendingAdditions.add(holder);
    return true;
  }

  @Override
  public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    View view = holder.itemView;
    fromX += (int) view.getTranslationX();
    fromY += (int) view.getTranslationY();
    endAnimation(holder);
    if (fromX == toX && fromY == toY) {
      dispatchMoveFinished(holder);
      return false;
    }
    view.setTranslationX(fromX - toX);
    view.setTranslationY(fromY - toY);
    pendingMoves.add(holder);
    return true;
  }

  @Override
  public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                               int fromX, int fromY, int toX, int toY) {
    if (oldHolder == newHolder) {
      return animateMove(oldHolder, fromX, fromY, toX, toY);
    }
    dispatchChangeFinished(oldHolder, true);
    if (newHolder != null) {
      dispatchChangeFinished(newHolder, false);
    }
    return false;
  }

  @Override
  public void runPendingAnimations() {
    for (int i = 0; i < pendingRemovals.size(); i++) {
      RecyclerView.ViewHolder holder = pendingRemovals.get(i);
      running.add(holder);
      if (holder instanceof KikAnimateViewHolder) {
        ((KikAnimateViewHolder) holder).animateRemoveImpl(new DefaultRemoveVpaListener(holder));
      } else {
        animateRemoveImpl(holder, i, holder.getOldPosition());
      }
    }
    for (RecyclerView.ViewHolder holder : pendingMoves) {
      running.add(holder);
      ViewCompat.animate(holder.itemView).translationX(0f).translationY(0f)
        .setDuration(getMoveDuration()).setListener(new DefaultMoveVpaListener(holder)).start();
    }
    for (int i = 0; i < pendingAdditions.size(); i++) {
      RecyclerView.ViewHolder holder = pendingAdditions.get(i);
      running.add(holder);
      if (holder instanceof KikAnimateViewHolder) {
        ((KikAnimateViewHolder) holder).animateAddImpl(new DefaultAddVpaListener(holder));
      } else {
        animateAddImpl(holder, i, holder.getOldPosition());
      }
    }
    pendingRemovals.clear();
    pendingMoves.clear();
    pendingAdditions.clear();
  }

  @Override
  public void endAnimation(RecyclerView.ViewHolder holder) {
    ViewCompat.animate(holder.itemView).cancel();
    if (pendingRemovals.remove(holder)) {
      KikItemAnimatorViewHelper.clear(holder.itemView);
      dispatchRemoveFinished(holder);
    }
    if (pendingAdditions.remove(holder)) {
      KikItemAnimatorViewHelper.clear(holder.itemView);
      dispatchAddFinished(holder);
    }
    if (pendingMoves.remove(holder)) {
      holder.itemView.setTranslationX(0f);
      holder.itemView.setTranslationY(0f);
      dispatchMoveFinished(holder);
    }
    dispatchFinishedWhenDone();
  }

  @Override
  public void endAnimations() {
    List<RecyclerView.ViewHolder> all = new ArrayList<>(pendingRemovals);
    all.addAll(pendingAdditions);
    all.addAll(pendingMoves);
    all.addAll(running);
    for (RecyclerView.ViewHolder holder : all) {
      endAnimation(holder);
    }
    running.clear();
    dispatchFinishedWhenDone();
  }

  @Override
  public boolean isRunning() {
    return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty() || !running.isEmpty();
  }

  private void dispatchFinishedWhenDone() {
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  /** Ends one running animation: resets the view, tells the RecyclerView through {@link #finish}. */
  private abstract class VpaListener implements ViewPropertyAnimatorListener {

    final RecyclerView.ViewHolder holder;

    VpaListener(RecyclerView.ViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
      ViewCompat.animate(view).setListener(null);
      KikItemAnimatorViewHelper.clear(view);
      if (running.remove(holder)) {
        finish();
      }
      dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(View view) {
      KikItemAnimatorViewHelper.clear(view);
    }

    abstract void finish();
  }

  protected class DefaultRemoveVpaListener extends VpaListener {

    public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
      super(holder);
    }

    @Override
    void finish() {
      dispatchRemoveFinished(holder);
    }
  }

  protected class DefaultAddVpaListener extends VpaListener {

    public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
      super(holder);
    }

    @Override
    void finish() {
      dispatchAddFinished(holder);
    }
  }

  private class DefaultMoveVpaListener extends VpaListener {

    DefaultMoveVpaListener(RecyclerView.ViewHolder holder) {
      super(holder);
    }

    @Override
    void finish() {
      dispatchMoveFinished(holder);
    }
  }
}
