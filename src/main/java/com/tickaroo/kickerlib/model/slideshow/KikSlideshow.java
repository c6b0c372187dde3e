/*
 * Holds one slideshow as read from JSON, with its image list wrapper and links, plus league and
 * match data that only the setters fill in. It moves between Android components as a Parcelable.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. Package-private fields are filled directly by the JSON mapper in the same
 * package, and the parsed Date is computed lazily from dateStr and then cached.
 */
package com.tickaroo.kickerlib.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.link.KikLinkWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class KikSlideshow implements Parcelable {

	String id;

	/**
	 * Raw date text from the JSON key "date"; getDate parses it into date.
	 */
	String dateStr;

	String title;

	String header;

	String imageModul;

	String imageText;

	int orderBy;

	int imageModulWidth;

	int imageModulHeight;

	String imageTeamNews;

	/**
	 * Wrapper around the image list. getImages unwraps it and returns null when the wrapper is
	 * absent.
	 */
	KikSlideshowImageListWrapper images;

	KikLinkWrapper links;

	String sportId;

	String partner;

	int ressortId;

	/**
	 * Not parceled, so an unparceled copy parses it again from dateStr on its first getDate call.
	 */
	private Date date; // java.util.date of dateStr

	private KikMatch match;

	private String leagueId;

	private String leagueName;

	public KikSlideshow() {

	}

	public static final Parcelable.Creator<KikSlideshow> CREATOR = new Parcelable.Creator<KikSlideshow>() {
		public KikSlideshow createFromParcel(Parcel source) {
			return new KikSlideshow(source);
		}

		public KikSlideshow[] newArray(int size) {
			return new KikSlideshow[size];
		}
	};

	/**
	 * Reads in the same order writeToParcel writes, so reordering either side shifts every later
	 * value. links, match and the cached date are not in the parcel, so they are null after this
	 * constructor.
	 */
	public KikSlideshow(Parcel source) {
		id = source.readString();
		dateStr = source.readString();
		title = source.readString();
		header = source.readString();
		imageModul = source.readString();
		imageText = source.readString();
		orderBy = source.readInt();
		imageModulWidth = source.readInt();
		imageModulHeight = source.readInt();
		imageTeamNews = source.readString();
		// The wrapper's class loader is passed so that its CREATOR can be found while reading.
		images = source.readParcelable(KikSlideshowImageListWrapper.class.getClassLoader());
		leagueId = source.readString();
		sportId = source.readString();
		leagueName = source.readString();
		partner = source.readString();
		ressortId = source.readInt();
	}

	public String getId() {
		return id;
	}

	public String getDateStr() {
		return dateStr;
	}

	public String getImageModul() {
		return imageModul;
	}

	public String getImageText() {
		return imageText;
	}

	public int getOrderBy() {
		return orderBy;
	}

	public int getImageModulWidth() {
		return imageModulWidth;
	}

	public int getImageModulHeight() {
		return imageModulHeight;
	}

	public String getImageTeamNews() {
		return imageTeamNews;
	}

	public String getLeagueId() {
		return leagueId;
	}

	public String getSportId() {
		return sportId;
	}

	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	public void setLeagueId(String leagueId) {
		this.leagueId = leagueId;
	}

	/**
	 * Parses dateStr only while no date is cached. If parsing throws, nothing is cached and the
	 * next call tries again. A value given to setDate is returned as is, without reference to
	 * dateStr.
	 */
	public Date getDate() throws ParseException {
		if (date == null) {
			date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
		}
		return date;
	}

	public List<KikSlideshowImage> getImages() {
		return images == null ? null : images.getImages();
	}

	public void setMatch(KikMatch match) {
		this.match = match;
	}

	public KikMatch getMatch() {
		return match;
	}

	public int getRessortId() {
		return ressortId;
	}

	public void setRessortId(int ressortId) {
		this.ressortId = ressortId;
	}

	public String getTitle() {
		return title;
	}

	public String getHeader() {
		return header;
	}

	/**
	 * Divides in double, so a width of 640 and a height of 480 give about 1.333. A height of 0
	 * gives Infinity, or NaN when the width is also 0, and never throws.
	 */
	public double getImageRatio() {
		return (double) imageModulWidth / (double) imageModulHeight;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImages(KikSlideshowImageListWrapper images) {
		this.images = images;
	}

	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(dateStr);
		dest.writeString(title);
		dest.writeString(header);
		dest.writeString(imageModul);
		dest.writeString(imageText);
		dest.writeInt(orderBy);
		dest.writeInt(imageModulWidth);
		dest.writeInt(imageModulHeight);
		dest.writeString(imageTeamNews);
		// flags are passed through, so the wrapper writes its list under the same parcel flags.
		dest.writeParcelable(images, flags);
		dest.writeString(leagueId);
		dest.writeString(sportId);
		dest.writeString(leagueName);
		dest.writeString(partner);
		dest.writeInt(ressortId);
	}

	public KikLinkWrapper getLinks() {
		return links;
	}

	public String getPartner() {
		return partner;
	}

}
