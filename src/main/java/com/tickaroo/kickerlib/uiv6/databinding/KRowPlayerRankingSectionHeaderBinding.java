/*
 * Holds the k_row_player_ranking_section_header layout's header text view and icon LinearLayout
 * under a LinearLayout root. inflate creates the layout and delegates to bind. bind requires both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the k_row_player_ranking_section_header layout.
 */
public final class KRowPlayerRankingSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowPlayerRankingSectionHeader;

  /**
   * A LinearLayout distinct from the root; bind finds it by ID within the root's hierarchy.
   */
  @NonNull
  public final LinearLayout kRowPlayerRankingSectionHeaderIcons;

  private KRowPlayerRankingSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowPlayerRankingSectionHeader,
      @NonNull LinearLayout kRowPlayerRankingSectionHeaderIcons) {
    this.rootView = rootView;
    this.kRowPlayerRankingSectionHeader = kRowPlayerRankingSectionHeader;
    this.kRowPlayerRankingSectionHeaderIcons = kRowPlayerRankingSectionHeaderIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerRankingSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPlayerRankingSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attachment happens only through addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.k_row_player_ranking_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerRankingSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the header text view is absent, id stays at its ID and the icons container is never
    // searched, so the message names only k_row_player_ranking_section_header.
    missingId: {
      id = R.id.k_row_player_ranking_section_header;
      TextView kRowPlayerRankingSectionHeader = rootView.findViewById(id);
      if (kRowPlayerRankingSectionHeader == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_section_header_icons;
      LinearLayout kRowPlayerRankingSectionHeaderIcons = rootView.findViewById(id);
      if (kRowPlayerRankingSectionHeaderIcons == null) {
        break missingId;
      }

      return new KRowPlayerRankingSectionHeaderBinding((LinearLayout) rootView,
          kRowPlayerRankingSectionHeader, kRowPlayerRankingSectionHeaderIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
