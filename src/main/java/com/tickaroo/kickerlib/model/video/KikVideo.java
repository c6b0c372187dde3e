/*
 * Holds one video's metadata in package-private fields, which the JSON mapper in this package
 * fills and which travel between Android components through a Parcel. Several values are derived
 * on demand: the first linked match, an ads flag, an image aspect ratio, a lazily parsed and
 * cached Date, and a KUiRessortVideo for display. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. copy() duplicates every field except the cached
 * date and shares the matches list.
 */
package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.tickaroo.kicker.navigation.refs.VideoRef;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.multimedia.KikMultimediaItem;
import com.tickaroo.kickerlib.uiv6.core.model.ext.ThreeTenKt;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class KikVideo implements KikMultimediaItem, Parcelable {
    /**
     * Text on the wire, but getUiVideo needs it to be a base-10 integer.
     */
    String id;

    /**
     * Raw text from the JSON key "date", which getDate parses into the date field.
     */
    String dateStr;
    String title;
    String imageModul;
    int orderBy;
    String imageTeamNews;
    String imagePreview;
    String url;
    String hlsUrl;
    String categoryName;
    String teaser;
    int imageWidth;
    int imageHeight;
    int imageModulWidth;
    int imageModulHeight;
    String typId;
    String typName;
    String topic;
    String adsAllowed;
    String addPar;
    String prerollAlias;
    String ressortId;
    String partner;
    /**
     * Null when the JSON held no array under "match", and possibly empty. getMatch handles both
     * cases.
     */
    List<KikMatch> matches;
    String webPlayer;
    String livestream;
    /**
     * Cache for getDate. It is neither parcelled nor copied, so after either step it is parsed
     * again on first use.
     */
    private Date date;

    public KikVideo() {
    }


    /**
     * Reads mirror writeToParcel one to one: adding or moving a field on one side only shifts
     * every later value. After this constructor matches is never null.
     */
    public KikVideo(Parcel in) {
        id = in.readString();
        dateStr = in.readString();
        title = in.readString();
        imageModul = in.readString();
        orderBy = in.readInt();
        imageTeamNews = in.readString();
        imagePreview = in.readString();
        url = in.readString();
        hlsUrl = in.readString();
        categoryName = in.readString();
        teaser = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        imageModulWidth = in.readInt();
        imageModulHeight = in.readInt();
        typId = in.readString();
        typName = in.readString();
        topic = in.readString();
        adsAllowed = in.readString();
        addPar = in.readString();
        prerollAlias = in.readString();
        ressortId = in.readString();
        partner = in.readString();
        matches = new ArrayList<>();
        // Uses this class's loader to rebuild the list elements read from the parcel.
        in.readList(matches, getClass().getClassLoader());
        webPlayer = in.readString();
        livestream = in.readString();
    }

    public static final Creator<KikVideo> CREATOR = new Creator<KikVideo>() {
        @Override
        public KikVideo createFromParcel(Parcel in) {
            return new KikVideo(in);
        }

        @Override
        public KikVideo[] newArray(int size) {
            return new KikVideo[size];
        }
    };

    /**
     * Shallow copy: the new object shares the same matches list, so a change to one list shows in
     * both. The date cache is left empty.
     */
    public KikVideo copy() {
        KikVideo copy = new KikVideo();
        copy.id = this.id;
        copy.dateStr = this.dateStr;
        copy.title = this.title;
        copy.imageModul = this.imageModul;
        copy.orderBy = this.orderBy;
        copy.imageTeamNews = this.imageTeamNews;
        copy.imagePreview = this.imagePreview;
        copy.url = this.url;
        copy.hlsUrl = this.hlsUrl;
        copy.categoryName = this.categoryName;
        copy.teaser = this.teaser;
        copy.imageWidth = this.imageWidth;
        copy.imageHeight = this.imageHeight;
        copy.imageModulWidth = this.imageModulWidth;
        copy.imageModulHeight = this.imageModulHeight;
        copy.typId = this.typId;
        copy.typName = this.typName;
        copy.topic = this.topic;
        copy.adsAllowed = this.adsAllowed;
        copy.addPar = this.addPar;
        copy.prerollAlias = this.prerollAlias;
        copy.ressortId = this.ressortId;
        copy.partner = this.partner;
        copy.matches = this.matches;
        copy.webPlayer = this.webPlayer;
        copy.livestream = this.livestream;
        return copy;
    }

    public String getPrerollAlias() {
        return prerollAlias;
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

    /**
     * Falls back to imagePreview when there is no module image, and returns null if both are null.
     */
    public String getImageModulForTv() {
        if (imageModul != null) {
            return imageModul;
        }
        return imagePreview;
    }

    /**
     * Returns only the first linked match, or null when the list is absent or empty.
     */
    public KikMatch getMatch() {
        if (matches == null || matches.isEmpty()) {
            return null;
        } else {
            return matches.get(0);
        }
    }

    @Override
    public int getOrderBy() {
        return orderBy;
    }

    public String getImageTeamNews() {
        return imageTeamNews;
    }

    public String getImagePreview() {
        return imagePreview;
    }

    public String getUrl() {
        return url;
    }

    public String getWebPlayer() {
        return webPlayer;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTeaser() {
        return teaser;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageModulWidth() {
        return imageModulWidth;
    }

    public int getImageModulHeight() {
        return imageModulHeight;
    }

    public String getLivestream() {
        return livestream;
    }

    public String getTypId() {
        return typId;
    }

    public String getTypName() {
        return typName;
    }

    public String getTopic() {
        return topic;
    }

    public String getAdsAllowed() {
        return adsAllowed;
    }

    public String getAddPar() {
        return addPar;
    }

    /**
     * True only for the exact string "1". Values such as "true", " 1" or null give false, and the
     * isNotEmpty check keeps equals from running on null.
     */
    public boolean isAdAllowed() {
        return StringUtils.isNotEmpty(adsAllowed) && adsAllowed.equals("1");
    }

    /**
     * Casting before dividing keeps the fraction, for example 1600/900 gives about 1.78. A height
     * of 0 gives Infinity or NaN instead of throwing.
     */
    public double getImageRatio() {
        return (double) imageModulWidth / imageModulHeight;
    }

    /**
     * Parses on the first call and caches the result. If parsing throws, the cache stays null, so
     * the next call tries again.
     */
    public Date getDate() throws ParseException {
        if (date == null) {
            date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
        }
        return date;
    }

    public void setImageModul(String imageModul) {
        this.imageModul = imageModul;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getRessortId() {
        return ressortId;
    }

    public String getPartner() {
        return partner;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public KUiRessortVideo getUiVideo() {
        try {
            String image = getImageModul() != null ? getImageModul() : getImagePreview();
            // Each size falls back on its own. For example, imageWidth 0, imageHeight 360 and
            // imageModulWidth 640 give 640/360, about 1.78.
            int width = getImageWidth() > 0 ? getImageWidth() : getImageModulWidth();
            int height = getImageHeight() > 0 ? getImageHeight() : getImageModulHeight();
            // A height of 0 yields a ratio of 1, which avoids dividing by zero.
            double ratio = height == 0 ? 1 : (double) width / height;
            // The parsed date is shown in the device's default time zone. A ParseException from
            // getDate is caught below.
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(getDate().getTime()), ZoneId.systemDefault());
            // The id must be numeric text, because only ParseException is caught and a
            // NumberFormatException from the id conversion reaches the caller.
            return new KUiRessortVideo(
                    Integer.valueOf(getId()),
                    getTitle(),
                    localDateTime,
                    ThreeTenKt.toDdMmYyyyHhMm(localDateTime) + " Uhr",
                    image,
                    getCategoryName(),
                    SpannableString.valueOf(getTopic()),
                    getAddPar(),
                    getUrl(),
                    getHlsUrl(),
                    getPrerollAlias(),
                    isAdAllowed(),
                    ratio,
                    new VideoRef(Integer.parseInt(getId())),
                    getRessortId(),
                    getPartner(),
                    null,
                    getWebPlayer(),
                    null,
                    null,
                    null
            );
        } catch (ParseException e) {
            // When the date cannot be parsed, the stack trace is printed and the method returns
            // null, so callers must handle null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(dateStr);
        dest.writeString(title);
        dest.writeString(imageModul);
        dest.writeInt(orderBy);
        dest.writeString(imageTeamNews);
        dest.writeString(imagePreview);
        dest.writeString(url);
        dest.writeString(hlsUrl);
        dest.writeString(categoryName);
        dest.writeString(teaser);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeInt(imageModulWidth);
        dest.writeInt(imageModulHeight);
        dest.writeString(typId);
        dest.writeString(typName);
        dest.writeString(topic);
        dest.writeString(adsAllowed);
        dest.writeString(addPar);
        dest.writeString(prerollAlias);
        dest.writeString(ressortId);
        dest.writeString(partner);
        dest.writeList(matches);
        dest.writeString(webPlayer);
        dest.writeString(livestream);
    }
}
