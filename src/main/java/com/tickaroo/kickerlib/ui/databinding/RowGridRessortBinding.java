/*
 * Binds the row_grid_ressort layout, a LinearLayout root holding two RecyclerViews, so callers can
 * reach both lists without casting. inflate builds the tree and passes it to bind. bind resolves
 * both ids or throws with the name of the missing one.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowGridRessortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRessortHighlights;

  @NonNull
  public final RecyclerView gridRessortList;

  private RowGridRessortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRessortHighlights, @NonNull RecyclerView gridRessortList) {
    this.rootView = rootView;
    this.gridRessortHighlights = gridRessortHighlights;
    this.gridRessortList = gridRessortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. attachToParent true with
    // a null parent fails inside addView.
    View root = inflater.inflate(R.layout.row_grid_ressort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridRessortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // gridRessortHighlights is checked first. If both lists are missing, the error names only that
    // first id.
    missingId: {
      id = R.id.gridRessortHighlights;
      // findViewById searches the root and its descendants. If the found view is not a
      // RecyclerView, the assignment throws ClassCastException.
      RecyclerView gridRessortHighlights = rootView.findViewById(id);
      if (gridRessortHighlights == null) {
        break missingId;
      }

      id = R.id.gridRessortList;
      RecyclerView gridRessortList = rootView.findViewById(id);
      if (gridRessortList == null) {
        break missingId;
      }

      // Both fields share the type RecyclerView, so swapping these two arguments would still
      // compile. Their order must match the constructor.
      return new RowGridRessortBinding((LinearLayout) rootView, gridRessortHighlights,
          gridRessortList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
