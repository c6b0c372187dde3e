package com.tickaroo.kickerlib.core.model.drawing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of the drawing ticker. Rows sort newest first, like the comments and drawlogs they come
 * from; rows without a time come last and keep their order.
 */
public abstract class KikDrawingTickerItem implements Comparable<KikDrawingTickerItem> {

    private Date time;
    private String title;
    private String text;
    private String seasonId;

    /**
     * The time as "HH:mm", or an empty text when there is none.
     */
    public String getFormattedTime() {
        return time != null ? new SimpleDateFormat("HH:mm", Locale.GERMANY).format(time) : "";
    }

    @Override
    public int compareTo(KikDrawingTickerItem other) {
        if (time == null || other.time == null) {
            return time == null ? (other.time == null ? 0 : 1) : -1;
        }
        return other.time.compareTo(time);
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
