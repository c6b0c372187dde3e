/*
 * Binds the views of k_row_eleven_of_day_small, but unlike the other row bindings it inflates
 * straight into a required parent and uses that parent as its root. bind looks up the team
 * background, the field-player FrameLayout and the middle-line ImageView under the given view, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

import java.util.Objects;

public final class KRowElevenOfDaySmallBinding implements ViewBinding {
  /**
   * Here the root is the parent passed to inflate, not a view from the layout, so getRoot returns
   * the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View elevenPlayerOfDayTeamBackground;

  @NonNull
  public final FrameLayout kRowElevenOfDayFieldPlayers;

  @NonNull
  public final ImageView kRowElevenOfDayMiddleLineWhole;

  private KRowElevenOfDaySmallBinding(@NonNull View rootView,
      @NonNull View elevenPlayerOfDayTeamBackground,
      @NonNull FrameLayout kRowElevenOfDayFieldPlayers,
      @NonNull ImageView kRowElevenOfDayMiddleLineWhole) {
    this.rootView = rootView;
    this.elevenPlayerOfDayTeamBackground = elevenPlayerOfDayTeamBackground;
    this.kRowElevenOfDayFieldPlayers = kRowElevenOfDayFieldPlayers;
    this.kRowElevenOfDayMiddleLineWhole = kRowElevenOfDayMiddleLineWhole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowElevenOfDaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout's views are inflated into it and bind then runs on parent
    // itself, so a null would otherwise fail later without this message.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind receives parent below.
    inflater.inflate(R.layout.k_row_eleven_of_day_small, parent);
    return bind(parent);
  }

  @NonNull
  public static KRowElevenOfDaySmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's id.
    missingId: {
      id = R.id.elevenPlayerOfDayTeamBackground;
      View elevenPlayerOfDayTeamBackground = rootView.findViewById(id);
      if (elevenPlayerOfDayTeamBackground == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_field_players;
      FrameLayout kRowElevenOfDayFieldPlayers = rootView.findViewById(id);
      if (kRowElevenOfDayFieldPlayers == null) {
        break missingId;
      }

      id = R.id.k_row_eleven_of_day_middle_line_whole;
      ImageView kRowElevenOfDayMiddleLineWhole = rootView.findViewById(id);
      if (kRowElevenOfDayMiddleLineWhole == null) {
        break missingId;
      }

      return new KRowElevenOfDaySmallBinding(rootView, elevenPlayerOfDayTeamBackground,
          kRowElevenOfDayFieldPlayers, kRowElevenOfDayMiddleLineWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
