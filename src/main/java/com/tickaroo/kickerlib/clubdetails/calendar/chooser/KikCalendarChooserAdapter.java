/*
 * Feeds the month-chooser dialog with twelve rows, one for each month of a season from July to
 * June, each labelled with its calendar year. Each bound row is styled in one of three ways: the
 * selected month is bold in the theme text colour, months that KikCalenderChooser.isInFuture flags
 * for today's month are plain grey, and all others are bold black. A tap passes that row's month
 * number, 1 to 12, to the listener.
 */
package com.tickaroo.kickerlib.clubdetails.calendar.chooser;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.calendar.KikCalenderChooser;
import com.tickaroo.kickerlib.core.viewholder.KikRippleListViewHolder;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.recyclerview.TikBaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KikCalendarChooserAdapter extends TikBaseRecyclerAdapter {

	private List<KikCalenderChooser> items;
	private int selectedMonth;

	/**
	 * Season start year; rows for January to June show year + 1.
	 */
	private int year;

	private int currentMonth;

	private KikCalendarChooserClickListener listener;

	public KikCalendarChooserAdapter(Context context, int year, int selectedMonth, KikCalendarChooserClickListener listener) {
		super(context);
		this.year = year;
		this.selectedMonth = selectedMonth;
		this.listener = listener;
		// Converted from zero-based Calendar.MONTH to 1 to 12, to match the month numbers of the
		// rows.
		currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

		init();
	}

	private void init() {
		// Fixed order from July to June. With year 2015 the rows run July 2015 to December 2015,
		// then January 2016 to June 2016.
		items = new ArrayList<>(12);
		items.add(new KikCalenderChooser(7, getYear(year, 7)));
		items.add(new KikCalenderChooser(8, getYear(year, 8)));
		items.add(new KikCalenderChooser(9, getYear(year, 9)));
		items.add(new KikCalenderChooser(10, getYear(year, 10)));
		items.add(new KikCalenderChooser(11, getYear(year, 11)));
		items.add(new KikCalenderChooser(12, getYear(year, 12)));
		items.add(new KikCalenderChooser(1, getYear(year, 1)));
		items.add(new KikCalenderChooser(2, getYear(year, 2)));
		items.add(new KikCalenderChooser(3, getYear(year, 3)));
		items.add(new KikCalenderChooser(4, getYear(year, 4)));
		items.add(new KikCalenderChooser(5, getYear(year, 5)));
		items.add(new KikCalenderChooser(6, getYear(year, 6)));
	}

	private String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_calendar_chooser_item, parent, false);
		return new KikMonthViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType) {

		final KikMonthViewHolder monthViewHolder = (KikMonthViewHolder) viewHolder;
		final KikCalenderChooser calenderChooser = items.get(position);

		// The selected month is checked first, so it keeps the highlight even when it would
		// otherwise count as future.
		if (selectedMonth == calenderChooser.getMonth()) {
			// Selected item
			monthViewHolder.month.setTextColor(KikThemeHelper.getTextColorResId(context));
			monthViewHolder.year.setTextColor(KikThemeHelper.getTextColorResId(context));

			monthViewHolder.month.setText(Html.fromHtml("<b>" + calenderChooser.getMonthText(context) + "</b>"));
			monthViewHolder.year.setText(Html.fromHtml("<b>" + String.valueOf(calenderChooser.getYear() + "</b>")));

		} else if (calenderChooser.isInFuture(currentMonth)) {
			// color: grey

			monthViewHolder.month.setTextColor(context.getResources().getColor(R.color.text_gray));
			monthViewHolder.year.setTextColor(context.getResources().getColor(R.color.text_gray));

			monthViewHolder.month.setText(calenderChooser.getMonthText(context));
			monthViewHolder.year.setText(String.valueOf(calenderChooser.getYear()));
		} else {
			monthViewHolder.month.setTextColor(context.getResources().getColor(R.color.text_black));
			monthViewHolder.year.setTextColor(context.getResources().getColor(R.color.text_black));

			monthViewHolder.month.setText(Html.fromHtml("<b>" + calenderChooser.getMonthText(context) + "</b>"));
			monthViewHolder.year.setText(Html.fromHtml("<b>" + String.valueOf(calenderChooser.getYear() + "</b>")));
		}

		// select this month
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onCalenderItemClicked(calenderChooser.getMonth());
			}
		});

	}

	@Override
	public int getItemCount() {
		// items is filled in the constructor, so this returns 12 once the adapter exists.
		return items == null ? 0 : items.size();
	}

	/**
	 * Months before July belong to the following calendar year: with baseYear 2015, month 3 gives
	 * 2016 and month 8 gives 2015.
	 */
	private int getYear(int baseYear, int month) {
		if (month < 7) {
			return baseYear + 1;
		}
		return baseYear;
	}

	static class KikMonthViewHolder extends KikRippleListViewHolder {

		LinearLayout container;
		TextView month;
		TextView year;

		public KikMonthViewHolder(View itemView) {
			super(itemView);
			container = (LinearLayout) itemView.findViewById(R.id.container);
			month = (TextView) itemView.findViewById(R.id.month);
			year = (TextView) itemView.findViewById(R.id.year);
		}
	}

}
