/*
 * Holds one member of a tip group: identity, role, rank, score, an optional current tip and four
 * tip counters, plus display flags such as whether this member is the viewing user. The role
 * checks compare the type string against the two constants, and isAdmin also honours a separate
 * boolean. getTipsSpannable and getScoreForType turn the counters and the score into display text.
 * The first colours that text by whether the participant is the viewer, and the second picks its
 * wording by rankingType. Parcel reading and writing go through KikTipParticipantParcelablePlease,
 * and the screen-item methods return fixed defaults.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupRankingItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Acts as an item in several tip lists at once through its interfaces, and all of them share the
 * same fixed comparison answers below.
 */
public class KikTipParticipant implements Parcelable, KikTipGroupLeagueItem, KikTipGroupHomeItem, KikTipGroupRankingItem, KikTipMatchItem, TipMatchTippsItem, KikTipRankingItem {

   /**
    * These are the values of type that isFounder and isAdmin test for, and the comparison is a
    * case-sensitive equals.
    */
   public static final String TYPE_FOUNDER = "founder";
   public static final String TYPE_ADMIN = "admin";

   String name;
   KikTipResultTip tip;
   Integer invitations;
   String id;
   String type;
   String rank;
   String score;
   private boolean showZigZag;
   boolean isAdmin;
   private String tipGroupId;
   String userId;
   /**
    * Marks the participant as the viewing user, and getTipsSpannable picks its colouring from it.
    */
   private boolean me;
   /**
    * Selects the wording in getScoreForType: "season", any other non-empty value, or empty or
    * null.
    */
   private String rankingType;

   Long mediaId;

   /**
    * Starts true, unlike the other flags, so points show unless a caller turns them off.
    */
   private boolean showPoints = true;

   /**
    * The counts are boxed so a missing one can stay null, and getTipsSpannable needs all four of
    * them set.
    */
   Integer tipCountTotal;
   Integer tipCountCorrect;
   Integer tipCountDistance;
   Integer tipCountTrend;

   public KikTipParticipant() {
   }

   public KikTipParticipant(String id, String name) {
      this.id = id;
      this.name = name;
   }

   /**
    * Builds a participant whose type is founder; the tipGroupId argument goes into name, and the
    * tipGroupId field stays null.
    */
   public static KikTipParticipant createFounder(String userId, String tipGroupId) {
      KikTipParticipant result = new KikTipParticipant();
      result.setId(userId);
      result.setType(TYPE_FOUNDER);
      result.setName(tipGroupId);

      return result;
   }

   public KikTipParticipant(String id, String name, String type) {
      this(id, name);
      this.type = type;
   }

   public void setId(String id) {
      this.id = id;
   }

   public boolean isShowZigZag() {
      return showZigZag;
   }

   public void setShowZigZag(boolean showZigZag) {
      this.showZigZag = showZigZag;
   }

   public boolean isShowPoints() {
      return showPoints;
   }

   public void setShowPoints(boolean showPoints) {
      this.showPoints = showPoints;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setType(String type) {
      this.type = type;
   }

   public KikTipResultTip getTip() {
      return tip;
   }

   public void setTip(KikTipResultTip tip) {
      this.tip = tip;
   }

   public Integer getInvitations() {
      return invitations;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public Integer getTipCountCorrect() {
      return tipCountCorrect;
   }

   public Integer getTipCountDistance() {
      return tipCountDistance;
   }

   public Integer getTipCountTotal() {
      return tipCountTotal;
   }

   public Integer getTipCountTrend() {
      return tipCountTrend;
   }

   public Long getMediaId() {
      return mediaId;
   }

   public void setMediaId(Long mediaId) {
      this.mediaId = mediaId;
   }

   /**
    * Returns null unless all four counts are set. Otherwise the text is "Tipps:" followed by the
    * total, then the R:, D: and T: counts. For example, total 12, correct 3, distance 2 and trend
    * 5 give "Tipps:12/R:3/D:2/T:5". For the viewing user one white span covers the whole text; for
    * anyone else, the labels get blue spans and each number gets a black span.
    */
   public Spannable getTipsSpannable(Context c) {

      if (tipCountCorrect == null || tipCountDistance == null || tipCountTotal == null || tipCountTrend == null) {
         // Tip counts are incomplete, nothing to build
         return null;
      }

      SpannableStringBuilder result = new SpannableStringBuilder("Tipps:");
      if (isMe()) {
         // The whole string is built first, so the single span that follows can cover its full
         // length.
         result.append(String.valueOf(tipCountTotal)).append("/").append("R:").append(String.valueOf(tipCountCorrect)).append("/").append("D:").append(String.valueOf(tipCountDistance)).append("/").append("T:").append(String.valueOf(tipCountTrend));
         ForegroundColorSpan span = new ForegroundColorSpan(c.getResources().getColor(R.color.text_white));
         result.setSpan(span, 0, result.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
      else {

         // This label span covers the "Tipps:" prefix; the "/R:", "/D:" and "/T:" separators below
         // each get their own blue span.
         ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.kicker_blue_dark));
         result.setSpan(blueColorSpan, 0, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         String sTipCountTotal = String.valueOf(tipCountTotal);
         // Each segment records its start index before appending, so its span covers exactly the
         // new characters; in the example, the total "12" takes indices 6 to 8.
         int blackStart = result.length();
         result.append(sTipCountTotal);
         ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.text_black));
         result.setSpan(blackColorSpan, blackStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         int blueStart = result.length();
         result.append("/R:");
         blueColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.kicker_blue_dark));
         result.setSpan(blueColorSpan, blueStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         String sTipCountCorrect = String.valueOf(tipCountCorrect);
         blackStart = result.length();
         result.append(sTipCountCorrect);
         blackColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.text_black));
         result.setSpan(blackColorSpan, blackStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         blueStart = result.length();
         result.append("/D:");
         blueColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.kicker_blue_dark));
         result.setSpan(blueColorSpan, blueStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         String sTipCountDistance = String.valueOf(tipCountDistance);
         blackStart = result.length();
         result.append(sTipCountDistance);
         blackColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.text_black));
         result.setSpan(blackColorSpan, blackStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         blueStart = result.length();
         result.append("/T:");
         blueColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.kicker_blue_dark));
         result.setSpan(blueColorSpan, blueStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

         String sTipCountTrend = String.valueOf(tipCountTrend);
         blackStart = result.length();
         result.append(sTipCountTrend);
         blackColorSpan = new ForegroundColorSpan(c.getResources().getColor(R.color.text_black));
         result.setSpan(blackColorSpan, blackStart, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      }

      return result;
   }

   public String getScore() {
      return score;
   }

   public String getRank() {
      return rank;
   }

   public String getType() {
      return type;
   }

   public void setMe(boolean me) {
      this.me = me;
   }

   public boolean isMe() {
      return me;
   }

   public void setRankingType(String rankingType) {
      this.rankingType = rankingType;
   }

   public String getRankingType() {
      return rankingType;
   }

   public boolean isFounder() {
      // True only when type equals founder; a null or empty type gives false.
      return KikStringUtils.isNotEmpty(type) && type.equals(TYPE_FOUNDER);
   }

   public boolean isAdmin() {
      // && binds tighter than ||, so this is true when the flag is set or the type is admin; a
      // founder type alone does not count.
      return isAdmin || KikStringUtils.isNotEmpty(type) && type.equals(TYPE_ADMIN);
   }

   /**
    * An empty or null score gives "0 Punkte", and with no rankingType the raw score is returned.
    * For "season", "1" gives "1 Punkt" and "7" gives "7 Punkte". Any other type adds a plus sign,
    * as in "+7 Punkte". Only the exact string "1" takes the singular.
    */
   public String getScoreForType() {
      if (TextUtils.isEmpty(score)) {
         return "0 Punkte";
      }
      if (TextUtils.isEmpty(rankingType)) {
         return score;
      } else {
         if (rankingType.equals("season")) {
            return score.equals("1") ? score + " Punkt" : score + " Punkte";
         } else {
            return score.equals("1") ? "+" + score + " Punkt" : "+" + score + " Punkte";
         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // KikTipParticipantParcelablePlease defines the field layout, and CREATOR reads it back
      // through the same class, so the two must stay in step.
      KikTipParticipantParcelablePlease.writeToParcel(this, dest, flags);
   }

   public void setRank(String rank) {
      this.rank = rank;
   }

   public String getTipGroupId() {
      return tipGroupId;
   }

   public void setTipGroupId(String tipGroupId) {
      this.tipGroupId = tipGroupId;
   }

   public String getUserId() {
      return userId;
   }

   /**
    * Starts from the no-argument constructor, so showPoints is true before the parcel data is read
    * in.
    */
   public static final Creator<KikTipParticipant> CREATOR = new Creator<KikTipParticipant>() {
      public KikTipParticipant createFromParcel(Parcel source) {
         KikTipParticipant target = new KikTipParticipant();
         KikTipParticipantParcelablePlease.readFromParcel(target, source);
         return target;
      }

      public KikTipParticipant[] newArray(int size) {
         return new KikTipParticipant[size];
      }
   };

   @Override
   public boolean areItemsTheSame(IUiScreenItem other) {
      return false;
   }

   @Override
   public boolean areContentsTheSame(IUiScreenItem other) {
      return false;
   }

   @Override
   public String getMapKey() {
      return null;
   }

   @Override
   public long getModuleId() {
      return 0;
   }

   @Override
   public int getOrderBy() {
      return 0;
   }

   @Override
   public String getModuleTitle() {
      return null;
   }

   @Override
   public Object getChangePayload(IUiScreenItem oldItem) {
      return null;
   }

   @Override
   public IUiScreenItem.ScreenItemStyle getItemStyle() {
      // Delegates to the defaults exposed by the IUiScreenItem companion.
      return IUiScreenItem.Companion.getSTYLE_DEFAULT();
   }

   @Override
   public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
      return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
   }
}
