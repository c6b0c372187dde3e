/*
 * Binds the lineup players row, a LinearLayout root with two children. Each child is wrapped in
 * its own KPlayerBinding rather than exposed as a raw view. inflate builds the row and hands its
 * root to bind. bind finds each child by id, binds it with KPlayerBinding.bind, and then builds
 * the outer binding from the two results.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowLineupPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the left child, giving access to its inner views through
   * KPlayerBinding's own fields. The right field holds the same for the other child.
   */
  @NonNull
  public final KPlayerBinding kRowLineupPlayersLeft;

  @NonNull
  public final KPlayerBinding kRowLineupPlayersRight;

  private KRowLineupPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull KPlayerBinding kRowLineupPlayersLeft,
      @NonNull KPlayerBinding kRowLineupPlayersRight) {
    this.rootView = rootView;
    this.kRowLineupPlayersLeft = kRowLineupPlayersLeft;
    this.kRowLineupPlayersRight = kRowLineupPlayersRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLineupPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLineupPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_lineup_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLineupPlayersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.k_row_lineup_players_left;
      View kRowLineupPlayersLeft = rootView.findViewById(id);
      if (kRowLineupPlayersLeft == null) {
        break missingId;
      }
      // The left child is bound before the right one is even looked up. The left's nested binding
      // therefore runs even when the right child turns out to be missing.
      KPlayerBinding binding_kRowLineupPlayersLeft = KPlayerBinding.bind(kRowLineupPlayersLeft);

      id = R.id.k_row_lineup_players_right;
      View kRowLineupPlayersRight = rootView.findViewById(id);
      if (kRowLineupPlayersRight == null) {
        break missingId;
      }
      KPlayerBinding binding_kRowLineupPlayersRight = KPlayerBinding.bind(kRowLineupPlayersRight);

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new KRowLineupPlayersBinding((LinearLayout) rootView, binding_kRowLineupPlayersLeft,
          binding_kRowLineupPlayersRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
