/*
 * Holds references to a statistic card row: rank, player and team images, first name and surname,
 * number, info, three icon and text pairs, and an end text. Both inflate methods load the layout
 * and call bind, which finds all fourteen children by id in a fixed order. The private constructor
 * only stores what bind found, so an instance exists only when every child is present. A missing
 * child ends bind with a NullPointerException naming its resource id.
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

/**
 * Binding for R.layout.k_row_statistic_card.
 */
public final class KRowStatisticCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields' prefixes, the ids here start with statistic_player_ and the field
   * names follow them.
   */
  @NonNull
  public final TextView statisticPlayerRank;

  @NonNull
  public final ImageView statisticPlayerImage;

  @NonNull
  public final ImageView statisticPlayerTeamImage;

  @NonNull
  public final TextView statisticPlayerFirstName;

  @NonNull
  public final TextView statisticPlayerSurName;

  @NonNull
  public final TextView statisticPlayerNumber;

  @NonNull
  public final TextView statisticPlayerInfo;

  /**
   * Icons and texts are numbered 1 to 3 in pairs, the icon with suffix N matching the text with
   * the same N.
   */
  @NonNull
  public final ImageView statisticPlayerStatIcon1;

  @NonNull
  public final TextView statisticPlayerStatText1;

  @NonNull
  public final ImageView statisticPlayerStatIcon2;

  @NonNull
  public final TextView statisticPlayerStatText2;

  @NonNull
  public final ImageView statisticPlayerStatIcon3;

  @NonNull
  public final TextView statisticPlayerStatText3;

  /**
   * Looked up last, after the three pairs.
   */
  @NonNull
  public final TextView statisticPlayerStatTextEnd;

  /**
   * Private, so instances come only from bind, which has checked all fourteen views for null.
   */
  private KRowStatisticCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statisticPlayerRank, @NonNull ImageView statisticPlayerImage, @NonNull ImageView statisticPlayerTeamImage, @NonNull TextView statisticPlayerFirstName, @NonNull TextView statisticPlayerSurName, @NonNull TextView statisticPlayerNumber, @NonNull TextView statisticPlayerInfo, @NonNull ImageView statisticPlayerStatIcon1, @NonNull TextView statisticPlayerStatText1, @NonNull ImageView statisticPlayerStatIcon2, @NonNull TextView statisticPlayerStatText2, @NonNull ImageView statisticPlayerStatIcon3, @NonNull TextView statisticPlayerStatText3, @NonNull TextView statisticPlayerStatTextEnd) {
    this.rootView = rootView;
    this.statisticPlayerRank = statisticPlayerRank;
    this.statisticPlayerImage = statisticPlayerImage;
    this.statisticPlayerTeamImage = statisticPlayerTeamImage;
    this.statisticPlayerFirstName = statisticPlayerFirstName;
    this.statisticPlayerSurName = statisticPlayerSurName;
    this.statisticPlayerNumber = statisticPlayerNumber;
    this.statisticPlayerInfo = statisticPlayerInfo;
    this.statisticPlayerStatIcon1 = statisticPlayerStatIcon1;
    this.statisticPlayerStatText1 = statisticPlayerStatText1;
    this.statisticPlayerStatIcon2 = statisticPlayerStatIcon2;
    this.statisticPlayerStatText2 = statisticPlayerStatText2;
    this.statisticPlayerStatIcon3 = statisticPlayerStatIcon3;
    this.statisticPlayerStatText3 = statisticPlayerStatText3;
    this.statisticPlayerStatTextEnd = statisticPlayerStatTextEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent layout parameters.
   */
  @NonNull
  public static KRowStatisticCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowStatisticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; false stops the inflater from adding the view,
    // which happens next only on request.
    View root = inflater.inflate(R.layout.k_row_statistic_card, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowStatisticCardBinding bind(@NonNull View rootView) {
    // id is declared before the block so the failure code after it still sees the id that was
    // being looked up.
    int id;
    // Each lookup sets id first, then searches; a null result breaks out, skipping all later
    // lookups and the return.
    missingId: {
      id = R.id.statistic_player_rank;
      TextView statisticPlayerRank = rootView.findViewById(id);
      if (statisticPlayerRank == null) {
        break missingId;
      }

      id = R.id.statistic_player_image;
      ImageView statisticPlayerImage = rootView.findViewById(id);
      if (statisticPlayerImage == null) {
        break missingId;
      }

      id = R.id.statistic_player_team_image;
      ImageView statisticPlayerTeamImage = rootView.findViewById(id);
      if (statisticPlayerTeamImage == null) {
        break missingId;
      }

      id = R.id.statistic_player_first_name;
      TextView statisticPlayerFirstName = rootView.findViewById(id);
      if (statisticPlayerFirstName == null) {
        break missingId;
      }

      id = R.id.statistic_player_sur_name;
      TextView statisticPlayerSurName = rootView.findViewById(id);
      if (statisticPlayerSurName == null) {
        break missingId;
      }

      id = R.id.statistic_player_number;
      TextView statisticPlayerNumber = rootView.findViewById(id);
      if (statisticPlayerNumber == null) {
        break missingId;
      }

      id = R.id.statistic_player_info;
      TextView statisticPlayerInfo = rootView.findViewById(id);
      if (statisticPlayerInfo == null) {
        break missingId;
      }

      // The three pairs are looked up icon first, then text, for 1, 2 and 3.
      id = R.id.statistic_player_stat_icon_1;
      ImageView statisticPlayerStatIcon1 = rootView.findViewById(id);
      if (statisticPlayerStatIcon1 == null) {
        break missingId;
      }

      id = R.id.statistic_player_stat_text_1;
      TextView statisticPlayerStatText1 = rootView.findViewById(id);
      if (statisticPlayerStatText1 == null) {
        break missingId;
      }

      id = R.id.statistic_player_stat_icon_2;
      ImageView statisticPlayerStatIcon2 = rootView.findViewById(id);
      if (statisticPlayerStatIcon2 == null) {
        break missingId;
      }

      id = R.id.statistic_player_stat_text_2;
      TextView statisticPlayerStatText2 = rootView.findViewById(id);
      if (statisticPlayerStatText2 == null) {
        break missingId;
      }

      id = R.id.statistic_player_stat_icon_3;
      ImageView statisticPlayerStatIcon3 = rootView.findViewById(id);
      if (statisticPlayerStatIcon3 == null) {
        break missingId;
      }

      id = R.id.statistic_player_stat_text_3;
      TextView statisticPlayerStatText3 = rootView.findViewById(id);
      if (statisticPlayerStatText3 == null) {
        break missingId;
      }

      // Final lookup; if it passes, all fourteen children exist and the instance is built.
      id = R.id.statistic_player_stat_text_end;
      TextView statisticPlayerStatTextEnd = rootView.findViewById(id);
      if (statisticPlayerStatTextEnd == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type with a missing child
      // reports the missing id rather than a ClassCastException.
      return new KRowStatisticCardBinding((ConstraintLayout) rootView, statisticPlayerRank, statisticPlayerImage, statisticPlayerTeamImage, statisticPlayerFirstName, statisticPlayerSurName, statisticPlayerNumber, statisticPlayerInfo, statisticPlayerStatIcon1, statisticPlayerStatText1, statisticPlayerStatIcon2, statisticPlayerStatText2, statisticPlayerStatIcon3, statisticPlayerStatText3, statisticPlayerStatTextEnd);
    }
    // Example: if only stat_icon_2 is missing, eight lookups pass, id holds the
    // statistic_player_stat_icon_2 id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
