/*
 * Wraps the views of the k_view_match_tipp layout in one object, so callers reach each widget
 * through a typed field instead of repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up sixteen child views by ID, in the same order as the
 * fields, and builds the binding only when all of them are present; otherwise it throws and names
 * the first missing ID. The root and every child reference are final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KViewMatchTippBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchTippGuestIcon;

  @NonNull
  public final TextView matchTippGuestName;

  @NonNull
  public final ImageView matchTippHomeIcon;

  @NonNull
  public final TextView matchTippHomeName;

  @NonNull
  public final TextView matchTippPlusGuest;

  @NonNull
  public final TextView matchTippPlusHome;

  @NonNull
  public final View matchTippResultBackground;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the widgets it
   * references in the layout, so toggling this one field affects several views at once.
   */
  @NonNull
  public final Group matchTippResultGroup;

  @NonNull
  public final TextView matchTippResultGuest;

  @NonNull
  public final TextView matchTippResultHome;

  @NonNull
  public final TextView matchTippResultInfo;

  @NonNull
  public final TextView matchTippResultSeparator;

  @NonNull
  public final View matchTippTipBackground;

  @NonNull
  public final TextView matchTippTipGuest;

  @NonNull
  public final TextView matchTippTipHome;

  @NonNull
  public final TextView matchTippTipSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing.
   */
  private KViewMatchTippBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView matchTippGuestIcon,
      @NonNull TextView matchTippGuestName, @NonNull ImageView matchTippHomeIcon,
      @NonNull TextView matchTippHomeName, @NonNull TextView matchTippPlusGuest,
      @NonNull TextView matchTippPlusHome, @NonNull View matchTippResultBackground,
      @NonNull Group matchTippResultGroup, @NonNull TextView matchTippResultGuest,
      @NonNull TextView matchTippResultHome, @NonNull TextView matchTippResultInfo,
      @NonNull TextView matchTippResultSeparator, @NonNull View matchTippTipBackground,
      @NonNull TextView matchTippTipGuest, @NonNull TextView matchTippTipHome,
      @NonNull TextView matchTippTipSeparator) {
    this.rootView = rootView;
    this.matchTippGuestIcon = matchTippGuestIcon;
    this.matchTippGuestName = matchTippGuestName;
    this.matchTippHomeIcon = matchTippHomeIcon;
    this.matchTippHomeName = matchTippHomeName;
    this.matchTippPlusGuest = matchTippPlusGuest;
    this.matchTippPlusHome = matchTippPlusHome;
    this.matchTippResultBackground = matchTippResultBackground;
    this.matchTippResultGroup = matchTippResultGroup;
    this.matchTippResultGuest = matchTippResultGuest;
    this.matchTippResultHome = matchTippResultHome;
    this.matchTippResultInfo = matchTippResultInfo;
    this.matchTippResultSeparator = matchTippResultSeparator;
    this.matchTippTipBackground = matchTippTipBackground;
    this.matchTippTipGuest = matchTippTipGuest;
    this.matchTippTipHome = matchTippTipHome;
    this.matchTippTipSeparator = matchTippTipSeparator;
  }

  /**
   * Returns the view that bind received and cast, so the type is narrower than the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so layout_ attributes on the layout's root are not applied: there
   * is no parent to create layout parameters from them.
   */
  @NonNull
  public static KViewMatchTippBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false lets the inflater build layout parameters suited to that parent
   * type without adding the view. The explicit addView then attaches it only when asked. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static KViewMatchTippBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_match_tipp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup calls findViewById on rootView, which searches rootView and all its descendants,
   * so the children may sit at any depth. The cast to ConstraintLayout at the end throws
   * ClassCastException if rootView is another view type, even when all children exist.
   */
  @NonNull
  public static KViewMatchTippBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    // Each step stores the ID it is about to look up before searching, so after a break the id
    // variable names exactly the view that was missing. For example, if the guest icon and guest
    // name are found but match_tipp_home_icon is not, the third check breaks and id still holds
    // R.id.match_tipp_home_icon.
    missingId: {
      id = R.id.match_tipp_guest_icon;
      ImageView matchTippGuestIcon = rootView.findViewById(id);
      if (matchTippGuestIcon == null) {
        break missingId;
      }

      id = R.id.match_tipp_guest_name;
      TextView matchTippGuestName = rootView.findViewById(id);
      if (matchTippGuestName == null) {
        break missingId;
      }

      id = R.id.match_tipp_home_icon;
      ImageView matchTippHomeIcon = rootView.findViewById(id);
      if (matchTippHomeIcon == null) {
        break missingId;
      }

      id = R.id.match_tipp_home_name;
      TextView matchTippHomeName = rootView.findViewById(id);
      if (matchTippHomeName == null) {
        break missingId;
      }

      id = R.id.match_tipp_plus_guest;
      TextView matchTippPlusGuest = rootView.findViewById(id);
      if (matchTippPlusGuest == null) {
        break missingId;
      }

      id = R.id.match_tipp_plus_home;
      TextView matchTippPlusHome = rootView.findViewById(id);
      if (matchTippPlusHome == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_background;
      View matchTippResultBackground = rootView.findViewById(id);
      if (matchTippResultBackground == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_group;
      Group matchTippResultGroup = rootView.findViewById(id);
      if (matchTippResultGroup == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_guest;
      TextView matchTippResultGuest = rootView.findViewById(id);
      if (matchTippResultGuest == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_home;
      TextView matchTippResultHome = rootView.findViewById(id);
      if (matchTippResultHome == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_info;
      TextView matchTippResultInfo = rootView.findViewById(id);
      if (matchTippResultInfo == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_separator;
      TextView matchTippResultSeparator = rootView.findViewById(id);
      if (matchTippResultSeparator == null) {
        break missingId;
      }

      id = R.id.match_tipp_tip_background;
      View matchTippTipBackground = rootView.findViewById(id);
      if (matchTippTipBackground == null) {
        break missingId;
      }

      id = R.id.match_tipp_tip_guest;
      TextView matchTippTipGuest = rootView.findViewById(id);
      if (matchTippTipGuest == null) {
        break missingId;
      }

      id = R.id.match_tipp_tip_home;
      TextView matchTippTipHome = rootView.findViewById(id);
      if (matchTippTipHome == null) {
        break missingId;
      }

      id = R.id.match_tipp_tip_separator;
      TextView matchTippTipSeparator = rootView.findViewById(id);
      if (matchTippTipSeparator == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameters: many neighbours share the TextView type, so a swap would still
      // compile and bind the wrong widget.
      return new KViewMatchTippBinding((ConstraintLayout) rootView, matchTippGuestIcon,
          matchTippGuestName, matchTippHomeIcon, matchTippHomeName, matchTippPlusGuest,
          matchTippPlusHome, matchTippResultBackground, matchTippResultGroup, matchTippResultGuest,
          matchTippResultHome, matchTippResultInfo, matchTippResultSeparator, matchTippTipBackground,
          matchTippTipGuest, matchTippTipHome, matchTippTipSeparator);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so any caller that wants to handle this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
