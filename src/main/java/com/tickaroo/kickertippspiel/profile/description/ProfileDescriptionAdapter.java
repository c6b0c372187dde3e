/*
 * Turns one of three participant profiles into a flat list of row models for a RecyclerView and
 * routes row taps back to a listener. setData stores the own-profile or public-profile wrapper and
 * rebuilds the items at once. getListItemsFromModel then picks a builder: it prefers the own
 * profile, then the public one, and otherwise reads the other-participant model held by the base
 * adapter. Each builder appends section titles, headers, placing rows and info texts in display
 * order, and fills a missing rank with "&mdash;" and missing points with "0". getItemViewType maps
 * each row class to a view type constant, which onCreateViewHolder and onBindViewHolder use to
 * pick and cast the matching holder.
 */
package com.tickaroo.kickertippspiel.profile.description;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipLeagues;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfile;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipant;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipant;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipGroupHeadline;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfileLeaguePlacing;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfileLeaguesHeader;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfilePlacing;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGroupHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipLeagueInfoViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipProfileLeaguePlacingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipProfileLeaguesHeaderViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipProfilePlacingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipSummaryScore;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the RecyclerView adapter which shows several kinds of listitems to show several kinds of profiles in ui. <br/>
 */
public class ProfileDescriptionAdapter extends KikBaseRecyclerAdapter<KikTipOtherParticipantWrapper, KikTipProfileItem> implements KikTipButtonViewHolder.KikTipButtonViewHolderListener,
      KikTipLeagueInfoViewHolder.KikTipLeagueInfoViewHolderListener, KikTipProfileLeaguePlacingViewHolder.KikTipProfileLeaguePlacingViewHolderListener,
      KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener {

   /**
    * Receives navigation requests raised by row taps; the adapter forwards tip group placing rows,
    * league info rows and the two text-with-icon entry rows to it.
    */
   public interface ProfileDescriptionAdapterListener {
      void onShowTipGroupClicked(long groupId, String description, List<KikLeague> leagues);

      void onShowLeagueClicked(String leagueId, String leagueName);

      void onShowEnterCompetitionClicked();

      void onShowEnterTipgroupClicked();
   }

   /**
    * View type ids returned by getItemViewType; each one needs a case in both onCreateViewHolder
    * and onBindViewHolder, since creation returns null for an id without a case.
    */
   private static final int VIEWTYPE_SECTION_ITEM = 1;
   private static final int VIEWTYPE_GROUP_HEADLINE = 2;
   private static final int VIEWTYPE_PROFILE_PLACING = 3;
   private static final int VIEWTYPE_PROFILE_LEAGUE_PLACING = 4;

   private static final int VIEWTYPE_PROFILE_LEAGUES_HEADER = 5;
   private static final int VIEWTYPE_KIK_INFO_ITEM = 6;
   private static final int VIEWTYPE_KIK_TIP_BUTTON = 7;
   private static final int VIEWTYPE_TEXT_WITH_ICON = 8;
   private static final int VIEWTYPE_TEXT = 9;
   /**
    * Neither setter clears the other field, so if both are set, getListItemsFromModel uses
    * myParticipant and ignores publicParticipant.
    */
   private KikTipMyParticipantProfileWrapper myParticipant;
   private KikTipPublicParticipantWrapper publicParticipant;
   /**
    * Text size handed to every KikTipTextItem info row, fixed at 16 by the constructor.
    */
   private int infoTextSize;
   /**
    * May be null; every forwarding callback checks it first.
    */
   private ProfileDescriptionAdapterListener listener;

   public ProfileDescriptionAdapter(Injector injector, ProfileDescriptionAdapterListener listener) {
      super(injector);
      this.listener = listener;
      this.infoTextSize = 16;
   }

   /**
    * Builds rows from the my-participant wrapper: a tip-group overview, then a competition
    * overview, and two entry prompts only when both are empty. It calls myParticipant.getProfile()
    * without a null check, so it needs a non-null wrapper and profile.
    */
   private List<KikTipProfileItem> getItemsForMyParticipant() {
      final List<KikTipProfileItem> items = new ArrayList<>();
      KikTipMyParticipantProfile profile = myParticipant.getProfile();
      boolean hasTipGroups = false;
      // Tipgruppen und Ranking
      List<KikTipGroup> tipgroups;
      // tipgroups stays null unless the wrapper holds at least one group; it outlives this block
      // so the league loop below can count groups per league.
      KikTipGroupListWrapper groupList = profile.getTipgroups();
      if (groupList != null) {
         tipgroups = groupList.getTipgroup();
         if (tipgroups != null && tipgroups.size() > 0) {
            hasTipGroups = true;
            // The group overview adds a section and a leagues header before one placing row per
            // group, each carrying the group id and its leagues so a tap can open that group.
            items.add(new KikTipSectionItem("TIPPGRUPPEN-ÜBERSICHT", 1, false));
            items.add(new KikTipProfileLeaguesHeader(true, true));
            // Rank text is the rank plus a dot, so rank "3" shows as "3."; a group with no summary
            // score shows "&mdash;" and "0" points.
            for (KikTipGroup tipgroup : tipgroups) {
               if (tipgroup.getSummaryScore() == null) {
                  // A missing leagues wrapper is passed on as null leagues.
                  items.add(new KikTipProfileLeaguePlacing(tipgroup.getTitle(), "&mdash;", "0", tipgroup.getId(),
                        tipgroup.getLeagues() != null ? tipgroup.getLeagues().getLeagues() : null));
               } else {
                  items.add(new KikTipProfileLeaguePlacing(tipgroup.getTitle(), tipgroup.getSummaryScore().getRank() + ".", tipgroup.getSummaryScore().getScore(), tipgroup
                        .getId(), tipgroup.getLeagues() != null ? tipgroup.getLeagues()
                        .getLeagues() : null));
               }
            }
         } else {
            tipgroups = null;
         }
      } else {
         tipgroups = null;
      }
      // Wettbewerbe
      boolean hasLeagues = false;
      // Leagues come from a separate wrapper on the profile, independent of the groups; a null
      // wrapper or an empty list leaves hasLeagues false.
      KikTipLeagues leaguesWrapper = profile.getLeagues();
      if (leaguesWrapper != null) {
         List<KikTipLeague> leagues = leaguesWrapper.getLeague();
         if (leagues != null && leagues.size() > 0) {
            hasLeagues = true;
            items.add(new KikTipSectionItem("WETTBEWERBS-ÜBERSICHT"));
            // Despite its name, first is false only during the first pass, so the first league row
            // gets no divider and every later one does.
            boolean first = false;
            for (KikTipLeague league : leagues) {
               // Copies each league into a new KikTipLeague, so the divider and tip group count
               // set below go on the copy and not on the profile's own league objects.
               KikTipLeague newLeague = new KikTipLeague(league.getLeagueId(), league.getShortName(), league.getLongName());
               newLeague.setCurrentRoundId(league.getCurrentRoundId());
               newLeague.setCurrentRoundName(league.getCurrentRoundName());
               newLeague.setSeasonId(league.getSeasonId());
               newLeague.setShowDivider(first);
               // Counts the groups that include this league; e.g. group A with leagues 1 and 2 and
               // group B with league 2 give league 2 a count of 2, and with no groups the count is
               // 0.
               newLeague.setTipGroupCount(getTipGroupCountForLeague(tipgroups, league.getLeagueId()));
               items.add(newLeague);
               first = true;
            }
         }
      }
      // Neither leagues nor tip groups: offer entering a competition or a tip group
      if (!hasLeagues && !hasTipGroups) {
         items.add(new KikTipSectionItem("WETTBEWERB"));
         // Both prompt rows are told apart later in onDetailClicked by comparing their text with
         // these same string resources, so the text used here must stay in step with it.
         items.add(new KikTipTextWithIconItem(context.getString(R.string.tip_tournament), R.drawable.live_conference_button_default, false));
         items.add(new KikTipSectionItem("TIPPGRUPPE"));
         items.add(new KikTipTextWithIconItem(context.getString(R.string.found_join_tipgroup), R.drawable.live_conference_button_default, false));
      }

      return items;
   }

   /**
    * Builds rows for another participant from the base adapter's model: points and place in the
    * tip group, then a per-league table. It is reached only when neither wrapper field is set and
    * calls model.getOtherParticipant() without a null check. With no tip group the list stays
    * empty, because the league rows are built only inside that branch.
    */
   private List<KikTipProfileItem> getItemsForModel() {
      final List<KikTipProfileItem> items = new ArrayList<>();
      KikTipOtherParticipant profile = model.getOtherParticipant();
      // Tipgruppe
      KikTipGroup tipgroup = profile.getTipgroup();
      if (tipgroup != null) {
         // This branch always adds the section, the group title and exactly two placing rows.
         items.add(new KikTipSectionItem("STAND IN DER TIPPGRUPPE"));
         items.add(new KikTipGroupHeadline(tipgroup.getTitle()));
         final KikTipSummaryScore summaryScore = tipgroup.getSummaryScore();
         if (summaryScore != null) {
            // An empty rank falls back to "&mdash;" and an empty score to "0"; rank "7" becomes
            // "7.".
            final String placing = KikStringUtils.isNotEmpty(summaryScore.getRank()) ? summaryScore.getRank() + "." : "&mdash;";
            final String points = KikStringUtils.isNotEmpty(summaryScore.getScore()) ? summaryScore.getScore() : "0";
            // Points come first with flag true and place second with flag false, in both branches.
            items.add(new KikTipProfilePlacing("Punkte", points, true));
            items.add(new KikTipProfilePlacing("Platz", placing, false));
         } else {
            items.add(new KikTipProfilePlacing("Punkte", "0", true));
            items.add(new KikTipProfilePlacing("Platz", "&mdash;", false));
         }
         // eigene Ligen
         List<KikTipLeague> leagues = profile.getLeagues();
         boolean hasLeagues = leagues != null && leagues.size() > 0;
         if (leagues != null && leagues.size() > 0) {
            items.add(new KikTipSectionItem("WETTBEWERBS-ÜBERSICHT", 1, !hasLeagues));
         }
         if (hasLeagues) {
            items.add(new KikTipProfileLeaguesHeader(true, true));
            for (KikTipLeague league : leagues) {
               final String leagueDescription = league.getLongName();
               final KikTipSummaryScore leagueScore = league.getSummaryScore();
               if (leagueScore != null) {
                  // In a league row an empty rank shows "- ", while "&mdash;" is used only when
                  // the league has no summary score at all; e.g. rank "" with score "12" gives "-
                  // " and "12".
                  final String placing = KikStringUtils.isNotEmpty(leagueScore.getRank()) ? leagueScore.getRank() + "." : "- ";
                  final String points = KikStringUtils.isNotEmpty(leagueScore.getScore()) ? leagueScore.getScore() : "0";
                  // League rows pass group id 0 and null leagues, so they carry no group to open;
                  // the last flag is true here and false in the public-profile builder.
                  items.add(new KikTipProfileLeaguePlacing(leagueDescription, placing, points, 0, null, false, true, true));
               } else {
                  items.add(new KikTipProfileLeaguePlacing(leagueDescription, "&mdash;", "0", 0, null, false, true, true));
               }
            }
         }
      }
      return items;
   }

   /**
    * Builds rows from the public-participant wrapper. A null participant yields only two
    * invitation info texts. Otherwise both the tip-group and the competition section are always
    * added, each followed by either its rows or an info text saying it is empty.
    */
   private List<KikTipProfileItem> getItemsForPublicParticipant() {
      final List<KikTipProfileItem> items = new ArrayList<>();
      KikTipPublicParticipant profile = publicParticipant.getParticipant();
      if (profile == null) {
         items.add(new KikTipTextItem("Dieser Benutzer spielt das kicker Tippspiel noch nicht.", R.color.text_gray, Gravity.START, infoTextSize));
         items.add(
               new KikTipTextItem("Du kannst ihn aber hier dazu einladen, in Deinen Tippgruppen mitzuspielen. Der Benutzer bekommt Deine Einladung per E-Mail zugesendet.",
                     R.color.text_gray, Gravity.START, infoTextSize));
      } else {
         final List<KikTipGroup> tipgroups = profile.getTipGroups();
         final boolean hasTipGroups = tipgroups != null && tipgroups.size() > 0;
         // The third argument is true exactly when the group list is null or empty.
         items.add(new KikTipSectionItem("TIPPGRUPPEN-ÜBERSICHT", 1, !hasTipGroups));
         if (hasTipGroups) {
            items.add(new KikTipProfileLeaguesHeader(true, true));
            for (KikTipGroup tipgroup : tipgroups) {
               if (tipgroup.getSummaryScore() == null) {
                  // A missing leagues wrapper is passed on as null leagues.
                  items.add(new KikTipProfileLeaguePlacing(tipgroup.getTitle(), "&mdash;", "0", tipgroup.getId(),
                        tipgroup.getLeagues() != null ? tipgroup.getLeagues().getLeagues() : null));
               } else {
                  items.add(
                        new KikTipProfileLeaguePlacing(tipgroup.getTitle(), tipgroup.getSummaryScore().getRank() + ".", tipgroup.getSummaryScore().getScore(),
                              tipgroup.getId(),
                              tipgroup.getLeagues() != null ? tipgroup.getLeagues().getLeagues() : null));
               }
            }
         } else {
            items.add(new KikTipTextItem(
                  "Dieser Benutzer spielt bisher in noch keiner Tippgruppe. Wenn Du ihn zu einer Deiner Tippgruppen einladen möchtest, "
                        + "dann tappe auf \"Zu meinen Tippgruppen einladen\".", R.color.text_gray, Gravity
                  .START, infoTextSize));
         }
         // Wettbewerbe
         final List<KikTipLeague> leagues = profile.getLeagues();
         final boolean hasLeagues = leagues != null && leagues.size() > 0;
         items.add(new KikTipSectionItem("WETTBEWERBS-ÜBERSICHT", 1, !hasLeagues));
         if (hasLeagues) {
            // This header passes false as its first argument, where the group tables pass true.
            items.add(new KikTipProfileLeaguesHeader(false, true));
            for (KikTipLeague league : leagues) {
               final String leagueDescription = league.getLongName();
               final KikTipSummaryScore summaryScore = league.getSummaryScore();
               if (summaryScore != null) {
                  final String placing = KikStringUtils.isNotEmpty(summaryScore.getRank()) ? summaryScore.getRank() + "." : "- ";
                  final String points = KikStringUtils.isNotEmpty(summaryScore.getScore()) ? summaryScore.getScore() : "0";
                  items.add(new KikTipProfileLeaguePlacing(leagueDescription, placing, points, 0, null, false, true, false));
               } else {
                  items.add(new KikTipProfileLeaguePlacing(leagueDescription, "&mdash;", "0", 0, null, false, true, false));
               }
            }
         } else {
            items.add(new KikTipTextItem("Dieser Benutzer ist neu bei Tippspiel und hat bisher noch in keinem Wettbewerb mitgespielt.", R.color.text_gray, Gravity
                  .START, infoTextSize));
         }
      }
      return items;
   }

   /**
    * Returns a fresh list on each call; setData assigns it to the base adapter's items, so the
    * chosen builder runs again on every setData.
    */
   @Override
   protected List<KikTipProfileItem> getListItemsFromModel() {
      final List<KikTipProfileItem> items = new ArrayList<>();
      if (myParticipant != null) {
         final List<KikTipProfileItem> myParticipantList = getItemsForMyParticipant();
         if (myParticipantList != null) {
            items.addAll(myParticipantList);
         }
      } else if (publicParticipant != null) {
         final List<KikTipProfileItem> publicParticipantList = getItemsForPublicParticipant();
         if (publicParticipantList != null) {
            items.addAll(publicParticipantList);
         }
      } else {
         final List<KikTipProfileItem> modelList = getItemsForModel();
         if (modelList != null) {
            items.addAll(modelList);
         }
      }
      return items;
   }

   /**
    * Sums, over all groups, how many of their leagues have an id equal to leagueId; a group that
    * lists the league twice adds 2, and a null list or a group without leagues adds nothing.
    */
   private int getTipGroupCountForLeague(List<KikTipGroup> tipgroups, String leagueId) {
      int count = 0;
      if (tipgroups != null) {
         for (KikTipGroup tipgroup : tipgroups) {
            if (tipgroup.getLeagues() != null && tipgroup.getLeagues().getLeagues() != null) {
               for (KikLeague league : tipgroup.getLeagues().getLeagues()) {
                  if (league.getId().equals(leagueId)) {
                     count++;
                  }
               }
            }
         }
      }
      return count;
   }

   /**
    * Stores the wrapper and rebuilds the items at once, but does not notify the RecyclerView, so
    * the caller must notify or set the adapter afterwards.
    */
   public void setData(KikTipMyParticipantProfileWrapper myParticipant) {
      this.myParticipant = myParticipant;
      items = getListItemsFromModel();
   }

   public void setData(KikTipPublicParticipantWrapper publicParticipant) {
      this.publicParticipant = publicParticipant;
      items = getListItemsFromModel();
   }

   /**
    * Each case casts both the holder and the item to the types paired with that view type in
    * getItemViewType and onCreateViewHolder; a mismatch throws ClassCastException. Holders that
    * raise taps get this adapter as listener here, except the league info holder, which gets it in
    * its constructor.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
      switch (viewType) {
         case VIEWTYPE_SECTION_ITEM:
            ((KikTipSectionViewHolder) holder).bindView((KikTipSectionItem) getItem(position));
            break;
         case VIEWTYPE_GROUP_HEADLINE:
            ((KikTipGroupHeadlineViewHolder) holder).bind((KikTipGroupHeadline) getItem(position));
            break;
         case VIEWTYPE_PROFILE_PLACING:
            ((KikTipProfilePlacingViewHolder) holder).bind((KikTipProfilePlacing) getItem(position));
            break;
         case VIEWTYPE_PROFILE_LEAGUE_PLACING:
            ((KikTipProfileLeaguePlacingViewHolder) holder).bind((KikTipProfileLeaguePlacing) getItem(position), this);
            break;

         case VIEWTYPE_PROFILE_LEAGUES_HEADER:
            ((KikTipProfileLeaguesHeaderViewHolder) holder).bindView((KikTipProfileLeaguesHeader) getItem(position));
            break;
         case VIEWTYPE_KIK_INFO_ITEM:
            ((KikTipLeagueInfoViewHolder) holder).bindView((KikTipLeague) getItem(position));
            break;
         case VIEWTYPE_KIK_TIP_BUTTON:
            ((KikTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(position), this);
            break;
         case VIEWTYPE_TEXT_WITH_ICON:
            ((KikTipTextWithIconRippleViewHolder) holder).bindView((KikTipTextWithIconItem) getItem(position), this);
            break;
         case VIEWTYPE_TEXT:
            ((KikTipTextViewHolder) holder).bindView(((KikTipTextItem) getItem(position)));
            break;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case VIEWTYPE_PROFILE_LEAGUE_PLACING:
            return new KikTipProfileLeaguePlacingViewHolder(inflater.inflate(R.layout.list_tip_profile_league_placing, parent, false));
         case VIEWTYPE_PROFILE_LEAGUES_HEADER:
            return new KikTipProfileLeaguesHeaderViewHolder(inflater.inflate(R.layout.list_tip_profile_league_placing_header, parent, false));
         case VIEWTYPE_PROFILE_PLACING:
            return new KikTipProfilePlacingViewHolder(inflater.inflate(R.layout.list_tip_profile_placing, parent, false));
         case VIEWTYPE_GROUP_HEADLINE:
            return new KikTipGroupHeadlineViewHolder(inflater.inflate(R.layout.list_tip_group_headline, parent, false));
         case VIEWTYPE_SECTION_ITEM:
            return new KikTipSectionViewHolder(inflater.inflate(R.layout.list_tip_section, parent, false));
         case VIEWTYPE_KIK_INFO_ITEM:
            return new KikTipLeagueInfoViewHolder(inflater.inflate(R.layout.list_tip_league_info, parent, false), this);
         case VIEWTYPE_KIK_TIP_BUTTON:
            return new KikTipButtonViewHolder(inflater.inflate(R.layout.list_tip_button, parent, false));
         case VIEWTYPE_TEXT_WITH_ICON:
            return new KikTipTextWithIconRippleViewHolder(inflater.inflate(R.layout.list_tip_text_with_icon_ripple_complete, parent, false));
         case VIEWTYPE_TEXT:
            return new KikTipTextViewHolder(inflater.inflate(R.layout.list_tip_text, parent, false));
      }
      // Reached for any view type other than the nine constants above.
      return null;
   }

   @Override
   public int getItemCount() {
      return super.getItemCount();
   }

   /**
    * Tests the row class in this order and returns on the first match; e.g. a KikTipLeague added
    * by the own-profile builder becomes VIEWTYPE_KIK_INFO_ITEM. Any other class falls back to the
    * base adapter's view type.
    */
   @Override
   public int getItemViewType(int position) {
      Object item = getItem(position);
      if (item instanceof KikTipSectionItem) {
         return VIEWTYPE_SECTION_ITEM;
      }
      if (item instanceof KikTipGroupHeadline) {
         return VIEWTYPE_GROUP_HEADLINE;
      }
      if (item instanceof KikTipProfilePlacing) {
         return VIEWTYPE_PROFILE_PLACING;
      }
      if (item instanceof KikTipProfileLeaguePlacing) {
         return VIEWTYPE_PROFILE_LEAGUE_PLACING;
      }
      if (item instanceof KikTipProfileLeaguesHeader) {
         return VIEWTYPE_PROFILE_LEAGUES_HEADER;
      }
      if (item instanceof KikTipLeague) {
         return VIEWTYPE_KIK_INFO_ITEM;
      }
      if (item instanceof KikTipButtonItem) {
         return VIEWTYPE_KIK_TIP_BUTTON;
      }
      if (item instanceof KikTipTextWithIconItem) {
         return VIEWTYPE_TEXT_WITH_ICON;
      }
      if (item instanceof KikTipTextItem) {
         return VIEWTYPE_TEXT;
      }
      return super.getItemViewType(position);
   }

   @Override
   public void onLeagueClicked(KikTipLeague league) {
      if (listener != null) {
         listener.onShowLeagueClicked(league.getLeagueId(), league.getLongName());
      }
   }

   @Override
   public void onTipGroupClicked(KikTipProfileLeaguePlacing tipGroupModel) {
      if (listener != null) {
         listener.onShowTipGroupClicked(tipGroupModel.getGroupId(), tipGroupModel.getDescription(), tipGroupModel.getLeagues());
      }
   }

   @Override
   public void onButtonClicked(KikTipButtonItem button) {

   }

   @Override
   public void onDetailClicked(KikTipTextWithIconItem withIconItem) {
      if (this.listener != null) {
         if (withIconItem.getText().equals(context.getString(R.string.tip_tournament))) {
            this.listener.onShowEnterCompetitionClicked();
         }
         if (withIconItem.getText().equals(context.getString(R.string.found_join_tipgroup))) {
            this.listener.onShowEnterTipgroupClicked();
         }
      }
   }

}
