package com.tickaroo.kickerlib.ui.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.common.views.R;

import java.util.Objects;

/**
 * Holds eleven views of the match result layout. These are a current-score container with home,
 * guest and separator texts, a date, and a halftime container with home, guest, separator and text
 * views. A final result text completes the set. Only bind calls the private constructor, and it
 * does so only after every view was found, so a binding never carries a null field. inflate
 * attaches the layout to the given parent and binds that parent.
 */
public final class MatchResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when created through inflate it is the caller's parent view.
   */
  private final View rootView;

  /**
   * The current home, guest and separator texts are bound on their own by id anywhere under the
   * root, not read from this container.
   */
  public final LinearLayout matchResultCurrentContainer;

  public final TextView matchResultCurrentGuestTeam;

  public final TextView matchResultCurrentHomeTeam;

  public final TextView matchResultCurrentSeparator;

  public final TextView matchResultDate;

  /**
   * Halftime counterpart of the current container, with its own home, guest, separator and text
   * views bound separately.
   */
  public final LinearLayout matchResultHalftimeContainer;

  public final TextView matchResultHalftimeGuestTeam;

  public final TextView matchResultHalftimeHomeTeam;

  public final TextView matchResultHalftimeSeparator;

  public final TextView matchResultHalftimeText;

  public final TextView matchResultText;

  private MatchResultBinding(View rootView, LinearLayout matchResultCurrentContainer,
      TextView matchResultCurrentGuestTeam, TextView matchResultCurrentHomeTeam,
      TextView matchResultCurrentSeparator, TextView matchResultDate,
      LinearLayout matchResultHalftimeContainer, TextView matchResultHalftimeGuestTeam,
      TextView matchResultHalftimeHomeTeam, TextView matchResultHalftimeSeparator,
      TextView matchResultHalftimeText, TextView matchResultText) {
    this.rootView = rootView;
    this.matchResultCurrentContainer = matchResultCurrentContainer;
    this.matchResultCurrentGuestTeam = matchResultCurrentGuestTeam;
    this.matchResultCurrentHomeTeam = matchResultCurrentHomeTeam;
    this.matchResultCurrentSeparator = matchResultCurrentSeparator;
    this.matchResultDate = matchResultDate;
    this.matchResultHalftimeContainer = matchResultHalftimeContainer;
    this.matchResultHalftimeGuestTeam = matchResultHalftimeGuestTeam;
    this.matchResultHalftimeHomeTeam = matchResultHalftimeHomeTeam;
    this.matchResultHalftimeSeparator = matchResultHalftimeSeparator;
    this.matchResultHalftimeText = matchResultHalftimeText;
    this.matchResultText = matchResultText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked first because the layout is attached to it and it becomes the root; a null
    // parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.match_result, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order and stop at the first null. Example: if
    // match_result_date is absent, the four current-score views are found, id is left at the
    // date's id, and the exception names that resource while later views are never searched.
    missingId: {
      id = R.id.match_result_current_container;
      LinearLayout matchResultCurrentContainer = rootView.findViewById(id);
      if (matchResultCurrentContainer == null) {
        break missingId;
      }

      id = R.id.match_result_current_guest_team;
      TextView matchResultCurrentGuestTeam = rootView.findViewById(id);
      if (matchResultCurrentGuestTeam == null) {
        break missingId;
      }

      id = R.id.match_result_current_home_team;
      TextView matchResultCurrentHomeTeam = rootView.findViewById(id);
      if (matchResultCurrentHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_result_current_separator;
      TextView matchResultCurrentSeparator = rootView.findViewById(id);
      if (matchResultCurrentSeparator == null) {
        break missingId;
      }

      id = R.id.match_result_date;
      TextView matchResultDate = rootView.findViewById(id);
      if (matchResultDate == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_container;
      LinearLayout matchResultHalftimeContainer = rootView.findViewById(id);
      if (matchResultHalftimeContainer == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_guest_team;
      TextView matchResultHalftimeGuestTeam = rootView.findViewById(id);
      if (matchResultHalftimeGuestTeam == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_home_team;
      TextView matchResultHalftimeHomeTeam = rootView.findViewById(id);
      if (matchResultHalftimeHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_separator;
      TextView matchResultHalftimeSeparator = rootView.findViewById(id);
      if (matchResultHalftimeSeparator == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_text;
      TextView matchResultHalftimeText = rootView.findViewById(id);
      if (matchResultHalftimeText == null) {
        break missingId;
      }

      id = R.id.match_result_text;
      TextView matchResultText = rootView.findViewById(id);
      if (matchResultText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new MatchResultBinding((View) rootView, matchResultCurrentContainer,
          matchResultCurrentGuestTeam, matchResultCurrentHomeTeam, matchResultCurrentSeparator,
          matchResultDate, matchResultHalftimeContainer, matchResultHalftimeGuestTeam,
          matchResultHalftimeHomeTeam, matchResultHalftimeSeparator, matchResultHalftimeText,
          matchResultText);
    }
    // Resolves the id that failed into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
