/*
 * Binds the k_row_document_without_image layout, whose root is a LinearLayout, to fields for two
 * headline TextViews and a teaser TextView. The inflate overloads create the row, optionally add
 * it to a parent, and pass the root to bind. bind checks the three children in order and either
 * returns a fully filled binding or throws naming the first one not found.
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
 * All fields are final and set once in the private constructor, so a binding always points at the
 * same three text views and root.
 */
public final class KRowDocumentWithoutImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowDocumentWithoutImageHeadlineFirst;

  @NonNull
  public final TextView kRowDocumentWithoutImageHeadlineSecond;

  @NonNull
  public final TextView kRowDocumentWithoutImageTeaser;

  private KRowDocumentWithoutImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowDocumentWithoutImageHeadlineFirst,
      @NonNull TextView kRowDocumentWithoutImageHeadlineSecond,
      @NonNull TextView kRowDocumentWithoutImageTeaser) {
    this.rootView = rootView;
    this.kRowDocumentWithoutImageHeadlineFirst = kRowDocumentWithoutImageHeadlineFirst;
    this.kRowDocumentWithoutImageHeadlineSecond = kRowDocumentWithoutImageHeadlineSecond;
    this.kRowDocumentWithoutImageTeaser = kRowDocumentWithoutImageTeaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately so the returned
    // binding wraps the row, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_document_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentWithoutImageBinding bind(@NonNull View rootView) {
    int id;
    // Jumps here on the first absent child, with id left at that child's ID: if only the teaser is
    // absent, both headlines are found first and id ends as
    // R.id.k_row_document_without_image_teaser.
    missingId: {
      id = R.id.k_row_document_without_image_headline_first;
      TextView kRowDocumentWithoutImageHeadlineFirst = rootView.findViewById(id);
      if (kRowDocumentWithoutImageHeadlineFirst == null) {
        break missingId;
      }

      id = R.id.k_row_document_without_image_headline_second;
      TextView kRowDocumentWithoutImageHeadlineSecond = rootView.findViewById(id);
      if (kRowDocumentWithoutImageHeadlineSecond == null) {
        break missingId;
      }

      id = R.id.k_row_document_without_image_teaser;
      TextView kRowDocumentWithoutImageTeaser = rootView.findViewById(id);
      if (kRowDocumentWithoutImageTeaser == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found under rootView.
      return new KRowDocumentWithoutImageBinding((LinearLayout) rootView,
          kRowDocumentWithoutImageHeadlineFirst, kRowDocumentWithoutImageHeadlineSecond,
          kRowDocumentWithoutImageTeaser);
    }
    // The resource name makes the exception identify which required view the inflated layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
