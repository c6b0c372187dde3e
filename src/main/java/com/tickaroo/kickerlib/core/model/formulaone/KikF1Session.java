/*
 * Describes one session of a race: id, name, order, start date, document id and three int flags.
 * It is Parcelable so it can travel inside KikF1SessionWrapper's list, which means writeToParcel
 * and the Parcel constructor must keep the same field order. The flags are stored as ints and read
 * as booleans through the is-methods, which treat exactly 1 as true.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import android.os.Parcel;
import android.os.Parcelable;

public class KikF1Session implements Parcelable {
	private String id;
	private String name;
	/**
	 * order and startDate stay strings, and nothing in this class sorts or parses them.
	 */
	private String order;
	private String startDate;
	private String documentId;
	/**
	 * Flag values are kept as received; only 1 counts as set, so 0, 2 or -1 all read as false.
	 */
	private int bericht;
	private int results;
	private int tickertext;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOrder() {
		return order;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getDocumentId() {
		return documentId;
	}

	public int getTickertext() {
		return tickertext;
	}

	public int getBericht() {
		return bericht;
	}

	public int getResults() {
		return results;
	}

	/**
	 * For example, bericht 1 gives true and bericht 2 gives false; the raw int stays available
	 * through getBericht.
	 */
	public boolean isBericht() {
		return bericht == 1;
	}

	public boolean isResults() {
		return results == 1;
	}

	public boolean isTickertext() {
		return tickertext == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Strings are written first, then the three ints, and the Parcel constructor must read them in
	 * this same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(order);
		dest.writeString(startDate);
		dest.writeString(documentId);
		dest.writeInt(bericht);
		dest.writeInt(results);
		dest.writeInt(tickertext);
	}

	public KikF1Session(Parcel in) {
		id = in.readString();
		name = in.readString();
		order = in.readString();
		startDate = in.readString();
		documentId = in.readString();
		bericht = in.readInt();
		results = in.readInt();
		tickertext = in.readInt();
	}

	public KikF1Session() {}

	/**
	 * Android uses CREATOR to rebuild sessions when KikF1SessionWrapper reads its list back.
	 */
	public static final Parcelable.Creator<KikF1Session> CREATOR = new Parcelable.Creator<KikF1Session>() {
		@Override
		public KikF1Session createFromParcel(Parcel in) {
			return new KikF1Session(in);
		}

		@Override
		public KikF1Session[] newArray(int size) {
			return new KikF1Session[size];
		}
	};

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setBericht(int bericht) {
		this.bericht = bericht;
	}

	public void setResults(int results) {
		this.results = results;
	}

	public void setTickertext(int tickertext) {
		this.tickertext = tickertext;
	}
}
