/*
 * Binds the k_row_context_box_box_item layout. bind finds a team icon and a team name under a
 * LinearLayout root and exposes them as public final fields, and inflate creates the tree and then
 * calls bind.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowContextBoxBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView kRowContextBoxTeamIcon;

  @NonNull
  public final MaterialTextView kRowContextBoxTeamName;

  private KRowContextBoxBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView kRowContextBoxTeamIcon,
      @NonNull MaterialTextView kRowContextBoxTeamName) {
    this.rootView = rootView;
    this.kRowContextBoxTeamIcon = kRowContextBoxTeamIcon;
    this.kRowContextBoxTeamName = kRowContextBoxTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowContextBoxBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowContextBoxBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.k_row_context_box_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowContextBoxBoxItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_context_box_team_icon;
      // The generic lookup is cast at this assignment. A view under this ID that is not an
      // AppCompatImageView throws ClassCastException instead of reaching the missing-view error.
      AppCompatImageView kRowContextBoxTeamIcon = rootView.findViewById(id);
      if (kRowContextBoxTeamIcon == null) {
        break missingId;
      }

      id = R.id.k_row_context_box_team_name;
      // The same rule applies here: the view must be a MaterialTextView, not just any TextView.
      MaterialTextView kRowContextBoxTeamName = rootView.findViewById(id);
      if (kRowContextBoxTeamName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new KRowContextBoxBoxItemBinding((LinearLayout) rootView, kRowContextBoxTeamIcon,
          kRowContextBoxTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
