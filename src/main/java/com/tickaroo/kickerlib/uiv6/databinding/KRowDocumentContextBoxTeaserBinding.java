/*
 * Binds the twelve child views of the k_row_document_context_box_teaser layout to public fields.
 * These are a block view, button and more texts, a line image, and two numbered sets of four image
 * views each, icons and players. Both inflate overloads end in bind, which also serves a root
 * inflated elsewhere. bind looks the children up one by one in a fixed order and throws, with that
 * id's resource name, at the first one it cannot find. Only after all twelve are found is the root
 * cast to ConstraintLayout and the binding built.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentContextBoxTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so bind accepts any widget under this id.
   */
  @NonNull
  public final View kRowDocumentContextBoxTeaserBlock;

  /**
   * The button is a MaterialTextView, like the more field. A plain TextView under this id fails
   * the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView kRowDocumentContextBoxTeaserButton;

  /**
   * Icons 1 to 4 are four separate fields with four separate ids. Nothing groups them, so code
   * that treats them as a row must set each one.
   */
  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserIcon1;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserIcon2;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserIcon3;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserIcon4;

  /**
   * The line is typed as ImageView, not AppCompatImageView like the icons and players, so any
   * ImageView subclass is accepted here.
   */
  @NonNull
  public final ImageView kRowDocumentContextBoxTeaserLine;

  @NonNull
  public final MaterialTextView kRowDocumentContextBoxTeaserMore;

  /**
   * Players 1 to 4 form a second set of four AppCompatImageView fields, each with its own id.
   */
  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserPlayer1;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserPlayer2;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserPlayer3;

  @NonNull
  public final AppCompatImageView kRowDocumentContextBoxTeaserPlayer4;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private KRowDocumentContextBoxTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowDocumentContextBoxTeaserBlock,
      @NonNull MaterialTextView kRowDocumentContextBoxTeaserButton,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserIcon1,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserIcon2,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserIcon3,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserIcon4,
      @NonNull ImageView kRowDocumentContextBoxTeaserLine,
      @NonNull MaterialTextView kRowDocumentContextBoxTeaserMore,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserPlayer1,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserPlayer2,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserPlayer3,
      @NonNull AppCompatImageView kRowDocumentContextBoxTeaserPlayer4) {
    this.rootView = rootView;
    this.kRowDocumentContextBoxTeaserBlock = kRowDocumentContextBoxTeaserBlock;
    this.kRowDocumentContextBoxTeaserButton = kRowDocumentContextBoxTeaserButton;
    this.kRowDocumentContextBoxTeaserIcon1 = kRowDocumentContextBoxTeaserIcon1;
    this.kRowDocumentContextBoxTeaserIcon2 = kRowDocumentContextBoxTeaserIcon2;
    this.kRowDocumentContextBoxTeaserIcon3 = kRowDocumentContextBoxTeaserIcon3;
    this.kRowDocumentContextBoxTeaserIcon4 = kRowDocumentContextBoxTeaserIcon4;
    this.kRowDocumentContextBoxTeaserLine = kRowDocumentContextBoxTeaserLine;
    this.kRowDocumentContextBoxTeaserMore = kRowDocumentContextBoxTeaserMore;
    this.kRowDocumentContextBoxTeaserPlayer1 = kRowDocumentContextBoxTeaserPlayer1;
    this.kRowDocumentContextBoxTeaserPlayer2 = kRowDocumentContextBoxTeaserPlayer2;
    this.kRowDocumentContextBoxTeaserPlayer3 = kRowDocumentContextBoxTeaserPlayer3;
    this.kRowDocumentContextBoxTeaserPlayer4 = kRowDocumentContextBoxTeaserPlayer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentContextBoxTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentContextBoxTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.k_row_document_context_box_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentContextBoxTeaserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.k_row_document_context_box_teaser_block;
      // The lookup order decides which id is reported when several are absent. The block is
      // checked first, so a layout missing both the block and the button reports only the block.
      View kRowDocumentContextBoxTeaserBlock = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserBlock == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_button;
      // The assignment casts to MaterialTextView, so a view of another type with this id throws
      // ClassCastException instead of taking the missing-id path.
      MaterialTextView kRowDocumentContextBoxTeaserButton = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserButton == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_icon1;
      // Each icon and player lookup casts to AppCompatImageView. An ordinary ImageView under one
      // of these ids fails that cast.
      AppCompatImageView kRowDocumentContextBoxTeaserIcon1 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserIcon1 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_icon2;
      AppCompatImageView kRowDocumentContextBoxTeaserIcon2 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserIcon2 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_icon3;
      AppCompatImageView kRowDocumentContextBoxTeaserIcon3 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserIcon3 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_icon4;
      AppCompatImageView kRowDocumentContextBoxTeaserIcon4 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserIcon4 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_line;
      // Here the cast is only to ImageView, so this check is looser than the icon and player
      // lookups around it.
      ImageView kRowDocumentContextBoxTeaserLine = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserLine == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_more;
      MaterialTextView kRowDocumentContextBoxTeaserMore = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserMore == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_player1;
      AppCompatImageView kRowDocumentContextBoxTeaserPlayer1 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserPlayer1 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_player2;
      AppCompatImageView kRowDocumentContextBoxTeaserPlayer2 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserPlayer2 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_player3;
      AppCompatImageView kRowDocumentContextBoxTeaserPlayer3 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserPlayer3 == null) {
        break missingId;
      }

      id = R.id.k_row_document_context_box_teaser_player4;
      AppCompatImageView kRowDocumentContextBoxTeaserPlayer4 = rootView.findViewById(id);
      if (kRowDocumentContextBoxTeaserPlayer4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is reported only when all
      // twelve children exist.
      return new KRowDocumentContextBoxTeaserBinding((ConstraintLayout) rootView,
          kRowDocumentContextBoxTeaserBlock, kRowDocumentContextBoxTeaserButton,
          kRowDocumentContextBoxTeaserIcon1, kRowDocumentContextBoxTeaserIcon2,
          kRowDocumentContextBoxTeaserIcon3, kRowDocumentContextBoxTeaserIcon4,
          kRowDocumentContextBoxTeaserLine, kRowDocumentContextBoxTeaserMore,
          kRowDocumentContextBoxTeaserPlayer1, kRowDocumentContextBoxTeaserPlayer2,
          kRowDocumentContextBoxTeaserPlayer3, kRowDocumentContextBoxTeaserPlayer4);
    }
    // For example, if icon3 is absent, id was last set to
    // R.id.k_row_document_context_box_teaser_icon3 before the break. That name goes into the
    // message, and the icon4, line, more and player lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
