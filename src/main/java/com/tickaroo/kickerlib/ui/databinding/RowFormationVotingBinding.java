/*
 * Holds typed references to the views of the row_formation_voting layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. Callers fill the row through the public final fields, and getRoot gives back
 * the top view to place in a parent.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.uiv6.views.player.ElevenOfDayView;

public final class RowFormationVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevenOfDayView formationVotingFormation;

  @NonNull
  public final TextView formationVotingPercent;

  @NonNull
  public final ProgressBar formationVotingPercentView;

  @NonNull
  public final TextView formationVotingTitle;

  private RowFormationVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevenOfDayView formationVotingFormation,
      @NonNull TextView formationVotingPercent, @NonNull ProgressBar formationVotingPercentView,
      @NonNull TextView formationVotingTitle) {
    this.rootView = rootView;
    this.formationVotingFormation = formationVotingFormation;
    this.formationVotingPercent = formationVotingPercent;
    this.formationVotingPercentView = formationVotingPercentView;
    this.formationVotingTitle = formationVotingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormationVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormationVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build layout
    // params for the root, and attaching happens in the next step. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_formation_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormationVotingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. At the first null result the code breaks out with id still
    // holding that view's id. For example, if formationVotingPercent is absent, the message ends
    // with a name of the form package:id/formationVotingPercent, and the later ids are never
    // checked.
    missingId: {
      id = R.id.formationVotingFormation;
      ElevenOfDayView formationVotingFormation = rootView.findViewById(id);
      if (formationVotingFormation == null) {
        break missingId;
      }

      id = R.id.formationVotingPercent;
      TextView formationVotingPercent = rootView.findViewById(id);
      if (formationVotingPercent == null) {
        break missingId;
      }

      id = R.id.formationVotingPercentView;
      ProgressBar formationVotingPercentView = rootView.findViewById(id);
      if (formationVotingPercentView == null) {
        break missingId;
      }

      id = R.id.formationVotingTitle;
      TextView formationVotingTitle = rootView.findViewById(id);
      if (formationVotingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only accepts the layout's own root view.
      return new RowFormationVotingBinding((ConstraintLayout) rootView, formationVotingFormation,
          formationVotingPercent, formationVotingPercentView, formationVotingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
