/*
 * Inflates or wraps the k_row_document_timeline layout, keeping its ConstraintLayout root and
 * seven children: two ImageViews, three plain Views and two TextViews. bind resolves them in a
 * fixed order: bullet point, bottom line, top line, divider, header, image, title. It leaves its
 * labelled block at the first lookup that returns null, so the thrown NullPointerException names
 * that id. With all seven found, the private constructor stores them in final fields that callers
 * read without further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowDocumentBulletPoint;

  /**
   * The two line fields and the divider are plain Views, so bind accepts any view type under those
   * ids.
   */
  @NonNull
  public final View kRowDocumentBulletPointBottomLine;

  @NonNull
  public final View kRowDocumentBulletPointTopLine;

  @NonNull
  public final View kRowDocumentDivider;

  @NonNull
  public final TextView kRowDocumentHeader;

  @NonNull
  public final ImageView kRowDocumentImage;

  @NonNull
  public final TextView kRowDocumentTitle;

  private KRowDocumentTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowDocumentBulletPoint,
      @NonNull View kRowDocumentBulletPointBottomLine,
      @NonNull View kRowDocumentBulletPointTopLine, @NonNull View kRowDocumentDivider,
      @NonNull TextView kRowDocumentHeader, @NonNull ImageView kRowDocumentImage,
      @NonNull TextView kRowDocumentTitle) {
    this.rootView = rootView;
    this.kRowDocumentBulletPoint = kRowDocumentBulletPoint;
    this.kRowDocumentBulletPointBottomLine = kRowDocumentBulletPointBottomLine;
    this.kRowDocumentBulletPointTopLine = kRowDocumentBulletPointTopLine;
    this.kRowDocumentDivider = kRowDocumentDivider;
    this.kRowDocumentHeader = kRowDocumentHeader;
    this.kRowDocumentImage = kRowDocumentImage;
    this.kRowDocumentTitle = kRowDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept unattached so that the returned view is the row root bind expects. The
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.k_row_document_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentTimelineBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if the divider and the image are both absent, the first three lookups succeed and
    // id becomes k_row_document_divider. The break fires there, and the header and image are never
    // searched.
    missingId: {
      id = R.id.k_row_document_bullet_point;
      ImageView kRowDocumentBulletPoint = rootView.findViewById(id);
      if (kRowDocumentBulletPoint == null) {
        break missingId;
      }

      id = R.id.k_row_document_bullet_point_bottom_line;
      View kRowDocumentBulletPointBottomLine = rootView.findViewById(id);
      if (kRowDocumentBulletPointBottomLine == null) {
        break missingId;
      }

      id = R.id.k_row_document_bullet_point_top_line;
      View kRowDocumentBulletPointTopLine = rootView.findViewById(id);
      if (kRowDocumentBulletPointTopLine == null) {
        break missingId;
      }

      id = R.id.k_row_document_divider;
      View kRowDocumentDivider = rootView.findViewById(id);
      if (kRowDocumentDivider == null) {
        break missingId;
      }

      id = R.id.k_row_document_header;
      TextView kRowDocumentHeader = rootView.findViewById(id);
      if (kRowDocumentHeader == null) {
        break missingId;
      }

      id = R.id.k_row_document_image;
      ImageView kRowDocumentImage = rootView.findViewById(id);
      if (kRowDocumentImage == null) {
        break missingId;
      }

      id = R.id.k_row_document_title;
      TextView kRowDocumentTitle = rootView.findViewById(id);
      if (kRowDocumentTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seven lookups, so a missing child is reported
      // before a wrong root type.
      return new KRowDocumentTimelineBinding((ConstraintLayout) rootView, kRowDocumentBulletPoint,
          kRowDocumentBulletPointBottomLine, kRowDocumentBulletPointTopLine, kRowDocumentDivider,
          kRowDocumentHeader, kRowDocumentImage, kRowDocumentTitle);
    }
    // getResourceName gives the full package:type/entry form of id for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
