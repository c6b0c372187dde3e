/*
 * Wraps one KikDocument as a news-list entry, adding the id and title of the module that lists it.
 * Each constructor derives urlLink from the document through KikUrlLinkParser, and the type
 * predicates, getLinkType and the UI callbacks read from that link or from the document. Only the
 * document, moduleId and moduleTitle go into a Parcel; the link is rebuilt on read instead of
 * being stored. getOrderBy, getDate and the ad key fall back to 0, null and null when the document
 * is null.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
 * A document wrapper for news screen.
 * 
 */
public class KikDocumentNewsItem implements KikInnerNewsItem {

	private KikDocument document;

	/**
	 * Derived from document and never parceled; the Parcel constructor recomputes it, so every
	 * construction path ends with a link built the same way.
	 */
	private KikUrlLink urlLink;

	private String moduleId;
	private String moduleTitle;

	public KikDocumentNewsItem(KikDocument document) {
		this.document = document;
		urlLink = getUrlLinkFromDocument(document);
	}

	public KikDocumentNewsItem(KikDocument document, String moduleId, String moduleTitle) {
		// Chaining to the one-argument constructor keeps the link derivation in one place before
		// the module fields are set.
		this(document);

		this.moduleId = moduleId;
		this.moduleTitle = moduleTitle;
	}

	public KikDocumentNewsItem(Parcel in) {
		// Reads must follow writeToParcel's order of document, moduleId, moduleTitle; swapping two
		// steps would shift every later value.
		document = in.readParcelable(KikDocument.class.getClassLoader());
		urlLink = getUrlLinkFromDocument(document);
		moduleId = in.readString();
		moduleTitle = in.readString();
	}

	public KikDocument getDocument() {
		return document;
	}

	@Override
	public int getOrderBy() {

		if (document == null) {
			return 0;
		} else {
			return document.getOrderBy();
		}
	}

	@Override
	public void setOrderBy(int orderBy) {
		// Writes through to the wrapped document, so getOrderBy then returns the new value.
		document.setOrderBy(orderBy);
	}

	public static final Parcelable.Creator<KikDocumentNewsItem> CREATOR = new Parcelable.Creator<KikDocumentNewsItem>() {
		public KikDocumentNewsItem createFromParcel(Parcel in) {
			return new KikDocumentNewsItem(in);
		}

		public KikDocumentNewsItem[] newArray(int size) {
			return new KikDocumentNewsItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(document, flags);
		dest.writeString(moduleId);
		dest.writeString(moduleTitle);
	}

	@Override
	public String getMapKey() {
		return null;
	}

	@Override
	public Date getDate() throws ParseException {
		if (document == null) {
			return null;
		} else {
			return document.getDate();
		}
	}
	public String getIdForDeterminingAdBannerPos () {
		// The DN- prefix keeps these keys apart from KikDocumentTeaser's DT- keys for the same
		// document: id 123 gives DN-123 here and DT-123 there.
		return document==null?null:"DN-"+document.getId();
	}

	public KikUrlLink getUrlLink() {
		return urlLink;
	}

	public boolean isVideo() {
		// Each predicate compares the link's type with one KikUrlLinkType constant by reference
		// with ==; getLinkType returns that same type for callers that need the value itself.
		return getUrlLink().getType() == KikUrlLinkType.VIDEO;
	}

	public boolean isNews() {
		return getUrlLink().getType() == KikUrlLinkType.NEWS;
	}

    public boolean isMatchReport() {
        return getUrlLink().getType() == KikUrlLinkType.MATCH_REPORT;
    }

	public boolean isTransfermarket() {
		return getUrlLink().getType() == KikUrlLinkType.TRANSFERMARKET;
	}

	public boolean isImageGallery() {
		return getUrlLink().getType() == KikUrlLinkType.IMAGE_GALLERY;
	}

	public boolean isLiveConference() {
		return getUrlLink().getType() == KikUrlLinkType.LIVE_CONFERENCE;
	}

	public boolean isMatchday() {
		return getUrlLink().getType() == KikUrlLinkType.MATCHDAY;
	}

	public boolean isLiveCenter() {
		return getUrlLink().getType() == KikUrlLinkType.LIVECENTER;
	}

	public boolean isFormula1Race() {
		return getUrlLink().getType() == KikUrlLinkType.FORMULA1_RACE;
	}

	public boolean isDrawing() {
		return getUrlLink().getType() == KikUrlLinkType.DRAWING;
	}

	public boolean isManagergame() {
		return getUrlLink().getType() == KikUrlLinkType.MANAGERGAME;
	}

	public boolean isTableCalculator() {
		return getUrlLink().getType() == KikUrlLinkType.TABLE_CALCULATOR;
	}

	public boolean isTickarooTicker() {
		return getUrlLink().getType() == KikUrlLinkType.TICKAROO;
	}

	public boolean isWebView() {
		return getUrlLink().getType() == KikUrlLinkType.WEB;
	}

    public KikUrlLinkType getLinkType() {
		return getUrlLink().getType();
	}

	public String getSportId() {
		return document.getSportId();
	}

	public String getLeagueId() {
		return document.getLeagueId();
	}

	@Override
	public long getModuleId() {
		try {
			// Module ids are kept as strings; a null or non-numeric value such as abc makes
			// parseLong throw NumberFormatException and yields -1, while 42 yields 42.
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
		// Protected so a subclass can supply another link; because the constructors call it, an
		// override runs before the subclass's own fields are initialized.
		return KikUrlLinkParser.get(document);
	}

	public boolean isHighlightDocument() {
		return document.isHighlightDocument();
	}

	/* IUiScreenItem implementation */
	@Override public boolean areItemsTheSame(final IUiScreenItem otherItem) {
		// Any two items of this same class count as the same item, while contents match only for
		// the very same instance, so a different instance is always reported as changed and no
		// change payload is offered.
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
