package com.tickaroo.kickerlib.league.pushdialog;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Static class that contains functionality to show and handle a dialog that is responsible for
 * editing up to two different push notifications. The first one is for a specific match day and the
 * second one is for a specific league
 * <p/>
 */
public final class KikMatchdaySeasonPushSettingsDialog {

    /**
     * Empty private constructor as a static class doesn't provide functionality for instantiation
     */
    private KikMatchdaySeasonPushSettingsDialog() {

    }

    /**
     * opens a dialog which is responsible to get activated and deactivated push messages for the
     * given {@link KikGameDay} and the {@link KikLeague}
     *
     * @param activity   An activity to show the dialog in and to get the resources from
     * @param gameDay    The match day to bind the dialog on. The name will be shown in the dialog
     * @param league     The league the dialog should be bound on
     * @param showMatchDays defines if we show match day settings or not
     */
    public static void show(final Activity activity, final KikGameDay gameDay, final KikLeague league, boolean showMatchDays) {
        show(activity, gameDay, league, showMatchDays, null);
    }

    /**
     * opens a dialog which is responsible to get activated and deactivated push messages for the
     * given {@link KikGameDay} and the {@link KikLeague}
     *
     * @param activity   An activity to show the dialog in and to get the resources from
     * @param gameDay    The match day to bind the dialog on. The name will be shown in the dialog
     * @param league     The league the dialog should be bound on
     * @param showMatchDays defines if we show match day settings or not
     * @param listener listens to the events of changing push settings
     */
    public static void show(final Activity activity, final KikGameDay gameDay, final KikLeague league,
                            boolean showMatchDays, final KikMatchdaySeasonPushSettingsDialogListener listener) {
        // The activity must implement Injector. Otherwise this cast throws ClassCastException
        // before the dialog is shown.
        final Injector injector = (Injector) activity;

        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title("Benachrichtigungen")
                .titleColor(KikThemeHelper.getTextColorResId(activity))
                .positiveText("OK")
                .positiveColor(KikThemeHelper.getTextColorResId(activity))
                .customView(R.layout.dialog_push_matchday_season, true)
                .show();
        View view = dialog.getCustomView();

        TextView matchdayText = (TextView) view.findViewById(R.id.textMatchday);
        // When showMatchDays is false, gameDay is never read, so it may be null in that case.
        // league is always read.
        if (showMatchDays) {
            matchdayText.setText(gameDay.getTitle());
        } else {
            view.findViewById(R.id.textMatchday).setVisibility(View.GONE);
        }

        final SwitchCompat matchdaySwitch = (SwitchCompat) view.findViewById(R.id.switchMatchday);
        if (showMatchDays) {
            // The initial state is set before the listener is attached, so showing the dialog
            // triggers no activate or deactivate call.
            matchdaySwitch.setChecked(
                    KikPush.isEnabledForMatchday(activity, league.getId(), league.getCurrentSeasonId(),
                            gameDay.getId(), league.getSportId()));
            matchdaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (!KikPush.getInstance(injector).activateMatchday(activity, league.getId(), league
                                .getCurrentSeasonId(), gameDay.getId(), league.getSportId())) {
                            Toast.makeText(activity, "Ein Fehler beim Aktivieren der " +
                                    "Benachrichtigungen ist aufgetreten", Toast.LENGTH_SHORT).show();
                            // Reverting the switch fires this listener again with false. That runs
                            // the deactivate branch, which notifies the listener if it succeeds.
                            matchdaySwitch.setChecked(false);
                        } else {
                            if (listener != null) {
                                // The listener is told only after a successful change. It receives
                                // the league id even though the change concerns a match day.
                                listener.onPushStateChanged(league.getId());
                            }
                        }
                    } else {
                        if (!KikPush.getInstance(injector).deactivateMatchday(activity, league.getId(), league
                                .getCurrentSeasonId(), gameDay.getId(), league.getSportId())) {
                            // Here the revert fires the listener with true, which runs the
                            // activate branch once more.
                            matchdaySwitch.setChecked(true);
                            Toast.makeText(activity, "Ein Fehler beim Deaktivieren der " +
                                    "Benachrichtigungen ist aufgetreten", Toast.LENGTH_SHORT).show();
                        } else {
                            if (listener != null) {
                                listener.onPushStateChanged(league.getId());
                            }
                        }
                    }
                }
            });
        } else {
            matchdaySwitch.setVisibility(View.GONE);
        }

        final TextView leagueText = (TextView) view.findViewById(R.id.textLeague);
        final SwitchCompat leagueSwitch = (SwitchCompat) view.findViewById(R.id.switchLeague);
        leagueText.setText(league.getLongName());
        // As with the match day switch, the checked state is set first and the listener attached
        // second. Otherwise opening the dialog would change push settings.
        leagueSwitch.setChecked(KikPush.isEnabledForLeague(activity, league.getId(), league
                .getSportId()));

        leagueSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (!KikPush.getInstance(injector).activateLeague(activity, league.getId(), league.getSportId())) {
                        // This revert also fires the listener again, with false, and so runs
                        // deactivateLeague.
                        leagueSwitch.setChecked(false);
                        Toast.makeText(activity, "Ein Fehler beim Aktivieren der Benachrichtigungen ist " +
                                "aufgetreten", Toast.LENGTH_SHORT).show();
                    } else {
                        if (listener != null) {
                            listener.onPushStateChanged(league.getId());
                        }
                    }
                } else {
                    if (!KikPush.getInstance(injector).deactivateLeague(activity, league.getId())) {
                        // This revert fires the listener again with true, and so runs
                        // activateLeague.
                        leagueSwitch.setChecked(true);
                        Toast.makeText(activity, "Ein Fehler beim Deaktivieren der " +
                                "Benachrichtigungen ist aufgetreten", Toast.LENGTH_SHORT).show();
                    } else {
                        if (listener != null) {
                            listener.onPushStateChanged(league.getId());
                        }
                    }
                }

            }
        });
    }

    /**
     * Called with the league id after any successful change of either switch.
     */
    public interface KikMatchdaySeasonPushSettingsDialogListener {

        void onPushStateChanged(String leagueId);
    }
}
