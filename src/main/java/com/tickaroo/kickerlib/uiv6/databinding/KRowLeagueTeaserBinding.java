/*
 * Binds the league teaser row, exposing its icon image and name text as typed fields. inflate
 * builds the views and hands the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowLeagueTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowLeagueTeaserIcon;

  @NonNull
  public final TextView kRowLeagueTeaserName;

  private KRowLeagueTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowLeagueTeaserIcon, @NonNull TextView kRowLeagueTeaserName) {
    this.rootView = rootView;
    this.kRowLeagueTeaserIcon = kRowLeagueTeaserIcon;
    this.kRowLeagueTeaserName = kRowLeagueTeaserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLeagueTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLeagueTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in addView below, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.k_row_league_teaser, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLeagueTeaserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The icon is checked before the name, so when both are missing the message names the icon id.
    missingId: {
      id = R.id.k_row_league_teaser_icon;
      ImageView kRowLeagueTeaserIcon = rootView.findViewById(id);
      if (kRowLeagueTeaserIcon == null) {
        break missingId;
      }

      id = R.id.k_row_league_teaser_name;
      TextView kRowLeagueTeaserName = rootView.findViewById(id);
      if (kRowLeagueTeaserName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root passed in is not a ConstraintLayout.
      return new KRowLeagueTeaserBinding((ConstraintLayout) rootView, kRowLeagueTeaserIcon,
          kRowLeagueTeaserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
