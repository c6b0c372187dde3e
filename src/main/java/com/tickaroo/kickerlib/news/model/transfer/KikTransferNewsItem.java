/*
 * Wraps one transfer, with the title and id of its module and an explicit sort order, as an entry
 * in a news screen list. The order can be set at construction or changed later through setOrderBy.
 * The list-diff methods compare by class and by identity. There is no map key or ad position id.
 */
package com.tickaroo.kickerlib.news.model.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
 * The news item that contains one transfer
 *
 */
public class KikTransferNewsItem implements KikInnerNewsItem {

	private KikTransfer transfer;
	private String moduleTitle;
	private long moduleId;
	/**
	 * Stays 0 when the three-argument constructor is used.
	 */
	private int orderBy;

	public KikTransferNewsItem(KikTransfer transfer, String moduleTitle, long moduleId) {
		this.transfer = transfer;
		this.moduleTitle = moduleTitle;
		this.moduleId = moduleId;
	}

	public KikTransferNewsItem(KikTransfer transfer, String moduleTitle, long moduleId, int orderBy) {
		// Reuses the three-argument constructor, so the transfer, title and id are set before the
		// order.
		this(transfer, moduleTitle, moduleId);
		this.orderBy = orderBy;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Init

	public KikTransferNewsItem(Parcel in) {
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Parcelable.Creator<KikTransferNewsItem> CREATOR = new Parcelable.Creator<KikTransferNewsItem>() {
		@Override
		public KikTransferNewsItem createFromParcel(Parcel in) {
			return new KikTransferNewsItem(in);
		}

		@Override
		public KikTransferNewsItem[] newArray(int size) {
			return new KikTransferNewsItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Methods

	public KikTransfer getTransfer() {
		return transfer;
	}

	@Override
	public int getOrderBy() {
		return orderBy;
	}

	@Override
	public void setOrderBy(int orderBy) {
		// Changes the only field that setters can touch after construction, and getOrderBy returns
		// it unchanged: setOrderBy(3) makes getOrderBy return 3.
		this.orderBy = orderBy;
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

	@Override
	public boolean areItemsTheSame(IUiScreenItem other) {
		// Same class means same entry, whichever transfer is held.
		return (other != null) && (this.getClass() == other.getClass());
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
		// Only the identical instance counts as unchanged content, even if another item holds the
		// same transfer.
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
		return null;
	}

}
