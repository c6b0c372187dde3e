/*
 * Gives typed access to six views of the match_result2 layout: five TextViews and one
 * ConstraintLayout Group. inflate puts the layout's views directly inside the supplied parent and
 * then binds that parent, so getRoot returns the caller's own container. bind looks the ids up in
 * a fixed order and throws at the first one it cannot find, so a binding is built only when all
 * six views are present.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

import java.util.Objects;

/**
 * An accessor class to generated ids in the resource layout file match_result2.
 */
public final class MatchResult2Binding implements ViewBinding {
  /**
   * This is the container passed in, not a root created here. Lookups in bind search this view and
   * all its descendants, so they can also match views the parent already held before inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView matchResultCurrentGuestTeam;

  @NonNull
  public final TextView matchResultCurrentHomeTeam;

  @NonNull
  public final TextView matchResultCurrentSeparator;

  @NonNull
  public final TextView matchResultDate;

  @NonNull
  public final Group matchResultGroup;

  @NonNull
  public final TextView matchResultText;

  private MatchResult2Binding(@NonNull View rootView,
      @NonNull TextView matchResultCurrentGuestTeam,
      @NonNull TextView matchResultCurrentHomeTeam,
      @NonNull TextView matchResultCurrentSeparator, @NonNull TextView matchResultDate,
      @NonNull Group matchResultGroup, @NonNull TextView matchResultText) {
    this.rootView = rootView;
    this.matchResultCurrentGuestTeam = matchResultCurrentGuestTeam;
    this.matchResultCurrentHomeTeam = matchResultCurrentHomeTeam;
    this.matchResultCurrentSeparator = matchResultCurrentSeparator;
    this.matchResultDate = matchResultDate;
    this.matchResultGroup = matchResultGroup;
    this.matchResultText = matchResultText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchResult2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // kept, because the parent is what gets bound next.
    inflater.inflate(R.layout.match_result2, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchResult2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. For
    // example, if match_result_date is absent, the three earlier lookups succeed, id becomes
    // R.id.match_result_date, and the message ends with that id's resource name.
    missingId: {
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

      id = R.id.matchResultGroup;
      Group matchResultGroup = rootView.findViewById(id);
      if (matchResultGroup == null) {
        break missingId;
      }

      id = R.id.match_result_text;
      TextView matchResultText = rootView.findViewById(id);
      if (matchResultText == null) {
        break missingId;
      }

      return new MatchResult2Binding(rootView, matchResultCurrentGuestTeam,
          matchResultCurrentHomeTeam, matchResultCurrentSeparator, matchResultDate,
          matchResultGroup, matchResultText);
    }
    // getResourceName gives a name of the form package:type/entry, so the error shows a readable
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
