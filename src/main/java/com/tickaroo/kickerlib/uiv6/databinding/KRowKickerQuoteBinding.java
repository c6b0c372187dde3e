/*
 * Wraps one inflated quote row and exposes its eight child views as typed final fields, so callers
 * need no lookups of their own. Either inflate builds the view tree from the layout resource and
 * hands its root to bind, or a caller passes an existing root to bind directly. bind finds every
 * child by id, and only then does the private constructor store them. A missing child stops
 * construction with a NullPointerException naming that id, so every public field of a returned
 * instance is non-null.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowKickerQuoteBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. It is cast from the view passed to bind, so it is the
   * same object the caller supplied or inflated.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kRowKickerQuoteAnniversary;

  @NonNull
  public final MaterialTextView kRowKickerQuoteAuthor;

  @NonNull
  public final AppCompatImageView kRowKickerQuoteAuthorImage;

  @NonNull
  public final MaterialTextView kRowKickerQuoteAuthorSubtitle;

  @NonNull
  public final AppCompatImageView kRowKickerQuoteBackground;

  @NonNull
  public final MaterialTextView kRowKickerQuoteCredit;

  @NonNull
  public final MaterialTextView kRowKickerQuoteText;

  @NonNull
  public final MaterialTextView kRowKickerQuoteTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private KRowKickerQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kRowKickerQuoteAnniversary,
      @NonNull MaterialTextView kRowKickerQuoteAuthor,
      @NonNull AppCompatImageView kRowKickerQuoteAuthorImage,
      @NonNull MaterialTextView kRowKickerQuoteAuthorSubtitle,
      @NonNull AppCompatImageView kRowKickerQuoteBackground,
      @NonNull MaterialTextView kRowKickerQuoteCredit,
      @NonNull MaterialTextView kRowKickerQuoteText,
      @NonNull MaterialTextView kRowKickerQuoteTitle) {
    this.rootView = rootView;
    this.kRowKickerQuoteAnniversary = kRowKickerQuoteAnniversary;
    this.kRowKickerQuoteAuthor = kRowKickerQuoteAuthor;
    this.kRowKickerQuoteAuthorImage = kRowKickerQuoteAuthorImage;
    this.kRowKickerQuoteAuthorSubtitle = kRowKickerQuoteAuthorSubtitle;
    this.kRowKickerQuoteBackground = kRowKickerQuoteBackground;
    this.kRowKickerQuoteCredit = kRowKickerQuoteCredit;
    this.kRowKickerQuoteText = kRowKickerQuoteText;
    this.kRowKickerQuoteTitle = kRowKickerQuoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowKickerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowKickerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies the root's layout
    // params, and attaching is done by the addView below. That way the inflater returns this row's
    // own root instead of the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.k_row_kicker_quote, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowKickerQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order of the fields. For example, if both the author and the title
    // views are absent, the author check runs first and the exception names the author id.
    missingId: {
      id = R.id.k_row_kicker_quote_anniversary;
      AppCompatImageView kRowKickerQuoteAnniversary = rootView.findViewById(id);
      if (kRowKickerQuoteAnniversary == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_author;
      MaterialTextView kRowKickerQuoteAuthor = rootView.findViewById(id);
      if (kRowKickerQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_author_image;
      AppCompatImageView kRowKickerQuoteAuthorImage = rootView.findViewById(id);
      if (kRowKickerQuoteAuthorImage == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_author_subtitle;
      MaterialTextView kRowKickerQuoteAuthorSubtitle = rootView.findViewById(id);
      if (kRowKickerQuoteAuthorSubtitle == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_background;
      AppCompatImageView kRowKickerQuoteBackground = rootView.findViewById(id);
      if (kRowKickerQuoteBackground == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_credit;
      MaterialTextView kRowKickerQuoteCredit = rootView.findViewById(id);
      if (kRowKickerQuoteCredit == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_text;
      MaterialTextView kRowKickerQuoteText = rootView.findViewById(id);
      if (kRowKickerQuoteText == null) {
        break missingId;
      }

      id = R.id.k_row_kicker_quote_title;
      MaterialTextView kRowKickerQuoteTitle = rootView.findViewById(id);
      if (kRowKickerQuoteTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // ends in a ClassCastException, even after all eight lookups have succeeded.
      return new KRowKickerQuoteBinding((ConstraintLayout) rootView, kRowKickerQuoteAnniversary,
          kRowKickerQuoteAuthor, kRowKickerQuoteAuthorImage, kRowKickerQuoteAuthorSubtitle,
          kRowKickerQuoteBackground, kRowKickerQuoteCredit, kRowKickerQuoteText, kRowKickerQuoteTitle);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
