/*
 * Groups the content lists of one response (documents, videos, slideshows, matches, banners,
 * tip-game data and more) into a single Parcelable holder. Most lists start empty, while teamNews,
 * tipGroups, gameDays, leagues and the single objects start null and stay so unless set by code
 * outside the constructors. The Parcel constructor and writeToParcel carry ten of the lists plus
 * videoList and quiz, in one fixed order that both sides must share; the remaining fields are not
 * written. Getters hand out the stored lists themselves, and getTransfers and getFirstDocument add
 * small fallbacks.
 */
package com.tickaroo.kickerlib.model.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.dazn.KikDaznList;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.event.KikEventTeaser;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.link.KikLink;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.multimedia.KikSpielpaarung;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.podcast.Podcast;
import com.tickaroo.kickerlib.model.quiz.KikQuiz;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.model.video.KikVideoList;

import java.util.ArrayList;
import java.util.List;

public class KikObjects implements Parcelable {
    protected List<KikDocument> documents = new ArrayList<>();
    List<KikLink> links = new ArrayList<>();
    List<KikMatch> matches = new ArrayList<>();
    protected List<KikVideo> videos = new ArrayList<>();
    protected List<KikSlideshow> slideshows = new ArrayList<>();
    List<KikSpielpaarung> spielpaarung = new ArrayList<>();
    /**
     * Unlike most lists here, starts null, so getTeamNews returns null until it is set.
     */
    List<KikTeamNews> teamNews;
    List<KikStatistic> topplayer = new ArrayList<>();
    List<KikPlayer> player = new ArrayList<>();
    List<KikSocialMedia> socialMedia = new ArrayList<>();
    List<KikTipGroup> tipGroups;
    List<KikTipGameDay> gameDays;
    List<KikTipGlobalScore> globalScores = new ArrayList<>();
    List<KikAdBanner> banners = new ArrayList<>();
    List<KikEventTeaser> eventTeasers = new ArrayList<>();
    List<KikTransfer> transfers = new ArrayList<>();
    List<KikTransfer> transferTeaser = new ArrayList<>();
    KikVideoList videoList;
    KikQuiz quiz;
    KikDaznList daznList;
    /**
     * Nested holder of the same type; it is not written to or read from the parcel.
     */
    KikObjects match;
    Podcast podcast;
    List<KikLeague> leagues;

    public KikObjects() {
    }

    /**
     * Stores the given lists as they are, without copying, so later changes by the caller show
     * here; a null argument replaces the empty default with null.
     */
    public KikObjects(List<KikDocument> documents, List<KikVideo> videos, List<KikSlideshow> slideshows, List<KikAdBanner> banners) {
        this();
        this.documents = documents;
        this.videos = videos;
        this.slideshows = slideshows;
        this.banners = banners;
    }

    /**
     * Same as the four-list constructor but keeps the empty default banner list.
     */
    public KikObjects(List<KikDocument> documents, List<KikVideo> videos, List<KikSlideshow> slideshows) {
        this();
        this.documents = documents;
        this.videos = videos;
        this.slideshows = slideshows;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field. readTypedList fills the lists created by the field
     * initializers, so those lists must be non-null at this point.
     */
    public KikObjects(Parcel in) {
        this();
        in.readTypedList(documents, KikDocument.CREATOR);
        in.readTypedList(links, KikLink.CREATOR);
        in.readTypedList(matches, KikMatch.CREATOR);
        in.readTypedList(videos, KikVideo.CREATOR);
        in.readTypedList(slideshows, KikSlideshow.CREATOR);
        in.readTypedList(spielpaarung, KikSpielpaarung.CREATOR);
        in.readTypedList(topplayer, KikStatistic.CREATOR);
        in.readTypedList(globalScores, KikTipGlobalScore.CREATOR);
        in.readTypedList(banners, KikAdBanner.CREATOR);
        in.readTypedList(eventTeasers, KikEventTeaser.CREATOR);
        // Uses the class loader of the concrete type so the nested Parcelable can be created; a
        // null written by writeParcelable is read back as null.
        videoList = in.readParcelable(KikVideoList.class.getClassLoader());
        quiz = in.readParcelable(KikQuiz.class.getClassLoader());
    }

    public KikDaznList getDaznList() {
        return daznList;
    }

    public KikObjects getMatch() {
        return match;
    }

    public List<KikTipGroup> getTipGroups() {
        return tipGroups;
    }

    public List<KikEventTeaser> getEventTeasers() {
        return eventTeasers;
    }

    public List<KikTipGameDay> getGameDays() {
        return gameDays;
    }

    public List<KikSlideshow> getSlideshows() {
        return slideshows;
    }

    public List<KikLink> getLinks() {
        return links;
    }

    public List<KikMatch> getMatches() {
        return matches;
    }

    public List<KikVideo> getVideos() {
        return videos;
    }

    public KikVideoList getVideoList() {
        return videoList;
    }

    public List<KikDocument> getDocuments() {
        return documents;
    }

    /**
     * Returns null for a null or empty document list, otherwise the entry at index 0; for example,
     * three documents give the first one.
     */
    public KikDocument getFirstDocument() {
        if (documents != null && documents.size() >= 1) {
            return documents.get(0);
        }

        return null;
    }

    public KikQuiz getQuiz() {
        return quiz;
    }

    public List<KikSpielpaarung> getSpielpaarung() {
        return spielpaarung;
    }

    public List<KikStatistic> getTopplayer() {
        return topplayer;
    }

    public List<KikTeamNews> getTeamNews() {
        return teamNews;
    }

    public List<KikPlayer> getPlayer() {
        return player;
    }

    public List<KikSocialMedia> getSocialMedia() {
        return socialMedia;
    }

    public List<KikTipGlobalScore> getGlobalScores() {
        return globalScores;
    }

    public List<KikAdBanner> getBanners() {
        return banners;
    }

    public Podcast getPodcast() {
        return podcast;
    }

    public void setMatches(List<KikMatch> matches) {
        this.matches = matches;
    }

    /**
     * Falls back to transferTeaser when transfers holds nothing: with no transfers and two teaser
     * entries, the two teasers are returned. transfers itself must not be null here.
     */
    public List<KikTransfer> getTransfers() {
        if (transfers.isEmpty()) return transferTeaser;
        return transfers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. Fields such as transfers, player,
     * podcast and leagues are not written, so a copy rebuilt from the parcel has them at their
     * initial empty list or null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(documents);
        out.writeTypedList(links);
        out.writeTypedList(matches);
        out.writeTypedList(videos);
        out.writeTypedList(slideshows);
        out.writeTypedList(spielpaarung);
        out.writeTypedList(topplayer);
        out.writeTypedList(globalScores);
        out.writeTypedList(banners);
        out.writeTypedList(eventTeasers);
        out.writeParcelable(videoList, flags);
        out.writeParcelable(quiz, flags);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates, leaving every
     * entry null.
     */
    public static final Parcelable.Creator<KikObjects> CREATOR = new Parcelable.Creator<KikObjects>() {
        public KikObjects createFromParcel(Parcel in) {
            return new KikObjects(in);
        }

        public KikObjects[] newArray(int size) {
            return new KikObjects[size];
        }
    };

    public List<KikLeague> getLeagues() {
        return leagues;
    }
}
