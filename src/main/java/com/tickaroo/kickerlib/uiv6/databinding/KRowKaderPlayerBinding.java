/*
 * Binds the k_row_kader_player layout to typed fields: five MaterialTextViews and two ImageViews
 * found below a ConstraintLayout root, plus a field named parent that is the root itself. Both
 * inflate overloads end in bind, which looks up each child in turn and constructs the binding only
 * after all seven are found, so every field is non-null. A missing child produces a
 * NullPointerException naming its ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowKaderPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowKaderPlayerAge;

  @NonNull
  public final ImageView kRowKaderPlayerImage;

  @NonNull
  public final MaterialTextView kRowKaderPlayerInfo;

  @NonNull
  public final MaterialTextView kRowKaderPlayerName;

  @NonNull
  public final MaterialTextView kRowKaderPlayerNumber;

  @NonNull
  public final MaterialTextView kRowKaderPlayerSecondName;

  @NonNull
  public final ImageView kRowKaderPlayerTeamImage;

  /**
   * This is the same object as rootView, set in bind from the cast root, so it and getRoot return
   * one view. It is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The constructor is private, and only bind calls it, once every lookup has succeeded. Nothing
   * here checks that parent and rootView match; bind supplies the same view for both.
   */
  private KRowKaderPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowKaderPlayerAge, @NonNull ImageView kRowKaderPlayerImage,
      @NonNull MaterialTextView kRowKaderPlayerInfo, @NonNull MaterialTextView kRowKaderPlayerName,
      @NonNull MaterialTextView kRowKaderPlayerNumber,
      @NonNull MaterialTextView kRowKaderPlayerSecondName,
      @NonNull ImageView kRowKaderPlayerTeamImage, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.kRowKaderPlayerAge = kRowKaderPlayerAge;
    this.kRowKaderPlayerImage = kRowKaderPlayerImage;
    this.kRowKaderPlayerInfo = kRowKaderPlayerInfo;
    this.kRowKaderPlayerName = kRowKaderPlayerName;
    this.kRowKaderPlayerNumber = kRowKaderPlayerNumber;
    this.kRowKaderPlayerSecondName = kRowKaderPlayerSecondName;
    this.kRowKaderPlayerTeamImage = kRowKaderPlayerTeamImage;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowKaderPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent parameter here is the container passed in, not the field of the same name. It
   * supplies layout params to the inflater and must be non-null when attachToParent is true.
   */
  @NonNull
  public static KRowKaderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_kader_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowKaderPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. The seven lookups run age, image, info, name, number,
    // second name, team image, and a null at any step breaks out with id naming that view.
    missingId: {
      id = R.id.k_row_kader_player_age;
      MaterialTextView kRowKaderPlayerAge = rootView.findViewById(id);
      if (kRowKaderPlayerAge == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_image;
      ImageView kRowKaderPlayerImage = rootView.findViewById(id);
      if (kRowKaderPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_info;
      MaterialTextView kRowKaderPlayerInfo = rootView.findViewById(id);
      if (kRowKaderPlayerInfo == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_name;
      MaterialTextView kRowKaderPlayerName = rootView.findViewById(id);
      if (kRowKaderPlayerName == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_number;
      MaterialTextView kRowKaderPlayerNumber = rootView.findViewById(id);
      if (kRowKaderPlayerNumber == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_second_name;
      MaterialTextView kRowKaderPlayerSecondName = rootView.findViewById(id);
      if (kRowKaderPlayerSecondName == null) {
        break missingId;
      }

      id = R.id.k_row_kader_player_team_image;
      ImageView kRowKaderPlayerTeamImage = rootView.findViewById(id);
      if (kRowKaderPlayerTeamImage == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException, after all seven children were already found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new KRowKaderPlayerBinding((ConstraintLayout) rootView, kRowKaderPlayerAge,
          kRowKaderPlayerImage, kRowKaderPlayerInfo, kRowKaderPlayerName, kRowKaderPlayerNumber,
          kRowKaderPlayerSecondName, kRowKaderPlayerTeamImage, parent);
    }
    // This line is reached only by a break, with id set to the first ID that findViewById did not
    // resolve under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
