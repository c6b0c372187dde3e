/*
 * Holds typed references to the four text views of the halftime-result layout: guest team, home
 * team, separator and a text label. inflate places the layout's views straight into a parent,
 * which is required, and binds that parent as the root. bind finds each view by ID and throws an
 * exception naming the ID as soon as one is missing.
 */
package com.tickaroo.kickerlib.uiv6.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.common.views.R;

import java.util.Objects;

public final class KViewMatchHalftimeResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView matchResultHalftimeGuestTeam;

  @NonNull
  public final TextView matchResultHalftimeHomeTeam;

  @NonNull
  public final TextView matchResultHalftimeSeparator;

  @NonNull
  public final TextView matchResultHalftimeText;

  private KViewMatchHalftimeResultBinding(@NonNull View rootView,
      @NonNull TextView matchResultHalftimeGuestTeam,
      @NonNull TextView matchResultHalftimeHomeTeam,
      @NonNull TextView matchResultHalftimeSeparator, @NonNull TextView matchResultHalftimeText) {
    this.rootView = rootView;
    this.matchResultHalftimeGuestTeam = matchResultHalftimeGuestTeam;
    this.matchResultHalftimeHomeTeam = matchResultHalftimeHomeTeam;
    this.matchResultHalftimeSeparator = matchResultHalftimeSeparator;
    this.matchResultHalftimeText = matchResultHalftimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewMatchHalftimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the views are added into
    // the parent and the parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.k_view_match_halftime_result, parent);
    // The root is parent, so getRoot returns the caller's container, which may hold other children
    // as well as these four views.
    return bind(parent);
  }

  @NonNull
  public static KViewMatchHalftimeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure breaks out with id set to the ID just tried, so
    // only the first missing view is ever reported.
    missingId: {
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

      // This is reached only when all four lookups succeed. All four are TextViews, so swapping
      // two arguments would still compile but would bind the wrong views.
      return new KViewMatchHalftimeResultBinding(rootView, matchResultHalftimeGuestTeam,
          matchResultHalftimeHomeTeam, matchResultHalftimeSeparator, matchResultHalftimeText);
    }
    // For example, if only the separator is missing, the guest and home lookups succeed, id holds
    // the separator's ID, and its resource name goes into the message; the text lookup is never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
