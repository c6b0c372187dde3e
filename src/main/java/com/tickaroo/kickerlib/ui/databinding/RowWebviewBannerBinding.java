/*
 * Holds typed references to a WebView and a ContentLoadingProgressBar inside the FrameLayout root
 * of the row_webview_banner layout. inflate builds the tree, optionally adds it to a parent, and
 * calls bind. bind looks both views up by id, webView first, and throws with the resource name of
 * the first one absent.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowWebviewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ContentLoadingProgressBar webViewLoadingSpinner;

  private RowWebviewBannerBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ContentLoadingProgressBar webViewLoadingSpinner) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewLoadingSpinner = webViewLoadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWebviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWebviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind expects.
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_webview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWebviewBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When both views are missing, id still names webView at the break, so the error reports
    // webView and not the spinner.
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLoadingSpinner;
      ContentLoadingProgressBar webViewLoadingSpinner = rootView.findViewById(id);
      if (webViewLoadingSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; other types throw ClassCastException.
      return new RowWebviewBannerBinding((FrameLayout) rootView, webView, webViewLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
