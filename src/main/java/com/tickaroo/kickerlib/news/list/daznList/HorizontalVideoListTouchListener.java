/*
 * Keeps an enclosing ViewPager from taking over horizontal swipes that begin on a horizontally
 * scrolling video row in the news list. On each ACTION_DOWN it finds the row under the finger. For
 * the two video row holder types, it then walks up the view tree and asks every ViewPager ancestor
 * not to intercept the gesture.
 */
package com.tickaroo.kickerlib.news.list.daznList;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;

/**
 * RecyclerView item touch listener as workaround to fix the ViewPager horizontal swipe problem
 */
public class HorizontalVideoListTouchListener implements RecyclerView.OnItemTouchListener {
   @Override
   public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
      final int action = MotionEventCompat.getActionMasked(motionEvent);

      if (action == MotionEvent.ACTION_DOWN) {
         View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
         if (childView == null) {
            return false;
         }

         RecyclerView.ViewHolder selectedViewHolder = recyclerView.getChildViewHolder(childView);
         if (selectedViewHolder != null) {
            if (selectedViewHolder instanceof KikNewsListAdapter.KikHomeNewsDaznListViewHolder
                  || selectedViewHolder instanceof KikNewsListAdapter.VideoListViewHolder) {
               ViewParent parent = selectedViewHolder.itemView.getParent();
               requestDisallowInterceptTouchEventForViewPager(parent);
            }
         }
      }
      // Always returns false, so the RecyclerView still handles the touch itself; the listener
      // only flags ancestors.
      return false;
   }

   @Override
   public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
   }

   @Override
   public void onRequestDisallowInterceptTouchEvent(boolean b) {
   }


   private void requestDisallowInterceptTouchEventForViewPager(ViewParent parent) {
      if (parent == null)
         return;

      // The walk starts above the row's parent, which is the RecyclerView holding it, and
      // continues to the root, so every ViewPager ancestor is told, not just the nearest.
      ViewParent parentsToTest = parent.getParent();
      if (parentsToTest != null) {
         if (parentsToTest instanceof ViewPager)
            parentsToTest.requestDisallowInterceptTouchEvent(true);
         requestDisallowInterceptTouchEventForViewPager(parentsToTest);
      }
   }
}
