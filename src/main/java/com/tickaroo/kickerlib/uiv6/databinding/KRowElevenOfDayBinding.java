/*
 * Holds typed references to the views of the k_row_eleven_of_day layout, whose root is a
 * ConstraintLayout, so callers reach its edit and share labels, the player FrameLayout and the
 * middle-line view without repeated lookups. Both inflate overloads end in bind, which resolves
 * each required id under the root and only then builds the instance. A view that cannot be found
 * ends in a NullPointerException naming its id. Fields are final and set once in the private
 * constructor, so an instance comes only from inflate or bind.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowElevenOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowElevenOfDayEditLineup;

  @NonNull
  public final TextView kRowElevenOfDayEditLineupTop;

  @NonNull
  public final FrameLayout kRowElevenOfDayFieldPlayers;

  @NonNull
  public final View kRowElevenOfDayMiddleLineWhole;

  @NonNull
  public final TextView kRowElevenOfDayShareLineupTop;

  private KRowElevenOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowElevenOfDayEditLineup, @NonNull TextView kRowElevenOfDayEditLineupTop,
      @NonNull FrameLayout kRowElevenOfDayFieldPlayers, @NonNull View kRowElevenOfDayMiddleLineWhole,
      @NonNull TextView kRowElevenOfDayShareLineupTop) {
    this.rootView = rootView;
    this.kRowElevenOfDayEditLineup = kRowElevenOfDayEditLineup;
    this.kRowElevenOfDayEditLineupTop = kRowElevenOfDayEditLineupTop;
    this.kRowElevenOfDayFieldPlayers = kRowElevenOfDayFieldPlayers;
    this.kRowElevenOfDayMiddleLineWhole = kRowElevenOfDayMiddleLineWhole;
    this.kRowElevenOfDayShareLineupTop = kRowElevenOfDayShareLineupTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowElevenOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowElevenOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the returned view is the layout root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.k_row_eleven_of_day, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowElevenOfDayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw, and id still holds the id that
    // failed, so the message names the first missing view in lookup order (edit line-up, edit
    // line-up top, field players, middle line, share line-up top).
    missingId: {
      id = R.id.k_row_eleven_of_day_edit_lineup;
      TextView kRowElevenOfDayEditLineup = rootView.findViewById(id);
      if (kRowElevenOfDayEditLineup == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_edit_lineup_top;
      TextView kRowElevenOfDayEditLineupTop = rootView.findViewById(id);
      if (kRowElevenOfDayEditLineupTop == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_field_players;
      FrameLayout kRowElevenOfDayFieldPlayers = rootView.findViewById(id);
      if (kRowElevenOfDayFieldPlayers == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_middle_line_whole;
      View kRowElevenOfDayMiddleLineWhole = rootView.findViewById(id);
      if (kRowElevenOfDayMiddleLineWhole == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_share_lineup_top;
      TextView kRowElevenOfDayShareLineupTop = rootView.findViewById(id);
      if (kRowElevenOfDayShareLineupTop == null) {
        break missingId;
      }

      // The cast assumes bind was given a ConstraintLayout root; any other root type throws
      // ClassCastException here even when all five children were found.
      return new KRowElevenOfDayBinding((ConstraintLayout) rootView, kRowElevenOfDayEditLineup,
          kRowElevenOfDayEditLineupTop, kRowElevenOfDayFieldPlayers,
          kRowElevenOfDayMiddleLineWhole, kRowElevenOfDayShareLineupTop);
    }
    // getResourceName turns the integer id into its full "package:id/name" form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
