/*
 * Holds one document's metadata: ids, type, titles, image dimensions, section, link data and a
 * nested kicker document. Its JSON mapper fills these fields, and the class flattens itself into
 * an Android Parcel. The date arrives as a string and becomes a Date only when getDate is first
 * called; the result is then cached. writeToParcel and the Parcel constructor must stay in step
 * field for field, because a parcel carries values by position, not by name. KikLiveDocument
 * extends this class and appends its own values after these in both the JSON and the parcel.
 */
package com.tickaroo.kickerlib.model.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.text.ParseException;
import java.util.Date;

public class KikDocument implements Parcelable {

    @JsonField
    int orderBy;
    @JsonField
    int typId;
    @JsonField
    String typName;
    @JsonField
    String id;
    @JsonField
    String header;
    @JsonField
    String partner;
    @JsonField
    String highlightDocument;
    @JsonField
    String imageModul;
    @JsonField
    int imageModulHeight;
    @JsonField
    int imageModulWidth;
    @JsonField
    String linkUrl;
    /**
     * Raw date text from the JSON key "date"; the Date form is kept in the date field below.
     */
    @JsonField
    String dateStr;
    String title;
    String teaser;
    @JsonField
    String ressortId;
    @JsonField
    String ressortTitle;
    @JsonField
    String webUrl;
    @JsonField
    String imageTeamNews;
    @JsonField
    String imageText;

    @JsonField
    String matchId;

    @JsonField
    String sportId;

    @JsonField
    String leagueId;

    @JsonField
    int noAd;

    KikKickerDocument kickerdokument;

    @JsonField
    KikLinkWrapper links;

    /**
     * Cache for getDate and not a JSON member; it stays null until getDate parses dateStr or a
     * parcel carries a positive timestamp.
     */
    private Date date;

    public static final int DOCTYPE_KOLUMNE = 32;
    public static final int DOCTYPE_INTERVIEW = 16;
    public static final int DOCTYPE_LYCOS = 33;
    public static final int DOCTYPE_ARTIKEL = 13;
    public static final int DOCTYPE_EILMELDUNG = 37;
    public static final int DOCTYPE_KOMMENTAR = 38;
    public static final int DOCTYPE_SPIELBERICHT = 17;
    public static final int DOCTYPE_INTERAKTIV = 27;
    public static final int DOCTYPE_F1_RENNBERICHT = 36;
    public static final int DOCTYPE_REDAKTIONSKOMMENTAR = 43;

    public String getId() {
        return id;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getImageModul() {
        return imageModul;
    }

    public int getImageModulWidth() {
        return imageModulWidth;
    }

    public int getImageModulHeight() {
        return imageModulHeight;
    }

    public String getImageText() {
        return imageText;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getRessortId() {
        return ressortId;
    }

    public void setRessortId(String ressortId) {
        this.ressortId = ressortId;
    }

    public String getRessortTitle() {
        return ressortTitle;
    }

    public void setRessortTitle(String ressortTitle) {
        this.ressortTitle = ressortTitle;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public KikKickerDocument getKickerdokument() {
        return kickerdokument;
    }

    public KikLinkWrapper getLinks() {
        return links;
    }

    public String getImageTeamNews() {
        return imageTeamNews;
    }

    public String getHighlightDocument() {
        return highlightDocument;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSportId() {
        return sportId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public int getNoAd() {
        return noAd;
    }

    /**
     * Lazy parsing of the {@link Date} object of this document
     *
     * @return the date wrapped in a {@link Date} object
     * @throws ParseException if date from json is not parseable
     */
    public Date getDate() throws ParseException {
        // Parsing happens once, so later changes to dateStr do not refresh the cached value. If
        // parsing throws, date stays null and the next call tries again.
        if (date == null) {
            date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
        }
        return date;
    }

    /**
     * Marks the document through orderBy only; highlightDocument is untouched, so
     * isHighlightDocument is unaffected.
     */
    public void setAsHighlight() {
        this.orderBy = 1;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setImageModul(String imageModul) {
        this.imageModul = imageModul;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Return the aspect ratio of the image represented by width / height
     */
    public double getImageRatio() {
        // Both ints are cast first so the division keeps its fraction, e.g. 640 / 360 gives about
        // 1.78 rather than 1. A height of 0 gives Infinity, or NaN when the width is also 0.
        return (double) imageModulWidth / (double) imageModulHeight;
    }

    public boolean isHighlightDocument() {
        // True only when highlightDocument is exactly "1"; values such as "true", "01" or "0" give
        // false.
        return KikStringUtils.isNotEmpty(highlightDocument) && highlightDocument.equals("1");
    }

    public void setHighlightDocument(String highlightDocument) {
        this.highlightDocument = highlightDocument;
    }

    public int getTypId() {
        return typId;
    }

    public String getTypName() {
        return typName;
    }

    public String getPartner() {
        return partner;
    }


    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<KikDocument> CREATOR
            = new Parcelable.Creator<KikDocument>() {
        public KikDocument createFromParcel(Parcel in) {
            return new KikDocument(in);
        }

        public KikDocument[] newArray(int size) {
            return new KikDocument[size];
        }
    };

    /**
     * The JSON mapper creates instances with this constructor and then sets each member through
     * parseField.
     */
    public KikDocument() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a read on one side only shifts every later value into the wrong field. kickerdokument and
     * links are not carried in the parcel, so they come back null.
     */
    public KikDocument(Parcel source) {
        this.id = source.readString();
        this.typId = source.readInt();
        this.typName = source.readString();
        this.dateStr = source.readString();
        this.title = source.readString();
        this.header = source.readString();
        this.imageModul = source.readString();
        this.imageModulWidth = source.readInt();
        this.imageModulHeight = source.readInt();
        this.imageText = source.readString();
        this.orderBy = source.readInt();
        this.linkUrl = source.readString();
        this.teaser = source.readString();
        this.ressortId = source.readString();
        this.ressortTitle = source.readString();
        this.webUrl = source.readString();
        this.imageTeamNews = source.readString();
        this.highlightDocument = source.readString();
        this.matchId = source.readString();
        this.sportId = source.readString();
        this.leagueId = source.readString();
        this.noAd = source.readInt();
        this.partner = source.readString();
        // A timestamp that is not positive means no cached date. date then stays null, and getDate
        // parses dateStr when it is first called.
        long tmpDate = source.readLong();
        if (tmpDate > 0) {
            this.date = new Date(tmpDate);
        }


    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // KikLiveDocument calls this first and then appends its own values, so its constructor
        // must read this whole block before its own.
        dest.writeString(id);
        dest.writeInt(typId);
        dest.writeString(typName);
        dest.writeString(dateStr);
        dest.writeString(title);
        dest.writeString(header);
        dest.writeString(imageModul);
        dest.writeInt(imageModulWidth);
        dest.writeInt(imageModulHeight);
        dest.writeString(imageText);
        dest.writeInt(orderBy);
        dest.writeString(linkUrl);
        dest.writeString(teaser);
        dest.writeString(ressortId);
        dest.writeString(ressortTitle);
        dest.writeString(webUrl);
        dest.writeString(imageTeamNews);
        dest.writeString(highlightDocument);
        dest.writeString(matchId);
        dest.writeString(sportId);
        dest.writeString(leagueId);
        dest.writeInt(noAd);
        dest.writeString(partner);
        // Writes 0 when nothing has been cached yet, which the reading constructor treats as
        // absent.
        if (date != null) {
            dest.writeLong(date.getTime());
        } else {
            dest.writeLong(0);
        }

    }
}
