/*
 * Gives typed access to four content views of the k_row_document_big layout: two headline text
 * views, an image and a teaser text view. The inflate overloads create the layout and send the
 * root through bind. bind resolves each child by id in declaration order and either returns the
 * binding or throws a NullPointerException that names the missing id. The root itself must be a
 * ConstraintLayout.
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

public final class KRowDocumentBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowDocumentBigHeadlineFirst;

  @NonNull
  public final TextView kRowDocumentBigHeadlineSecond;

  @NonNull
  public final ImageView kRowDocumentBigImage;

  @NonNull
  public final TextView kRowDocumentBigTeaser;

  private KRowDocumentBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowDocumentBigHeadlineFirst,
      @NonNull TextView kRowDocumentBigHeadlineSecond, @NonNull ImageView kRowDocumentBigImage,
      @NonNull TextView kRowDocumentBigTeaser) {
    this.rootView = rootView;
    this.kRowDocumentBigHeadlineFirst = kRowDocumentBigHeadlineFirst;
    this.kRowDocumentBigHeadlineSecond = kRowDocumentBigHeadlineSecond;
    this.kRowDocumentBigImage = kRowDocumentBigImage;
    this.kRowDocumentBigTeaser = kRowDocumentBigTeaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. If attaching is requested, addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.k_row_document_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.k_row_document_big_headline_first;
      // The found view is cast to TextView on assignment, so another widget type under this id
      // throws ClassCastException rather than reaching the missing-id path.
      TextView kRowDocumentBigHeadlineFirst = rootView.findViewById(id);
      if (kRowDocumentBigHeadlineFirst == null) {
        break missingId;
      }

      id = R.id.k_row_document_big_headline_second;
      TextView kRowDocumentBigHeadlineSecond = rootView.findViewById(id);
      if (kRowDocumentBigHeadlineSecond == null) {
        break missingId;
      }

      id = R.id.k_row_document_big_image;
      ImageView kRowDocumentBigImage = rootView.findViewById(id);
      if (kRowDocumentBigImage == null) {
        break missingId;
      }

      id = R.id.k_row_document_big_teaser;
      TextView kRowDocumentBigTeaser = rootView.findViewById(id);
      if (kRowDocumentBigTeaser == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type only surfaces when every
      // child exists.
      return new KRowDocumentBigBinding((ConstraintLayout) rootView, kRowDocumentBigHeadlineFirst,
          kRowDocumentBigHeadlineSecond, kRowDocumentBigImage, kRowDocumentBigTeaser);
    }
    // For example, if the image is absent, id still holds R.id.k_row_document_big_image when the
    // break fires. That name is reported even though both headlines were found, and the teaser is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
