/*
 * Binds the k_row_mein_kicker_header layout, a ConstraintLayout root with ten required children.
 * These are six ImageViews, a plain View, a ConstraintLayout Group, two Space views and an
 * AppCompatTextView. inflate builds the tree detached, attaches it only when asked, and ends in
 * bind. bind looks up the ten IDs in declaration order and throws a NullPointerException naming
 * the first one that is absent, so no partially bound header is ever returned.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowMeinKickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowMeinKickerHeaderHexagon;

  @NonNull
  public final ImageView kRowMeinKickerHeaderHexagonStroke;

  @NonNull
  public final ImageView kRowMeinKickerHeaderIcon;

  @NonNull
  public final ImageView kRowMeinKickerHeaderLogo;

  /**
   * This child is typed only as View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View kRowMeinKickerHeaderLogoBackground;

  @NonNull
  public final ImageView kRowMeinKickerHeaderLogoBackgroundDark;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * field's visibility shows or hides all of them together.
   */
  @NonNull
  public final Group kRowMeinKickerHeaderLogoBackgroundGroup;

  /**
   * Space views take up room but draw nothing; bind still requires them, so removing one from the
   * layout makes binding fail.
   */
  @NonNull
  public final Space kRowMeinKickerHeaderSpacer;

  /**
   * The title is typed as AppCompatTextView, so the view behind this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView kRowMeinKickerHeaderTitle;

  @NonNull
  public final Space kRowMeinKickerHeaderTitleSpacer;

  private KRowMeinKickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowMeinKickerHeaderHexagon,
      @NonNull ImageView kRowMeinKickerHeaderHexagonStroke,
      @NonNull ImageView kRowMeinKickerHeaderIcon, @NonNull ImageView kRowMeinKickerHeaderLogo,
      @NonNull View kRowMeinKickerHeaderLogoBackground,
      @NonNull ImageView kRowMeinKickerHeaderLogoBackgroundDark,
      @NonNull Group kRowMeinKickerHeaderLogoBackgroundGroup, @NonNull Space kRowMeinKickerHeaderSpacer,
      @NonNull AppCompatTextView kRowMeinKickerHeaderTitle,
      @NonNull Space kRowMeinKickerHeaderTitleSpacer) {
    this.rootView = rootView;
    this.kRowMeinKickerHeaderHexagon = kRowMeinKickerHeaderHexagon;
    this.kRowMeinKickerHeaderHexagonStroke = kRowMeinKickerHeaderHexagonStroke;
    this.kRowMeinKickerHeaderIcon = kRowMeinKickerHeaderIcon;
    this.kRowMeinKickerHeaderLogo = kRowMeinKickerHeaderLogo;
    this.kRowMeinKickerHeaderLogoBackground = kRowMeinKickerHeaderLogoBackground;
    this.kRowMeinKickerHeaderLogoBackgroundDark = kRowMeinKickerHeaderLogoBackgroundDark;
    this.kRowMeinKickerHeaderLogoBackgroundGroup = kRowMeinKickerHeaderLogoBackgroundGroup;
    this.kRowMeinKickerHeaderSpacer = kRowMeinKickerHeaderSpacer;
    this.kRowMeinKickerHeaderTitle = kRowMeinKickerHeaderTitle;
    this.kRowMeinKickerHeaderTitleSpacer = kRowMeinKickerHeaderTitleSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMeinKickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMeinKickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the add happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.k_row_mein_kicker_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMeinKickerHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    int id;
    // Any failed lookup in this block jumps to the single error path after it, which skips all
    // later lookups.
    missingId: {
      id = R.id.k_row_mein_kicker_header_hexagon;
      ImageView kRowMeinKickerHeaderHexagon = rootView.findViewById(id);
      if (kRowMeinKickerHeaderHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_hexagon_stroke;
      ImageView kRowMeinKickerHeaderHexagonStroke = rootView.findViewById(id);
      if (kRowMeinKickerHeaderHexagonStroke == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_icon;
      ImageView kRowMeinKickerHeaderIcon = rootView.findViewById(id);
      if (kRowMeinKickerHeaderIcon == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_logo;
      ImageView kRowMeinKickerHeaderLogo = rootView.findViewById(id);
      if (kRowMeinKickerHeaderLogo == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_logo_background;
      View kRowMeinKickerHeaderLogoBackground = rootView.findViewById(id);
      if (kRowMeinKickerHeaderLogoBackground == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_logo_background_dark;
      ImageView kRowMeinKickerHeaderLogoBackgroundDark = rootView.findViewById(id);
      if (kRowMeinKickerHeaderLogoBackgroundDark == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_logo_background_group;
      // The Group is found through findViewById like the other children, because Group is a View
      // subclass; a view of another class under this ID throws ClassCastException.
      Group kRowMeinKickerHeaderLogoBackgroundGroup = rootView.findViewById(id);
      if (kRowMeinKickerHeaderLogoBackgroundGroup == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_spacer;
      // The two Space lookups follow the same rule, and a missing spacer ends the chain here even
      // when the title exists.
      Space kRowMeinKickerHeaderSpacer = rootView.findViewById(id);
      if (kRowMeinKickerHeaderSpacer == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_title;
      AppCompatTextView kRowMeinKickerHeaderTitle = rootView.findViewById(id);
      if (kRowMeinKickerHeaderTitle == null) {
        break missingId;
      }

      id = R.id.k_row_mein_kicker_header_title_spacer;
      Space kRowMeinKickerHeaderTitleSpacer = rootView.findViewById(id);
      if (kRowMeinKickerHeaderTitleSpacer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all ten lookups have succeeded.
      return new KRowMeinKickerHeaderBinding((ConstraintLayout) rootView,
          kRowMeinKickerHeaderHexagon, kRowMeinKickerHeaderHexagonStroke, kRowMeinKickerHeaderIcon,
          kRowMeinKickerHeaderLogo, kRowMeinKickerHeaderLogoBackground,
          kRowMeinKickerHeaderLogoBackgroundDark, kRowMeinKickerHeaderLogoBackgroundGroup,
          kRowMeinKickerHeaderSpacer, kRowMeinKickerHeaderTitle, kRowMeinKickerHeaderTitleSpacer);
    }
    // The stored ID is resolved to its resource name so that the exception message identifies
    // which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
