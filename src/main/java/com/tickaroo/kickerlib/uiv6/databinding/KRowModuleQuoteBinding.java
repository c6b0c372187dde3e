/*
 * Binds a quote row in a ConstraintLayout root: five MaterialTextViews for author, credit,
 * subtitle, text and title, a HexagonMaskView image and a plain logo ImageView. The two inflate
 * methods load the layout and pass its root to bind. bind resolves the seven children by id in
 * alphabetical field order and builds the instance only when every one is found. A layout edit
 * that drops or renames any of these ids makes bind throw a NullPointerException naming the first
 * absent id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.HexagonMaskView;

public final class KRowModuleQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowModuleQuoteAuthor;

  @NonNull
  public final MaterialTextView kRowModuleQuoteCredit;

  /**
   * The layout must declare a HexagonMaskView for this id, or bind fails with ClassCastException
   * rather than a missing-id error.
   */
  @NonNull
  public final HexagonMaskView kRowModuleQuoteImage;

  @NonNull
  public final ImageView kRowModuleQuoteLogo;

  @NonNull
  public final MaterialTextView kRowModuleQuoteSubtitle;

  @NonNull
  public final MaterialTextView kRowModuleQuoteText;

  @NonNull
  public final MaterialTextView kRowModuleQuoteTitle;

  private KRowModuleQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowModuleQuoteAuthor,
      @NonNull MaterialTextView kRowModuleQuoteCredit,
      @NonNull HexagonMaskView kRowModuleQuoteImage, @NonNull ImageView kRowModuleQuoteLogo,
      @NonNull MaterialTextView kRowModuleQuoteSubtitle,
      @NonNull MaterialTextView kRowModuleQuoteText,
      @NonNull MaterialTextView kRowModuleQuoteTitle) {
    this.rootView = rootView;
    this.kRowModuleQuoteAuthor = kRowModuleQuoteAuthor;
    this.kRowModuleQuoteCredit = kRowModuleQuoteCredit;
    this.kRowModuleQuoteImage = kRowModuleQuoteImage;
    this.kRowModuleQuoteLogo = kRowModuleQuoteLogo;
    this.kRowModuleQuoteSubtitle = kRowModuleQuoteSubtitle;
    this.kRowModuleQuoteText = kRowModuleQuoteText;
    this.kRowModuleQuoteTitle = kRowModuleQuoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowModuleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are not turned into layout params
    // against any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowModuleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, then added with addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.k_row_module_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowModuleQuoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view that was
    // null.
    missingId: {
      id = R.id.k_row_module_quote_author;
      MaterialTextView kRowModuleQuoteAuthor = rootView.findViewById(id);
      if (kRowModuleQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.k_row_module_quote_credit;
      MaterialTextView kRowModuleQuoteCredit = rootView.findViewById(id);
      if (kRowModuleQuoteCredit == null) {
        break missingId;
      }

      // This lookup comes before the logo, so if both image and logo are absent the image id is
      // reported.
      id = R.id.k_row_module_quote_image;
      HexagonMaskView kRowModuleQuoteImage = rootView.findViewById(id);
      if (kRowModuleQuoteImage == null) {
        break missingId;
      }

      id = R.id.k_row_module_quote_logo;
      ImageView kRowModuleQuoteLogo = rootView.findViewById(id);
      if (kRowModuleQuoteLogo == null) {
        break missingId;
      }

      id = R.id.k_row_module_quote_subtitle;
      MaterialTextView kRowModuleQuoteSubtitle = rootView.findViewById(id);
      if (kRowModuleQuoteSubtitle == null) {
        break missingId;
      }

      id = R.id.k_row_module_quote_text;
      MaterialTextView kRowModuleQuoteText = rootView.findViewById(id);
      if (kRowModuleQuoteText == null) {
        break missingId;
      }

      id = R.id.k_row_module_quote_title;
      MaterialTextView kRowModuleQuoteTitle = rootView.findViewById(id);
      if (kRowModuleQuoteTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new KRowModuleQuoteBinding((ConstraintLayout) rootView, kRowModuleQuoteAuthor,
          kRowModuleQuoteCredit, kRowModuleQuoteImage, kRowModuleQuoteLogo, kRowModuleQuoteSubtitle,
          kRowModuleQuoteText, kRowModuleQuoteTitle);
    }
    // getResourceName maps id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
