/*
 * Builds the matchday chooser dialog around KikGameDayChooserAdapter and picks a league's current
 * matchday. showGamedayChooser puts the adapter, a linear layout and a close button into a
 * MaterialDialog, records the tracking tag, and scrolls the list toward the selected round before
 * its first draw; it returns the dialog without calling show. findCurrentMatchday decides which
 * game day counts as current and can write a fallback current round id back into the league.
 */
package com.tickaroo.kickerlib.league.gamedaychooser;

import android.content.Context;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

public class KikGameDayChooserHelper {

	/**
	 * Called by the adapter after a row tap has posted its event and tracking.
	 */
	public interface GamedayClickedListener {
		void onGameDayClicked();
	}

	public static MaterialDialog showGamedayChooser(final Injector injector, final Context context,
		final KikLeague model, final int selectedRoundId, final GamedayClickedListener gamedayClickedListener) {
		// Same dialog with a null tracking tag, which also reaches the per-click tracking call.
		return showGamedayChooser(injector, context, model, selectedRoundId, null, gamedayClickedListener);
	}

	public static MaterialDialog showGamedayChooser(final Injector injector,
		final Context context, final KikLeague model, final int selectedRoundId,
		String ivwTagOnSelectingGameday, final GamedayClickedListener gamedayClickedListener) {

		final MaterialDialog diag = new MaterialDialog.Builder(context).title(R.string.gameday_chooser_title)
			.titleColor(KikThemeHelper.getTextColorResId(context))
			.adapter(new KikGameDayChooserAdapter(injector, model, selectedRoundId, ivwTagOnSelectingGameday, gamedayClickedListener),
					new LinearLayoutManager(context))
			.negativeText(R.string.gameday_chooser_close).negativeColor(KikThemeHelper.getTextColorResId(context))
			.build();

		// Tracking fires when the dialog is built, not when it is shown.
		KikTracking.viewAppeared(ivwTagOnSelectingGameday, diag);

		final RecyclerView listView = diag.getRecyclerView();
		if (listView != null) {
			ViewTreeObserver vto = listView.getViewTreeObserver();
			// The scroll waits for the list's first pre-draw pass; the listener removes itself so
			// it runs once, and returning false cancels that single frame. selectedRoundId is used
			// as an adapter position, e.g. 5 scrolls toward the sixth row.
			vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					listView.getViewTreeObserver().removeOnPreDrawListener(this);
					listView.smoothScrollToPosition(selectedRoundId);
					return false;
				}
			});

		}

		return diag;

	}

	// This is to get the current round if there actually is one and if not we return the matchday at the bottom of the list
	public static KikGameDay findCurrentMatchday(final KikLeague kikLeague) {
		// Stays 0 when the id search below finds no match, so the first game day is returned.
		int position = 0;

		// Null league or a null or empty list yields null; the code after this relies on a
		// non-empty list.
		if (kikLeague == null || kikLeague.getGameDays() == null || kikLeague.getGameDays().isEmpty()) {
			return null;
		}

		if (kikLeague != null && kikLeague.getGameDays() != null && !kikLeague.getGameDays().isEmpty()
			&& StringUtils.isNotEmpty(kikLeague.getCurrentRoundId())) {
			// Takes the first game day whose id equals the current round id; e.g. ids "1" to "34"
			// with current "12" give index 11.
			for (int i = 0; i < kikLeague.getGameDays().size(); i++) {
				if (kikLeague.getGameDays().get(i).getId().equals(kikLeague.getCurrentRoundId())) {
					position = i;
					break;
				}
			}
		}
		else if (kikLeague != null && StringUtils.isEmpty(kikLeague.getCurrentRoundId())) {
			// With no current round id, the last game day is chosen and its id is stored on the
			// league, so later getCurrentRoundId calls return it; e.g. 34 days give index 33.
			position = kikLeague.getGameDays().size() - 1;
			kikLeague.setCurrentRoundId(kikLeague.getGameDays().get(position).getId());
		}
		else {
			// fall back to the last matchday that has already started
			for (int i = 0; i < kikLeague.getGameDays().size(); i++) {
				try {
					if (kikLeague.getGameDays().get(i).getDateFromDate().compareTo(Calendar.getInstance().getTime()) < 0) {
						position = i;
					}
				}
				catch (ParseException | NullPointerException e) {
					position = 0;
				}
			}
		}

		// Any failure reading the chosen index falls back to the first game day.
		try {
			return kikLeague.getGameDays().get(position);
		}
		catch (Exception ignored) {
			return kikLeague.getGameDays().get(0);
		}

	}

}
