/*
 * A game day with an id, a title and a date range held as strings. The dates are parsed to Date
 * objects only when first asked for, and the result is cached. getFromToString builds a display
 * range from the parsed dates. The Parcel carries both the strings and any dates already parsed,
 * so a rebuilt object need not parse them again.
 */
package com.tickaroo.kickerlib.model.gameday;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.text.ParseException;
import java.util.Date;

public class KikGameDay implements Parcelable {

    String id;
    String title;
    String dateFrom;
    String dateTo;

    private Date dateFromDate;
    private Date dateToDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    /**
     * Returns null for a null or empty dateFrom and caches nothing. Otherwise the string is parsed
     * once and the Date is cached. If parsing throws ParseException, nothing is cached and the
     * next call tries again.
     */
    public Date getDateFromDate() throws ParseException {
        if (KikStringUtils.isEmpty(dateFrom)) {
            return null;
        }

        if (dateFromDate == null) {
            dateFromDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateFrom);
        }
        return dateFromDate;
    }

    public Date getDateToDate() throws ParseException {
        if (KikStringUtils.isEmpty(dateTo)) {
            return null;
        }

        if (dateToDate == null) {
            dateToDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateTo);
        }
        return dateToDate;
    }

    /**
     * Examples: "12" gives 12; "abc" gives 0 when the NumberFormatException is caught; a null or
     * empty id gives 0. A real id of 0 cannot be told apart from these cases.
     */
    public int getIdInt() {
        if (KikStringUtils.isNotEmpty(id)) {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                //do nothing;
            }
        }
        return 0;
    }

    /**
     * Picks one of four cases. Neither date gives ""; both dates give "from - to", each formatted
     * by ddMMToString; only one date gives that date alone. This can throw ParseException from the
     * lazy parsing.
     */
    public String getFromToString() throws ParseException {
        if (getDateFromDate() == null && getDateToDate() == null) {
            return "";
        } else if (getDateFromDate() != null && getDateToDate() != null) {
            return KikDateUtils.ddMMToString(getDateFromDate()) + " - " + KikDateUtils.ddMMToString(getDateToDate());
        } else if (getDateToDate() == null) {
            return KikDateUtils.ddMMToString(getDateFromDate());
        } else {
            return KikDateUtils.ddMMToString(getDateToDate());
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public KikGameDay() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        // -1 marks a date that has not been parsed yet
        dest.writeLong(dateFromDate != null ? dateFromDate.getTime() : -1L);
        dest.writeLong(dateToDate != null ? dateToDate.getTime() : -1L);
    }

    private KikGameDay(Parcel in) {
        id = in.readString();
        title = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        // The reads follow the write order: the four strings first, then the two timestamps.
        long from = in.readLong();
        dateFromDate = from != -1L ? new Date(from) : null;
        long to = in.readLong();
        dateToDate = to != -1L ? new Date(to) : null;
    }

    public static final Creator<KikGameDay> CREATOR = new Creator<KikGameDay>() {
        @Override
        public KikGameDay createFromParcel(Parcel in) {
            return new KikGameDay(in);
        }

        @Override
        public KikGameDay[] newArray(int size) {
            return new KikGameDay[size];
        }
    };
}
