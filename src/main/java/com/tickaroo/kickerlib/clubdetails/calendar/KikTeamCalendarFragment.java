/*
 * Shows one month of a team's season schedule as a list, with a dialog for jumping to another
 * month of the season. Arguments are injected in onCreate, init derives the starting month and
 * year, and loadData hands month and year to the presenter. setData then puts a month header at
 * the top of the loaded list. The fields month, year and yearTextForCalendarChooser are shared by
 * init, the chooser callbacks and loadData, so every reload uses the last chosen month. Clicks on
 * players and matches open detail screens through linkService, and push subscriptions go through
 * KikPush.
 */
package com.tickaroo.kickerlib.clubdetails.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;


import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.clubdetails.calendar.chooser.KikCalendarChooserClickListener;
import com.tickaroo.kickerlib.clubdetails.calendar.chooser.KikCalendarChooserHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.calendar.KikScheduleHeader;
import com.tickaroo.kickerlib.core.model.calendar.KikScheduleWrapper;
import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;

public class KikTeamCalendarFragment
		extends
		KikBaseRecyclerViewFragment<KikScheduleWrapper, KikCalendarItem, KikTeamCalendarView, KikTeamCalendarPresenter, KikTeamCalendarAdapter>
		implements
		KikTeamCalendarView,
		KikTeamCalendarAdapter.KikTeamCalendarAdapterListener,
		KikCalendarChooserClickListener {

	public String seasonId;

	public String teamId;

	public String teamShortName;

	/**
	 * Month state used by loadData and the header: month is 1 to 12 once init has run; year is the
	 * season's start year; yearTextForCalendarChooser is the calendar year of the shown month.
	 */
	String monthText;
	int month;
	int year;
	String yearTextForCalendarChooser;

	/**
	 * Kept so onCalenderItemClicked can dismiss the chooser it opened.
	 */
	private MaterialDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must run before init, which reads seasonId; it throws IllegalStateException if seasonId
        // or teamId is missing from the arguments.
        KikTeamCalendarFragmentBuilder.injectArguments(this);
	}

	@Override
	protected KikTeamCalendarAdapter createAdapter() {
		KikTeamCalendarAdapter adapter = new KikTeamCalendarAdapter(this, this);
		adapter.setLayoutInflater(LayoutInflater.from(getActivity()));
		return adapter;
	}

	@Override
	protected KikTeamCalendarPresenter createPresenter(Bundle savedInstanceState) {
		KikTeamCalendarPresenter presenter = new KikTeamCalendarPresenter(this, this);
		// here is no information about the gameId and ressortId
		return presenter;
	}

	@Override
	public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
		super.init(rootView, container, savedInstanceState);

		// month is still 0 only on the first init of this instance, so a chosen month survives the
		// view being rebuilt.
		if (month == 0) {
			Calendar c = Calendar.getInstance();
			int monthOfYear = c.get(Calendar.MONTH);
			// Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range used everywhere
			// else here.
			month = monthOfYear + 1;
			monthText = KikDateUtils.getMonthName(getActivity(), month);

			// year
			String[] seasonTexts = seasonId.split("_");
			if (seasonTexts.length == 2) {
				year = Integer.parseInt(seasonTexts[0]);
				yearTextForCalendarChooser = String.valueOf(year);

				// The season runs July to June, so January to June belong to the next calendar
				// year. In March with season 2015 the year text becomes "2016"; in September it
				// stays "2015".
				if (month < 7) {
					yearTextForCalendarChooser = String.valueOf(year + 1);
				}
			} else {
				year = c.get(Calendar.YEAR);
				yearTextForCalendarChooser = String.valueOf(year);
			}

			monthText = KikDateUtils.getMonthName(getActivity(), month);
		}

		presenter.init();
	}

	@Override
	protected void loadData(boolean isPullToRefresh) {
		try {
			// The month goes as a string such as "3" and the year as the calendar-year text, not
			// the season start year.
			presenter.loadCalendarData(getActivity(), teamId, seasonId, String.valueOf(month), yearTextForCalendarChooser,
					isPullToRefresh);
		} catch (UnsupportedEncodingException e) {
			showError(e, isPullToRefresh);
		}
	}

	@Override
	public void setData(KikScheduleWrapper data) {
		// yearTextForCalendarChooser always holds digits here, because init or
		// onCalenderItemClicked has set it from an int before any load.
		adapter.setYear(Integer.parseInt(yearTextForCalendarChooser));
		super.setData(data);
		// Inserted after the base class has taken the data, so the header ends up at index 0 above
		// the items. It reads, for example, "March - 2016".
		adapter.addListItem(0, new KikScheduleHeader(monthText + " - " + yearTextForCalendarChooser, month, -1));
	}

	@Override
	public void onPlayerClicked(KikPlayer player) {
		startActivity(linkService.getPlayerDetailsIntent(getActivity(), player.getId(), teamId, seasonId));
	}

	@Override
	public void onCalendarChooserClicked(int selectedMonth) {
		// Gets the season start year, not the calendar year, because the chooser works out each
		// month's own year.
		dialog = KikCalendarChooserHelper.showCalendarChooser(getActivity(), year, selectedMonth, this);
		dialog.show();
	}

	@Override
	public void onMatchClicked(Context context, String id) {
		startActivity(linkService.getGameDetailsIntent(context, id, false));
	}

	@Override
	public void updateMatch(KikMatch match) {
		if (adapter != null) {
			// Matches are found by id; an update for a match not in the current list is ignored.
			KikMatch adapterMatch = adapter.getMatchById(match.getId());
			if (adapterMatch != null) {
				// The incoming data is merged into the adapter's own instance, and then the whole
				// list is redrawn.
				adapterMatch.mergeInfo(match);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public String getGameId() {
		return null;
	}

	@Override
	public String getRessortId() {
		return null;
	}

	@Override
	public void activatePush(KikMatch match) {
		final Context applicationContext = getActivity().getApplicationContext();
		KikPush.getInstance(this).activateMatch(getActivity(), match, new SubscribeListener() {
			@Override
			public void onError(Exception arg0, List<Subscription> arg1) {
				// Failure is shown as a short toast through the application context captured
				// above; success needs no feedback.
				Toast.makeText(applicationContext, R.string.push_team_activation_failed, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccessful(List<Subscription> arg0) {

			}
		});
	}

	@Override
	public void deactivatePush(KikMatch match) {
		final Context applicationContext = getActivity().getApplicationContext();
		KikPush.deactivateMatch(getActivity(), match, new CancelListener() {
			@Override
			public void onError(Exception arg0, List<Subscription> arg1) {
				// Same pattern as activatePush, with the deactivation failure message.
				Toast.makeText(applicationContext, R.string.push_team_deactivation_failed, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccessful(List<Subscription> arg0) {

			}
		});
	}

	@Override
	public boolean isPushActivated() {
		return KikPush.isPushEnabled(getActivity());
	}

	@Override
	public boolean shouldBeTracked() {
		return false;
	}

	@Override
	public String getLeagueId() {
		return null;
	}

	@Override
	public String getSportId() {
		return null;
	}

	/**
	 * Called by the chooser adapter with the tapped month. It expects the dialog from
	 * onCalendarChooserClicked to still be set, since dismiss is called on it.
	 */
	@Override
	public void onCalenderItemClicked(int month) {
		this.month = month;

		monthText = KikDateUtils.getMonthName(getActivity(), month);
		// Same July-to-June rule as init: with start year 2015, month 9 gives "2015" and month 2
		// gives "2016".
		if (month >= 7) {
			yearTextForCalendarChooser = String.valueOf(year);
		} else {
			yearTextForCalendarChooser = String.valueOf(year + 1);
		}

		dialog.dismiss();
		dialog = null;

		// Reloads without the pull-to-refresh flag for the newly chosen month.
		loadData(false);
	}

	@Override
	public void onTeamIconClicked(Context context, String id) {
	}

	@Override
	public void scrollToToday(final int pos) {
		// Posted to the list view so the scroll runs after the pending layout of the new items,
		// not before it.
		contentView.post(new Runnable() {
			@Override
			public void run() {
				contentView.scrollToPosition(pos);
			}
		});
	}

	@Override
	public void reloadAdapter() {
		adapter.notifyDataSetChanged();
	}

}
