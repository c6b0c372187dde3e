/*
 * Holds one podcast episode that can be shown as a screen list item and used as a news item, and
 * can be passed between Android components as a Parcelable. The content fields have no setters and
 * are reached at package level; only the auto-play flag has one. Equality and hashing combine
 * every content field except the auto-play flag. Parcel reading and writing are handed to
 * PodcastParcelablePlease.
 */
package com.tickaroo.kickerlib.model.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Podcast implements IUiScreenItem, KikNewsItem, Parcelable {
    /**
     * Fixed id and title that every podcast reports as its module id and module title, so all
     * podcasts belong to the same module.
     */
    public static final int PODCAST_MODULE_ID = -123799;
    public static final String PODCAST_MODULE_TITLE = "Podcast";

    long id;
    Date date;
    String url;
    int duration;
    String teaser;
    String title;
    /**
     * The only field with a setter; equals, hashCode and toString leave it out, so two podcasts
     * that differ only here compare equal.
     */
    private boolean autoPlayEnabled;

    private static final SimpleDateFormat longTitleFormatter = new SimpleDateFormat("EEEE, d. MMMM", Locale.GERMANY);

    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public String getUrl() {
        return url;
    }

    public Date getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public String getTeaser() {
        return teaser;
    }

    @Override
    public String getModuleTitle() {
        return PODCAST_MODULE_TITLE;
    }

    @Override
    public long getModuleId() {
        return PODCAST_MODULE_ID;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    /**
     * Ignores the title field and formats the date through KikDateUtils, so equals and toString
     * see a different title value than this getter returns.
     */
    public String getTitle() {
        return KikDateUtils.ddMmYyyToString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PodcastParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Podcast podcast = (Podcast) o;

        if (id != podcast.id)
            return false;
        if (duration != podcast.duration)
            return false;
        // The date, url, teaser and title fields must be non-null here, because equals is called
        // on them directly.
        if (!date.equals(podcast.date))
            return false;
        if (!url.equals(podcast.url))
            return false;
        if (!teaser.equals(podcast.teaser))
            return false;
        return title.equals(podcast.title);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its high and low halves: for id 2^32+1,
        // id>>>32 is 1, the xor gives 2^32, and the cast keeps the low 32 bits, which are 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + date.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + duration;
        result = 31 * result + teaser.hashCode();
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Podcast{" +
                "id=" + id +
                ", date=" + date +
                ", url='" + url + '\'' +
                ", duration=" + duration +
                ", teaser='" + teaser + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Rebuilds a podcast by creating an empty instance and letting PodcastParcelablePlease fill
     * it, the reverse of writeToParcel.
     */
    public static final Creator<Podcast> CREATOR = new Creator<Podcast>() {

        @Override
        public Podcast createFromParcel(Parcel parcel) {
            Podcast podcast = new Podcast();
            PodcastParcelablePlease.readFromParcel(podcast, parcel);
            return podcast;
        }

        @Override
        public Podcast[] newArray(int size) {
            return new Podcast[size];
        }
    };

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        // Returns false for any newItem, as areItemsTheSame does.
        return false;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }
}
