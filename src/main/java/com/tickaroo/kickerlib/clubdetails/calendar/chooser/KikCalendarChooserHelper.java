/*
 * Builds the month-chooser dialog around a KikCalendarChooserAdapter, with a themed title and a
 * close button. It returns the dialog without showing it; the caller calls show() and keeps the
 * reference so the month callback can dismiss it. year must be the season start year and
 * selectedMonth a value from 1 to 12, matching the adapter's rows.
 */
package com.tickaroo.kickerlib.clubdetails.calendar.chooser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

public class KikCalendarChooserHelper {

	public static MaterialDialog showCalendarChooser(Context context, int year, int selectedMonth,
			KikCalendarChooserClickListener listener) {
		KikCalendarChooserAdapter adapter = new KikCalendarChooserAdapter(context, year, selectedMonth, listener);

		MaterialDialog dialog = new MaterialDialog.Builder(context).title(R.string.calendar_month_chooser_title)
				.titleColor(KikThemeHelper.getTextColorResId(context)).adapter(adapter, new LinearLayoutManager(context))
				.negativeText(R.string.calendar_month_chooser_close)
				.negativeColor(KikThemeHelper.getTextColorResId(context)).build();

		return dialog;
	}
}
