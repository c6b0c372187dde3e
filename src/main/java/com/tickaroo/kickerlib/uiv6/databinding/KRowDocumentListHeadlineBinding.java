/*
 * Inflates or wraps the k_row_document_list_headline layout, keeping its FrameLayout root, a
 * background View and a TextView. bind looks up the background first and the text second. It
 * throws a NullPointerException with the resource name of the first id not found, and otherwise
 * builds the immutable holder through the private constructor.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentListHeadlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View kRowDocumentListHeadlineBackground;

  @NonNull
  public final TextView kRowDocumentListHeadlineText;

  private KRowDocumentListHeadlineBinding(@NonNull FrameLayout rootView,
      @NonNull View kRowDocumentListHeadlineBackground,
      @NonNull TextView kRowDocumentListHeadlineText) {
    this.rootView = rootView;
    this.kRowDocumentListHeadlineBackground = kRowDocumentListHeadlineBackground;
    this.kRowDocumentListHeadlineText = kRowDocumentListHeadlineText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentListHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentListHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the root and not the parent. addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.k_row_document_list_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentListHeadlineBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.k_row_document_list_headline_background;
      View kRowDocumentListHeadlineBackground = rootView.findViewById(id);
      if (kRowDocumentListHeadlineBackground == null) {
        break missingId;
      }

      id = R.id.k_row_document_list_headline_text;
      TextView kRowDocumentListHeadlineText = rootView.findViewById(id);
      if (kRowDocumentListHeadlineText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type shows up
      // as a ClassCastException rather than a missing-id error.
      return new KRowDocumentListHeadlineBinding((FrameLayout) rootView,
          kRowDocumentListHeadlineBackground, kRowDocumentListHeadlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
