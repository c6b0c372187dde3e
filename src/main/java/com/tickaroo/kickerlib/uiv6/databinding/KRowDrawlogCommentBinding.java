/*
 * Inflates or binds the drawlog comment row and exposes a vertical guideline, a logo image view
 * and minute, text and title text views. bind searches the root's subtree for each id, guideline
 * first. On success it casts the root to ConstraintLayout and builds the binding; the private
 * constructor keeps bind the only way in. A missing id ends the search at once with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_drawlog_comment.
 */
public final class KRowDrawlogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is found by findViewById like the text and image views and must
   * also exist in the layout.
   */
  @NonNull
  public final Guideline kRowDrawlogTextGuidelineMinuteVertical;

  @NonNull
  public final ImageView kRowDrawlogTextLogo;

  @NonNull
  public final TextView kRowDrawlogTextMinute;

  @NonNull
  public final TextView kRowDrawlogTextText;

  @NonNull
  public final TextView kRowDrawlogTextTitle;

  private KRowDrawlogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline kRowDrawlogTextGuidelineMinuteVertical, @NonNull ImageView kRowDrawlogTextLogo, @NonNull TextView kRowDrawlogTextMinute, @NonNull TextView kRowDrawlogTextText, @NonNull TextView kRowDrawlogTextTitle) {
    this.rootView = rootView;
    this.kRowDrawlogTextGuidelineMinuteVertical = kRowDrawlogTextGuidelineMinuteVertical;
    this.kRowDrawlogTextLogo = kRowDrawlogTextLogo;
    this.kRowDrawlogTextMinute = kRowDrawlogTextMinute;
    this.kRowDrawlogTextText = kRowDrawlogTextText;
    this.kRowDrawlogTextTitle = kRowDrawlogTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDrawlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDrawlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the inflated row itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.k_row_drawlog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDrawlogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is looked up first, so a layout lacking it and other views reports the
      // guideline's id.
      id = R.id.k_row_drawlog_text_guideline_minute_vertical;
      Guideline kRowDrawlogTextGuidelineMinuteVertical = rootView.findViewById(id);
      if (kRowDrawlogTextGuidelineMinuteVertical == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_text_logo;
      ImageView kRowDrawlogTextLogo = rootView.findViewById(id);
      if (kRowDrawlogTextLogo == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_text_minute;
      TextView kRowDrawlogTextMinute = rootView.findViewById(id);
      if (kRowDrawlogTextMinute == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_text_text;
      TextView kRowDrawlogTextText = rootView.findViewById(id);
      if (kRowDrawlogTextText == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_text_title;
      TextView kRowDrawlogTextTitle = rootView.findViewById(id);
      if (kRowDrawlogTextTitle == null) {
        break missingId;
      }

      return new KRowDrawlogCommentBinding((ConstraintLayout) rootView, kRowDrawlogTextGuidelineMinuteVertical, kRowDrawlogTextLogo, kRowDrawlogTextMinute, kRowDrawlogTextText, kRowDrawlogTextTitle);
    }
    // Example: if only k_row_drawlog_text_title is absent, the first four lookups pass, id is left
    // at that id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
