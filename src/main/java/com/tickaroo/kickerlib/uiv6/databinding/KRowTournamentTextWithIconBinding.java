/*
 * Binds the four children of the tournament text-with-icon row, a guideline, an icon image and two
 * text views, to final fields of one object. inflate inflates the layout without attaching it,
 * optionally adds it to parent, and then calls bind. bind looks each view up by id in a fixed
 * order and throws on the first one missing. The root must be a ConstraintLayout and is exposed
 * only through getRoot.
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

public final class KRowTournamentTextWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline kRowTournamentTextWithIconGuideline;

  @NonNull
  public final ImageView kRowTournamentTextWithIconIcon;

  @NonNull
  public final TextView kRowTournamentTextWithIconSubline;

  @NonNull
  public final TextView kRowTournamentTextWithIconText;

  /**
   * Arguments come only from bind. Subline and text are adjacent TextView parameters, so swapping
   * them at the call site would compile yet bind them the wrong way round.
   */
  private KRowTournamentTextWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline kRowTournamentTextWithIconGuideline,
      @NonNull ImageView kRowTournamentTextWithIconIcon,
      @NonNull TextView kRowTournamentTextWithIconSubline,
      @NonNull TextView kRowTournamentTextWithIconText) {
    this.rootView = rootView;
    this.kRowTournamentTextWithIconGuideline = kRowTournamentTextWithIconGuideline;
    this.kRowTournamentTextWithIconIcon = kRowTournamentTextWithIconIcon;
    this.kRowTournamentTextWithIconSubline = kRowTournamentTextWithIconSubline;
    this.kRowTournamentTextWithIconText = kRowTournamentTextWithIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTournamentTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTournamentTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated root itself.
    // parent, if given, only supplies LayoutParams for that root, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_tournament_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTournamentTextWithIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.k_row_tournament_text_with_icon_guideline;
      Guideline kRowTournamentTextWithIconGuideline = rootView.findViewById(id);
      if (kRowTournamentTextWithIconGuideline == null) {
        break missingId;
      }

      id = R.id.k_row_tournament_text_with_icon_icon;
      ImageView kRowTournamentTextWithIconIcon = rootView.findViewById(id);
      if (kRowTournamentTextWithIconIcon == null) {
        break missingId;
      }

      id = R.id.k_row_tournament_text_with_icon_subline;
      TextView kRowTournamentTextWithIconSubline = rootView.findViewById(id);
      if (kRowTournamentTextWithIconSubline == null) {
        break missingId;
      }

      id = R.id.k_row_tournament_text_with_icon_text;
      TextView kRowTournamentTextWithIconText = rootView.findViewById(id);
      if (kRowTournamentTextWithIconText == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a missing view is reported before
      // a wrong root type could raise ClassCastException.
      return new KRowTournamentTextWithIconBinding((ConstraintLayout) rootView,
          kRowTournamentTextWithIconGuideline, kRowTournamentTextWithIconIcon,
          kRowTournamentTextWithIconSubline, kRowTournamentTextWithIconText);
    }
    // The message names the first missing id in lookup order. For example, if only the subline is
    // absent, the name ends in id/k_row_tournament_text_with_icon_subline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
