/*
 * Binds the k_row_tennis_match_player layout, whose root is a LinearLayout holding an icon image
 * and a name text. Both inflate overloads pass the inflated view to bind. bind looks up the two
 * ids under that root and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTennisMatchPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kTennisMatchPlayerIcon;

  @NonNull
  public final TextView kTennisMatchPlayerName;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private KRowTennisMatchPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kTennisMatchPlayerIcon, @NonNull TextView kTennisMatchPlayerName) {
    this.rootView = rootView;
    this.kTennisMatchPlayerIcon = kTennisMatchPlayerIcon;
    this.kTennisMatchPlayerName = kTennisMatchPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTennisMatchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unapplied until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTennisMatchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout row itself; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.k_row_tennis_match_player, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTennisMatchPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups run; if the icon is missing, id stays at R.id.k_tennis_match_player_icon
    // and the name is never looked up.
    missingId: {
      id = R.id.k_tennis_match_player_icon;
      ImageView kTennisMatchPlayerIcon = rootView.findViewById(id);
      if (kTennisMatchPlayerIcon == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_player_name;
      TextView kTennisMatchPlayerName = rootView.findViewById(id);
      if (kTennisMatchPlayerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException,
      // even when both children were found.
      return new KRowTennisMatchPlayerBinding((LinearLayout) rootView, kTennisMatchPlayerIcon,
          kTennisMatchPlayerName);
    }
    // Uses the resource name rather than the integer id so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
