/*
 * Binds the k_row_documentinfo_comments_section layout, a FrameLayout root around one TextView
 * held as kRowDocumentinfoSectionTitle. The inflate overloads create and optionally attach the
 * row, then hand it to bind, which finds that TextView by ID and builds the binding, or throws
 * naming the ID when it is absent.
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

public final class KRowDocumentinfoCommentsSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the lookup of R.id.k_row_documentinfo_section_title, not from an ID named after this
   * class's layout.
   */
  @NonNull
  public final TextView kRowDocumentinfoSectionTitle;

  private KRowDocumentinfoCommentsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView kRowDocumentinfoSectionTitle) {
    this.rootView = rootView;
    this.kRowDocumentinfoSectionTitle = kRowDocumentinfoSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoCommentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoCommentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the row itself; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.k_row_documentinfo_comments_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoCommentsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break leaves id at R.id.k_row_documentinfo_section_title, and
      // the error path reports that name.
      id = R.id.k_row_documentinfo_section_title;
      TextView kRowDocumentinfoSectionTitle = rootView.findViewById(id);
      if (kRowDocumentinfoSectionTitle == null) {
        break missingId;
      }

      // Reached only when the title TextView was found under rootView.
      return new KRowDocumentinfoCommentsSectionBinding((FrameLayout) rootView,
          kRowDocumentinfoSectionTitle);
    }
    // Resolves the failing ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
