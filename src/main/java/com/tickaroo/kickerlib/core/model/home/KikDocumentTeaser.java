/*
 * Wraps a KikDocument as a teaser entry in the news list, exposing its id, teaser text and order
 * and deriving a KikUrlLink through KikUrlLinkParser. The Parcel form carries the document alone,
 * and the link is derived again when it is read. getUrlLink also retries that derivation whenever
 * the stored link is null, so the link is always rebuilt from the current document on demand.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
* A document wrapper for news screen.
*
*/
public class KikDocumentTeaser implements KikInnerNewsItem {

	private KikDocument document;
	private KikUrlLink urlLink;

	private String moduleId;
	private String moduleTitle;

	public KikDocumentTeaser(KikDocument document) {
		this.document = document;
		urlLink = getUrlLinkFromDocument(document);
	}

	public KikDocumentTeaser(KikDocument document, String moduleId, String moduleTitle) {
		this(document);

		this.moduleId = moduleId;
		this.moduleTitle = moduleTitle;
	}

	public KikDocumentTeaser(Parcel in) {
		document = in.readParcelable(KikDocument.class.getClassLoader());
		// The link is not parceled; it is derived from the unparceled document exactly as in the
		// other constructors.
		urlLink = getUrlLinkFromDocument(document);
	}

	public static final Parcelable.Creator<KikDocumentTeaser> CREATOR = new Parcelable.Creator<KikDocumentTeaser>() {
		@Override
		public KikDocumentTeaser createFromParcel(Parcel source) {
			return new KikDocumentTeaser(source);
		}

		@Override
		public KikDocumentTeaser[] newArray(int size) {
			return new KikDocumentTeaser[size];
		}
	};

	public String getDocumentId() {
		return document.getId();
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(document, flags);
	}

	public String getTeaser() {
		return document.getTeaser();
	}

	@Override
	public int getOrderBy() {
		// Order is stored on the wrapped document, so setOrderBy and getOrderBy share that one
		// value with any other holder of the same document.
		return document.getOrderBy();
	}

	@Override
	public void setOrderBy(int orderBy) {
		document.setOrderBy(orderBy);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getMapKey() {
		return null;
	}

	@Override
	public Date getDate() throws ParseException {
		return null;
	}
	public String getIdForDeterminingAdBannerPos () {
		// The DT- prefix keeps teaser keys apart from KikDocumentNewsItem's DN- keys: document id
		// 77 gives DT-77 here and DN-77 there.
		return "DT-"+document.getId();
	}

	public KikUrlLink getUrlLink() {
		// If the stored link is null, derivation is attempted again on every call until it returns
		// a non-null link, which is then kept.
		if (urlLink == null) {
			urlLink = getUrlLinkFromDocument(document);
		}
		return urlLink;
	}

	@Override
	public long getModuleId() {
		try {
			// A null or non-numeric moduleId makes parseLong throw, which maps to -1; the string
			// 12 maps to 12.
			return Long.parseLong(moduleId);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public String getModuleTitle() {
		return moduleTitle;
	}

	protected KikUrlLink getUrlLinkFromDocument(KikDocument document) {
		// Uses the same parser as KikDocumentNewsItem, so by default both wrappers give a document
		// the same link.
		return KikUrlLinkParser.get(document);
	}

	/* IUiScreenItem implementation */
	@Override public boolean areItemsTheSame(final IUiScreenItem otherItem) {
		// Items of the same class count as the same item, but contents match only for the
		// identical instance, and no change payload is offered.
		return otherItem != null && this.getClass() == otherItem.getClass();
	}

	@Override public boolean areContentsTheSame(IUiScreenItem otherItem) {
		return this == otherItem;
	}

	@Override public Object getChangePayload(IUiScreenItem otherItem) {
		return null;
	}

	@Override public ScreenItemDividerStyle getDividerStyle() {
		return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
	}

	@Override public ScreenItemStyle getItemStyle() {
		return IUiScreenItem.Companion.getSTYLE_DEFAULT();
	}

}
