/*
 * Binds a ranking legend row: a ConstraintLayout root holding seven MaterialTextViews, paired as
 * an up, neutral and down marker each with a text, plus one additional text. inflate inflates the
 * layout, attaches it only on request and passes the root to bind. bind looks up every text view
 * by id in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names that id's resource. The root is exposed twice, through getRoot and through the parent
 * field, and both return the same object.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowRankingCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowRankingCaptionAdditionalText;

  @NonNull
  public final MaterialTextView kRowRankingCaptionDown;

  @NonNull
  public final MaterialTextView kRowRankingCaptionDownText;

  @NonNull
  public final MaterialTextView kRowRankingCaptionNeutral;

  @NonNull
  public final MaterialTextView kRowRankingCaptionNeutralText;

  @NonNull
  public final MaterialTextView kRowRankingCaptionUp;

  @NonNull
  public final MaterialTextView kRowRankingCaptionUpText;

  /**
   * Despite its name, this field holds the row's own root ConstraintLayout, the same instance
   * getRoot returns, not the ViewGroup the row is placed into.
   */
  @NonNull
  public final ConstraintLayout parent;

  private KRowRankingCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowRankingCaptionAdditionalText,
      @NonNull MaterialTextView kRowRankingCaptionDown,
      @NonNull MaterialTextView kRowRankingCaptionDownText,
      @NonNull MaterialTextView kRowRankingCaptionNeutral,
      @NonNull MaterialTextView kRowRankingCaptionNeutralText,
      @NonNull MaterialTextView kRowRankingCaptionUp,
      @NonNull MaterialTextView kRowRankingCaptionUpText, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.kRowRankingCaptionAdditionalText = kRowRankingCaptionAdditionalText;
    this.kRowRankingCaptionDown = kRowRankingCaptionDown;
    this.kRowRankingCaptionDownText = kRowRankingCaptionDownText;
    this.kRowRankingCaptionNeutral = kRowRankingCaptionNeutral;
    this.kRowRankingCaptionNeutralText = kRowRankingCaptionNeutralText;
    this.kRowRankingCaptionUp = kRowRankingCaptionUp;
    this.kRowRankingCaptionUpText = kRowRankingCaptionUpText;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRankingCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no layout params from a container, so its XML
    // layout attributes take effect only after a caller adds it somewhere with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent is the inflate argument, unrelated to the parent field; it is only used to build
    // layout params and, when attachToParent is true, as the target of addView, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.k_row_ranking_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingCaptionBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order additional text, down, down text, neutral, neutral text,
    // up, up text. id is reassigned before each one, so a break leaves id at the first absent
    // view; for example, if only the neutral marker is absent, the message names the neutral id
    // even when later views are also absent.
    missingId: {
      id = R.id.k_row_ranking_caption_additional_text;
      MaterialTextView kRowRankingCaptionAdditionalText = rootView.findViewById(id);
      if (kRowRankingCaptionAdditionalText == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_down;
      MaterialTextView kRowRankingCaptionDown = rootView.findViewById(id);
      if (kRowRankingCaptionDown == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_down_text;
      MaterialTextView kRowRankingCaptionDownText = rootView.findViewById(id);
      if (kRowRankingCaptionDownText == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_neutral;
      MaterialTextView kRowRankingCaptionNeutral = rootView.findViewById(id);
      if (kRowRankingCaptionNeutral == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_neutral_text;
      MaterialTextView kRowRankingCaptionNeutralText = rootView.findViewById(id);
      if (kRowRankingCaptionNeutralText == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_up;
      MaterialTextView kRowRankingCaptionUp = rootView.findViewById(id);
      if (kRowRankingCaptionUp == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_caption_up_text;
      MaterialTextView kRowRankingCaptionUpText = rootView.findViewById(id);
      if (kRowRankingCaptionUpText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, only after all seven text views were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new KRowRankingCaptionBinding((ConstraintLayout) rootView,
          kRowRankingCaptionAdditionalText, kRowRankingCaptionDown, kRowRankingCaptionDownText,
          kRowRankingCaptionNeutral, kRowRankingCaptionNeutralText, kRowRankingCaptionUp,
          kRowRankingCaptionUpText, parent);
    }
    // Converting the id with getResourceName makes the message show the resource's
    // package-qualified name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
