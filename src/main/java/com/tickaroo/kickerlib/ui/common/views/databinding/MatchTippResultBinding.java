/*
 * Gives typed access to thirteen views of the match tipp result layout. These are an info text, a
 * result container with home, guest and divider texts, a text container, and two tip containers.
 * Home, guest, divider and two increase texts for the tip complete the set. bind resolves each id
 * in field order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing resource. inflate attaches the layout to the
 * caller's parent and binds that parent.
 */
package com.tickaroo.kickerlib.ui.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.common.views.R;

import java.util.Objects;

/**
 * Instances come only from bind, so every public field holds a found view.
 */
public final class MatchTippResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent the layout was attached to.
   */
  private final View rootView;

  public final TextView matchTippInfo;

  public final LinearLayout matchTippResultContainer;

  public final TextView matchTippResultDivider;

  public final TextView matchTippResultGuest;

  public final TextView matchTippResultHome;

  public final FrameLayout matchTippTextContainer;

  public final LinearLayout matchTippTipContainer;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, unlike the
   * LinearLayout typed matchTippTipContainer.
   */
  public final View matchTippTipContainer2;

  public final TextView matchTippTipDivider;

  public final TextView matchTippTipGuest;

  public final TextView matchTippTipHome;

  /**
   * Guest and home increase texts are separate views from the tip's own guest and home texts.
   */
  public final TextView matchTippTipIncreaseGuest;

  public final TextView matchTippTipIncreaseHome;

  private MatchTippResultBinding(View rootView, TextView matchTippInfo,
      LinearLayout matchTippResultContainer, TextView matchTippResultDivider,
      TextView matchTippResultGuest, TextView matchTippResultHome, FrameLayout matchTippTextContainer,
      LinearLayout matchTippTipContainer, View matchTippTipContainer2, TextView matchTippTipDivider,
      TextView matchTippTipGuest, TextView matchTippTipHome, TextView matchTippTipIncreaseGuest,
      TextView matchTippTipIncreaseHome) {
    this.rootView = rootView;
    this.matchTippInfo = matchTippInfo;
    this.matchTippResultContainer = matchTippResultContainer;
    this.matchTippResultDivider = matchTippResultDivider;
    this.matchTippResultGuest = matchTippResultGuest;
    this.matchTippResultHome = matchTippResultHome;
    this.matchTippTextContainer = matchTippTextContainer;
    this.matchTippTipContainer = matchTippTipContainer;
    this.matchTippTipContainer2 = matchTippTipContainer2;
    this.matchTippTipDivider = matchTippTipDivider;
    this.matchTippTipGuest = matchTippTipGuest;
    this.matchTippTipHome = matchTippTipHome;
    this.matchTippTipIncreaseGuest = matchTippTipIncreaseGuest;
    this.matchTippTipIncreaseHome = matchTippTipIncreaseHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTippResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null-checked first since parent receives the inflated layout and then serves as the root
    // passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.match_tipp_result, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchTippResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw; id keeps the failing id and later
    // views are not searched. Example: a layout lacking matchTippTipContainer2 passes the first
    // seven lookups, then fails and reports that resource name.
    missingId: {
      id = R.id.matchTippInfo;
      TextView matchTippInfo = rootView.findViewById(id);
      if (matchTippInfo == null) {
        break missingId;
      }

      id = R.id.matchTippResultContainer;
      LinearLayout matchTippResultContainer = rootView.findViewById(id);
      if (matchTippResultContainer == null) {
        break missingId;
      }

      id = R.id.matchTippResultDivider;
      TextView matchTippResultDivider = rootView.findViewById(id);
      if (matchTippResultDivider == null) {
        break missingId;
      }

      id = R.id.matchTippResultGuest;
      TextView matchTippResultGuest = rootView.findViewById(id);
      if (matchTippResultGuest == null) {
        break missingId;
      }

      id = R.id.matchTippResultHome;
      TextView matchTippResultHome = rootView.findViewById(id);
      if (matchTippResultHome == null) {
        break missingId;
      }

      id = R.id.matchTippTextContainer;
      FrameLayout matchTippTextContainer = rootView.findViewById(id);
      if (matchTippTextContainer == null) {
        break missingId;
      }

      id = R.id.matchTippTipContainer;
      LinearLayout matchTippTipContainer = rootView.findViewById(id);
      if (matchTippTipContainer == null) {
        break missingId;
      }

      // The target is View, so this lookup fails only when no view at all carries this id.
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

      // Reached only when all thirteen lookups returned a view.
      return new MatchTippResultBinding((View) rootView, matchTippInfo, matchTippResultContainer,
          matchTippResultDivider, matchTippResultGuest, matchTippResultHome, matchTippTextContainer,
          matchTippTipContainer, matchTippTipContainer2, matchTippTipDivider, matchTippTipGuest,
          matchTippTipHome, matchTippTipIncreaseGuest, matchTippTipIncreaseHome);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
