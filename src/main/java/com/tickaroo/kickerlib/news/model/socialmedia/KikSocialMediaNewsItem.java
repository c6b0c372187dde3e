/*
 * Wraps one social media entry, with the title and id of its module, as an entry in a news screen
 * list, and converts it to a UI model on request. The sort order is fixed at 0 and the map key at
 * null. The list-diff methods compare by class and by identity. Only the module title and id
 * travel through a parcel, written and read title first, then id.
 */
package com.tickaroo.kickerlib.news.model.socialmedia;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
 * The news item that contains one social media item.
 *
 */
public class KikSocialMediaNewsItem implements KikInnerNewsItem {

	/**
	 * Set only by the main constructor, and toUi needs it to be non-null.
	 */
	private KikSocialMedia socialMedia;
	private String moduleTitle;
	private long moduleId;

	public KikSocialMediaNewsItem(KikSocialMedia socialMedia, String moduleTitle, long moduleId) {
		this.socialMedia = socialMedia;
		this.moduleTitle = moduleTitle;
		this.moduleId = moduleId;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Init

	public KikSocialMediaNewsItem(Parcel in) {
		// Must read in the same order writeToParcel writes: title, then id.
		moduleTitle = in.readString();
		moduleId = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(moduleTitle);
		dest.writeLong(moduleId);
	}

	public static final Parcelable.Creator<KikSocialMediaNewsItem> CREATOR = new Parcelable.Creator<KikSocialMediaNewsItem>() {
		@Override
		public KikSocialMediaNewsItem createFromParcel(Parcel in) {
			return new KikSocialMediaNewsItem(in);
		}

		@Override
		public KikSocialMediaNewsItem[] newArray(int size) {
			return new KikSocialMediaNewsItem[size];
		}
	};

	public KikSocialMedia getSocialMedia() {
		return socialMedia;
	}

	@Override
	public long getModuleId() {
		return moduleId;
	}

	@Override
	public String getModuleTitle() {
		return moduleTitle;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Helper

	public UiSocialMedia toUi() {
		// Delegates to the social media model and throws a NullPointerException if socialMedia is
		// null.
		return socialMedia.toUiSocialMedia("0");
	}

	@Override
	public boolean areItemsTheSame(IUiScreenItem other) {
		// Every instance of this class matches every other, so a list differ sees one slot whose
		// content may change.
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
		// Identity comparison, so a different instance never counts as unchanged content.
		return this == other;
	}

	@Override
	public Object getChangePayload(IUiScreenItem other) {
		return null;
	}

	@Override
	public Date getDate() throws ParseException {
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

	@Override
	public int getOrderBy() {
		// All items of this type share order 0, and setOrderBy below ignores any value.
		return 0;
	}

	@Override
	public void setOrderBy(int orderBy) {

	}

	@Override
	public int describeContents() {
		return 0;
	}

}
