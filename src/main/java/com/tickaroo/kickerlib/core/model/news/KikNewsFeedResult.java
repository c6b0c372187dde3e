/*
 * Bundles a list of screen items with one boolean cache flag and makes the pair Parcelable. The
 * flag is fixed at construction and exposed through isFromCacheBecauseOffline. writeToParcel
 * writes the list and then one flag byte, and the Parcel constructor must read them back in that
 * same order, into a fresh ArrayList.
 */
package com.tickaroo.kickerlib.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class KikNewsFeedResult extends KikLoadingResult implements Parcelable {

	private List<IUiScreenItem> items;
	private final boolean fromCacheCauseOffline;
	@Getter
	@Setter
	private String teamToken;

	public KikNewsFeedResult(List<IUiScreenItem> items, boolean isCacheResult) {
		this.items = items;
		this.fromCacheCauseOffline = isCacheResult;
	}

	public boolean isFromCacheBecauseOffline() {
		return fromCacheCauseOffline;
	}

	public ArrayList<IUiScreenItem> getItems() {
		return (ArrayList<IUiScreenItem>) this.items;
	}

	public static final Creator<KikNewsFeedResult> CREATOR = new Creator<KikNewsFeedResult>() {
		@Override
		public KikNewsFeedResult createFromParcel(Parcel source) {
			return new KikNewsFeedResult(source);
		}

		@Override
		public KikNewsFeedResult[] newArray(int size) {
			return new KikNewsFeedResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(items);
		// Encodes the flag as 1 or 0, and the reading constructor treats only 1 as true.
		dest.writeByte((byte) (fromCacheCauseOffline ? 1 : 0));
	}

	public KikNewsFeedResult(Parcel p) {
		items = new ArrayList<IUiScreenItem>();
		// Rebuilds the elements with KikNewsItem's class loader, so every parceled item class must
		// be loadable through it.
		p.readList(items, KikNewsItem.class.getClassLoader());
		fromCacheCauseOffline = (p.readByte() == 1);
	}

}
