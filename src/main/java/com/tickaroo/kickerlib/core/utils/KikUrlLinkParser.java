/*
 * Turns encoded link strings into typed link objects. A link is wrapped as "@...@@". Once the "@"
 * signs are stripped, its parts are separated by ";", and the first part holds a name and an
 * optional parameter split by ":". getLink picks the link type from the name, and get(String) then
 * fills in extra fields from later parts for game-day galleries, table calculators, titled web
 * views and transfer markets. The other two entry points fall back to a match report or a news
 * link when no link is built.
 */
package com.tickaroo.kickerlib.core.utils;

import com.tickaroo.kickerlib.core.model.link.KikDrawingLink;
import com.tickaroo.kickerlib.core.model.link.KikF1RaceLink;
import com.tickaroo.kickerlib.core.model.link.KikGameDayGalleryLink;
import com.tickaroo.kickerlib.core.model.link.KikImageGalleryLink;
import com.tickaroo.kickerlib.core.model.link.KikLiveCenterLink;
import com.tickaroo.kickerlib.core.model.link.KikLiveConferenceLink;
import com.tickaroo.kickerlib.core.model.link.KikManagergameLink;
import com.tickaroo.kickerlib.core.model.link.KikMatchGalleryLink;
import com.tickaroo.kickerlib.core.model.link.KikMatchReportLink;
import com.tickaroo.kickerlib.core.model.link.KikMatchdayLink;
import com.tickaroo.kickerlib.core.model.link.KikNewsLink;
import com.tickaroo.kickerlib.core.model.link.KikTableCalculatorLink;
import com.tickaroo.kickerlib.core.model.link.KikTickarooLink;
import com.tickaroo.kickerlib.core.model.link.KikTransferMarketLink;
import com.tickaroo.kickerlib.core.model.link.KikVideoLink;
import com.tickaroo.kickerlib.core.model.link.KikWebViewLink;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.tiklib.string.StringUtils;

public class KikUrlLinkParser {

    public static final String IMAGEGALLERY = "slideshownext";

    public static final String VIDEO = "video";

    private static final String LIVECENTER = "livescores";

    private static final String EXT = "ext";

    private static final String LIVECONFERENCE = "livekonferenz";

    private static final String MANAGERGAME = "managergame";

    private static final String TABLE_CALCULATOR = "tblcalc";

    private static final String DRAWING = "drawing";

    private static final String GAMEDAYGALLERY = "gamedaypics";

    private static final String MATCHGALLERY = "matchpics";

    private static final String TRANSFERMARKET = "transfermarkt";

    private static final String MATCHDAY = "spieltag";

    private static final String TICKAROO = "tickaroo";

    private static final String WEB_WITH_TITLE = "webtitleview";

    private static final String WEB = "webview";

    private static final String FORMULA1_RACE = "f1rennen";

    private static final String MATCH_REPORT = "spielbericht";

    private static final String MATCH_REPORT2 = "sppa";

    private static final String PARTS_SEPARATOR = ";";

    private static final String APPUPDATE = "appupdate";

    private static final String NEWS = "news";


    /**
     * Passes the document's link URL, match id, id and title to the four-argument overload.
     */
    public static KikUrlLink get(KikDocument document) {
        return get(document.getLinkUrl(), document.getMatchId(), document.getId(), document.getTitle());
    }

    /**
     * A non-empty URL wins. If it cannot be parsed, the result is a news link for newsId, and the
     * match id is not tried. A match report is used only when the URL is empty and matchId is not.
     */
    public static KikUrlLink get(String url, String matchId, String newsId, String documentTitle) {
        if (KikStringUtils.isNotEmpty(url)) {
            // add title if available
            if (url.startsWith("@tickaroo") && KikStringUtils.isNotEmpty(documentTitle)) {
                // Puts the title before the closing marker as one more colon piece. For example, a
                // URL ending in ":1@@" with title "Foo" ends in ":1:Foo@@", and getLink then
                // passes "1:Foo" on as the parameter. Every "@@" in the string is replaced.
                url = url.replace("@@", ":" + documentTitle + "@@");
            }

            final KikUrlLink selectedLink = get(url);
            if (selectedLink != null) {
                return selectedLink;
            }
        } else if (StringUtils.isNotEmpty(matchId)) {
            return new KikMatchReportLink(matchId);
        }


        return new KikNewsLink(newsId);
    }

    /**
     * url must not be null. Text not wrapped in "@" and "@@" gives null, and every "@" is removed,
     * not only the wrapping.
     */
    public static KikUrlLink get(String url) {
        if (url.startsWith("@") && url.endsWith("@@")) {
            String cleanUrlString = url.replace("@", "");
            String[] parts = cleanUrlString.split(PARTS_SEPARATOR);

            if (parts.length == 1) {
                // A single part, e.g. "@spielbericht:4711@@", goes straight to getLink and gets no
                // extra fields.
                return getLink(parts[0]);
            }

            KikUrlLink link;

            // special handling for webtitleview
            if (parts[0].startsWith(WEB_WITH_TITLE)) {
                // Here the second part becomes the parameter, so "webtitleview:Scores;page"
                // resolves as "webtitleview:page".
                link = getLink(WEB_WITH_TITLE + ":" + parts[1]);
            } else {
                link = getLink(parts[0]);
            }

            if (link instanceof KikGameDayGalleryLink) {
                // Takes the text between the first and second colon of the whole cleaned string,
                // across ";" parts. For example, "gamedaypics:12;3;45" gives matchday 12,
                // competition 3 and matchday id 45.
                String partMatchDayId = cleanUrlString.split(":")[1];
                String[] galleryIdParts = partMatchDayId.split(PARTS_SEPARATOR);

                String competitionId;
                String matchdayId;
                String matchday;

                // One piece sets only the matchday; two also set the competition; three also set
                // the matchday id. Any other count leaves all three at "0".
                if (galleryIdParts.length == 1) {
                    matchday = galleryIdParts[0];
                    competitionId = "0";
                    matchdayId = "0";
                } else {
                    competitionId = "0";
                    matchdayId = "0";
                    matchday = "0";
                }

                if (galleryIdParts.length == 2) {
                    matchday = galleryIdParts[0];
                    competitionId = galleryIdParts[1];
                }

                if (galleryIdParts.length == 3) {
                    matchday = galleryIdParts[0];
                    competitionId = galleryIdParts[1];
                    matchdayId = galleryIdParts[2];
                }

                link = new KikGameDayGalleryLink(matchday, competitionId, matchdayId);
            }


            // The season is set only with exactly two parts; otherwise it stays null from getLink.
            if (link instanceof KikTableCalculatorLink && parts.length == 2) {
                ((KikTableCalculatorLink) link).setSeason(parts[1]);
            }

            // The title is the text after the first part's colon, when it has exactly one colon,
            // and the whole second part becomes the URL.
            if (link instanceof KikWebViewLink && parts[0].startsWith(WEB_WITH_TITLE) && parts.length == 2) {
                String[] namePart = parts[0].split(":");
                if (namePart.length == 2) {
                    ((KikWebViewLink) link).setTitle(namePart[1]);
                }

                ((KikWebViewLink) link).setUrl(parts[1]);
            }

            // Text that is not an int, including numbers outside the int range, leaves the league
            // id unset.
            if (link instanceof KikTransferMarketLink && parts.length >= 3) {
                String leagueId = parts[2];
                try {
                    Integer.valueOf(leagueId);
                    ((KikTransferMarketLink) link).setLeagueId(leagueId);
                } catch (NumberFormatException ignore) {
                    // not a number: the league id stays unset
                }
            }

            if (link == null) {
                return null;
            } else {
                return link;
            }
        } else {
            return null;
        }
    }

    private static KikUrlLink getLink(String url) {
        String[] urlparts = url.split(":");

        String name;
        String param;
        // && binds tighter than ||. So non-web names accept any number of colon pieces, while the
        // two web-view prefixes need exactly two or three pieces; otherwise the result is null.
        if (urlparts.length == 2 || !url.startsWith(WEB) && !url.startsWith(WEB_WITH_TITLE) || urlparts.length == 3) {
            name = urlparts[0];

            // split drops trailing empty strings, so "news:" gives an empty parameter. With three
            // or more pieces the parameter is everything after the first colon, e.g. "webview:a:b"
            // gives "a:b".
            if (urlparts.length == 1) {
                param = "";
            } else if (urlparts.length == 2) {
                param = urlparts[1];
            } else {
                param = url.substring(name.length() + 1);
            }

            // Unknown names give null. Transfer market, manager game and app update ignore the
            // parameter. The game-day gallery's empty ids and the table calculator's null season
            // may be filled in from later parts by get(String).
            if (MATCH_REPORT.equals(name) || MATCH_REPORT2.equals(name)) {
                return new KikMatchReportLink(param);
            } else if (IMAGEGALLERY.equals(name)) {
                return new KikImageGalleryLink(param);
            } else if (TRANSFERMARKET.equals(name)) {
                return new KikTransferMarketLink();
            } else if (LIVECONFERENCE.equals(name)) {
                return new KikLiveConferenceLink(param);
            } else if (MATCHDAY.equals(name)) {
                return new KikMatchdayLink(param);
            } else if (LIVECENTER.equals(name)) {
                return new KikLiveCenterLink(param);
            } else if (NEWS.equals(name)) {
                return new KikNewsLink(param);
            } else if (FORMULA1_RACE.equals(name)) {
                return new KikF1RaceLink(param);
            } else if (GAMEDAYGALLERY.equals(name)){
                return new KikGameDayGalleryLink("","","");
            } else if (MATCHGALLERY.equals(name)){
                return new KikMatchGalleryLink(param);
            } else if (WEB.equals(name) || WEB_WITH_TITLE.equals(name) || EXT.equals(name)) {
                return new KikWebViewLink(param);
            } else if (DRAWING.equals(name)) {
                return new KikDrawingLink(param);
            } else if (MANAGERGAME.equals(name)) {
                return new KikManagergameLink();
            }  else if (TICKAROO.equals(name)) {
                return new KikTickarooLink(param);
            } else if (TABLE_CALCULATOR.equals(name)) {
                return new KikTableCalculatorLink(param, null);
            } else if (VIDEO.equals(name)) {
                return new KikVideoLink(param);
            } else if (APPUPDATE.equals(name)) {
                return new KikWebViewLink("http://smarturl.it/mk312q");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
