/*
 * Wraps the row layout k_row_documentinfo_header, whose root is a FrameLayout, and exposes its one
 * TextView as a typed field. Callers can inflate the layout through either inflate overload, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks the child up by
 * id and fails at once if it is absent.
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

public final class KRowDocumentinfoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kRowDocumentinfoHeader;

  private KRowDocumentinfoHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView kRowDocumentinfoHeader) {
    this.rootView = rootView;
    this.kRowDocumentinfoHeader = kRowDocumentinfoHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the returned root is the layout's own
    // root, and it is attached manually afterwards; parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.k_row_documentinfo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_row_documentinfoHeader;
      TextView kRowDocumentinfoHeader = rootView.findViewById(id);
      if (kRowDocumentinfoHeader == null) {
        break missingId;
      }

      return new KRowDocumentinfoHeaderBinding((FrameLayout) rootView, kRowDocumentinfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
