/*
 * Wraps one inflated k_row_balance layout, whose root is a ConstraintLayout, and holds direct
 * references to its eight TextViews so callers can set text without repeated view lookups. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind looks up every child id in a fixed order and
 * builds the binding only when all are found; otherwise it throws, so a binding never exists with
 * a missing view.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowBalanceDraws;

  @NonNull
  public final TextView kRowBalanceDrawsTitle;

  @NonNull
  public final TextView kRowBalanceGameCount;

  @NonNull
  public final TextView kRowBalanceGames;

  @NonNull
  public final TextView kRowBalanceLost;

  @NonNull
  public final TextView kRowBalanceLostTitle;

  @NonNull
  public final TextView kRowBalanceWins;

  @NonNull
  public final TextView kRowBalanceWinsTitle;

  /**
   * Private so that bind is the only path that builds an instance, which is what makes every field
   * non-null.
   */
  private KRowBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kRowBalanceDraws,
      @NonNull TextView kRowBalanceDrawsTitle, @NonNull TextView kRowBalanceGameCount,
      @NonNull TextView kRowBalanceGames, @NonNull TextView kRowBalanceLost,
      @NonNull TextView kRowBalanceLostTitle, @NonNull TextView kRowBalanceWins,
      @NonNull TextView kRowBalanceWinsTitle) {
    this.rootView = rootView;
    this.kRowBalanceDraws = kRowBalanceDraws;
    this.kRowBalanceDrawsTitle = kRowBalanceDrawsTitle;
    this.kRowBalanceGameCount = kRowBalanceGameCount;
    this.kRowBalanceGames = kRowBalanceGames;
    this.kRowBalanceLost = kRowBalanceLost;
    this.kRowBalanceLostTitle = kRowBalanceLostTitle;
    this.kRowBalanceWins = kRowBalanceWins;
    this.kRowBalanceWinsTitle = kRowBalanceWinsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.k_row_balance, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowBalanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found;
    // reaching the return inside means every view was found.
    missingId: {
      id = R.id.k_row_balance_draws;
      TextView kRowBalanceDraws = rootView.findViewById(id);
      if (kRowBalanceDraws == null) {
        break missingId;
      }

      id = R.id.k_row_balance_draws_title;
      TextView kRowBalanceDrawsTitle = rootView.findViewById(id);
      if (kRowBalanceDrawsTitle == null) {
        break missingId;
      }

      id = R.id.k_row_balance_game_count;
      TextView kRowBalanceGameCount = rootView.findViewById(id);
      if (kRowBalanceGameCount == null) {
        break missingId;
      }

      id = R.id.k_row_balance_games;
      TextView kRowBalanceGames = rootView.findViewById(id);
      if (kRowBalanceGames == null) {
        break missingId;
      }

      id = R.id.k_row_balance_lost;
      TextView kRowBalanceLost = rootView.findViewById(id);
      if (kRowBalanceLost == null) {
        break missingId;
      }

      id = R.id.k_row_balance_lost_title;
      TextView kRowBalanceLostTitle = rootView.findViewById(id);
      if (kRowBalanceLostTitle == null) {
        break missingId;
      }

      id = R.id.k_row_balance_wins;
      TextView kRowBalanceWins = rootView.findViewById(id);
      if (kRowBalanceWins == null) {
        break missingId;
      }

      id = R.id.k_row_balance_wins_title;
      TextView kRowBalanceWinsTitle = rootView.findViewById(id);
      if (kRowBalanceWinsTitle == null) {
        break missingId;
      }

      // The cast expects the layout root itself to be a ConstraintLayout and throws
      // ClassCastException if a different root view is passed in.
      return new KRowBalanceBinding((ConstraintLayout) rootView, kRowBalanceDraws,
          kRowBalanceDrawsTitle, kRowBalanceGameCount, kRowBalanceGames, kRowBalanceLost,
          kRowBalanceLostTitle, kRowBalanceWins, kRowBalanceWinsTitle);
    }
    // Example: if k_row_balance_draws is found but k_row_balance_draws_title is not, id is
    // R.id.k_row_balance_draws_title here and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
