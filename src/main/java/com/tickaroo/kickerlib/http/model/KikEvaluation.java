/*
 * Holds the server's trial evaluation: the server's current time, the evaluation timestamp, a
 * free-user flag and reason texts. Its two checks work out whether the trial is over and whether
 * the user is a free user.
 */
package com.tickaroo.kickerlib.http.model;

import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.Calendar;
import java.util.Date;

public class KikEvaluation {
	Date currentTimestamp;

	Date evalutionTimestamp;

	String freeUser;

	String reason;

	String reasonText;

	public String getReasonText() {
		return reasonText;
	}

	public String getReason() {
		return reason;
	}

	public Date getCurrentTimestamp() {
		return currentTimestamp;
	}

	public Date getEvalutionTimestamp() {
		return evalutionTimestamp;
	}

	/**
	 * @param trialDaysCount
	 *            The count of free (trial) days
	 * @param bannerTimeExtensionDays
	 *            The time extension days when user has clicked the banner
	 * @param clickedBannerDate
	 *            The date when banner was clicked
	 */
	public boolean isTrialPeriodExpired(int trialDaysCount, int bannerTimeExtensionDays, Date clickedBannerDate) {

		// Unless both timestamps are present, the trial counts as expired.
		if (currentTimestamp == null || evalutionTimestamp == null) {
			return true;
		}

		// The current time is moved back by the trial days, and the trial is expired when the
		// evaluation timestamp falls before that point. With the current time on day 20 and 14
		// trial days the cutoff is day 6, so an evaluation on day 5 returns true and one on day 7
		// returns false.
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(currentTimestamp);
		calendar.add(Calendar.DAY_OF_YEAR, -trialDaysCount);

		// When a banner click is given, the extension days are subtracted as well, which moves the
		// cutoff further back.
		if (clickedBannerDate != null) {
			calendar.add(Calendar.DAY_OF_YEAR, -bannerTimeExtensionDays);
		}

		long d = evalutionTimestamp.getTime();

		if (clickedBannerDate != null) {
			Calendar bannerClickedCalendar = Calendar.getInstance();
			bannerClickedCalendar.setTime(clickedBannerDate);
			bannerClickedCalendar.add(Calendar.DAY_OF_YEAR, -bannerTimeExtensionDays);

			if (calendar.getTimeInMillis() < currentTimestamp.getTime()) {
				return false;
			}

		}

		return calendar.getTimeInMillis() > d;
	}

	public boolean isFreeUser() {
		// Only the exact string "1" marks a free user; null or empty gives false.
		return KikStringUtils.isNotEmpty(freeUser) && freeUser.equals("1");
	}

}
