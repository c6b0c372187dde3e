/*
 * Wraps a timeline-styled section header, a ConstraintLayout holding a Space, a bullet-point
 * image, a plain View below the bullet and the shared k_section_header TextView. inflate loads
 * R.layout.k_row_section_header_timeline and passes the root to bind. bind looks the four children
 * up in a fixed order and throws on the first one it does not find, so a constructed binding
 * always has all four. Keeping the TextView under the same ID as the other section header rows
 * lets the header text be set the same way on each of them.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowSectionHeaderTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space takes up room in the layout but draws nothing, so its use is through its size and
   * visibility.
   */
  @NonNull
  public final Space kRowSectionHeaderTimelineBottomSpace;

  @NonNull
  public final ImageView kRowSectionHeaderTimelineBulletPoint;

  /**
   * Typed as plain View; only View methods such as visibility or background are reachable without
   * a cast.
   */
  @NonNull
  public final View kRowSectionHeaderTimelineBulletPointBottomLine;

  @NonNull
  public final TextView kSectionHeader;

  /**
   * The constructor is private so that every instance comes from bind with all four children
   * verified; it stores them unchanged.
   */
  private KRowSectionHeaderTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space kRowSectionHeaderTimelineBottomSpace,
      @NonNull ImageView kRowSectionHeaderTimelineBulletPoint,
      @NonNull View kRowSectionHeaderTimelineBulletPointBottomLine,
      @NonNull TextView kSectionHeader) {
    this.rootView = rootView;
    this.kRowSectionHeaderTimelineBottomSpace = kRowSectionHeaderTimelineBottomSpace;
    this.kRowSectionHeaderTimelineBulletPoint = kRowSectionHeaderTimelineBulletPoint;
    this.kRowSectionHeaderTimelineBulletPointBottomLine = kRowSectionHeaderTimelineBulletPointBottomLine;
    this.kSectionHeader = kSectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSectionHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the root is added to it only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static KRowSectionHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Lookups run bottom space, bullet point, bottom line, then
   * header text, so if both the space and the header are absent, the space's ID is the one
   * reported.
   */
  @NonNull
  public static KRowSectionHeaderTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_row_section_header_timeline_bottom_space;
      Space kRowSectionHeaderTimelineBottomSpace = rootView.findViewById(id);
      if (kRowSectionHeaderTimelineBottomSpace == null) {
        break missingId;
      }

      id = R.id.k_row_section_header_timeline_bullet_point;
      ImageView kRowSectionHeaderTimelineBulletPoint = rootView.findViewById(id);
      if (kRowSectionHeaderTimelineBulletPoint == null) {
        break missingId;
      }

      id = R.id.k_row_section_header_timeline_bullet_point_bottom_line;
      View kRowSectionHeaderTimelineBulletPointBottomLine = rootView.findViewById(id);
      if (kRowSectionHeaderTimelineBulletPointBottomLine == null) {
        break missingId;
      }

      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new KRowSectionHeaderTimelineBinding((ConstraintLayout) rootView,
          kRowSectionHeaderTimelineBottomSpace, kRowSectionHeaderTimelineBulletPoint,
          kRowSectionHeaderTimelineBulletPointBottomLine, kSectionHeader);
    }
    // Resolves the ID of the first missing child to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
