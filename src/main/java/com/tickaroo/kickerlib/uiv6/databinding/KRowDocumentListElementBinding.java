/*
 * Inflates or wraps the k_row_document_list_element layout and keeps its FrameLayout root plus
 * three children: a plain View background, an ImageView and a TextView. bind resolves them in a
 * fixed order: background, then hexagon, then label. The first child not found aborts with a
 * NullPointerException naming its id. When all three exist they go to the private constructor, and
 * the instance only hands them out afterwards.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentListElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View kRowDocumentListElementBackground;

  @NonNull
  public final ImageView kRowDocumentListElementHexagon;

  @NonNull
  public final TextView kRowDocumentListElementLabel;

  private KRowDocumentListElementBinding(@NonNull FrameLayout rootView,
      @NonNull View kRowDocumentListElementBackground,
      @NonNull ImageView kRowDocumentListElementHexagon,
      @NonNull TextView kRowDocumentListElementLabel) {
    this.rootView = rootView;
    this.kRowDocumentListElementBackground = kRowDocumentListElementBackground;
    this.kRowDocumentListElementHexagon = kRowDocumentListElementHexagon;
    this.kRowDocumentListElementLabel = kRowDocumentListElementLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the root. Attaching, when requested,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_document_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentListElementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // If both hexagon and label are missing, the break after the hexagon lookup fires first, so
    // the message names only k_row_document_list_element_hexagon.
    missingId: {
      id = R.id.k_row_document_list_element_background;
      View kRowDocumentListElementBackground = rootView.findViewById(id);
      if (kRowDocumentListElementBackground == null) {
        break missingId;
      }

      id = R.id.k_row_document_list_element_hexagon;
      ImageView kRowDocumentListElementHexagon = rootView.findViewById(id);
      if (kRowDocumentListElementHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_document_list_element_label;
      TextView kRowDocumentListElementLabel = rootView.findViewById(id);
      if (kRowDocumentListElementLabel == null) {
        break missingId;
      }

      return new KRowDocumentListElementBinding((FrameLayout) rootView,
          kRowDocumentListElementBackground, kRowDocumentListElementHexagon,
          kRowDocumentListElementLabel);
    }
    // id holds the failed lookup because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
