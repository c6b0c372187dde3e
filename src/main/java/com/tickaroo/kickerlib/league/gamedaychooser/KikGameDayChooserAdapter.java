/*
 * Renders a league's game days as tappable rows for choosing a matchday. The constructor resolves
 * four text colours once, keeps the selected round id, league id and tracking tag, and hands the
 * league to setData; getListItemsFromModel then supplies its game days as the rows.
 * onBindViewHolder styles each title in a fixed order and wires the row's click to post a
 * KikMatchdayChosenEvent, record the tracking tag and notify the listener.
 */
package com.tickaroo.kickerlib.league.gamedaychooser;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.league.gamedaychooser.events.KikMatchdayChosenEvent;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.List;

public class KikGameDayChooserAdapter extends KikBaseRecyclerAdapter<KikLeague, KikGameDay> {

	private final int textNormalColor;
	private final int textFutureColor;
	private final int textCurrentRoundColor;
	private final int textHightlightColor;
	private final KikGameDayChooserHelper.GamedayClickedListener gamedayClickedListener;
	private String leagueId;
	/**
	 * Compared against each game day's integer id, not its list position, to mark the chosen row.
	 */
	private int selectedRoundId;
	/**
	 * May be null, as the shorter helper overload passes; handed to KikTracking on every row
	 * click.
	 */
	private String ivwTagOnSelectingGameday;

	public KikGameDayChooserAdapter(Injector injector, KikLeague model, int selectedRoundId, String ivwTagOnSelectingGameday,
		KikGameDayChooserHelper.GamedayClickedListener gamedayClickedListener) {
		super(injector);
		this.gamedayClickedListener = gamedayClickedListener;
		textCurrentRoundColor = KikThemeHelper.getTextColorResId(context);
		textNormalColor = context.getResources().getColor(R.color.text_black);
		textFutureColor = context.getResources().getColor(R.color.gray_light);
		textHightlightColor = context.getResources().getColor(R.color.text_blue);
		this.selectedRoundId = selectedRoundId;
		// Without a league, leagueId stays null and that null travels in each chosen event.
		if (model != null) {
			leagueId = model.getId();
		}
		this.ivwTagOnSelectingGameday = ivwTagOnSelectingGameday;
		setData(model);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View root = inflater.inflate(R.layout.list_gameday_chooser_item, parent, false);
		return new ViewHolder(root);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int section, List payloads) {
		final ViewHolder vh = (ViewHolder) holder;

		final KikGameDay gameDay = getItem(position);
		// getFromToString can throw ParseException; the date line is then hidden instead of
		// showing partial text.
		try {
			vh.dateToFrom.setText(gameDay.getFromToString());
			vh.dateToFrom.setVisibility(View.VISIBLE);
		}
		catch (ParseException e) {
			vh.dateToFrom.setVisibility(View.GONE);
		}

		// Rounds above the league's current round are greyed as future; e.g. with current round
		// 10, day 12 gets light grey while days 10 and 3 get black.
		if (gameDay.getIdInt() > model.getCurrentRoundIdInt()) {
			setFuture(vh, gameDay);
		}
		else {
			setNormal(vh, gameDay);
		}

		// Both overrides run after the base style, and the current-round check comes last, so a
		// row that is both selected and current ends in the theme colour, bold.
		if (gameDay.getIdInt() == selectedRoundId) {
			setChoosenRound(vh, gameDay);
		}
		// Matches by string id here, while the future check above compares integer ids.
		if (gameDay.getId().equals(model.getCurrentRoundId())) {
			setCurrentRound(vh, gameDay);
		}

		vh.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Subscribers on the default bus get the game day with the league id; tracking and
				// the listener run only after this post.
				EventBus.getDefault().post(new KikMatchdayChosenEvent(gameDay, leagueId));

				KikTracking.viewAppeared(ivwTagOnSelectingGameday, null);
				gamedayClickedListener.onGameDayClicked();
			}
		});

	}

	private void setChoosenRound(ViewHolder vh, KikGameDay gameDay) {
		vh.gamedayTitle.setTextColor(textHightlightColor);
		vh.gamedayTitle.setText(Html.fromHtml("<b>" + gameDay.getTitle() + "</b>"));
	}

	private void setCurrentRound(ViewHolder vh, KikGameDay gameDay) {
		vh.gamedayTitle.setTextColor(textCurrentRoundColor);
		vh.gamedayTitle.setText(Html.fromHtml("<b>" + gameDay.getTitle() + "</b>"));
	}

	private void setNormal(ViewHolder vh, KikGameDay gameDay) {
		vh.gamedayTitle.setTextColor(textNormalColor);
		vh.gamedayTitle.setText(gameDay.getTitle() != null ? gameDay.getTitle() : "---");
	}

	private void setFuture(ViewHolder vh, KikGameDay gameDay) {
		vh.gamedayTitle.setTextColor(textFutureColor);
		vh.gamedayTitle.setText(gameDay.getTitle() != null ? gameDay.getTitle() : "---");
	}

	@Override
	public int getItemViewType(int section) {
		// One row layout for all items; the section argument is not used.
		return 0;
	}

	@Override
	public List<KikGameDay> getListItemsFromModel() {
		return model.getGameDays();
	}

	/**
	 * Caches the title and date views, looked up once per inflated row.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		TextView gamedayTitle;
		TextView dateToFrom;

		public ViewHolder(View itemView) {
			super(itemView);
			gamedayTitle = (TextView) itemView.findViewById(R.id.gameDayTitle);
			dateToFrom = (TextView) itemView.findViewById(R.id.dateFromTo);
		}
	}

}
