/*
 * Row model for a matchday header that shows a title and may carry push-activation state, usable
 * as a schedule, table and mappable item. Its map key and displayed text both come from the title.
 * For list diffing, any two instances of this class count as the same row, but their contents
 * match only when they are the same object and no change payload is given, so a new instance gets
 * a full rebind.
 */
package com.tickaroo.kickerlib.league.gamedaychooser.model;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.common.KikMappable;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikGameDayChooserItem implements KikScheduleItem, KikMappable<String>, KikTableItem {

	private String matchdayTitle;
	/**
	 * Set only through the constructor.
	 */
	private boolean showActivatePushButton = false;
	/**
	 * Starts false and changes only through setPushActiveForMatchdayOrLeague.
	 */
	private boolean pushActiveForMatchdayOrLeague = false;

	public KikGameDayChooserItem(String matchdayTitle, boolean showActivatePushButton) {
		this.matchdayTitle = matchdayTitle;
		this.showActivatePushButton = showActivatePushButton;
	}

	public String getMatchdayTitle() {
		return matchdayTitle;
	}

	@Override
	public IUiScreenItem.ScreenItemStyle getItemStyle() {
		return IUiScreenItem.Companion.getSTYLE_DEFAULT();
	}

	@Override
	public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
		return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
	}

	@Override
	public long getModuleId() {
		// Fixed module id 0 and no module title.
		return 0;
	}

	@Override
	public String getModuleTitle() {
		return null;
	}

	@Override
	public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
		return iUiScreenItem != null && getClass() == iUiScreenItem.getClass();
	}

	@Override
	public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
		return this == iUiScreenItem;
	}

	@Override
	public Object getChangePayload(IUiScreenItem other) {
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getMapKey() {
		return matchdayTitle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	// Getters & Setters :


	public boolean isShowActivatePushButton() {
		return showActivatePushButton;
	}

	public boolean isPushActiveForMatchdayOrLeague() {
		return pushActiveForMatchdayOrLeague;
	}

	public void setPushActiveForMatchdayOrLeague(boolean value) {
		pushActiveForMatchdayOrLeague = value;
	}

}
