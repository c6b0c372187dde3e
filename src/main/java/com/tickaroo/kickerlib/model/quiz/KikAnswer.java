/*
 * One quiz answer with its text, a nullable correctness code and a sort position, which can be
 * sent through a Parcel.
 */
package com.tickaroo.kickerlib.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class KikAnswer implements Parcelable {

	String text;
	Integer correct;
	int orderBy;

	public KikAnswer() {
		super();
	}

	public String getText() {
		return text;
	}

	public Integer getCorrect() {
		return correct;
	}

	public int getOrderBy() {
		return orderBy;
	}

	/**
	 * Only the value 1 counts as correct; null, 0 or any other number gives false.
	 */
	public boolean isCorrect() {
		return correct != null && correct == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(text);
		// Written as a nullable value, so a missing correct stays null after a round trip.
		dest.writeValue(correct);
		dest.writeInt(orderBy);
	}

	/**
	 * Reads text, correct and orderBy in the same order writeToParcel writes them. Changing one
	 * order without the other mixes up the values.
	 */
	public KikAnswer(Parcel parcel) {
		this.text = parcel.readString();
		this.correct = (Integer) parcel.readValue(Integer.class.getClassLoader());
		this.orderBy = parcel.readInt();
	}

	public static final Parcelable.Creator<KikAnswer> CREATOR = new Parcelable.Creator<KikAnswer>() {
		@Override
		public KikAnswer createFromParcel(Parcel parcel) {
			return new KikAnswer(parcel);
		}

		@Override
		public KikAnswer[] newArray(int size) {
			return new KikAnswer[size];
		}
	};
}
