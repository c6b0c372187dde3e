/*
 * Holds one slideshow image with its order, URL, headline, text, width, height and credit, and
 * carries it across Android components as a Parcelable.
 */
package com.tickaroo.kickerlib.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

public class KikSlideshowImage implements Parcelable {

	/**
	 * Defines the order of this images in an slideshow
	 */
	int orderBy;

	String url;

	String headline;

	String text;

	int width;

	int height;

	String credit;

	public KikSlideshowImage() {

	}

	public static final Parcelable.Creator<KikSlideshowImage> CREATOR = new Parcelable.Creator<KikSlideshowImage>() {
		public KikSlideshowImage createFromParcel(Parcel source) {
			return new KikSlideshowImage(source);
		}

		public KikSlideshowImage[] newArray(int size) {
			return new KikSlideshowImage[size];
		}
	};

	/**
	 * Private, so code outside this class gets instances from a parcel only through CREATOR.
	 * Values are read in the order writeToParcel writes them, with ints and strings interleaved.
	 */
	private KikSlideshowImage(Parcel source) {
		orderBy = source.readInt();
		url = source.readString();
		headline = source.readString();
		text = source.readString();
		width = source.readInt();
		height = source.readInt();
		credit = source.readString();
	}

	public int getOrderBy() {
		return orderBy;
	}

	public String getUrl() {
		return url;
	}

	public String getHeadline() {
		return headline;
	}

	public String getText() {
		return text;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getCredit() {
		return credit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any change to this order must be mirrored in the Parcel constructor, or every later
		// field reads the wrong value.
		dest.writeInt(orderBy);
		dest.writeString(url);
		dest.writeString(headline);
		dest.writeString(text);
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeString(credit);
	}
}
