/*
 * Binds four plain child views of the k_view_opta layout, but its root is not a view created by
 * the inflater. inflate adds the layout's views straight into a parent supplied by the caller and
 * then binds against that parent. bind looks up each child by ID in a fixed order and throws,
 * naming the first one it does not find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

import java.util.Objects;

public final class KViewOptaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View optaBarOneBlack;

  @NonNull
  public final View optaBarThreeBlack;

  @NonNull
  public final View optaBarTwoBlack;

  @NonNull
  public final View optaBottomLine;

  private KViewOptaBinding(@NonNull View rootView, @NonNull View optaBarOneBlack,
      @NonNull View optaBarThreeBlack, @NonNull View optaBarTwoBlack,
      @NonNull View optaBottomLine) {
    this.rootView = rootView;
    this.optaBarOneBlack = optaBarOneBlack;
    this.optaBarThreeBlack = optaBarThreeBlack;
    this.optaBarTwoBlack = optaBarTwoBlack;
    this.optaBottomLine = optaBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the new views to a
   * non-null root, and bind then searches from parent, so getRoot returns that same parent.
   * requireNonNull fails early, with the message parent, rather than inside the inflater.
   */
  @NonNull
  public static KViewOptaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.k_view_opta, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View with no cast, so any container that holds the four IDs can be
   * bound.
   */
  @NonNull
  public static KViewOptaBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.opta_bar_one_black;
      View optaBarOneBlack = rootView.findViewById(id);
      if (optaBarOneBlack == null) {
        break missingId;
      }

      id = R.id.opta_bar_three_black;
      View optaBarThreeBlack = rootView.findViewById(id);
      if (optaBarThreeBlack == null) {
        break missingId;
      }

      id = R.id.opta_bar_two_black;
      View optaBarTwoBlack = rootView.findViewById(id);
      if (optaBarTwoBlack == null) {
        break missingId;
      }

      id = R.id.opta_bottom_line;
      View optaBottomLine = rootView.findViewById(id);
      if (optaBottomLine == null) {
        break missingId;
      }

      return new KViewOptaBinding(rootView, optaBarOneBlack, optaBarThreeBlack, optaBarTwoBlack,
          optaBottomLine);
    }
    // id holds the ID of the first lookup that returned null. For example, if opta_bar_one_black
    // and opta_bar_three_black exist but opta_bar_two_black does not, the message names
    // opta_bar_two_black.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
