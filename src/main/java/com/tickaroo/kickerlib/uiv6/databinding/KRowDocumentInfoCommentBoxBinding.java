/*
 * Inflates or wraps the k_row_document_info_comment_box layout, whose FrameLayout root must
 * contain a WebView under k_row_document_info_comment_box_webview. inflate delegates to bind,
 * which looks up that one child and throws a NullPointerException with its resource name when it
 * is absent. Otherwise bind stores the root and the WebView in final fields.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentInfoCommentBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView kRowDocumentInfoCommentBoxWebview;

  private KRowDocumentInfoCommentBoxBinding(@NonNull FrameLayout rootView,
      @NonNull WebView kRowDocumentInfoCommentBoxWebview) {
    this.rootView = rootView;
    this.kRowDocumentInfoCommentBoxWebview = kRowDocumentInfoCommentBoxWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentInfoCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentInfoCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so bind gets the inflated root. The parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_document_info_comment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentInfoCommentBoxBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.k_row_document_info_comment_box_webview;
      WebView kRowDocumentInfoCommentBoxWebview = rootView.findViewById(id);
      if (kRowDocumentInfoCommentBoxWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout. It runs after the
      // WebView lookup, so a missing WebView is reported first.
      return new KRowDocumentInfoCommentBoxBinding((FrameLayout) rootView,
          kRowDocumentInfoCommentBoxWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
