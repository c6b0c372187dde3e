/*
 * Wraps the k_row_player_history layout so callers reach its bubble, icon placeholder and elements
 * container through typed fields instead of repeated lookups. Either inflate overload creates the
 * layout and hands the root to bind. bind looks up each required child by ID and builds the
 * binding only when all three are present; otherwise it throws, naming the first missing ID. The
 * fields are final, so a binding keeps the same views once built.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the k_row_player_history layout.
 */
public final class KRowPlayerHistoryBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View kRowPlayerHistoryBubble;

  @NonNull
  public final Space kRowPlayerHistoryElementIconPlaceholder;

  @NonNull
  public final LinearLayout kRowPlayerHistoryElementsContainer;

  private KRowPlayerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowPlayerHistoryBubble,
      @NonNull Space kRowPlayerHistoryElementIconPlaceholder,
      @NonNull LinearLayout kRowPlayerHistoryElementsContainer) {
    this.rootView = rootView;
    this.kRowPlayerHistoryBubble = kRowPlayerHistoryBubble;
    this.kRowPlayerHistoryElementIconPlaceholder = kRowPlayerHistoryElementIconPlaceholder;
    this.kRowPlayerHistoryElementsContainer = kRowPlayerHistoryElementsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.k_row_player_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor while id still holds the ID that
    // failed; e.g. if only the container is absent, the message names
    // k_row_player_history_elements_container.
    missingId: {
      id = R.id.k_row_player_history_bubble;
      View kRowPlayerHistoryBubble = rootView.findViewById(id);
      if (kRowPlayerHistoryBubble == null) {
        break missingId;
      }

      id = R.id.k_row_player_history_element_icon_placeholder;
      Space kRowPlayerHistoryElementIconPlaceholder = rootView.findViewById(id);
      if (kRowPlayerHistoryElementIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.k_row_player_history_elements_container;
      LinearLayout kRowPlayerHistoryElementsContainer = rootView.findViewById(id);
      if (kRowPlayerHistoryElementsContainer == null) {
        break missingId;
      }

      return new KRowPlayerHistoryBinding((ConstraintLayout) rootView, kRowPlayerHistoryBubble,
          kRowPlayerHistoryElementIconPlaceholder, kRowPlayerHistoryElementsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
