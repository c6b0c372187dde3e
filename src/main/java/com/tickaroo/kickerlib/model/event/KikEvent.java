/*
 * Holds one live-ticker entry of a match (ids, minutes, score, player short names and three state
 * id/name pairs) and turns it into display text that can be sent across Android components as a
 * Parcelable. getHeadline, getSubHeadline, getHeadlineForTv and getGoalLine pick their wording by
 * eventtypeId, and for some types by state2Id, state1Id or videoEventtypeId, combining localized
 * resource strings from the caller's Context with the teamName the caller passes in. setGameMinute
 * and setEventtypeId write both the current value and its "original" copy, while setMinute and
 * setEventTypeId change only the current one, so calling the latter afterwards makes the two
 * differ. getDate parses dateStr on first use and caches the Date.
 */
package com.tickaroo.kickerlib.model.event;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.opta.KikOptaStats;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * Most fields are package-private, so classes in the same package can fill them directly; only
 * gameMinute, eventtypeId, originalMinute, originalEventtypeId, showGameMinute and date are
 * private and change only through the setters below.
 */
public class KikEvent implements KikLiveTickerItem, Parcelable {

  /**
   * Separator that getHeadline appends between the fragments it joins into the
   * SpannableStringBuilder.
   */
  private static final String space = " ";

  /**
   * Android's Parcelable contract looks up this static field to rebuild instances;
   * createFromParcel delegates to the Parcel constructor, so it depends on the same field order as
   * writeToParcel.
   */
  public static final Creator<KikEvent> CREATOR = new Creator<KikEvent>() {
    @Override public KikEvent createFromParcel(Parcel source) {
      return new KikEvent(source);
    }

    @Override public KikEvent[] newArray(int size) {
      return new KikEvent[size];
    }
  };

  /**
   * Values that state1Id can take. The text builders compare state1Id with the literals 1 and 3,
   * and getHeadlineForTv compares it with PENALTYSHOOTOUT_GOAL and PENALTYSHOOTOUT_NO_GOAL, which
   * equal EventState1_50 and EventState1_51.
   */
  public static final int EventState1_0 = 0;
  public static final int EventState1_2 = 2;
  public static final int EventState1_3 = 3;
  public static final int EventState1_4 = 4;
  public static final int EventState1_5 = 5;
  public static final int EventState1_6 = 6;
  public static final int EventState1_7 = 7;
  public static final int EventState1_8 = 8;
  public static final int EventState1_9 = 9;
  public static final int EventState1_11 = 11;
  public static final int EventState1_12 = 12;
  public static final int EventState1_13 = 13;
  public static final int EventState1_14 = 14;
  public static final int EventState1_15 = 15;
  public static final int EventState1_16 = 16;
  public static final int EventState1_17 = 17;
  public static final int EventState1_18 = 18;
  public static final int EventState1_19 = 19;
  public static final int EventState1_20 = 20;
  public static final int EventState1_21 = 21;
  public static final int EventState1_22 = 22;
  public static final int EventState1_23 = 23;
  public static final int EventState1_24 = 24;
  public static final int EventState1_25 = 25;
  public static final int EventState1_26 = 26;
  public static final int EventState1_27 = 27;
  public static final int EventState1_28 = 28;
  public static final int EventState1_29 = 29;
  public static final int EventState1_30 = 30;
  public static final int EventState1_31 = 31;
  public static final int EventState1_32 = 32;
  public static final int EventState1_33 = 33;
  public static final int EventState1_34 = 34;
  public static final int EventState1_35 = 35;
  public static final int EventState1_36 = 36;
  public static final int EventState1_37 = 37;
  public static final int EventState1_38 = 38;
  public static final int EventState1_39 = 39;
  public static final int EventState1_50 = 50;
  public static final int EventState1_51 = 51;
  public static final int EventState1_61 = 61;

  /**
   * Values for state2Id; the penalty-whistle branches in getHeadline and getHeadlineForTv test
   * state2Id against the literals 1 and 2, which match EventState2_1 and EventState2_2.
   */
  private static final int EventState2_0 = 0;
  private static final int EventState2_1 = 1;
  private static final int EventState2_2 = 2;

  /**
   * Values for state3Id, which is parcelled and returned by getState3Id; the text builders read
   * state3Name, not this id.
   */
  private static final int EventState3_0 = 0;
  private static final int EventState3_1 = 1;
  private static final int EventState3_2 = 2;
  private static final int EventState3_3 = 3;
  private static final int EventState3_4 = 4;
  private static final int EventState3_5 = 5;
  private static final int EventState3_6 = 6;
  private static final int EventState3_7 = 7;
  private static final int EventState3_8 = 8;
  private static final int EventState3_9 = 9;
  private static final int EventState3_10 = 10;
  private static final int EventState3_11 = 11;
  private static final int EventState3_12 = 12;
  private static final int EventState3_13 = 13;
  private static final int EventState3_14 = 14;
  private static final int EventState3_15 = 15;
  private static final int EventState3_16 = 16;

  /**
   * Event type ids, matched against eventtypeId and videoEventtypeId. The numbering has gaps, and
   * a value with no case in a switch leaves that method's text empty. PENALTYSHOOTOUT_GOAL and
   * PENALTYSHOOTOUT_NO_GOAL are compared with state1Id, not with the event type.
   */
  public static final int eWhistle = 0;
  public static final int eGoal = 1;
  public static final int eYellowCard = 2;
  public static final int eYellowRedCard = 3;
  public static final int eRedCard = 4;
  public static final int eSubstitute = 5;
  public static final int ePenaltyMiss = 7;
  public static final int ePenaltyWhistle = 30;
  public static final int ePenaltyShootout = 31;
  public static final int PENALTYSHOOTOUT_GOAL = 50;
  public static final int PENALTYSHOOTOUT_NO_GOAL = 51;
  public static final int eText = 25;
  public static final int eVideoChallengeAudit = 70;
  public static final int eVideoChallengeDecision = 71;
  public static final int eYellowCardRevoked = 72;
  public static final int eYellowRedCardRevoked = 73;
  public static final int eRedCardRevoked = 74;
  public static final int eGoalRevoked = 75;
  public static final int ePenaltyRevoked = 76;

  /**
   * Equals the state1Id value 1 that makes getSubHeadline show the state names and skip the
   * event-type switch.
   */
  public static final int es1penalty = 1;

  /**
   * Raw timestamp string; getDate parses it with KikDateUtils only while no Date is cached.
   */
  String dateStr;
  String score;

  String player1iconSmall;
  String player1shortName;

  String player2shortName;

  String player3shortName;

  /**
   * Selects the branch in every text builder. videoEventtypeId is read only when eventtypeId is
   * eVideoChallengeAudit or eVideoChallengeDecision, and names the event type under review.
   */
  private int eventtypeId;
  int videoEventtypeId;

  int state1Id;
  String state1Name;
  int state2Id;
  String state2Name;
  int state3Id;
  String state3Name;
  String id;
  /**
   * gameMinute feeds getScore's kick-off check, while originalMinute feeds getCurrentMinute;
   * setMinute updates only the former.
   */
  private int gameMinute;
  int gameMinuteExtratime;
  private int originalMinute;
  /**
   * Set only by setEventtypeId, so setEventTypeId can change the current type while this keeps the
   * earlier one.
   */
  private int originalEventtypeId;
  String text;
  KikSlideshowImage image;
  int period;
  String matchId;
  private boolean showGameMinute;
  String teamId;
  String player1Id;
  String player2Id;
  String player3Id;
  KikOptaStats optaStats;

  /**
   * Cache for getDate; once it is set by getDate or setDate, dateStr is no longer read.
   */
  private Date date;

  /**
   * Leaves every field at its default, so the instance gets its data from same-package code or the
   * setters.
   */
  public KikEvent() {

  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, so reordering either side shifts
   * every later value. matchId, image, the player ids, optaStats, originalEventtypeId,
   * showGameMinute and date are not parcelled, so an unparcelled event holds their defaults
   * (0, false or null).
   */
  public KikEvent(Parcel in) {
    this.text = in.readString();
    this.id = in.readString();
    this.gameMinute = in.readInt();
    this.dateStr = in.readString();
    this.score = in.readString();
    this.eventtypeId = in.readInt();
    this.player1iconSmall = in.readString();
    this.player3shortName = in.readString();
    this.player2shortName = in.readString();
    this.player1shortName = in.readString();
    this.state1Id = in.readInt();
    this.state1Name = in.readString();
    this.state2Name = in.readString();
    this.state3Name = in.readString();
    this.state2Id = in.readInt();
    this.state3Id = in.readInt();
    this.period = in.readInt();
    this.gameMinuteExtratime = in.readInt();
    this.teamId = in.readString();
    this.originalMinute = in.readInt();
    this.videoEventtypeId = in.readInt();
  }

  public String getMatchId() {
    return matchId;
  }

  public String getPlayer1Id() {
    return player1Id;
  }

  public String getPlayer2Id() {
    return player2Id;
  }

  public String getPlayer3Id() {
    return player3Id;
  }

  /**
   * True only for goal events whose state1Id is 3; getGoalLine and getSubHeadline key their
   * own-goal suffix and prefix on the same value.
   */
  public boolean isOwnGoal(){
    return eventtypeId == eGoal && state1Id == 3;
  }



  public int getGameMinuteExtraTime(){
    return gameMinuteExtratime;
  }

  public String getPlayer2Name() {
      return player2shortName;
  }

  public String getState1Name() {
    return state1Name;
  }

  public String getState3Name() {
    return state3Name;
  }

  /**
   * Parses only while the cache is empty. If parsing throws, date stays null, so the next call
   * tries again, and a Date given to setDate is returned unchanged.
   */
  public Date getDate() throws ParseException {
    if (date == null) {
      date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
    }
    return date;
  }

  public boolean isShowGameMinute() {
    return showGameMinute;
  }

  public void setShowGameMinute(boolean showGameMinute) {
    this.showGameMinute = showGameMinute;
  }

  public String getId() {
    return id;
  }

  public String getTeamId() {
    return teamId;
  }

  /**
   * Ignores eventtypeId. With score "2:1" and teamName "Team" it yields "2:1 <goal string> Team",
   * and " (Eigentor)" is appended when state1Id is 3.
   */
  public String getGoalLine(Context context, String teamName){
    String text = score + " " +  context.getString(R.string.ticker_goal) + " " + teamName;
    if(state1Id == 3){
      text += " (Eigentor)";
    }
    return text;
  }

  public String getPlayer1IconSmall() {
    return player1iconSmall;
  }

  public String getPlayer1ShortName() {
    return player1shortName;
  }

  /**
   * Each case appends at most one fragment. Types without a case (eYellowCard, eYellowRedCard,
   * eRedCard) and eText add nothing, so the fallback below gives them player1shortName; e.g. a
   * yellow card for player "Name" shows "Name".
   */
  public SpannableStringBuilder getHeadline(Context context, String teamName) {
    SpannableStringBuilder spannableString = new SpannableStringBuilder("");

    switch(eventtypeId){
      case ePenaltyShootout:
        spannableString.append(score).append(space).append(context.getString(R.string.ticker_goal)).append(space).append(teamName);
        break;
      // Starts with the base penalty string and swaps in a variant only for state2Id 1 or 2; any
      // other state2Id keeps the base string.
      case ePenaltyWhistle: {
        String penText = context.getString(R.string.ticker_penaltywhistle);
        switch (state2Id) {
          case 1:
            penText = context.getString(R.string.ticker_penaltywhistle2_1);
            break;
          case 2:
            penText = context.getString(R.string.ticker_penaltywhistle2_2);
            break;
        }
        spannableString.append(penText).append(space).append(context.getString(R.string.ticker_for)).append(space).append(teamName);
        break;
      }
      case ePenaltyMiss:
        spannableString.append(teamName).append(space).append(context.getString(R.string.ticker_penaltymiss));
        break;
      case eSubstitute:
        spannableString.append(context.getString(R.string.ticker_substitution));
        break;
      case eWhistle:
          if (KikStringUtils.isNotEmpty(player1shortName)) {
            spannableString.append(player1shortName);
          }
        break;
      case eGoal:
        if (KikStringUtils.isNotEmpty(player1shortName)) {
          spannableString.append(player1shortName);
        }
        break;
      case eText:
        break;
      case eVideoChallengeAudit:
        spannableString.append(context.getString(R.string.ticker_videochallenge_audit));
        break;
      case eVideoChallengeDecision:
        spannableString.append(context.getString(R.string.ticker_videochallenge_decision));
        break;
      case eYellowCardRevoked:
        spannableString.append(context.getString(R.string.ticker_yellow_card));
        break;
      case eYellowRedCardRevoked:
        spannableString.append(context.getString(R.string.ticker_yellowred_card));
        break;
      case eRedCardRevoked:
        spannableString.append(context.getString(R.string.ticker_red_card));
        break;
      case eGoalRevoked:
        // Same wording as getGoalLine but without the own-goal suffix; isHeadlineStrikeThrough
        // marks this type as struck through.
        String goaltext = score + " " + context.getString(R.string.ticker_goal) + " " + teamName;
        spannableString.append(goaltext);
        break;
      case ePenaltyRevoked:
        spannableString.append(context.getString(R.string.ticker_penaltywhistle));
        break;
    }
    // Compares the built text with "" so the player name is added only when no case appended
    // anything. If player1shortName is empty too, the builder is returned empty.
    if (spannableString.toString().equals("") && KikStringUtils.isNotEmpty(player1shortName)) {
      spannableString.append(player1shortName);
    }
    return spannableString;
  }

  public int getState1Id() {
    return state1Id;
  }

  /**
   * Covers exactly the five revoked types, the ones getHeadline renders with card, goal or penalty
   * wording.
   */
  public boolean isHeadlineStrikeThrough(){
    return eventtypeId == eYellowCardRevoked ||
        eventtypeId == eYellowRedCardRevoked ||
        eventtypeId == eRedCardRevoked ||
        eventtypeId == ePenaltyRevoked ||
        eventtypeId == eGoalRevoked;
  }


 /**
  * state1Id 1 takes precedence over eventtypeId entirely. The empty-text fallback lives inside the
  * else branch, so for state1Id 1 with an empty state1Name the result stays "".
  */
 public String getSubHeadline(Context context, String teamName) {
  String text = "";


   // With state1Name "A" and state2Name "B" this gives "A, B"; state2Name alone is never shown.
   if(state1Id == 1){
     if(KikStringUtils.isNotEmpty(state1Name) && KikStringUtils.isNotEmpty(state2Name)){
       text = state1Name + ", " + state2Name;
     }
     else if(KikStringUtils.isNotEmpty(state1Name)){
       text = state1Name;
     }
   }
   else {
   switch (eventtypeId) {
    case eYellowCard:
      text = context.getString(R.string.ticker_yellow_card);
    break;
    case eYellowRedCard:
      text = context.getString(R.string.ticker_yellowred_card);
    break;
    case eRedCard:
     if(KikStringUtils.isNotEmpty(state1Name)){
      text = context.getString(R.string.ticker_red_card) + ", " + state1Name;
     }
     else {
      text = context.getString(R.string.ticker_red_card);
     }
    break;
    case eSubstitute:
    // Both players give "P1 <two-player string> P2" and only player 1 gives "P1 <one-player
    // string>". Without player 1 the text stays empty and the fallback shows player 2 instead.
    if(KikStringUtils.isNotEmpty(player1shortName) && KikStringUtils.isNotEmpty(player2shortName)){
      text = player1shortName + " " + context.getString(R.string.ticker_substitute_2player) + " " + player2shortName;
   }
    else if(KikStringUtils.isNotEmpty(player1shortName) && KikStringUtils.isEmpty(player2shortName)){
      text = player1shortName + " " + context.getString(R.string.ticker_substitute_1player);
    }
    break;
    case ePenaltyMiss:
     if(KikStringUtils.isNotEmpty(player1shortName)){
      text = player1shortName + " " + context.getString(R.string.ticker_penaltymiss_player);
     }
     else {
      text = context.getString(R.string.ticker_penaltymiss_no_player);
     }
    break;
    // An empty player1shortName leaves the text empty, so the fallback below takes over.
    case eYellowCardRevoked:
    case eYellowRedCardRevoked:
    case eRedCardRevoked:
     text = player1shortName;
    break;
    case ePenaltyRevoked:
     // Player 2 and player 3 are joined with the resource word for "at"; with no player 2, player
     // 3 is not shown here.
     if(KikStringUtils.isNotEmpty(player2shortName) && KikStringUtils.isNotEmpty(player3shortName)){
      text = player2shortName + " " + context.getString(R.string.ticker_at) + " " + player3shortName;
     }
      else if(KikStringUtils.isNotEmpty(player2shortName)){
       text = player2shortName;
      }
    break;
    case ePenaltyWhistle:
      if(KikStringUtils.isNotEmpty(player2shortName) && KikStringUtils.isNotEmpty(player3shortName)){
       text = player2shortName + " " + context.getString(R.string.ticker_at) + " " + player3shortName;
      }
      else if(KikStringUtils.isNotEmpty(player2shortName)){
       text = player2shortName;
      }
    break;
    // The hit-player resource string is appended even without a player name, so this case reaches
    // the fallback only if that resource is empty.
    case ePenaltyShootout:
     if (KikStringUtils.isNotEmpty(player1shortName)) {
      text = player1shortName + " ";
     }
     text += context.getString(R.string.ticker_penaltyhit_player);
    break;

    // state3Name is appended only when player1shortName is present; otherwise the bare, possibly
    // empty, player1shortName is kept.
    case eGoalRevoked:
     text = player1shortName;
     if (KikStringUtils.isNotEmpty(player1shortName) && KikStringUtils.isNotEmpty(state3Name)) {
     text +=  ", " + state3Name;
     }
    break;
    // The reviewed type and its revoked counterpart map to the same fixed German literal, which
    // does not come from resources. Any other videoEventtypeId leaves the text empty for the
    // fallback.
    case eVideoChallengeAudit:
     switch(videoEventtypeId){
       case ePenaltyWhistle:
       case ePenaltyRevoked:
        text = "Elfmeter wird überprüft";
        break;
       case eGoal:
       case eGoalRevoked:
        text = "Tor wird überprüft";
        break;
       case eYellowCard:
       case eYellowCardRevoked:
        text = "Gelbe Karte wird überprüft";
        break;
       case eYellowRedCard:
       case eYellowRedCardRevoked:
        text = "Gelb-Rote Karte wird überprüft";
        break;
       case eRedCard:
       case eRedCardRevoked:
        text = "Rote Karte wird überprüft";
        break;
     }
    break;
    // Goal and penalty decisions name teamName, while card decisions name player1shortName, and
    // each uses a fixed wording when that name is empty. The revoked types give fixed negative
    // phrases.
    case eVideoChallengeDecision:
     switch(videoEventtypeId){
       case eGoal:
        if (StringUtils.isNotEmpty(teamName)) {
         text = "Tor für " + teamName;
        } else {
         text = "Tor wird gegeben";
        }
        break;
       case eYellowCard:
        if (StringUtils.isNotEmpty(player1shortName)) {
         text = "Gelbe Karte für " + player1shortName;
        } else {
         text = "Gelbe Karte wird gegeben";
        }
        break;
       case eYellowRedCard:
        if (StringUtils.isNotEmpty(player1shortName)) {
         text = "Gelbe-Rote Karte für " + player1shortName;
        } else {
         text = "Gelb-Rote Karte wird gegeben";
        }
        break;
       case eRedCard:
        if (StringUtils.isNotEmpty(player1shortName)) {
         text = "Rote Karte für " + player1shortName;
        } else {
         text = "Rote Karte wird gegeben";
        }
        break;
       case ePenaltyWhistle:
        if (StringUtils.isNotEmpty(teamName)) {
         text = "Elfmeter für " + teamName;
        } else {
         text = "Elfmeter wird gegeben";
        }
        break;
       case eYellowCardRevoked:
        text = "keine Gelbe Karte";
        break;
       case eYellowRedCardRevoked:
        text = "keine Gelb-Rote Karte";
        break;
       case eRedCardRevoked:
        text = "keine Rote Karte";
        break;
       case eGoalRevoked:
        text = "kein Tor";
        break;
       case ePenaltyRevoked:
        text = "kein Elfmeter";
        break;
     }
    break;
   }

    // Fall back to player 2 and the state 3 details
    if (KikStringUtils.isEmpty(text)) {
     if (KikStringUtils.isEmpty(player2shortName)) {
      text = state3Name;
     } else {
      if (KikStringUtils.isNotEmpty(player2shortName) && KikStringUtils.isNotEmpty(state3Name)) {
       text = player2shortName;
       if (KikStringUtils.isNotEmpty(state3Name)) {
        text += ", " + state3Name;
       }
      } else if (KikStringUtils.isNotEmpty(player2shortName) && KikStringUtils.isEmpty(state3Name)) {
       text = player2shortName;
      } else if (KikStringUtils.isEmpty(player2shortName) && KikStringUtils.isNotEmpty(state3Name)) {
       text = state3Name;
      }

      // Only reached when player 2 exists. For state1Id 3, state1Name "S" and text "P2, N" the
      // result is "(S) P2, N".
      if (state1Id == 3) {
       text = "(" + state1Name + ") " + text;
      }
     }

    }
   }

    return text;
  }

  /**
   * Returns a string with inline markup (<b>, <br>) and, for a scored shootout penalty, a "\n", so
   * the caller has to render it as HTML-like text. Types without a case, such as eGoal and eText,
   * return "".
   */
  public String getHeadlineForTv(Context context, String teamName) {
    String text = "";
    // The local text shadows the field text, which is why the eWhistle case reads this.text.
    int eventTypeId = eventtypeId;

    switch (eventTypeId) {
      case KikEvent.eWhistle:
        text += "<b>" + this.text + "</b>";
        break;
      case KikEvent.eYellowCard:
        // Example: "<b>yellow-card string</b> for-string Name from-string Team"; player1shortName
        // is not checked for emptiness here, unlike in getSubHeadline.
        text = "<b>" + context.getString(R.string.ticker_yellow_card) + "</b> " + context.getString(R.string.ticker_for) + " " + player1shortName + " " + context.getString(R.string.ticker_from) + " " + teamName ;
        break;
      case KikEvent.eRedCard:
        text = "<b>" + context.getString(R.string.ticker_red_card) + "</b> " + context.getString(R.string.ticker_for) + " " + player1shortName + " " + context.getString(R.string.ticker_from) + " " + teamName;
        break;
      case KikEvent.eYellowRedCard:
        text =  "<b>" + context.getString(R.string.ticker_yellowred_card) + "</b> " + context.getString(R.string.ticker_for) + " " + player1shortName + " " + context.getString(R.string.ticker_from) + " " + teamName ;
        break;
      case KikEvent.eSubstitute:
                 // The prefix is a fixed German literal, not a resource, and the player line
                 // follows after "<br>". Without player 1 only the prefix is returned.
                 text = "<b>Wechsel</b> bei " + teamName + " <br> ";
                if(KikStringUtils.isNotEmpty(player1shortName) && KikStringUtils.isNotEmpty(player2shortName)){
                    text += player1shortName + " " + context.getString(R.string.ticker_substitute_2player) + " " + player2shortName;
                }
                else if(KikStringUtils.isNotEmpty(player1shortName) && KikStringUtils.isEmpty(player2shortName)){
                    text += player1shortName + " " + context.getString(R.string.ticker_substitute_1player);
                }
        break;
      case KikEvent.ePenaltyWhistle:
                 String name = context.getString(R.string.ticker_penaltywhistle);
                switch(state2Id){
                    case 1:
                        name = context.getString(R.string.ticker_penaltywhistle2_1);
                        break;
                    case 2:
                        name = context.getString(R.string.ticker_penaltywhistle2_2);
                        break;
                }
                text = name + " " + context.getString(R.string.ticker_for)  + " " + teamName;
        break;
      case KikEvent.ePenaltyShootout:
          // Only shootout state1Id values 50 and 51 produce text, and any other state1Id returns
          // "". A goal adds a second line with the score and the team.
          if(this.state1Id == PENALTYSHOOTOUT_GOAL){
            text = player1shortName + " " +  "<b>" + context.getString(R.string.ticker_penaltyhit_player) +  "</b>\n" +
                    score + " " + context.getString(R.string.ticker_for) + " " + teamName;
          }
          else if(this.state1Id == PENALTYSHOOTOUT_NO_GOAL){
            text = player1shortName + " " +  "<b>" + context.getString(R.string.ticker_penaltymiss_player) + "</b>";
          }

        break;
      case KikEvent.ePenaltyMiss:
        text = teamName + " " +  "<b>" + context.getString(R.string.ticker_penaltymiss) + "</b>";
        break;
      case KikEvent.eText:
        break;
    }
    return text;
  }


  public String getScore() {
    return getScore(false);
  }

  /**
   * isRaw returns the field unchanged. Otherwise, with gameMinute 0, score "0:0" and period 1 it
   * returns "-", but in period 2 it returns "0:0", and "1:0" at minute 0 stays "1:0".
   */
  public String getScore(boolean isRaw) {
    if(isRaw){
      return score;
    }
    // Before kick-off the score is shown as a dash
    if(score == null || (gameMinute == 0  && score.equals("0:0") && period < 2)){
      return "-";
    }
    return score;
  }

  /**
   * With originalMinute 0 the result is "", and 45 gives "45.". Extra time does not change the
   * result; getExtraMinute supplies it separately.
   */
  public String getCurrentMinute() {
    String str = "";
    if (this.originalMinute == 0) {
      return str;
    }
    str += originalMinute + ".";
    if (gameMinuteExtratime > 0) {
      return str;
    }
    return str;
  }

  public int getOriginalMinute() {
    return originalMinute;
  }

  public int getPeriod() {
    return period;
  }

  public int getGameMinute(){
    return gameMinute;
  }

  /**
   * Same check as isPlayer: both are true only when a small player icon is set.
   */
  public boolean hasInlineHeadline() {
    return KikStringUtils.isNotEmpty(player1iconSmall);
  }

  /**
   * Gives "+3" for 3 extra minutes and "" for zero or negative values, to be shown next to
   * getCurrentMinute.
   */
  public String getExtraMinute() {
    if (gameMinuteExtratime > 0) {
      return "+" + gameMinuteExtratime;
    }
    return "";
  }


  public String getText() {
    return text;
  }

  public KikSlideshowImage getImage() {
    return image;
  }

  public int getEventtypeId(){
    return eventtypeId;
  }

  public String getPlayer1Icon() {
    return player1iconSmall;
  }

  public boolean isPlayer() {
    return KikStringUtils.isNotEmpty(player1iconSmall);
  }

  /**
   * Like isGoal, it matches only eGoal, so a revoked goal (eGoalRevoked) does not count.
   */
  public boolean isHighlight() {
    return eventtypeId == KikEvent.eGoal;
  }

  public boolean isGoal() {
    return eventtypeId == KikEvent.eGoal;
  }

  public boolean isImage() {
    return image != null;
  }

  public KikOptaStats getOptaStats() {
    return optaStats;
  }

  public String getPlayer3shortName() {
    return player3shortName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must mirror the Parcel constructor field by field; a new field has to be added at the same
   * position on both sides. The flags argument is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.text);
    dest.writeString(this.id);
    dest.writeInt(this.gameMinute);
    dest.writeString(this.dateStr);
    dest.writeString(this.score);
    dest.writeInt(this.eventtypeId);
    dest.writeString(this.player1iconSmall);
    dest.writeString(this.player3shortName);
    dest.writeString(this.player2shortName);
    dest.writeString(this.player1shortName);
    dest.writeInt(this.state1Id);
    dest.writeString(this.state1Name);
    dest.writeString(this.state2Name);
    dest.writeString(this.state3Name);
    dest.writeInt(this.state2Id);
    dest.writeInt(this.state3Id);
    dest.writeInt(this.period);
    dest.writeInt(this.gameMinuteExtratime);
    dest.writeString(this.teamId);
    dest.writeInt(this.originalMinute);
    dest.writeInt(this.videoEventtypeId);
  }

  /**
   * Updates only gameMinute, so getCurrentMinute keeps showing originalMinute while getScore's
   * kick-off check sees the new value.
   */
  public void setMinute(int gameMinute) {
    this.gameMinute = gameMinute;
  }

  /**
   * Keeps gameMinute and originalMinute in step; use setMinute to move only the current minute.
   */
  public void setGameMinute(int gameMinute){
    this.gameMinute = gameMinute;
    this.originalMinute = gameMinute;
  }

  public void setDate(Date date) {
    this.date = date;
  }


  /**
   * Records the type both as the current value and as originalEventtypeId, so a later
   * setEventTypeId call can be compared against it.
   */
  public void setEventtypeId(int eventtypeId){
    this.eventtypeId = eventtypeId;
    this.originalEventtypeId = eventtypeId;
  }

  public int getGameMinuteExtratime() {
    return gameMinuteExtratime;
  }

  public String getPlayer1iconSmall() {
    return player1iconSmall;
  }

  public String getPlayer2shortName() {
    return player2shortName;
  }

  public String getPlayer1shortName() {
    return player1shortName;
  }

  public String getState2Name() {
    return state2Name;
  }

  public int getState2Id() {
    return state2Id;
  }

  public int getState3Id() {
    return state3Id;
  }

  public String getDateStr() {
    return dateStr;
  }

  public int getOriginalEventtypeId() {
    return originalEventtypeId;
  }

  /**
   * Differs from setEventtypeId only by the capital T and leaves originalEventtypeId unchanged.
   */
  public void setEventTypeId(int eventTypeId) {
    eventtypeId = eventTypeId;
  }

}
