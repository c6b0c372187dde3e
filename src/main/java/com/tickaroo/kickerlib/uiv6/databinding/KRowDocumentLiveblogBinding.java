/*
 * Inflates or wraps the k_row_document_liveblog layout and exposes a nested
 * KRowHeaderLiveblogBinding for its header, plus an image and two text views. bind finds the
 * header view by id and hands it to KRowHeaderLiveblogBinding.bind. It then looks up the image,
 * text and title in turn. The first id not found ends the labelled block and is reported through a
 * NullPointerException. Otherwise the LinearLayout root and the four resolved members are kept in
 * final fields.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentLiveblogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object built from the view found under k_row_document_liveblog_header, rather
   * than that view itself.
   */
  @NonNull
  public final KRowHeaderLiveblogBinding kRowDocumentLiveblogHeader;

  @NonNull
  public final ImageView kRowDocumentLiveblogImage;

  @NonNull
  public final TextView kRowDocumentLiveblogText;

  @NonNull
  public final TextView kRowDocumentLiveblogTitle;

  private KRowDocumentLiveblogBinding(@NonNull LinearLayout rootView,
      @NonNull KRowHeaderLiveblogBinding kRowDocumentLiveblogHeader,
      @NonNull ImageView kRowDocumentLiveblogImage, @NonNull TextView kRowDocumentLiveblogText,
      @NonNull TextView kRowDocumentLiveblogTitle) {
    this.rootView = rootView;
    this.kRowDocumentLiveblogHeader = kRowDocumentLiveblogHeader;
    this.kRowDocumentLiveblogImage = kRowDocumentLiveblogImage;
    this.kRowDocumentLiveblogText = kRowDocumentLiveblogText;
    this.kRowDocumentLiveblogTitle = kRowDocumentLiveblogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentLiveblogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentLiveblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_document_liveblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentLiveblogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.k_row_document_liveblog_header;
      // Kept as a plain View, since this method only passes it on to the nested bind.
      View kRowDocumentLiveblogHeader = rootView.findViewById(id);
      if (kRowDocumentLiveblogHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, before the image, text and
      // title lookups run. It is not turned into this method's missing-id message.
      KRowHeaderLiveblogBinding binding_kRowDocumentLiveblogHeader = KRowHeaderLiveblogBinding.bind(kRowDocumentLiveblogHeader);

      id = R.id.k_row_document_liveblog_image;
      ImageView kRowDocumentLiveblogImage = rootView.findViewById(id);
      if (kRowDocumentLiveblogImage == null) {
        break missingId;
      }

      id = R.id.k_row_document_liveblog_text;
      TextView kRowDocumentLiveblogText = rootView.findViewById(id);
      if (kRowDocumentLiveblogText == null) {
        break missingId;
      }

      id = R.id.k_row_document_liveblog_title;
      TextView kRowDocumentLiveblogTitle = rootView.findViewById(id);
      if (kRowDocumentLiveblogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four members have been resolved.
      return new KRowDocumentLiveblogBinding((LinearLayout) rootView,
          binding_kRowDocumentLiveblogHeader, kRowDocumentLiveblogImage, kRowDocumentLiveblogText,
          kRowDocumentLiveblogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
