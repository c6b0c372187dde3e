/*
 * Binds a lineup player view whose ten children are inflated straight into a caller-supplied
 * parent rather than under a root of their own. For that reason there is only a two-argument
 * inflate, the parent is required, and the binding's root is the parent itself. bind searches the
 * given view for each child in declaration order and throws on the first that is absent. Two arcs,
 * a line, an image and a logo are ImageViews. Name, number, grade and captain are TextViews, and
 * actions is a LinearLayout.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

import java.util.Objects;

public final class KViewLineupPlayerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were placed in, not a
   * layout type chosen here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout kViewLineupPlayerActions;

  @NonNull
  public final TextView kViewLineupPlayerCaptain;

  @NonNull
  public final TextView kViewLineupPlayerGrade;

  @NonNull
  public final ImageView kViewLineupPlayerImage;

  @NonNull
  public final ImageView kViewLineupPlayerLine;

  @NonNull
  public final TextView kViewLineupPlayerName;

  @NonNull
  public final TextView kViewLineupPlayerNumber;

  @NonNull
  public final ImageView kViewLineupPlayerTeamLogo;

  @NonNull
  public final ImageView kViewLineupPlayerUpperLeftArc;

  @NonNull
  public final ImageView kViewLineupPlayerUpperRightArc;

  /**
   * Private so construction goes only through bind, after all ten lookups succeed.
   */
  private KViewLineupPlayerBinding(@NonNull View rootView,
      @NonNull LinearLayout kViewLineupPlayerActions, @NonNull TextView kViewLineupPlayerCaptain,
      @NonNull TextView kViewLineupPlayerGrade, @NonNull ImageView kViewLineupPlayerImage,
      @NonNull ImageView kViewLineupPlayerLine, @NonNull TextView kViewLineupPlayerName,
      @NonNull TextView kViewLineupPlayerNumber, @NonNull ImageView kViewLineupPlayerTeamLogo,
      @NonNull ImageView kViewLineupPlayerUpperLeftArc,
      @NonNull ImageView kViewLineupPlayerUpperRightArc) {
    this.rootView = rootView;
    this.kViewLineupPlayerActions = kViewLineupPlayerActions;
    this.kViewLineupPlayerCaptain = kViewLineupPlayerCaptain;
    this.kViewLineupPlayerGrade = kViewLineupPlayerGrade;
    this.kViewLineupPlayerImage = kViewLineupPlayerImage;
    this.kViewLineupPlayerLine = kViewLineupPlayerLine;
    this.kViewLineupPlayerName = kViewLineupPlayerName;
    this.kViewLineupPlayerNumber = kViewLineupPlayerNumber;
    this.kViewLineupPlayerTeamLogo = kViewLineupPlayerTeamLogo;
    this.kViewLineupPlayerUpperLeftArc = kViewLineupPlayerUpperLeftArc;
    this.kViewLineupPlayerUpperRightArc = kViewLineupPlayerUpperRightArc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, because the children are added to it; a null fails here with an
    // NPE whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once,
    // so no separate addView step exists here.
    inflater.inflate(R.layout.k_view_lineup_player, parent);
    // Binds on parent, not on the inflated result, so the lookups search the children just added
    // to it. getRoot then returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static KViewLineupPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check sets id first, so a break leaves the failing id behind. If number and team logo
    // were both absent, only number is reported, because it is checked first.
    missingId: {
      id = R.id.k_view_lineup_player_actions;
      LinearLayout kViewLineupPlayerActions = rootView.findViewById(id);
      if (kViewLineupPlayerActions == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_captain;
      TextView kViewLineupPlayerCaptain = rootView.findViewById(id);
      if (kViewLineupPlayerCaptain == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_grade;
      TextView kViewLineupPlayerGrade = rootView.findViewById(id);
      if (kViewLineupPlayerGrade == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_image;
      ImageView kViewLineupPlayerImage = rootView.findViewById(id);
      if (kViewLineupPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_line;
      ImageView kViewLineupPlayerLine = rootView.findViewById(id);
      if (kViewLineupPlayerLine == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_name;
      TextView kViewLineupPlayerName = rootView.findViewById(id);
      if (kViewLineupPlayerName == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_number;
      TextView kViewLineupPlayerNumber = rootView.findViewById(id);
      if (kViewLineupPlayerNumber == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_team_logo;
      ImageView kViewLineupPlayerTeamLogo = rootView.findViewById(id);
      if (kViewLineupPlayerTeamLogo == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_upper_left_arc;
      ImageView kViewLineupPlayerUpperLeftArc = rootView.findViewById(id);
      if (kViewLineupPlayerUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_view_lineup_player_upper_right_arc;
      ImageView kViewLineupPlayerUpperRightArc = rootView.findViewById(id);
      if (kViewLineupPlayerUpperRightArc == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View holding these ids can be bound, whatever its
      // type.
      return new KViewLineupPlayerBinding(rootView, kViewLineupPlayerActions,
          kViewLineupPlayerCaptain, kViewLineupPlayerGrade, kViewLineupPlayerImage,
          kViewLineupPlayerLine, kViewLineupPlayerName, kViewLineupPlayerNumber,
          kViewLineupPlayerTeamLogo, kViewLineupPlayerUpperLeftArc, kViewLineupPlayerUpperRightArc);
    }
    // Only reached when a lookup broke out early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
