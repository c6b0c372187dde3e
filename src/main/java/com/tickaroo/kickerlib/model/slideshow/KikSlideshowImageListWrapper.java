/*
 * Wraps a slideshow's list of KikSlideshowImage objects so the list can be read as its own nested
 * JSON object and parceled as one value. Both constructors start from an empty ArrayList, so
 * images is non-null unless setImages is given null.
 */
package com.tickaroo.kickerlib.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KikSlideshowImageListWrapper implements Parcelable {

	List<KikSlideshowImage> images;

	/**
	 * readTypedList fills a list it is handed, so a fresh list is created first. Each element is
	 * rebuilt through KikSlideshowImage.CREATOR.
	 */
	private KikSlideshowImageListWrapper(Parcel source) {
		images = new ArrayList<KikSlideshowImage>();
		source.readTypedList(images, KikSlideshowImage.CREATOR);
	}

	public KikSlideshowImageListWrapper() {
		images = new ArrayList<KikSlideshowImage>();
	}

	public static final Parcelable.Creator<KikSlideshowImageListWrapper> CREATOR = new Parcelable.Creator<KikSlideshowImageListWrapper>() {
		public KikSlideshowImageListWrapper createFromParcel(Parcel source) {
			return new KikSlideshowImageListWrapper(source);
		}

		public KikSlideshowImageListWrapper[] newArray(int size) {
			return new KikSlideshowImageListWrapper[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public List<KikSlideshowImage> getImages() {
		return images;
	}

	public void setImages(List<KikSlideshowImage> images) {
		this.images = images;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the list as typed Parcelables, which the Parcel constructor reads back with the
		// image CREATOR.
		dest.writeTypedList(images);
	}
}
