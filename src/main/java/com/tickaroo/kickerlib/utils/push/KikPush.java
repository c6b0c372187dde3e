/*
 * Manages push subscriptions for matches, teams, leagues and matchdays through Pusharoo, and
 * announces each change on the default EventBus. Every subscribe, cancel, check and reset first
 * requires the push_enabled resource flag and an initialized Pusharoo; without them, activate
 * calls for matches and teams post an unsubscribed state, deactivate calls post a subscribed
 * state, and boolean methods return false. Match and team changes post the new state before the
 * asynchronous call and post the opposite state again if it fails; league and matchday changes run
 * synchronously and post only after success. Channel names join a fixed prefix, an id and a
 * trailing dot, and cancellation removes those prefixes together with their sub-channels. Instance
 * methods depend on injected fields, so the object must come from getInstance; a separate
 * first-start flag lives in shared preferences.
 */
package com.tickaroo.kickerlib.utils.push;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.events.KikPushLeagueChangedEvent;
import com.tickaroo.kickerlib.core.events.KikPushMatchChangedEvent;
import com.tickaroo.kickerlib.core.events.KikPushMatchdayChangedEvent;
import com.tickaroo.kickerlib.core.events.KikPushTeamChangedEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.settings.KikSettingsManager;
import com.tickaroo.kickerlib.utils.KikSeasonId;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.push.events.KikPushResetedEvent;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.Pusharoo;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.pusharoo.model.exception.DeviceNeedsAdditionalActionException;
import com.tickaroo.pusharoo.model.exception.DeviceNotSupportedException;
import com.tickaroo.tietokanta.async.DatabaseResultReceiver;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class KikPush {

    /**
     * Created lazily by getInstance without synchronization; the injector passed on the first call
     * is the only one used, and later injectors are ignored.
     */
    private static KikPush INSTANCE = null;
    private static final String PREFS_NAME = "com.tickaroo.kickerlib.utils.push";
    private static final String PREF_FIRST_START = "firstStart";

    public static final int PUSH_CATEGORY_MATCH = 10;
    public static final int PUSH_CATEGORY_NEWS = 20;
    public static final int PUSH_CATEGORY_DRAWING = 30;
    public static final int PUSH_CATEGORY_VIDEO = 40;
    public static final int PUSH_CATEGORY_TRANSFER = 50;
    public static final int PUSH_CATEGORY_SLIDESHOW = 60;

    @Inject
    KikSettingsManager settingsManager;

    @Inject
    KikPushSubscriptionGeneratorInterface subscriptionGenerator;

    public static KikPush getInstance(Injector injector) {
        if (INSTANCE == null) {
            INSTANCE = new KikPush();
            // Injection fills settingsManager and subscriptionGenerator, which activateMatch,
            // activateTeam, activateLeague and activateMatchday dereference.
            injector.getObjectGraph().inject(INSTANCE);
        }

        return INSTANCE;
    }

    /**
     * Returns whether the app is started for the first time, i.e. {@link #setNotFirstStart(Context)} has not been called yet.
     */
    public static boolean isFirstAppStart(Context context){
        SharedPreferences settings = getPrefs(context);
        // Defaults to true when the key is absent, so a fresh install or cleared preferences
        // report a first start.
        boolean isfirstStart = settings.getBoolean(PREF_FIRST_START, true);
        return isfirstStart;
    }

    public static void setNotFirstStart(Context context){
        SharedPreferences settings = getPrefs(context);
        // commit() writes synchronously and blocks until the value is stored, unlike apply().
        settings.edit().putBoolean(PREF_FIRST_START, false).commit();
    }

    private static SharedPreferences getPrefs(Context context){
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings;
    }

    private static List<String> getMatchChannelPrefixes() {
        return Arrays.asList("event.match.", "phase.match.");
    }

    /**
     * Appends the id and a dot to each match prefix; matchId 123 gives event.match.123. and
     * phase.match.123. The closing dot ends the id, so the prefix built for 12 is not a prefix of
     * the one built for 123.
     */
    public static List<String> getMatchChannelPefixed(String matchId) {
        List<String> prefixes = getMatchChannelPrefixes();
        List<String> finalPrefixes = new ArrayList<>(prefixes.size());
        for(String prefix : prefixes){
            finalPrefixes.add(prefix + matchId + ".");
        }
        return finalPrefixes;
    }

    static List<String> getTeamChannelPrefixes() {
        return Arrays.asList("event.team.", "phase.team.");
    }

    /**
     * Same pattern as for matches; teamId 5 gives event.team.5. and phase.team.5.
     */
    public static List<String> getTeamChannelPrefixed(String teamId) {
        List<String> prefixes = getTeamChannelPrefixes();
        List<String> finalPrefixes = new ArrayList<>(prefixes.size());
        for(String prefix : prefixes){
            finalPrefixes.add(prefix + teamId + ".");
        }
        return finalPrefixes;
    }

    private static List<String> getLeagueChannelPrefixes() {
        return Arrays.asList("event.league.", "phase.league.");
    }

    /**
     * Used by deactivateLeague; leagueId 7 gives event.league.7. and phase.league.7.
     */
    private static List<String> getLeagueChannelPrefixes(String leagueId) {
        List<String> prefixes = getLeagueChannelPrefixes();
        List<String> finalPrefixes = new ArrayList<>(prefixes.size());
        for(String prefix : prefixes){
            finalPrefixes.add(prefix + leagueId + ".");
        }
        return finalPrefixes;
    }

    private static List<String> getGamedaysChannelPrefixes() {
        return Arrays.asList("phase.round.", "event.round.");
    }

    /**
     * The id part comes from KikPushSubscriptionGenerator.getGamedayId; deactivateMatchday passes
     * the season already run through KikSeasonId.replaceSlash.
     */
    private static List<String> getGamedaysChannelPrefixes(String leagueId, String season, String gameday) {
        List<String> prefixes = getGamedaysChannelPrefixes();

        List<String> finalPrefixes = new ArrayList<>(prefixes.size());
        for(String prefix : prefixes){
            finalPrefixes.add(
                prefix + KikPushSubscriptionGenerator.getGamedayId(leagueId, season, gameday) + "."
            );
        }
        return finalPrefixes;
    }

    /**
     * Joins the eight bare prefixes, two each for match, team, league and round, which is why the
     * initial capacity is 8.
     */
    public static List<String> getChannelPrefixes() {
        List<String> allPrefixes = new ArrayList<>(8);
        allPrefixes.addAll(getMatchChannelPrefixes());
        allPrefixes.addAll(getTeamChannelPrefixes());
        allPrefixes.addAll(getLeagueChannelPrefixes());
        allPrefixes.addAll(getGamedaysChannelPrefixes());
        return allPrefixes;
    }

    /**
     * Marks the match unsubscribed first, then cancels all match channels with their sub-channels
     * asynchronously. It marks the match subscribed again on an asynchronous error, on an
     * unsupported device (also showing a toast), on a device needing additional action, or when
     * push is off. It is static because it uses no injected fields.
     */
    public static void deactivateMatch(Activity activity, final KikMatch match, final CancelListener cancelListener) {

        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            try {
                postMatchPushChanged(match, false);
                Pusharoo.getInstance().cancelInclSubChannelAsync(activity, KikPush.getMatchChannelPefixed(match.getId()), new CancelListener() {
                    @Override public void onSuccessful(List<Subscription> cancelledSubscriptions) {
                        if (cancelListener != null) {
                            cancelListener.onSuccessful(cancelledSubscriptions);
                        }
                    }

                    @Override public void onError(Exception e, List<Subscription> cancelledSubscriptions) {
                        postMatchPushChanged(match, true);
                        if (cancelListener != null) {
                            cancelListener.onError(e, cancelledSubscriptions);
                        }
                    }
                });
            } catch (DeviceNotSupportedException e) {
                Toast.makeText(activity, R.string.push_error_device_not_supported, Toast.LENGTH_LONG).show();
                postMatchPushChanged(match, true);
            } catch (DeviceNeedsAdditionalActionException e) {
                postMatchPushChanged(match, true);
            }
        } else {
            postMatchPushChanged(match, true);
        }
    }

    /**
     * Mirrors deactivateMatch: marks the match subscribed first, subscribes to the generator's
     * subscriptions for it, and reverts to unsubscribed on every failure path. Because it uses the
     * injected fields, it needs an instance obtained from getInstance.
     */
    public void activateMatch(final Activity activity, final KikMatch match, final SubscribeListener subscribeListener) {
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            try {
                postMatchPushChanged(match, true);
                Pusharoo.getInstance().subscribeAsync(activity, subscriptionGenerator.getForMatch(activity, match), new SubscribeListener() {
                    @Override public void onSuccessful(List<Subscription> successfullySubscribedSubscriptions) {
                        if (subscribeListener != null) {
                            subscribeListener.onSuccessful(successfullySubscribedSubscriptions);
                        }
                        // Runs only after a successful subscribe: if no match push channel is
                        // enabled for the sport, goal pushes are enabled. match.getSportId() must
                        // be a decimal integer string, otherwise parseInt throws
                        // NumberFormatException inside this callback, after the caller's listener
                        // has already run.
                        int sportId = Integer.parseInt(match.getSportId());
                        if (!settingsManager.isAnyMatchPushChannelEnabled(sportId)) {
                            settingsManager.enableGoalPushes(activity, sportId);
                        }
                    }

                    @Override public void onError(Exception e, List<Subscription> successfullySubscribedSubscriptions) {
                        postMatchPushChanged(match, false);
                        if (subscribeListener != null) {
                            subscribeListener.onError(e, successfullySubscribedSubscriptions);
                        }
                    }
                });
            } catch (DeviceNotSupportedException e) {
                Toast.makeText(activity, R.string.push_error_device_not_supported, Toast.LENGTH_LONG).show();
                postMatchPushChanged(match, false);
            } catch (DeviceNeedsAdditionalActionException e) {
                postMatchPushChanged(match, false);
            }
        } else {
            postMatchPushChanged(match, false);
        }

    }

    /**
     * Sets the flag on the model before posting, so handlers of both events read the new value
     * from the match; both a push-specific event and a general match-update event are sent.
     */
    private static void postMatchPushChanged(KikMatch match, boolean isSubscribed) {
        match.setPushMatch(isSubscribed);
        EventBus.getDefault().post(new KikPushMatchChangedEvent(match, isSubscribed));
        EventBus.getDefault().post(new KikMatchUpdatedEvent(match));
    }

    public static boolean isEnabledForMatch(Context context, String matchId, String sport) {
        // An empty matchId short-circuits to false before any channel name is built or Pusharoo is
        // queried.
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized() && !KikStringUtils.isEmpty(matchId);
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForMatch(matchId, sport);
            enabled = Pusharoo.getInstance().isSubscibedFor(microChannelName);
        }
        return enabled;
    }

    /**
     * Unlike isEnabledForMatch, this does not check the matchId for emptiness. When push is off or
     * Pusharoo is uninitialized, the receiver gets false immediately on the calling thread.
     */
    public static void isEnabledForMatchAsync(Context context, String matchId, String sport, final DatabaseResultReceiver<Boolean> subscribeResultReceiver) {
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized();
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForMatch(matchId, sport);
            Pusharoo.getInstance().isSubscibedForAsync(microChannelName, subscribeResultReceiver);
        } else {
            subscribeResultReceiver.onSuccesful(false);
        }
    }

    public static boolean isEnabledForTeam(Context context, String teamId, String sportId) {
        // A null teamId yields false; an empty one is still looked up.
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized() && teamId != null;
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForTeam(teamId, sportId);
            enabled = Pusharoo.getInstance().isSubscibedFor(microChannelName);
        }
        return enabled;
    }

    /**
     * Same flow as isEnabledForMatchAsync, with no check on teamId.
     */
    public static void isEnabledForTeamAsync(Context context, String teamId, String sportId, final DatabaseResultReceiver<Boolean> subscribeResultReceiver) {
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized();
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForTeam(teamId, sportId);
            Pusharoo.getInstance().isSubscibedForAsync(microChannelName, subscribeResultReceiver);
        } else {
            subscribeResultReceiver.onSuccesful(false);
        }
    }

    public static boolean isEnabledForMatchday(Context context, String league, String season, String gameday, String sportId) {
        // The season is normalized with KikSeasonId.replaceSlash, as in activateMatchday and
        // deactivateMatchday, so the channel name checked here is built the same way as the one
        // subscribed.
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized() && league != null && season != null && gameday != null;
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForGameday(league, KikSeasonId.replaceSlash(season), gameday, sportId);
            enabled = Pusharoo.getInstance().isSubscibedFor(microChannelName);
        }
        return enabled;
    }

    public static boolean isEnabledForLeague(Context context, String leagueId, String sportId) {
        boolean enabled = isPushEnabled(context) && Pusharoo.isInitialized() && leagueId != null;
        if (enabled) {
            String microChannelName = KikPushSubscriptionGenerator.getMicoChannelForLeague(leagueId, sportId);
            enabled = Pusharoo.getInstance().isSubscibedFor(microChannelName);
        }
        return enabled;
    }

    /**
     * Subscribes synchronously. It returns true only if the subscribe, the goal-push check and the
     * event post all finish without throwing. Any exception, including NumberFormatException from
     * a non-numeric sportId, is caught and gives false; if the subscribe call itself threw, no
     * event is posted.
     */
    public boolean activateLeague(final Activity activity, String leagueId, String sportId) {
        boolean success = false;
        if ((KikPush.isPushEnabled(activity) && Pusharoo.isInitialized())) {
            try {
                Pusharoo.getInstance().subscribe(activity, subscriptionGenerator.getForLeague(activity, leagueId, sportId));
                int sportIdInt = Integer.parseInt(sportId);
                if (!settingsManager.isAnyMatchPushChannelEnabled(sportIdInt)) {
                    settingsManager.enableGoalPushes(activity, sportIdInt);
                }
                EventBus.getDefault().post(new KikPushLeagueChangedEvent(leagueId, true));
                success = true;
            } catch (Exception e) {
            }
        }

        return success;
    }

    /**
     * Cancels event.league.<id>. and phase.league.<id>. together with their sub-channels, then
     * posts the change; any exception yields false.
     */
    public boolean deactivateLeague(final Activity activity, String leagueId) {
        boolean success = false;
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            try {
                Pusharoo.getInstance().cancelInclSubChannel(activity, getLeagueChannelPrefixes(leagueId));
                EventBus.getDefault().post(new KikPushLeagueChangedEvent(leagueId, false));
                success = true;
            } catch (Exception e) {

            }
        }
        return success;
    }

    /**
     * Unlike activateLeague, every argument including sportId is null-checked. The channel uses
     * the normalized season, while the posted event carries the season string as passed in.
     */
    public boolean activateMatchday(final Activity activity, String league, String season, String gameday, String sportId) {
        boolean success = false;
        if ((KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) && league != null && season != null && gameday != null && sportId != null) {
            try {
                Pusharoo.getInstance().subscribe(activity, subscriptionGenerator.getForGameday(activity, league, KikSeasonId.replaceSlash(season), gameday, sportId));

                int sportIdInt = Integer.parseInt(sportId);
                if (!settingsManager.isAnyMatchPushChannelEnabled(sportIdInt)) {
                    settingsManager.enableGoalPushes(activity, sportIdInt);
                }
                EventBus.getDefault().post(new KikPushMatchdayChangedEvent(league, season, gameday, sportId, true));
                success = true;
            } catch (Exception e) {
            }
        }
        return success;
    }

    /**
     * sportId is not required here, because cancellation depends only on league, season and
     * gameday; sportId is just passed through into the event.
     */
    public boolean deactivateMatchday(final Activity activity, String league, String season, String gameday, String sportId) {
        boolean success = false;
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized() && league != null && season != null && gameday!= null) {
            try {
                Pusharoo.getInstance().cancelInclSubChannel(activity, getGamedaysChannelPrefixes(league, KikSeasonId.replaceSlash(season), gameday));
                EventBus.getDefault().post(new KikPushMatchdayChangedEvent(league, season, gameday, sportId, false));
                success = true;
            } catch (Exception e) {
            }
        }
        return success;
    }

    /**
     * Same optimistic flow as activateMatch, but there is no model object to update, so only
     * KikPushTeamChangedEvent is posted. sportId must parse as an integer in the success callback.
     */
    public void activateTeam(final Activity activity, final String teamId, final String sportId, final SubscribeListener subscribeListener) {
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            try {
                postTeamPushChanged(teamId, true);
                Pusharoo.getInstance().subscribeAsync(activity, subscriptionGenerator.getForTeam(activity, teamId, sportId), new SubscribeListener() {

                    @Override public void onSuccessful(List<Subscription> successfullySubscribedSubscriptions) {
                        if (subscribeListener != null) {
                            subscribeListener.onSuccessful(successfullySubscribedSubscriptions);
                        }
                        int sportIdInt = Integer.parseInt(sportId);
                        if (!settingsManager.isAnyMatchPushChannelEnabled(sportIdInt)) {
                            settingsManager.enableGoalPushes(activity, sportIdInt);
                        }
                    }

                    @Override public void onError(Exception e, List<Subscription> successfullySubscribedSubscriptions) {
                        postTeamPushChanged(teamId, false);
                        if (subscribeListener != null) {
                            subscribeListener.onError(e, successfullySubscribedSubscriptions);
                        }
                    }
                });
            } catch (DeviceNotSupportedException e) {
                Toast.makeText(activity, R.string.push_error_device_not_supported, Toast.LENGTH_LONG).show();
                postTeamPushChanged(teamId, false);
            } catch (DeviceNeedsAdditionalActionException e) {
                postTeamPushChanged(teamId, false);
            }

        } else {
            postTeamPushChanged(teamId, false);
        }
    }

    /**
     * Posts unsubscribed, then cancels both team prefixes asynchronously. On an asynchronous error
     * the caller's listener runs before the state is reverted to subscribed, which is the reverse
     * of the order in deactivateMatch.
     */
    public void deactivateTeam(final Activity activity, final String teamId, final CancelListener cancelListener) {
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            try {
                postTeamPushChanged(teamId, false);
                List<String> teamPidChannelPrefixes = getTeamChannelPrefixed(teamId);
                Pusharoo.getInstance().cancelInclSubChannelAsync(activity, teamPidChannelPrefixes, new CancelListener() {
                    @Override public void onSuccessful(List<Subscription> cancelledSubscriptions) {
                        if (cancelListener != null) {
                            cancelListener.onSuccessful(cancelledSubscriptions);
                        }
                    }

                    @Override public void onError(Exception e, List<Subscription> cancelledSubscriptions) {
                        if (cancelListener != null) {
                            cancelListener.onError(e, cancelledSubscriptions);
                        }
                        postTeamPushChanged(teamId, true);
                    }
                });
            } catch (DeviceNotSupportedException e) {
                Toast.makeText(activity, R.string.push_error_device_not_supported, Toast.LENGTH_LONG).show();
                postTeamPushChanged(teamId, true);
            } catch (DeviceNeedsAdditionalActionException e) {
                postTeamPushChanged(teamId, true);
            }
        } else {
            postTeamPushChanged(teamId, true);
        }
    }

    private static void postTeamPushChanged(String teamId, boolean isSubscribed) {
        EventBus.getDefault().post(new KikPushTeamChangedEvent(teamId, isSubscribed));
    }

    /**
     * Any exception from resetSubscriptions propagates to the caller, and the reset event is
     * posted only if that call returns normally. Nothing happens when push is off or Pusharoo is
     * uninitialized.
     */
    public static void reset(Activity activity) throws Exception {
        if (KikPush.isPushEnabled(activity) && Pusharoo.isInitialized()) {
            Pusharoo.getInstance().resetSubscriptions();
            EventBus.getDefault().post(new KikPushResetedEvent());
        }
    }

    /**
     * Reads the id that follows prefix, up to the next dot or to the end of the channel. With
     * prefix event.match., both event.match.123.x and event.match.123 give 123. Only the prefix
     * length is used, so the channel must actually start with that prefix.
     */
    public static String getIdFromChannelName(Subscription subscription, String prefix) {
        int startIndex = prefix.length();
        int lastIndexOf = subscription.getChannel().indexOf('.', startIndex);
        String id;
        if (lastIndexOf == -1) {
            id = subscription.getChannel().substring(startIndex);
        } else {
            id = subscription.getChannel().substring(startIndex, lastIndexOf);
        }
        return id;
    }

    public static boolean isPushEnabled(Context context) {
        // A boolean resource, so push can be switched off for a whole build or resource
        // configuration; the subscribe, cancel, check and reset methods all test it first.
        return context.getResources().getBoolean(R.bool.push_enabled);
    }
}
