/*
 * Binds the ten views of the k_row_history_detail_player layout, six TextViews and four
 * ImageViews, to fields under a ConstraintLayout root. Both inflate overloads end in bind, which
 * checks every ID in turn before the private constructor runs, so each public field is non-null
 * once an instance exists. If any view is absent, bind throws a NullPointerException carrying the
 * resource name of the first one it could not find.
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

public final class KRowHistoryDetailPlayerBinding implements ViewBinding {
  /**
   * This is held privately and exposed through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowHistoryDetailPlayerFirstname;

  @NonNull
  public final TextView kRowHistoryDetailPlayerGames;

  @NonNull
  public final TextView kRowHistoryDetailPlayerGoals;

  @NonNull
  public final ImageView kRowHistoryDetailPlayerImage;

  @NonNull
  public final ImageView kRowHistoryDetailPlayerImageUpperLeftArc;

  @NonNull
  public final ImageView kRowHistoryDetailPlayerImageUpperRightArc;

  @NonNull
  public final ImageView kRowHistoryDetailPlayerLine;

  @NonNull
  public final TextView kRowHistoryDetailPlayerSubline;

  @NonNull
  public final TextView kRowHistoryDetailPlayerSurname;

  @NonNull
  public final TextView kRowHistoryDetailPlayerTitle;

  /**
   * The constructor is private so that instances come only from bind, after all ten lookups have
   * succeeded. The arguments are stored without further checks.
   */
  private KRowHistoryDetailPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowHistoryDetailPlayerFirstname,
      @NonNull TextView kRowHistoryDetailPlayerGames,
      @NonNull TextView kRowHistoryDetailPlayerGoals,
      @NonNull ImageView kRowHistoryDetailPlayerImage,
      @NonNull ImageView kRowHistoryDetailPlayerImageUpperLeftArc,
      @NonNull ImageView kRowHistoryDetailPlayerImageUpperRightArc,
      @NonNull ImageView kRowHistoryDetailPlayerLine,
      @NonNull TextView kRowHistoryDetailPlayerSubline,
      @NonNull TextView kRowHistoryDetailPlayerSurname,
      @NonNull TextView kRowHistoryDetailPlayerTitle) {
    this.rootView = rootView;
    this.kRowHistoryDetailPlayerFirstname = kRowHistoryDetailPlayerFirstname;
    this.kRowHistoryDetailPlayerGames = kRowHistoryDetailPlayerGames;
    this.kRowHistoryDetailPlayerGoals = kRowHistoryDetailPlayerGoals;
    this.kRowHistoryDetailPlayerImage = kRowHistoryDetailPlayerImage;
    this.kRowHistoryDetailPlayerImageUpperLeftArc = kRowHistoryDetailPlayerImageUpperLeftArc;
    this.kRowHistoryDetailPlayerImageUpperRightArc = kRowHistoryDetailPlayerImageUpperRightArc;
    this.kRowHistoryDetailPlayerLine = kRowHistoryDetailPlayerLine;
    this.kRowHistoryDetailPlayerSubline = kRowHistoryDetailPlayerSubline;
    this.kRowHistoryDetailPlayerSurname = kRowHistoryDetailPlayerSurname;
    this.kRowHistoryDetailPlayerTitle = kRowHistoryDetailPlayerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut has no parent and does not attach. As with any LayoutInflater call with a null
   * root, the inflated root's own layout params from XML are not applied.
   */
  @NonNull
  public static KRowHistoryDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowHistoryDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.k_row_history_detail_player, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowHistoryDetailPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be named in the error message.
    int id;
    // Each lookup below searches rootView and its descendants. The first null breaks out of the
    // block and skips the remaining lookups, so reordering these steps changes which ID is
    // reported when several views are missing.
    missingId: {
      id = R.id.k_row_history_detail_player_firstname;
      TextView kRowHistoryDetailPlayerFirstname = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerFirstname == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_games;
      TextView kRowHistoryDetailPlayerGames = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerGames == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_goals;
      TextView kRowHistoryDetailPlayerGoals = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerGoals == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_image;
      ImageView kRowHistoryDetailPlayerImage = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_image_upper_left_arc;
      ImageView kRowHistoryDetailPlayerImageUpperLeftArc = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerImageUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_image_upper_right_arc;
      ImageView kRowHistoryDetailPlayerImageUpperRightArc = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerImageUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_line;
      ImageView kRowHistoryDetailPlayerLine = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerLine == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_subline;
      TextView kRowHistoryDetailPlayerSubline = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerSubline == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_surname;
      TextView kRowHistoryDetailPlayerSurname = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerSurname == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_player_title;
      TextView kRowHistoryDetailPlayerTitle = rootView.findViewById(id);
      if (kRowHistoryDetailPlayerTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // ten child views were found.
      return new KRowHistoryDetailPlayerBinding((ConstraintLayout) rootView,
          kRowHistoryDetailPlayerFirstname, kRowHistoryDetailPlayerGames,
          kRowHistoryDetailPlayerGoals, kRowHistoryDetailPlayerImage,
          kRowHistoryDetailPlayerImageUpperLeftArc, kRowHistoryDetailPlayerImageUpperRightArc,
          kRowHistoryDetailPlayerLine, kRowHistoryDetailPlayerSubline,
          kRowHistoryDetailPlayerSurname, kRowHistoryDetailPlayerTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
