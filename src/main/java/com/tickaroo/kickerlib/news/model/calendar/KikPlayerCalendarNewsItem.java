/*
 * Wraps one player, with the title and id of the module it belongs to, as an entry in a news
 * screen list. Sort order and map key come from the player. The list-diff methods compare by class
 * and by identity. Only the module title and id go through a parcel, written and read in that
 * order.
 */
package com.tickaroo.kickerlib.news.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
 * The news item that contains one player
 *
 */
public class KikPlayerCalendarNewsItem implements KikInnerNewsItem {

	/**
	 * Can be null, and then getOrderBy returns 0 and getMapKey returns null.
	 */
	private KikPlayer player;
	private String moduleTitle;
	private long moduleId;


	public KikPlayerCalendarNewsItem(KikPlayer player, String moduleTitle, long moduleId) {
		this.player = player;
		this.moduleTitle = moduleTitle;
		this.moduleId = moduleId;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Init

	public KikPlayerCalendarNewsItem(Parcel in) {
		// Reads must follow the order used in writeToParcel: title first, then id.
		moduleTitle = in.readString();
		moduleId = in.readLong();
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(moduleTitle);
		dest.writeLong(moduleId);
	}

	public static final Parcelable.Creator<KikPlayerCalendarNewsItem> CREATOR = new Parcelable.Creator<KikPlayerCalendarNewsItem>() {
		@Override
		public KikPlayerCalendarNewsItem createFromParcel(Parcel in) {
			return new KikPlayerCalendarNewsItem(in);
		}

		@Override
		public KikPlayerCalendarNewsItem[] newArray(int size) {
			return new KikPlayerCalendarNewsItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Methods

	@Override
	public int getOrderBy() {
		// With no player the item sorts as 0.
		return player != null ? player.getOrderBy() : 0;
	}

	/**
	 * Ignored, because getOrderBy always takes the value from the player.
	 */
	@Override
	public void setOrderBy(int orderBy) {

	}

	@Override
	public long getModuleId() {
		return moduleId;
	}

	@Override
	public String getModuleTitle() {
		return moduleTitle;
	}

	@Override
	public Date getDate() throws ParseException {
		return null;
	}


	/**
	 * Returns the player instance
	 *
	 * @return The player
	 */
	public KikPlayer getPlayer() {
		return player;
	}

	@Override
	public boolean areItemsTheSame(IUiScreenItem other) {
		// Any two items of this class count as the same entry, whatever player each holds, so
		// areContentsTheSame decides whether it changed.
		return other != null && this.getClass() == other.getClass();
	}

	@Override
	public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
		return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
	}

	@Override
	public IUiScreenItem.ScreenItemStyle getItemStyle() {
		return IUiScreenItem.Companion.getSTYLE_DEFAULT();
	}

	@Override
	public boolean areContentsTheSame(IUiScreenItem other) {
		// Only the identical instance counts as unchanged, so a new item holding the same player
		// still compares as changed content.
		return this == other;
	}

	@Override
	public Object getChangePayload(IUiScreenItem other) {
		return null;
	}

	@Override
	public String getIdForDeterminingAdBannerPos() {
		return null;
	}

	@Override
	public String getMapKey() {
		// Keyed by the player's id, or null when there is no player.
		return player != null ? player.getId() : null;
	}

}
