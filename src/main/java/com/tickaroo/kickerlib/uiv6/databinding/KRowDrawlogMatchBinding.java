/*
 * Holds typed references to the views of one match row: a vertical guideline, a title, home and
 * away logos, names and indicator views, a text and a time. Both inflate methods load the layout
 * and then call bind, and callers holding an existing root call bind directly. bind finds every
 * child by id in a fixed order and passes them to the private constructor. A missing id makes bind
 * throw, so every instance holds all ten child references plus the root.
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
 * Binding for R.layout.k_row_drawlog_match.
 */
public final class KRowDrawlogMatchBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like the visible children, so a layout lacking this guideline makes bind throw even
   * though a guideline draws nothing itself.
   */
  @NonNull
  public final Guideline kRowDrawlogMatchGuidelineMinuteVertical;

  @NonNull
  public final TextView kRowDrawlogMatchTitle;

  @NonNull
  public final ImageView kRowDrawlogMatchHometeamLogo;

  @NonNull
  public final TextView kRowDrawlogMatchHometeam;

  @NonNull
  public final View kRowDrawlogMatchHometeamIndicator;

  @NonNull
  public final ImageView kRowDrawlogMatchAwayteamLogo;

  @NonNull
  public final TextView kRowDrawlogMatchAwayteam;

  @NonNull
  public final View kRowDrawlogMatchAwayteamIndicator;

  @NonNull
  public final TextView kRowDrawlogMatchText;

  @NonNull
  public final TextView kRowDrawlogMatchTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private KRowDrawlogMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline kRowDrawlogMatchGuidelineMinuteVertical, @NonNull TextView kRowDrawlogMatchTitle, @NonNull ImageView kRowDrawlogMatchHometeamLogo, @NonNull TextView kRowDrawlogMatchHometeam, @NonNull View kRowDrawlogMatchHometeamIndicator, @NonNull ImageView kRowDrawlogMatchAwayteamLogo, @NonNull TextView kRowDrawlogMatchAwayteam, @NonNull View kRowDrawlogMatchAwayteamIndicator, @NonNull TextView kRowDrawlogMatchText, @NonNull TextView kRowDrawlogMatchTime) {
    this.rootView = rootView;
    this.kRowDrawlogMatchGuidelineMinuteVertical = kRowDrawlogMatchGuidelineMinuteVertical;
    this.kRowDrawlogMatchTitle = kRowDrawlogMatchTitle;
    this.kRowDrawlogMatchHometeamLogo = kRowDrawlogMatchHometeamLogo;
    this.kRowDrawlogMatchHometeam = kRowDrawlogMatchHometeam;
    this.kRowDrawlogMatchHometeamIndicator = kRowDrawlogMatchHometeamIndicator;
    this.kRowDrawlogMatchAwayteamLogo = kRowDrawlogMatchAwayteamLogo;
    this.kRowDrawlogMatchAwayteam = kRowDrawlogMatchAwayteam;
    this.kRowDrawlogMatchAwayteamIndicator = kRowDrawlogMatchAwayteamIndicator;
    this.kRowDrawlogMatchText = kRowDrawlogMatchText;
    this.kRowDrawlogMatchTime = kRowDrawlogMatchTime;
  }

  /**
   * Returns the same root object on every call, the one bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static KRowDrawlogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDrawlogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false is
    // passed every time, so the inflater never adds the view itself, and adding happens below only
    // on request.
    View root = inflater.inflate(R.layout.k_row_drawlog_match, parent, false);
    // attachToParent true needs a non-null parent, because with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declaration order; the first null result breaks out of the
   * labeled block with id still holding that child's id.
   */
  @NonNull
  public static KRowDrawlogMatchBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means every lookup succeeded; falling out of it means
    // one failed.
    missingId: {
      id = R.id.k_row_drawlog_match_guideline_minute_vertical;
      Guideline kRowDrawlogMatchGuidelineMinuteVertical = rootView.findViewById(id);
      if (kRowDrawlogMatchGuidelineMinuteVertical == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_title;
      TextView kRowDrawlogMatchTitle = rootView.findViewById(id);
      if (kRowDrawlogMatchTitle == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_hometeam_logo;
      ImageView kRowDrawlogMatchHometeamLogo = rootView.findViewById(id);
      if (kRowDrawlogMatchHometeamLogo == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_hometeam;
      TextView kRowDrawlogMatchHometeam = rootView.findViewById(id);
      if (kRowDrawlogMatchHometeam == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_hometeam_indicator;
      View kRowDrawlogMatchHometeamIndicator = rootView.findViewById(id);
      if (kRowDrawlogMatchHometeamIndicator == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_awayteam_logo;
      ImageView kRowDrawlogMatchAwayteamLogo = rootView.findViewById(id);
      if (kRowDrawlogMatchAwayteamLogo == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_awayteam;
      TextView kRowDrawlogMatchAwayteam = rootView.findViewById(id);
      if (kRowDrawlogMatchAwayteam == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_awayteam_indicator;
      View kRowDrawlogMatchAwayteamIndicator = rootView.findViewById(id);
      if (kRowDrawlogMatchAwayteamIndicator == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_text;
      TextView kRowDrawlogMatchText = rootView.findViewById(id);
      if (kRowDrawlogMatchText == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_match_time;
      TextView kRowDrawlogMatchTime = rootView.findViewById(id);
      if (kRowDrawlogMatchTime == null) {
        break missingId;
      }

      return new KRowDrawlogMatchBinding((ConstraintLayout) rootView, kRowDrawlogMatchGuidelineMinuteVertical, kRowDrawlogMatchTitle, kRowDrawlogMatchHometeamLogo, kRowDrawlogMatchHometeam, kRowDrawlogMatchHometeamIndicator, kRowDrawlogMatchAwayteamLogo, kRowDrawlogMatchAwayteam, kRowDrawlogMatchAwayteamIndicator, kRowDrawlogMatchText, kRowDrawlogMatchTime);
    }
    // getResourceName turns the failing int id into its full resource name: if only the title is
    // missing, the guideline check passes, id is set to the title's id, findViewById returns null,
    // and the message ends with the name k_row_drawlog_match_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
