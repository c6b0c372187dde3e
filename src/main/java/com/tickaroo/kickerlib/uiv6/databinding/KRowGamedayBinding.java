/*
 * Gives typed access to the ten child views of the k_row_gameday layout: two MaterialTextViews,
 * four ImageViews, two Barriers, a TextSwitcher and a plain View. The inflate overloads build the
 * layout and hand its root to bind. bind resolves each id in a fixed order and creates the binding
 * only when none is missing. A missing id raises a NullPointerException carrying the resource
 * name, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowGamedayBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowGamedayCurrentButtonLeft;

  @NonNull
  public final MaterialTextView kRowGamedayCurrentButtonRight;

  @NonNull
  public final ImageView kRowGamedayDividerLeft;

  @NonNull
  public final ImageView kRowGamedayDividerRight;

  @NonNull
  public final ImageView kRowGamedayIconNext;

  @NonNull
  public final ImageView kRowGamedayIconPrevious;

  /**
   * The two Barriers are ConstraintLayout helper views; they are looked up and held just like the
   * other children.
   */
  @NonNull
  public final Barrier kRowGamedayNextBarrier;

  @NonNull
  public final Barrier kRowGamedayPreviousBarrier;

  /**
   * TextSwitcher is a ViewSwitcher over two child TextViews; its setText puts the new text in the
   * hidden child and switches to it.
   */
  @NonNull
  public final TextSwitcher kRowGamedayTitle;

  /**
   * Typed as plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View kRowGamedayTitleClickArea;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private KRowGamedayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowGamedayCurrentButtonLeft,
      @NonNull MaterialTextView kRowGamedayCurrentButtonRight,
      @NonNull ImageView kRowGamedayDividerLeft, @NonNull ImageView kRowGamedayDividerRight,
      @NonNull ImageView kRowGamedayIconNext, @NonNull ImageView kRowGamedayIconPrevious,
      @NonNull Barrier kRowGamedayNextBarrier, @NonNull Barrier kRowGamedayPreviousBarrier,
      @NonNull TextSwitcher kRowGamedayTitle, @NonNull View kRowGamedayTitleClickArea) {
    this.rootView = rootView;
    this.kRowGamedayCurrentButtonLeft = kRowGamedayCurrentButtonLeft;
    this.kRowGamedayCurrentButtonRight = kRowGamedayCurrentButtonRight;
    this.kRowGamedayDividerLeft = kRowGamedayDividerLeft;
    this.kRowGamedayDividerRight = kRowGamedayDividerRight;
    this.kRowGamedayIconNext = kRowGamedayIconNext;
    this.kRowGamedayIconPrevious = kRowGamedayIconPrevious;
    this.kRowGamedayNextBarrier = kRowGamedayNextBarrier;
    this.kRowGamedayPreviousBarrier = kRowGamedayPreviousBarrier;
    this.kRowGamedayTitle = kRowGamedayTitle;
    this.kRowGamedayTitleClickArea = kRowGamedayTitleClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowGamedayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowGamedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, which bind needs; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.k_row_gameday, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowGamedayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Fixed lookup order: if the left button and the click area were both missing, the message
      // would name k_row_gameday_current_button_left.
      id = R.id.k_row_gameday_current_button_left;
      MaterialTextView kRowGamedayCurrentButtonLeft = rootView.findViewById(id);
      if (kRowGamedayCurrentButtonLeft == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_current_button_right;
      MaterialTextView kRowGamedayCurrentButtonRight = rootView.findViewById(id);
      if (kRowGamedayCurrentButtonRight == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_divider_left;
      ImageView kRowGamedayDividerLeft = rootView.findViewById(id);
      if (kRowGamedayDividerLeft == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_divider_right;
      ImageView kRowGamedayDividerRight = rootView.findViewById(id);
      if (kRowGamedayDividerRight == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_icon_next;
      ImageView kRowGamedayIconNext = rootView.findViewById(id);
      if (kRowGamedayIconNext == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_icon_previous;
      ImageView kRowGamedayIconPrevious = rootView.findViewById(id);
      if (kRowGamedayIconPrevious == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_next_barrier;
      Barrier kRowGamedayNextBarrier = rootView.findViewById(id);
      if (kRowGamedayNextBarrier == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_previous_barrier;
      Barrier kRowGamedayPreviousBarrier = rootView.findViewById(id);
      if (kRowGamedayPreviousBarrier == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_title;
      TextSwitcher kRowGamedayTitle = rootView.findViewById(id);
      if (kRowGamedayTitle == null) {
        break missingId;
      }

      id = R.id.k_row_gameday_title_click_area;
      View kRowGamedayTitleClickArea = rootView.findViewById(id);
      if (kRowGamedayTitleClickArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new KRowGamedayBinding((ConstraintLayout) rootView, kRowGamedayCurrentButtonLeft,
          kRowGamedayCurrentButtonRight, kRowGamedayDividerLeft, kRowGamedayDividerRight,
          kRowGamedayIconNext, kRowGamedayIconPrevious, kRowGamedayNextBarrier,
          kRowGamedayPreviousBarrier, kRowGamedayTitle, kRowGamedayTitleClickArea);
    }
    // id is the last value set inside the block, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
