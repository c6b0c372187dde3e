/*
 * Binds one inflated k_row_balance_titles_header layout, rooted at a ConstraintLayout, to typed
 * fields for its views: three numbered sets of click, group, count, name and trophy views plus a
 * fan image, shadow view and title texts. The inflate overloads create the root and hand it to
 * bind, and bind may also be called on an already inflated root. bind resolves each id in
 * declaration order and stops at the first one it cannot find, reporting that id by name in a
 * NullPointerException. The title container is not looked up at all but taken to be the root
 * itself.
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

public final class KRowBalanceTitlesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for the other two click fields and the shadow view.
   */
  @NonNull
  public final View kRowBalanceTitlesHeaderClick1;

  @NonNull
  public final View kRowBalanceTitlesHeaderClick2;

  @NonNull
  public final View kRowBalanceTitlesHeaderClick3;

  /**
   * The ImageView and TextView fields are stricter: the generic findViewById result is cast to the
   * field type on assignment, so a view of an unrelated class under that id throws
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final ImageView kRowBalanceTitlesHeaderFanImage;

  /**
   * A ConstraintLayout Group; the 1, 2 and 3 suffixes here and on the count, name, trophy and
   * click fields mark three parallel slots, each looked up by its own id.
   */
  @NonNull
  public final Group kRowBalanceTitlesHeaderLeague1;

  @NonNull
  public final Group kRowBalanceTitlesHeaderLeague2;

  @NonNull
  public final Group kRowBalanceTitlesHeaderLeague3;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueCount1;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueCount2;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueCount3;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueName1;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueName2;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderLeagueName3;

  @NonNull
  public final ImageView kRowBalanceTitlesHeaderLeagueTrophy1;

  @NonNull
  public final ImageView kRowBalanceTitlesHeaderLeagueTrophy2;

  @NonNull
  public final ImageView kRowBalanceTitlesHeaderLeagueTrophy3;

  @NonNull
  public final View kRowBalanceTitlesHeaderShadowView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it directly rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout kRowBalanceTitlesHeaderTitleContainer;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderTitleCount;

  @NonNull
  public final TextView kRowBalanceTitlesHeaderTitleText;

  /**
   * Private so that only bind constructs an instance, and only after every view argument has been
   * resolved.
   */
  private KRowBalanceTitlesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowBalanceTitlesHeaderClick1, @NonNull View kRowBalanceTitlesHeaderClick2,
      @NonNull View kRowBalanceTitlesHeaderClick3, @NonNull ImageView kRowBalanceTitlesHeaderFanImage,
      @NonNull Group kRowBalanceTitlesHeaderLeague1, @NonNull Group kRowBalanceTitlesHeaderLeague2,
      @NonNull Group kRowBalanceTitlesHeaderLeague3,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueCount1,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueCount2,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueCount3,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueName1,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueName2,
      @NonNull TextView kRowBalanceTitlesHeaderLeagueName3,
      @NonNull ImageView kRowBalanceTitlesHeaderLeagueTrophy1,
      @NonNull ImageView kRowBalanceTitlesHeaderLeagueTrophy2,
      @NonNull ImageView kRowBalanceTitlesHeaderLeagueTrophy3,
      @NonNull View kRowBalanceTitlesHeaderShadowView,
      @NonNull ConstraintLayout kRowBalanceTitlesHeaderTitleContainer,
      @NonNull TextView kRowBalanceTitlesHeaderTitleCount,
      @NonNull TextView kRowBalanceTitlesHeaderTitleText) {
    this.rootView = rootView;
    this.kRowBalanceTitlesHeaderClick1 = kRowBalanceTitlesHeaderClick1;
    this.kRowBalanceTitlesHeaderClick2 = kRowBalanceTitlesHeaderClick2;
    this.kRowBalanceTitlesHeaderClick3 = kRowBalanceTitlesHeaderClick3;
    this.kRowBalanceTitlesHeaderFanImage = kRowBalanceTitlesHeaderFanImage;
    this.kRowBalanceTitlesHeaderLeague1 = kRowBalanceTitlesHeaderLeague1;
    this.kRowBalanceTitlesHeaderLeague2 = kRowBalanceTitlesHeaderLeague2;
    this.kRowBalanceTitlesHeaderLeague3 = kRowBalanceTitlesHeaderLeague3;
    this.kRowBalanceTitlesHeaderLeagueCount1 = kRowBalanceTitlesHeaderLeagueCount1;
    this.kRowBalanceTitlesHeaderLeagueCount2 = kRowBalanceTitlesHeaderLeagueCount2;
    this.kRowBalanceTitlesHeaderLeagueCount3 = kRowBalanceTitlesHeaderLeagueCount3;
    this.kRowBalanceTitlesHeaderLeagueName1 = kRowBalanceTitlesHeaderLeagueName1;
    this.kRowBalanceTitlesHeaderLeagueName2 = kRowBalanceTitlesHeaderLeagueName2;
    this.kRowBalanceTitlesHeaderLeagueName3 = kRowBalanceTitlesHeaderLeagueName3;
    this.kRowBalanceTitlesHeaderLeagueTrophy1 = kRowBalanceTitlesHeaderLeagueTrophy1;
    this.kRowBalanceTitlesHeaderLeagueTrophy2 = kRowBalanceTitlesHeaderLeagueTrophy2;
    this.kRowBalanceTitlesHeaderLeagueTrophy3 = kRowBalanceTitlesHeaderLeagueTrophy3;
    this.kRowBalanceTitlesHeaderShadowView = kRowBalanceTitlesHeaderShadowView;
    this.kRowBalanceTitlesHeaderTitleContainer = kRowBalanceTitlesHeaderTitleContainer;
    this.kRowBalanceTitlesHeaderTitleCount = kRowBalanceTitlesHeaderTitleCount;
    this.kRowBalanceTitlesHeaderTitleText = kRowBalanceTitlesHeaderTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowBalanceTitlesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowBalanceTitlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.k_row_balance_titles_header, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowBalanceTitlesHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed; reaching the return inside means no
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first in this
      // sequence is reported.
      id = R.id.k_row_balance_titles_header_click_1;
      View kRowBalanceTitlesHeaderClick1 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderClick1 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_click_2;
      View kRowBalanceTitlesHeaderClick2 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderClick2 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_click_3;
      View kRowBalanceTitlesHeaderClick3 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderClick3 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_fan_image;
      ImageView kRowBalanceTitlesHeaderFanImage = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderFanImage == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league1;
      Group kRowBalanceTitlesHeaderLeague1 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeague1 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league2;
      Group kRowBalanceTitlesHeaderLeague2 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeague2 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league3;
      Group kRowBalanceTitlesHeaderLeague3 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeague3 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_count_1;
      TextView kRowBalanceTitlesHeaderLeagueCount1 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueCount1 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_count_2;
      TextView kRowBalanceTitlesHeaderLeagueCount2 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueCount2 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_count_3;
      TextView kRowBalanceTitlesHeaderLeagueCount3 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueCount3 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_name_1;
      TextView kRowBalanceTitlesHeaderLeagueName1 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueName1 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_name_2;
      TextView kRowBalanceTitlesHeaderLeagueName2 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueName2 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_name_3;
      TextView kRowBalanceTitlesHeaderLeagueName3 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueName3 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_trophy_1;
      ImageView kRowBalanceTitlesHeaderLeagueTrophy1 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueTrophy1 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_trophy_2;
      ImageView kRowBalanceTitlesHeaderLeagueTrophy2 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueTrophy2 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_league_trophy_3;
      ImageView kRowBalanceTitlesHeaderLeagueTrophy3 = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderLeagueTrophy3 == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_shadow_view;
      View kRowBalanceTitlesHeaderShadowView = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderShadowView == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the root is reused as the title container, so a
      // failure on the next lookup reports title_count, not this step, while a
      // non-ConstraintLayout root throws ClassCastException right here.
      ConstraintLayout kRowBalanceTitlesHeaderTitleContainer = (ConstraintLayout) rootView;

      id = R.id.k_row_balance_titles_header_title_count;
      TextView kRowBalanceTitlesHeaderTitleCount = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderTitleCount == null) {
        break missingId;
      }

      id = R.id.k_row_balance_titles_header_title_text;
      TextView kRowBalanceTitlesHeaderTitleText = rootView.findViewById(id);
      if (kRowBalanceTitlesHeaderTitleText == null) {
        break missingId;
      }

      // The title container step has already cast the root to ConstraintLayout, so by this point
      // this cast cannot fail.
      return new KRowBalanceTitlesHeaderBinding((ConstraintLayout) rootView,
          kRowBalanceTitlesHeaderClick1, kRowBalanceTitlesHeaderClick2,
          kRowBalanceTitlesHeaderClick3, kRowBalanceTitlesHeaderFanImage,
          kRowBalanceTitlesHeaderLeague1, kRowBalanceTitlesHeaderLeague2,
          kRowBalanceTitlesHeaderLeague3, kRowBalanceTitlesHeaderLeagueCount1,
          kRowBalanceTitlesHeaderLeagueCount2, kRowBalanceTitlesHeaderLeagueCount3,
          kRowBalanceTitlesHeaderLeagueName1, kRowBalanceTitlesHeaderLeagueName2,
          kRowBalanceTitlesHeaderLeagueName3, kRowBalanceTitlesHeaderLeagueTrophy1,
          kRowBalanceTitlesHeaderLeagueTrophy2, kRowBalanceTitlesHeaderLeagueTrophy3,
          kRowBalanceTitlesHeaderShadowView, kRowBalanceTitlesHeaderTitleContainer,
          kRowBalanceTitlesHeaderTitleCount, kRowBalanceTitlesHeaderTitleText);
    }
    // Example: if the click and fan image views are found but k_row_balance_titles_header_league1
    // is missing, id holds R.id.k_row_balance_titles_header_league1 and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every @NonNull field is set on any
    // instance bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
