/*
 * Builds explicit Intents that open the tip game's screens, extending the shared library's link
 * service so its navigation hooks land in this app's activities. Each method creates an Intent for
 * one activity class and stores its arguments as extras under string keys, which the target
 * activity must read back under exactly the same names. Several builders layer on others: preview
 * and public group intents start from the member intent, the longer profile intents from the
 * three-argument one, and league details and match-day intents from getTipLeagueIntent. No state
 * is kept between calls, and nothing is started here.
 */
package com.tickaroo.kickertippspiel.utils;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.league.list.KikLeagueListActivity;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.league.TipLeagueActivity;
import com.tickaroo.kickertippspiel.match.TipMatchActivity;
import com.tickaroo.kickertippspiel.news.TipNewsDocumentActivity;
import com.tickaroo.kickertippspiel.profile.ProfileActivity;
import com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsActivity;
import com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.settings.SettingsActivity;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsActivity;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;
import com.tickaroo.kickertippspiel.tipgroup.invite.InviteActivity;
import com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity;
import com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingActivity;
import com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupActivity;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchActivity;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity;
import com.tickaroo.kickertippspiel.webview.TippWebviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can build any number of intents without calls affecting each
 * other.
 */
public class LinkService extends KikLinkServiceImpl {

    @Override
    public Intent getSettingsIntent(final Context context, final String ivwTag) {
        final Intent intent = new Intent(context, SettingsActivity.class);
        // Same key the news, privacy, in-print and feedback intents use for their analytics
        // module, so both screen types read the tag the same way.
        intent.putExtra("base_activity_ivw_tag", ivwTag);
        return intent;
    }

    @Override
    public Intent getGameDetailsIntent(final Context context, final String matchId, final boolean isMatchTipable) {
        final Intent intent = new Intent(context, TipMatchActivity.class);
        intent.putExtra("extra_match_id", matchId);
        return intent;
    }

    @Override
    public Intent getGameDetailsIntent(final Context context, final String matchId, final boolean isMatchTipable, final boolean isEmMode) {
        final Intent intent = new Intent(context, TipMatchActivity.class);
        intent.putExtra("extra_match_id", matchId);
        // Both flags are always written here, so the match screen finds explicit values instead of
        // missing extras.
        intent.putExtra("extra_is_match_tipable", isMatchTipable);
        intent.putExtra("extra_is_em_mode", isEmMode);
        return intent;
    }

    public Intent getCompetitionListIntent(final Context context, final boolean isResult, final boolean em_mode_available) {
        // Opens the library's league list activity rather than an app activity; "em_mode_enabled"
        // is the same key the member search and search results intents use.
        final Intent intent = new Intent(context, KikLeagueListActivity.class);
        intent.putExtra("leaguelist_result", isResult);
        intent.putExtra("em_mode_enabled", em_mode_available);
        return intent;
    }

    /**
     * Base builder for group screens; the preview and public variants call it and then add their
     * own flag, so a key changed here changes all three.
     */
    public Intent getTipGroupMemberIntent(final Context context, final String tipGroupId, final String tipGroupTitle, final ArrayList<KikLeague> leagues) {
        final Intent intent = new Intent(context, TipGroupActivity.class);
        intent.putExtra("tipgroup_id", tipGroupId);
        intent.putExtra("tipgroup_title", tipGroupTitle);
        // The leagues list may be null, as the public variant passes; the extra is then stored as
        // null rather than left out.
        intent.putParcelableArrayListExtra("tipgroup_leagues", leagues);
        return intent;
    }

    public Intent getTipGroupPreviewIntent(final Context context, final String tipGroupTitle, final ArrayList<KikLeague> leagues) {
        // A preview has no group id, so "tipgroup_id" is present but null, and "tipgroup_preview"
        // is what marks this mode.
        final Intent intent = getTipGroupMemberIntent(context, null, tipGroupTitle, leagues);
        intent.putExtra("tipgroup_preview", true);
        return intent;
    }

    public Intent getTipGroupPublicIntent(final Context context, final String tipGroupId, final String tipGroupTitle, final String ivwTag, boolean isEmMode) {
        // Passes null leagues, so a public group intent carries a null "tipgroup_leagues" extra.
        final Intent intent = getTipGroupMemberIntent(context, tipGroupId, tipGroupTitle, null);
        intent.putExtra("tipgroup_public", true);
        intent.putExtra("tipgroup_ivw", ivwTag);
        // The key is spelled "tippgroup_em", with a double p unlike the other group keys; the
        // reading side must use this exact spelling.
        intent.putExtra("tippgroup_em", isEmMode);
        return intent;
    }

    /**
     * Base profile builder; both longer profile methods start from it, so participant_id and
     * tip_group_id are always present.
     */
    public Intent getProfileIntent(final Context context, final String participantId, final String tipGroupId) {
        final Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("participant_id", participantId);
        intent.putExtra("tip_group_id", tipGroupId);
        return intent;
    }

    public Intent getProfileIntent(final Context context, final String participantId, final String tipGroupId, final String leagueId) {
        final Intent intent = getProfileIntent(context, participantId, tipGroupId);
        intent.putExtra("league_id", leagueId);
        return intent;
    }

    public Intent getPublicProfileIntent(final Context context, final String participantId, final String userId, final String displayName, final UserNotification userNotification, final int buttonType) {
        // Uses the string "-1" as the group id, so a public profile can be told apart by
        // tip_group_id equal to "-1" rather than by a missing or null value.
        final Intent intent = getProfileIntent(context, participantId, "-1");
        intent.putExtra("user_id", userId);
        intent.putExtra("display_name", displayName);
        intent.putExtra("button_type", buttonType);
        // This compiles only because UserNotification is Parcelable or Serializable; a null
        // notification is stored as a null extra.
        intent.putExtra("user_notification", userNotification);
        return intent;
    }

    public Intent getTipGroupEditIntent(final Context context, final String tipGroupId, final String tipGroupTitle, final boolean isGroupEmModeEnabled) {
        // Keys here carry a "tipgroup_edit_group_" prefix, separate from the "tipgroup_" keys of
        // the member intent.
        final Intent intent = new Intent(context, TipGroupEditActivity.class);
        intent.putExtra("tipgroup_edit_group_id", tipGroupId);
        intent.putExtra("tipgroup_edit_group_title", tipGroupTitle);
        intent.putExtra("tipgroup_edit_group_em_mode_enabled", isGroupEmModeEnabled);
        return intent;
    }

    public Intent getTipGroupJoinIntent(final Context context, final KikLeague league) {
        final Intent intent = new Intent(context, TipGroupJoinActivity.class);
        // With a null league no extra is added, so the join screen gets no "leagueId" entry at
        // all; otherwise it gets a full KikTipLeague, not just an id, despite the key name.
        if (league != null) {
            intent.putExtra("leagueId", new KikTipLeague(league.getId(), league.getShortName(), league.getLongName()));
        }
        return intent;
    }

    public Intent getTipGroupFoundWizardIntent(final Context context) {
        // No extras: the wizard starts with nothing preset.
        return new Intent(context, TipFoundGroupWizardActivity.class);
    }

    public Intent getTipGroupRankingIntent(final Context context, final String tipGroupId, final int type, final String leagueId, final String season, final String round, final boolean isPublicTipGroup,
                                           final boolean isEmMode) {
        // Delegates to the full overload with null league and round names, so those two extras are
        // present but null.
        return getTipGroupRankingIntent(context, tipGroupId, type, leagueId, season, round, isPublicTipGroup, null, null, isEmMode);
    }

    public Intent getTipGroupRankingIntent(final Context context, final String tipGroupId, final int type, final String leagueId, final String season, final String round, final boolean isPublicTipGroup,
                                           final String leagueName, final String roundName, final boolean isEmMode) {
        // Stores all nine values, including null strings; type is an int extra and must be read as
        // one.
        final Intent intent = new Intent(context, TipGroupRankingActivity.class);
        intent.putExtra("tip_group_ranking_group_id", tipGroupId);
        intent.putExtra("tip_group_ranking_league_id", leagueId);
        intent.putExtra("tip_group_ranking_season", season);
        intent.putExtra("tip_group_ranking_type", type);
        intent.putExtra("tip_group_ranking_round", round);
        intent.putExtra("tip_group_ranking_is_public_tipgroup", isPublicTipGroup);
        intent.putExtra("tip_group_ranking_league_name", leagueName);
        intent.putExtra("tip_group_ranking_round_name", roundName);
        intent.putExtra("tip_group_ranking_em_mode", isEmMode);
        return intent;
    }

    public Intent getTipLeagueIntent(final Context context, final String leagueId, final String leagueName) {
        // Base league builder used by the round variant, league details and match-day intents.
        final Intent intent = new Intent(context, TipLeagueActivity.class);
        intent.putExtra("tipleague_league_id", leagueId);
        intent.putExtra("tipleague_name", leagueName);
        return intent;
    }

    public Intent getTipLeagueIntent(final Context context, final String leagueId, final String leagueName, final String round) {
        // Adds only the round on top of the base league extras; a null round is stored as null.
        final Intent intent = getTipLeagueIntent(context, leagueId, leagueName);
        intent.putExtra("tipleague_round", round);
        return intent;
    }

    @Override
    public Intent getLeagueDetailsIntent(final Context context, final String leagueId, final String leagueName) {
        final Intent intent = getTipLeagueIntent(context, leagueId, leagueName);
        // Marks the screen as opened from the league list with from_list set to true; the other
        // league builders never set this key.
        intent.putExtra("from_list", true);
        return intent;
    }

    @Override
    public Intent getLeagueDetailsMatchDayIntent(final Context context, final String leagueId, final String round) {
        // No league name is known here, so "tipleague_name" is stored as null while the round is
        // set.
        final Intent intent = getTipLeagueIntent(context, leagueId, null, round);
        return intent;
    }

    public Intent getTipGroupInviteIntent(final Context context) {
        // No extras: the invite screen gets nothing from the caller.
        return new Intent(context, InviteActivity.class);
    }

    public Intent getMemberSearchIntent(final Context context, final boolean em_mode_available) {
        final Intent intent = new Intent(context, UserSearchActivity.class);
        intent.putExtra("em_mode_enabled", em_mode_available);
        return intent;
    }

    /**
     * Carries results already fetched plus the search string; group_count is passed separately and
     * is not derived from the list size, so it can differ from the number of groups in the list.
     */
    public Intent getTipGroupSearchIntent(final Context context, final ArrayList<KikTipGroup> kikTipGroups, final String searchString, final int group_count) {
        final Intent intent = new Intent(context, SearchTipGroupActivity.class);
        intent.putParcelableArrayListExtra("search_results", kikTipGroups);
        intent.putExtra("searchstring", searchString);
        intent.putExtra("item_count", group_count);
        return intent;
    }

    public Intent getMyNotificationIntent(final Context context, final boolean isAdmin) {
        final Intent intent = new Intent(context, MyNotificationsActivity.class);
        // The notifications screen reads this flag under the key "isAdmin", in camel case unlike
        // most keys here.
        intent.putExtra("isAdmin", isAdmin);
        return intent;
    }

    public Intent getNotificationDetailIntent(final Context context, final KikTipNotification notification) {
        final Intent intent = new Intent(context, NotificationDetailsActivity.class);
        // The notification object travels whole in the intent, so it must be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra("notification_object", notification);
        return intent;
    }

    public Intent getMemberSearchResultsIntent(final Context context, final KikTipUsersWrapper tipUsers, final String searchstring, final boolean em_mode_available) {
        final Intent intent = new Intent(context, UserSearchResultsActivity.class);
        // Passes the whole result wrapper along with the search string and EM flag, so the results
        // screen needs no fresh query for the first page.
        intent.putExtra("usersearch_results", tipUsers);
        intent.putExtra("usersearch_searchstring", searchstring);
        intent.putExtra("em_mode_enabled", em_mode_available);
        return intent;
    }

    public Intent getOpenApplicationsIntent(final Context context, final List<KikTipApplication> applicationList) {
        final Intent intent = new Intent(context, TipGroupOpenApplicationsActivity.class);
        // putParcelableArrayListExtra accepts only an ArrayList, so any List is copied into one
        // first; a null applicationList makes the ArrayList constructor throw
        // NullPointerException.
        intent.putParcelableArrayListExtra("application-list", new ArrayList<>(applicationList));
        return intent;
    }

    @Override
    public Intent getWebViewIntent(Context context, String url) {
        // The four web view overloads each forward to the companion method of TippWebviewActivity
        // with the same arguments, so that activity alone decides which extras a web view gets.
        return TippWebviewActivity.Companion.getWebViewIntent(context, url);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule) {
        return TippWebviewActivity.Companion.getWebViewIntent(context, url, analyticsModule);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory) {
        return TippWebviewActivity.Companion.getWebViewIntent(context, url, analyticsModule, analyticsModuleSubcategory);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory, boolean isGroupEmModeEnabled) {
        return TippWebviewActivity.Companion.getWebViewIntent(context, url, analyticsModule, analyticsModuleSubcategory, isGroupEmModeEnabled);
    }

    @Override
    public Intent getNewsDetailsIntent(Context context, String docid, String analyticsModule) {
        final Intent intent = new Intent(context, TipNewsDocumentActivity.class);
        intent.putExtra("news_document_activity_dokid", docid);
        // The type extra picks the document mode: 0 here, 1 for privacy and in-print, 4 for
        // feedback.
        intent.putExtra("news_document_activity_type", 0);
        // The analytics tag is added only when it is non-null here, whereas the privacy, in-print
        // and feedback builders store it even when null.
        if (analyticsModule != null) {
            intent.putExtra("base_activity_ivw_tag", analyticsModule);
        }
        return intent;
    }

    @Override
    public Intent getPrivacyIntent(Context context, String docid, String title, String analyticsModule) {
        // Builds the same intent as getInPrintIntent, type 1 with id, title and tag, so the two
        // are told apart only by the document id and title passed in.
        final Intent intent = new Intent(context, TipNewsDocumentActivity.class);
        intent.putExtra("news_document_activity_dokid", docid);
        intent.putExtra("news_document_activity_type", 1);
        intent.putExtra("news_document_activity_title", title);
        intent.putExtra("base_activity_ivw_tag", analyticsModule);
        return intent;
    }

    @Override
    public Intent getInPrintIntent(Context context, String docid, String title, String analyticsModule) {
        final Intent intent = new Intent(context, TipNewsDocumentActivity.class);
        intent.putExtra("news_document_activity_dokid", docid);
        intent.putExtra("news_document_activity_type", 1);
        intent.putExtra("news_document_activity_title", title);
        intent.putExtra("base_activity_ivw_tag", analyticsModule);
        return intent;
    }

    @Override
    public Intent getFeedbackIntent(Context context, String docid, String title, String analyticsModule) {
        // Same layout as privacy and in-print, but with type 4, so the document screen can handle
        // feedback differently.
        final Intent intent = new Intent(context, TipNewsDocumentActivity.class);
        intent.putExtra("news_document_activity_dokid", docid);
        intent.putExtra("news_document_activity_type", 4);
        intent.putExtra("news_document_activity_title", title);
        intent.putExtra("base_activity_ivw_tag", analyticsModule);
        return intent;
    }
}
