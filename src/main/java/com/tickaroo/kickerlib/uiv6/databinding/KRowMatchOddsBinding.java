/*
 * Wraps the k_row_match_odds layout, a FrameLayout holding one ImageView with id
 * k_row_match_odds_logo and seven TextViews. These are draw, guest and home texts, each with a
 * matching _id text, plus kRowMatchOddsW. bind resolves the eight children in declaration order
 * and builds the binding only after all are found. The first missing one ends the lookup with a
 * NullPointerException naming its id. Both inflate variants pass the root to bind, so an inflated
 * layout faces the same checks as a view bound later.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_match_odds} layout.
 */
public final class KRowMatchOddsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of draw, guest and home has a pair of views, such as kRowMatchOddsDraw and
   * kRowMatchOddsDrawId, found under separate ids, so both of the pair must be present.
   */
  @NonNull
  public final TextView kRowMatchOddsDraw;

  @NonNull
  public final TextView kRowMatchOddsDrawId;

  @NonNull
  public final TextView kRowMatchOddsGuest;

  @NonNull
  public final TextView kRowMatchOddsGuestId;

  @NonNull
  public final TextView kRowMatchOddsHome;

  @NonNull
  public final TextView kRowMatchOddsHomeId;

  /**
   * This is the only child that is not a TextView; a view with this id of another type fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView kRowMatchOddsLogo;

  @NonNull
  public final TextView kRowMatchOddsW;

  private KRowMatchOddsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView kRowMatchOddsDraw, @NonNull TextView kRowMatchOddsDrawId,
      @NonNull TextView kRowMatchOddsGuest, @NonNull TextView kRowMatchOddsGuestId,
      @NonNull TextView kRowMatchOddsHome, @NonNull TextView kRowMatchOddsHomeId,
      @NonNull ImageView kRowMatchOddsLogo, @NonNull TextView kRowMatchOddsW) {
    this.rootView = rootView;
    this.kRowMatchOddsDraw = kRowMatchOddsDraw;
    this.kRowMatchOddsDrawId = kRowMatchOddsDrawId;
    this.kRowMatchOddsGuest = kRowMatchOddsGuest;
    this.kRowMatchOddsGuestId = kRowMatchOddsGuestId;
    this.kRowMatchOddsHome = kRowMatchOddsHome;
    this.kRowMatchOddsHomeId = kRowMatchOddsHomeId;
    this.kRowMatchOddsLogo = kRowMatchOddsLogo;
    this.kRowMatchOddsW = kRowMatchOddsW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.k_row_match_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchOddsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the field order: if the draw view is present but kRowMatchOddsDrawId
      // is not, id holds k_row_match_odds_draw_id at the break and that name goes into the
      // message.
      id = R.id.k_row_match_odds_draw;
      TextView kRowMatchOddsDraw = rootView.findViewById(id);
      if (kRowMatchOddsDraw == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_draw_id;
      TextView kRowMatchOddsDrawId = rootView.findViewById(id);
      if (kRowMatchOddsDrawId == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_guest;
      TextView kRowMatchOddsGuest = rootView.findViewById(id);
      if (kRowMatchOddsGuest == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_guest_id;
      TextView kRowMatchOddsGuestId = rootView.findViewById(id);
      if (kRowMatchOddsGuestId == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_home;
      TextView kRowMatchOddsHome = rootView.findViewById(id);
      if (kRowMatchOddsHome == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_home_id;
      TextView kRowMatchOddsHomeId = rootView.findViewById(id);
      if (kRowMatchOddsHomeId == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_logo;
      ImageView kRowMatchOddsLogo = rootView.findViewById(id);
      if (kRowMatchOddsLogo == null) {
        break missingId;
      }

      id = R.id.k_row_match_odds_w;
      TextView kRowMatchOddsW = rootView.findViewById(id);
      if (kRowMatchOddsW == null) {
        break missingId;
      }

      // The cast runs after all eight lookups, so a missing child is reported before a root that
      // is not a FrameLayout.
      return new KRowMatchOddsBinding((FrameLayout) rootView, kRowMatchOddsDraw,
          kRowMatchOddsDrawId, kRowMatchOddsGuest, kRowMatchOddsGuestId, kRowMatchOddsHome,
          kRowMatchOddsHomeId, kRowMatchOddsLogo, kRowMatchOddsW);
    }
    // Turns the failing id into its package:id/entry resource name, so the thrown message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
