/*
 * Base view holder for rows that run their own add and remove animations and report to a
 * ViewPropertyAnimatorListener. The pre-animation hooks do nothing unless a subclass overrides
 * them.
 */
package com.tickaroo.kickerlib.utils.animation.recyclerview;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class KikAnimateViewHolder extends RecyclerView.ViewHolder {

  public KikAnimateViewHolder(View itemView) {
    super(itemView);
  }

  public void preAnimateAddImpl() {

  }

  public void preAnimateRemoveImpl() {

  }

  public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);

  public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);
}
