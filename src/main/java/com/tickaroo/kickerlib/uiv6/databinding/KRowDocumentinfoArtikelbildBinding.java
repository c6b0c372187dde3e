/*
 * Binds the k_row_documentinfo_artikelbild layout, a FrameLayout root holding an image, a text
 * view and a LinearLayout text container. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind looks up the three children, uses the root cast to
 * FrameLayout for kRowDocumentinfoArtikelbildRoot, and builds the binding only when every lookup
 * succeeds, otherwise it throws naming the absent view.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentinfoArtikelbildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kRowDocumentinfoArtikelbildImage;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout kRowDocumentinfoArtikelbildRoot;

  @NonNull
  public final TextView kRowDocumentinfoArtikelbildText;

  @NonNull
  public final LinearLayout kRowDocumentinfoArtikelbildTextContainer;

  private KRowDocumentinfoArtikelbildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView kRowDocumentinfoArtikelbildImage,
      @NonNull FrameLayout kRowDocumentinfoArtikelbildRoot,
      @NonNull TextView kRowDocumentinfoArtikelbildText,
      @NonNull LinearLayout kRowDocumentinfoArtikelbildTextContainer) {
    this.rootView = rootView;
    this.kRowDocumentinfoArtikelbildImage = kRowDocumentinfoArtikelbildImage;
    this.kRowDocumentinfoArtikelbildRoot = kRowDocumentinfoArtikelbildRoot;
    this.kRowDocumentinfoArtikelbildText = kRowDocumentinfoArtikelbildText;
    this.kRowDocumentinfoArtikelbildTextContainer = kRowDocumentinfoArtikelbildTextContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoArtikelbildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoArtikelbildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; when attachToParent is true the row is
    // added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.k_row_documentinfo_artikelbild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoArtikelbildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the ID of the view not found; for example, if
    // the text container is absent, the image and text are found and id ends as
    // R.id.k_row_documentinfo_artikelbild_text_container.
    missingId: {
      id = R.id.k_row_documentinfo_artikelbild_image;
      ImageView kRowDocumentinfoArtikelbildImage = rootView.findViewById(id);
      if (kRowDocumentinfoArtikelbildImage == null) {
        break missingId;
      }

      // Placed between lookups but does not touch id, so an error reported after it still names
      // the last ID searched for.
      FrameLayout kRowDocumentinfoArtikelbildRoot = (FrameLayout) rootView;

      id = R.id.k_row_documentinfo_artikelbild_text;
      TextView kRowDocumentinfoArtikelbildText = rootView.findViewById(id);
      if (kRowDocumentinfoArtikelbildText == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_artikelbild_text_container;
      LinearLayout kRowDocumentinfoArtikelbildTextContainer = rootView.findViewById(id);
      if (kRowDocumentinfoArtikelbildTextContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView is passed both as root and as
      // kRowDocumentinfoArtikelbildRoot.
      return new KRowDocumentinfoArtikelbildBinding((FrameLayout) rootView,
          kRowDocumentinfoArtikelbildImage, kRowDocumentinfoArtikelbildRoot,
          kRowDocumentinfoArtikelbildText, kRowDocumentinfoArtikelbildTextContainer);
    }
    // Converts the failing ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
