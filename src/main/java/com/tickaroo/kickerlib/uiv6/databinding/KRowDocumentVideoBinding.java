/*
 * Binds the k_row_document_video layout to typed fields: a header, an image, a title and a nested
 * KVideoBarBinding for the video bar child. The inflate overloads inflate the layout, optionally
 * attach it, and delegate to bind. bind looks up each child in a fixed order and builds the
 * binding only when all four are present, otherwise it throws.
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

public final class KRowDocumentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowDocumentHeader;

  @NonNull
  public final ImageView kRowDocumentImage;

  @NonNull
  public final TextView kRowDocumentTitle;

  /**
   * Holds the video bar as a nested binding, so its inner views are reached through this field
   * rather than by further lookups.
   */
  @NonNull
  public final KVideoBarBinding kRowDocumentVideoVideobar;

  private KRowDocumentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowDocumentHeader, @NonNull ImageView kRowDocumentImage,
      @NonNull TextView kRowDocumentTitle, @NonNull KVideoBarBinding kRowDocumentVideoVideobar) {
    this.rootView = rootView;
    this.kRowDocumentHeader = kRowDocumentHeader;
    this.kRowDocumentImage = kRowDocumentImage;
    this.kRowDocumentTitle = kRowDocumentTitle;
    this.kRowDocumentVideoVideobar = kRowDocumentVideoVideobar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching keeps the returned view the row itself; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k_row_document_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view; for example, if the image is
    // absent, the break leaves id at R.id.k_row_document_image and later lookups are skipped.
    missingId: {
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

      id = R.id.k_row_document_video_videobar;
      View kRowDocumentVideoVideobar = rootView.findViewById(id);
      if (kRowDocumentVideoVideobar == null) {
        break missingId;
      }
      // Runs only after the video bar view was found; anything the nested bind throws propagates
      // straight out of this method.
      KVideoBarBinding binding_kRowDocumentVideoVideobar = KVideoBarBinding.bind(kRowDocumentVideoVideobar);

      return new KRowDocumentVideoBinding((ConstraintLayout) rootView, kRowDocumentHeader,
          kRowDocumentImage, kRowDocumentTitle, binding_kRowDocumentVideoVideobar);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
