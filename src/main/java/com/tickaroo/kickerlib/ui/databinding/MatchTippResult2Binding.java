/*
 * Binds the seven child views of the match_tipp_result2 layout, whose root is a ConstraintLayout,
 * to typed fields. inflate creates a standalone root: it inflates without attaching, so the parent
 * only supplies layout parameters, optionally adds the root to the parent afterwards, and then
 * passes that new root to bind. bind searches the root for each id in order and throws on the
 * first one missing. Only when all are found does it cast the root and build the binding.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * An accessor class to generated ids in the resource layout file match_tipp_result2.
 */
public final class MatchTippResult2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchTippInfo;

  /**
   * Typed as a plain View, so no widget-specific methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final View matchTippTipContainer2;

  @NonNull
  public final TextView matchTippTipDivider;

  @NonNull
  public final TextView matchTippTipGuest;

  @NonNull
  public final TextView matchTippTipHome;

  @NonNull
  public final TextView matchTippTipIncreaseGuest;

  @NonNull
  public final TextView matchTippTipIncreaseHome;

  private MatchTippResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchTippInfo, @NonNull View matchTippTipContainer2,
      @NonNull TextView matchTippTipDivider, @NonNull TextView matchTippTipGuest,
      @NonNull TextView matchTippTipHome, @NonNull TextView matchTippTipIncreaseGuest,
      @NonNull TextView matchTippTipIncreaseHome) {
    this.rootView = rootView;
    this.matchTippInfo = matchTippInfo;
    this.matchTippTipContainer2 = matchTippTipContainer2;
    this.matchTippTipDivider = matchTippTipDivider;
    this.matchTippTipGuest = matchTippTipGuest;
    this.matchTippTipHome = matchTippTipHome;
    this.matchTippTipIncreaseGuest = matchTippTipIncreaseGuest;
    this.matchTippTipIncreaseHome = matchTippTipIncreaseHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTippResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTippResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.match_tipp_result2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTippResult2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, a root lacking
    // matchTippTipHome passes the first four lookups and reports R.id.matchTippTipHome.
    missingId: {
      id = R.id.matchTippInfo;
      TextView matchTippInfo = rootView.findViewById(id);
      if (matchTippInfo == null) {
        break missingId;
      }

      id = R.id.matchTippTipContainer2;
      View matchTippTipContainer2 = rootView.findViewById(id);
      if (matchTippTipContainer2 == null) {
        break missingId;
      }

      id = R.id.matchTippTipDivider;
      TextView matchTippTipDivider = rootView.findViewById(id);
      if (matchTippTipDivider == null) {
        break missingId;
      }

      id = R.id.matchTippTipGuest;
      TextView matchTippTipGuest = rootView.findViewById(id);
      if (matchTippTipGuest == null) {
        break missingId;
      }

      id = R.id.matchTippTipHome;
      TextView matchTippTipHome = rootView.findViewById(id);
      if (matchTippTipHome == null) {
        break missingId;
      }

      id = R.id.matchTippTipIncreaseGuest;
      TextView matchTippTipIncreaseGuest = rootView.findViewById(id);
      if (matchTippTipIncreaseGuest == null) {
        break missingId;
      }

      id = R.id.matchTippTipIncreaseHome;
      TextView matchTippTipIncreaseHome = rootView.findViewById(id);
      if (matchTippTipIncreaseHome == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. It throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new MatchTippResult2Binding((ConstraintLayout) rootView, matchTippInfo,
          matchTippTipContainer2, matchTippTipDivider, matchTippTipGuest, matchTippTipHome,
          matchTippTipIncreaseGuest, matchTippTipIncreaseHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
