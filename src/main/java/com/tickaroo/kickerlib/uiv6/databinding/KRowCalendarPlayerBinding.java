/*
 * Binds the k_row_calendar_player layout: bind resolves nine child views by ID under a
 * ConstraintLayout root and stores them in public final fields. inflate creates the tree first and
 * then delegates to bind. The lookups run in a fixed order and stop at the first absent ID, which
 * is reported by name. The constructor runs only after every lookup succeeds, so no field is left
 * null.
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
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowCalendarPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowCalendarPlayerAge;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. Its lookup
   * accepts a view of any type under this ID.
   */
  @NonNull
  public final View kRowCalendarPlayerDeathBackground;

  @NonNull
  public final TextView kRowCalendarPlayerFirstname;

  @NonNull
  public final ImageView kRowCalendarPlayerImage;

  @NonNull
  public final TextView kRowCalendarPlayerName;

  @NonNull
  public final TextView kRowCalendarPlayerSubline;

  @NonNull
  public final ImageView kRowCalendarPlayerUpperLeftArc;

  @NonNull
  public final ImageView kRowCalendarPlayerUpperRightArc;

  @NonNull
  public final TextView kRowCalendarPlayerYears;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private KRowCalendarPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowCalendarPlayerAge,
      @NonNull View kRowCalendarPlayerDeathBackground,
      @NonNull TextView kRowCalendarPlayerFirstname, @NonNull ImageView kRowCalendarPlayerImage,
      @NonNull TextView kRowCalendarPlayerName, @NonNull TextView kRowCalendarPlayerSubline,
      @NonNull ImageView kRowCalendarPlayerUpperLeftArc,
      @NonNull ImageView kRowCalendarPlayerUpperRightArc,
      @NonNull TextView kRowCalendarPlayerYears) {
    this.rootView = rootView;
    this.kRowCalendarPlayerAge = kRowCalendarPlayerAge;
    this.kRowCalendarPlayerDeathBackground = kRowCalendarPlayerDeathBackground;
    this.kRowCalendarPlayerFirstname = kRowCalendarPlayerFirstname;
    this.kRowCalendarPlayerImage = kRowCalendarPlayerImage;
    this.kRowCalendarPlayerName = kRowCalendarPlayerName;
    this.kRowCalendarPlayerSubline = kRowCalendarPlayerSubline;
    this.kRowCalendarPlayerUpperLeftArc = kRowCalendarPlayerUpperLeftArc;
    this.kRowCalendarPlayerUpperRightArc = kRowCalendarPlayerUpperRightArc;
    this.kRowCalendarPlayerYears = kRowCalendarPlayerYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowCalendarPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so no container is available
    // to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowCalendarPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.k_row_calendar_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowCalendarPlayerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Example: if only the firstname view is missing, the age and death-background lookups pass
      // and id is then set to the firstname ID. The null check breaks out, and the exception names
      // that ID; the later views are never looked up.
      id = R.id.k_row_calendar_player_age;
      // The generic findViewById result is cast at this assignment. A view with this ID that is
      // not a TextView throws ClassCastException instead of reaching the missing-view error.
      TextView kRowCalendarPlayerAge = rootView.findViewById(id);
      if (kRowCalendarPlayerAge == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_death_background;
      View kRowCalendarPlayerDeathBackground = rootView.findViewById(id);
      if (kRowCalendarPlayerDeathBackground == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_firstname;
      TextView kRowCalendarPlayerFirstname = rootView.findViewById(id);
      if (kRowCalendarPlayerFirstname == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_image;
      ImageView kRowCalendarPlayerImage = rootView.findViewById(id);
      if (kRowCalendarPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_name;
      TextView kRowCalendarPlayerName = rootView.findViewById(id);
      if (kRowCalendarPlayerName == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_subline;
      TextView kRowCalendarPlayerSubline = rootView.findViewById(id);
      if (kRowCalendarPlayerSubline == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_upper_left_arc;
      ImageView kRowCalendarPlayerUpperLeftArc = rootView.findViewById(id);
      if (kRowCalendarPlayerUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_upper_right_arc;
      ImageView kRowCalendarPlayerUpperRightArc = rootView.findViewById(id);
      if (kRowCalendarPlayerUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_calendar_player_years;
      TextView kRowCalendarPlayerYears = rootView.findViewById(id);
      if (kRowCalendarPlayerYears == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all nine lookups. A root of another
      // type throws ClassCastException even though every child was found.
      return new KRowCalendarPlayerBinding((ConstraintLayout) rootView,
          kRowCalendarPlayerAge, kRowCalendarPlayerDeathBackground, kRowCalendarPlayerFirstname,
          kRowCalendarPlayerImage, kRowCalendarPlayerName, kRowCalendarPlayerSubline,
          kRowCalendarPlayerUpperLeftArc, kRowCalendarPlayerUpperRightArc,
          kRowCalendarPlayerYears);
    }
    // The id left from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
