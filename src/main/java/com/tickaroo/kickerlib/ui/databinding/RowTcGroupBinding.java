/*
 * Binds the row_tc_group layout to a ConstraintLayout root holding two RecyclerViews, one for
 * matches and one for standings, plus a title text view. The inflate overloads parse the layout
 * and pass the row root to bind. bind finds each child by id and builds the binding only when all
 * three exist. Unlike the other rows, these ids are written in camelCase, identical to the field
 * names.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTcGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tcGroupTableMatches;

  @NonNull
  public final RecyclerView tcGroupTableStanding;

  @NonNull
  public final TextView tcGroupTitle;

  private RowTcGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tcGroupTableMatches, @NonNull RecyclerView tcGroupTableStanding,
      @NonNull TextView tcGroupTitle) {
    this.rootView = rootView;
    this.tcGroupTableMatches = tcGroupTableMatches;
    this.tcGroupTableStanding = tcGroupTableStanding;
    this.tcGroupTitle = tcGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTcGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the row root; adding it to the parent happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_tc_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run matches, standing, then title, and a miss leaves id on that view and jumps to
    // the throw. For example, a missing tcGroupTitle is reported only after both RecyclerViews
    // were found.
    missingId: {
      id = R.id.tcGroupTableMatches;
      RecyclerView tcGroupTableMatches = rootView.findViewById(id);
      if (tcGroupTableMatches == null) {
        break missingId;
      }

      id = R.id.tcGroupTableStanding;
      RecyclerView tcGroupTableStanding = rootView.findViewById(id);
      if (tcGroupTableStanding == null) {
        break missingId;
      }

      id = R.id.tcGroupTitle;
      TextView tcGroupTitle = rootView.findViewById(id);
      if (tcGroupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowTcGroupBinding((ConstraintLayout) rootView, tcGroupTableMatches,
          tcGroupTableStanding, tcGroupTitle);
    }
    // The NullPointerException below carries the resolved resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
