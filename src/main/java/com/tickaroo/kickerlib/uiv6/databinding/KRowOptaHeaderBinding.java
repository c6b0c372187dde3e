/*
 * Turns the Opta header row layout into a binding object with twelve typed child views and a
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.k_row_opta_header and
 * pass its root to bind. bind looks up each child by id and stops at the first one it cannot find.
 * The private constructor is reached only when every lookup has succeeded. Its final fields hold
 * one inflated row for the binding's lifetime: the win, draw and lost text views, two barriers and
 * the OptaCircle.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.OptaCircle;

public final class KRowOptaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barrier fields are ConstraintLayout helpers. Their position follows the views they
   * reference, and they display nothing themselves.
   */
  @NonNull
  public final Barrier kRowOptaHeaderBarrierCounts;

  @NonNull
  public final Barrier kRowOptaHeaderBarrierCounts2;

  @NonNull
  public final TextView kRowOptaHeaderDrawCount;

  @NonNull
  public final TextView kRowOptaHeaderDrawPercent;

  @NonNull
  public final TextView kRowOptaHeaderDrawTitle;

  @NonNull
  public final TextView kRowOptaHeaderLostCount;

  @NonNull
  public final TextView kRowOptaHeaderLostPercent;

  @NonNull
  public final TextView kRowOptaHeaderLostTitle;

  /**
   * Must be an OptaCircle in the layout: findViewById's generic result is cast on assignment in
   * bind, and any other type throws ClassCastException.
   */
  @NonNull
  public final OptaCircle kRowOptaHeaderOptaCircle;

  @NonNull
  public final TextView kRowOptaHeaderWinCount;

  @NonNull
  public final TextView kRowOptaHeaderWinPercent;

  @NonNull
  public final TextView kRowOptaHeaderWinTitle;

  /**
   * Called only from bind after all twelve lookups returned non-null, so no argument is null here.
   */
  private KRowOptaHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier kRowOptaHeaderBarrierCounts, @NonNull Barrier kRowOptaHeaderBarrierCounts2,
      @NonNull TextView kRowOptaHeaderDrawCount, @NonNull TextView kRowOptaHeaderDrawPercent,
      @NonNull TextView kRowOptaHeaderDrawTitle, @NonNull TextView kRowOptaHeaderLostCount,
      @NonNull TextView kRowOptaHeaderLostPercent, @NonNull TextView kRowOptaHeaderLostTitle,
      @NonNull OptaCircle kRowOptaHeaderOptaCircle, @NonNull TextView kRowOptaHeaderWinCount,
      @NonNull TextView kRowOptaHeaderWinPercent, @NonNull TextView kRowOptaHeaderWinTitle) {
    this.rootView = rootView;
    this.kRowOptaHeaderBarrierCounts = kRowOptaHeaderBarrierCounts;
    this.kRowOptaHeaderBarrierCounts2 = kRowOptaHeaderBarrierCounts2;
    this.kRowOptaHeaderDrawCount = kRowOptaHeaderDrawCount;
    this.kRowOptaHeaderDrawPercent = kRowOptaHeaderDrawPercent;
    this.kRowOptaHeaderDrawTitle = kRowOptaHeaderDrawTitle;
    this.kRowOptaHeaderLostCount = kRowOptaHeaderLostCount;
    this.kRowOptaHeaderLostPercent = kRowOptaHeaderLostPercent;
    this.kRowOptaHeaderLostTitle = kRowOptaHeaderLostTitle;
    this.kRowOptaHeaderOptaCircle = kRowOptaHeaderOptaCircle;
    this.kRowOptaHeaderWinCount = kRowOptaHeaderWinCount;
    this.kRowOptaHeaderWinPercent = kRowOptaHeaderWinPercent;
    this.kRowOptaHeaderWinTitle = kRowOptaHeaderWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes have no effect until it is added to a parent.
   */
  @NonNull
  public static KRowOptaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params matching that parent.
   */
  @NonNull
  public static KRowOptaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the row root itself. With true it would return
    // parent, and bind would then search the parent instead of the row.
    View root = inflater.inflate(R.layout.k_row_opta_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases bind receives the row root, so lookups stay inside this row.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids, not only one made by inflate. The root
   * itself must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static KRowOptaHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it names exactly the view that
      // failed. The checks follow alphabetical id order, so when several views are absent only the
      // alphabetically first is reported.
      id = R.id.k_row_opta_header_barrier_counts;
      Barrier kRowOptaHeaderBarrierCounts = rootView.findViewById(id);
      if (kRowOptaHeaderBarrierCounts == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_barrier_counts2;
      Barrier kRowOptaHeaderBarrierCounts2 = rootView.findViewById(id);
      if (kRowOptaHeaderBarrierCounts2 == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_draw_count;
      TextView kRowOptaHeaderDrawCount = rootView.findViewById(id);
      if (kRowOptaHeaderDrawCount == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_draw_percent;
      TextView kRowOptaHeaderDrawPercent = rootView.findViewById(id);
      if (kRowOptaHeaderDrawPercent == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_draw_title;
      TextView kRowOptaHeaderDrawTitle = rootView.findViewById(id);
      if (kRowOptaHeaderDrawTitle == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_lost_count;
      TextView kRowOptaHeaderLostCount = rootView.findViewById(id);
      if (kRowOptaHeaderLostCount == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_lost_percent;
      TextView kRowOptaHeaderLostPercent = rootView.findViewById(id);
      if (kRowOptaHeaderLostPercent == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_lost_title;
      TextView kRowOptaHeaderLostTitle = rootView.findViewById(id);
      if (kRowOptaHeaderLostTitle == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_opta_circle;
      OptaCircle kRowOptaHeaderOptaCircle = rootView.findViewById(id);
      if (kRowOptaHeaderOptaCircle == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_win_count;
      TextView kRowOptaHeaderWinCount = rootView.findViewById(id);
      if (kRowOptaHeaderWinCount == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_win_percent;
      TextView kRowOptaHeaderWinPercent = rootView.findViewById(id);
      if (kRowOptaHeaderWinPercent == null) {
        break missingId;
      }

      id = R.id.k_row_opta_header_win_title;
      TextView kRowOptaHeaderWinTitle = rootView.findViewById(id);
      if (kRowOptaHeaderWinTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new KRowOptaHeaderBinding((ConstraintLayout) rootView, kRowOptaHeaderBarrierCounts,
          kRowOptaHeaderBarrierCounts2, kRowOptaHeaderDrawCount, kRowOptaHeaderDrawPercent,
          kRowOptaHeaderDrawTitle, kRowOptaHeaderLostCount, kRowOptaHeaderLostPercent,
          kRowOptaHeaderLostTitle, kRowOptaHeaderOptaCircle, kRowOptaHeaderWinCount,
          kRowOptaHeaderWinPercent, kRowOptaHeaderWinTitle);
    }
    // Reached only through a break. Example: if draw_count is absent, id still holds
    // R.id.k_row_opta_header_draw_count. getResourceName then returns a name of the form
    // package:id/k_row_opta_header_draw_count, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
