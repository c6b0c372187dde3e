/*
 * Holds one transfer report: strings as received, plus nested player, coach and team objects, and
 * turns it into a KUiTransfer row through toUi. Several string fields are parsed lazily and
 * cached. dateStr becomes date on the first getDate call, and imageWidth and imageHeight become
 * doubles on first access, which getImageRatio relies on. toUi reads these getters and takes
 * player data over coach data field by field. It also picks team logos and builds two navigation
 * refs: one for the person, and one for the article or a transfer market fallback. teamOld must be
 * set before toUi is called.
 */
package com.tickaroo.kickerlib.model.transfer;

import android.content.Context;
import android.util.TypedValue;

import com.tickaroo.kicker.navigation.core.Hub;
import com.tickaroo.kicker.navigation.core.HubType;
import com.tickaroo.kicker.navigation.frames.DocumentInfoFrame;
import com.tickaroo.kicker.navigation.refs.CoachRef;
import com.tickaroo.kicker.navigation.refs.DocumentInfoRef;
import com.tickaroo.kicker.navigation.refs.PlayerRef;
import com.tickaroo.kicker.navigation.refs.TransfermarketRef;
import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.navigation.core.IRef;
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransfer;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KikTransfer implements KikTransferItem {

    /**
     * Status codes 1 to 8; toUi matches statusId against their string forms "1" to "7".
     */
    public static final int                              STATE_NONE                    = 1;
    public static final int                              STATE_IN_TALKS                = 2;
    public static final int                              STATE_NEGOTIATION             = 3;
    public static final int                              STATE_MEDICAL_EXAMINATION     = 4;
    public static final int                              STATE_COMPLETED               = 5;
    public static final int                              STATE_COMPLETED_BUT_NOT_CONFIRMED = 6;
    public static final int                              STATE_CANCELED                = 7;
    public static final int                              STATE_CANCELED_AND_CONFIRMED  = 8;

    private String                                       image;

    private String                                       title;
    private String                                       teaser;

    /**
     * Cache for the parsed imageWidth; while null, getImageWidth parses the string, and
     * setdImageWidth can preset it so the string is never read.
     */
    private Double                                       dImageWidth;
    private Double                                       dImageHeight;

    private String                                       statusName;
    private String                                       documentId;

    private KikPlayer                                    player;
    private KikPlayer                                    coach;
    private KikTeam                                      teamOld;
    private KikTeam                                      teamNew;

    /**
     * Raw date text, consumed and cleared by the first getDate call that parses it.
     */
    String                                               dateStr;
    private Date                                         date;

    private KikAlternateTeamsWrapper alternateTeams;

    int                                                  orderBy;

    String statusId;
    String imageWidth;
    String imageHeight;

    /**
     * Parses dateStr once and caches the Date; clearing dateStr afterwards leaves date as the only
     * copy, and a Date passed to setDate skips parsing entirely.
     */
    public Date getDate() throws ParseException {
        if (date == null) {
            date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
            dateStr = null;
        }

        return date;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * 1 => NONE 2 => IN_TALKS 3 => NEGOTIATION 4 => MEDICAL_EXAMINATION 5 => COMPLETED
     */
    public int getStatus() {
        // Integer.parseInt throws NumberFormatException when statusId is null or not numeric.
        return Integer.parseInt(statusId);
    }

    public String getImage() {
        return image;
    }

    /**
     * Parses imageWidth on first call only; a null string makes Double.parseDouble throw
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public double getImageWidth() {

        if (dImageWidth == null) {
            dImageWidth = Double.parseDouble(imageWidth);
        }

        return dImageWidth;
    }

    public double getImageHeight() {

        if (dImageHeight == null) {
            dImageHeight = Double.parseDouble(imageHeight);
        }

        return dImageHeight;
    }

    public KikPlayer getPlayer() {
        return player;
    }

    public KikTeam getTeamOld() {
        return teamOld;
    }

    public KikTeam getTeamNew() {
        return teamNew;
    }

    public String getTitle() {
        return title;
    }

    public String getTeaser() {
        return teaser;
    }

    /**
     * Calculate the image ratio (width / height) of the api image returns -1 if there is no image width or height was provided
     */
    public double getImageRatio() {
        // Each side counts as present if either its raw string or its cached double is set, so a
        // value set only through setdImageWidth still yields a ratio.
        if ((imageWidth == null && dImageWidth == null) || (imageHeight == null && dImageHeight == null)) {
            return -1;
        }

        // Example: width "640" and height "360" give 1.777...; a height of "0" gives Infinity,
        // because this is double division.
        return getImageWidth() / getImageHeight();
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * Removes every line feed and carriage return, so "a\r\nb" becomes "ab"; a null teaser is
     * stored as null.
     */
    public void setTeaser(String teaser) {
        this.teaser = teaser;
        if (teaser != null) {
            this.teaser = teaser.replace("\n", "");
            this.teaser = this.teaser.replace("\r", "");
        }
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setPlayer(KikPlayer player) {
        this.player = player;
    }

    public KikPlayer getCoach() {
        return coach;
    }

    public void setCoach(KikPlayer coach) {
        this.coach = coach;
    }

    public void setTeamOld(KikTeam teamOld) {
        this.teamOld = teamOld;
    }

    public void setTeamNew(KikTeam teamNew) {
        this.teamNew = teamNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setdImageWidth(Double dImageWidth) {
        this.dImageWidth = dImageWidth;
    }

    public void setdImageHeight(Double dImageHeight) {
        this.dImageHeight = dImageHeight;
    }

    public KikAlternateTeamsWrapper getAlternateTeams() {
        return alternateTeams;
    }

    public void setAlternateTeams(KikAlternateTeamsWrapper alternateTeams) {
        this.alternateTeams = alternateTeams;
    }

    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public KUiTransfer toUi(Context context) {

        boolean hasNewTeam = teamNew != null;
        // The big icon wins whenever it is non-null; the small icon is only a fallback, so teamOld
        // must not be null here.
        String teamOldLogo = teamOld.getIconBig() != null ? teamOld.getIconBig() : teamOld.getIconSmall();
        String teamNewLogo = null;
        if (hasNewTeam) {
            teamNewLogo = teamNew.getIconBig() != null ? teamNew.getIconBig() : teamNew.getIconSmall();
        }

        List<String> alternateTeamLogos = new ArrayList<>();
        if (alternateTeams != null && alternateTeams.getAlternateTeams() != null) {
            // Each alternate team adds at most one logo, big before small; a team where neither
            // icon passes isNotEmpty adds nothing.
            for (KikTeam team : alternateTeams.getAlternateTeams()) {
                if (KikStringUtils.isNotEmpty(team.getIconBig())) {
                    alternateTeamLogos.add(team.getIconBig());
                }
                else if (KikStringUtils.isNotEmpty(team.getIconSmall())) {
                    alternateTeamLogos.add(team.getIconSmall());
                }
            }
        }

        boolean hasAlternateTeam = alternateTeamLogos.size() > 0;
        String topLabel = null;
        try {
            // A ParseException from getDate is swallowed below, leaving topLabel null rather than
            // failing the whole row.
            if (getDate() != null) {
                topLabel = KikDateUtils.getHumanReadableElapsedTime(getDate(), context);
            }
        }
        catch (ParseException e) {

        }

        String playerIcon = null;

        // This and the following blocks take each field from the player when both the player and
        // that field are non-null, and otherwise from the coach. Example: a player with no small
        // icon plus a coach gives the coach's icon.
        if (player != null && player.getIconSmall() != null) {
            playerIcon = player.getIconSmall();
        }
        else if (coach != null) {
            playerIcon = coach.getIconSmall();
        }

        String midLabel2 = null;
        // The short name is what the row shows as its second middle label.
        if (player != null && player.getShortName() != null) {
            midLabel2 = player.getShortName();
        }
        else if (coach != null) {
            midLabel2 = coach.getShortName();
        }

        String playerLabel = null;
        // The long name also serves as the title fallback for docTitle further down.
        if (player != null && player.getLongName() != null) {
            playerLabel = player.getLongName();
        }
        else if (coach != null) {
            playerLabel = coach.getLongName();
        }

        String countryIcon1 = null;
        if (player != null && player.getCountryIcon() != null) {
            countryIcon1 = player.getCountryIcon();
        }
        else if (coach != null) {
            countryIcon1 = coach.getCountryIcon();
        }

        String countryIcon2 = null;
        if (player != null && player.getCountryIcon2() != null) {
            countryIcon2 = player.getCountryIcon2();
        }
        else if (coach != null) {
            countryIcon2 = coach.getCountryIcon2();
        }

        int age = 0;

        // An age of 0 means no age is known, and no years label is built.
        if (player != null && player.getBirthday() != null) {
            age = KikDateUtils.getAge(player.getBirthday());
        }
        else if (coach != null) {
            age = KikDateUtils.getAge(coach.getBirthday());
        }

        String bottomLabel = null;
        if (age != 0) {
            // getQuantityString picks the plural form for age and inserts age as the format
            // argument; for example, 25 selects the plural form with 25 filled in.
            bottomLabel = context.getResources().getQuantityString(R.plurals.kik_person_years, age, age);
        }

        int player_size_without_margin = (int) context.getResources().getDimension(R.dimen.transfer_icon_margin_horizontal)
                + (int) context.getResources().getDimension(R.dimen.transfer_team_icon_size);

        // Converts 96 density-independent pixels to pixels for the current display; at a density
        // of 2.0 this gives 192.
        int total_width_team_icons = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, context.getResources().getDisplayMetrics());

        Integer stateIconRes = null;

        if (hasNewTeam) {
            // The arrow width is only added when a new team exists, because only then is an arrow
            // drawn between the two logos.
            player_size_without_margin += context.getResources().getDimension(R.dimen.transfer_team_arrow_width);
        }

        switch (statusId) {
            case "1":
                stateIconRes = R.drawable.kik_transfer_status_1;
                break;
            case "2":
                stateIconRes = R.drawable.kik_transfer_status_2;
                break;
            case "3":
                stateIconRes = R.drawable.kik_transfer_status_3;
                break;
            case "4":
                stateIconRes = R.drawable.kik_transfer_status_4;
                break;
            // Codes "5" and "6" share one icon; any value not listed here, "8" included, leaves
            // stateIconRes null.
            case "5":
            case "6":
                stateIconRes = R.drawable.kik_transfer_status_6;
                break;
            case "7":
                stateIconRes = R.drawable.kik_transfer_status_7;
                break;

        }

        Integer docId = null;
        try {
            // A null or non-numeric documentId throws NumberFormatException, which leaves docId
            // null and sends navigation to the transfer market fallback.
            docId = Integer.parseInt(documentId);
        }
        catch (NumberFormatException e) {
        }

        String playerId = null;
        if (player != null && player.getId() != null) {
            playerId = player.getId();
        }

        String coachId = null;
        if (coach != null && coach.getId() != null) {
            coachId = coach.getId();
        }

        String docTitle = null;
        // Takes the API title when present, otherwise the person's long name.
        if (getTitle() != null) {
            docTitle = getTitle();
        }
        else {
            docTitle = playerLabel;
        }

        // A coach reference takes precedence over a player reference
        IRef ref = null;
        if (playerId != null) {
            // When both ids exist, this player ref is replaced by the coach ref just below; when
            // neither exists, ref stays null.
            ref = PlayerRef.create(playerId, "0", "0", null);
        }
        if (coachId != null) {
            ref = new CoachRef(coachId, null, null);
        }
        IRef docRef = null;
        if (docId != null) {
            // Wraps the numeric document id in a document frame, so tapping the row opens that
            // article.
            docRef = new DocumentInfoRef(new DocumentInfoFrame(docId, null, null, null, null, null, null, null, null, null, null, true, false, null, null, null, null,
                    null, false, null), HubType.HUBTYPE_DOCUMENT, null);
        }
        // Ensures docRef is never null: without a document, the row links to the transfer market
        // with an empty hub list.
        if (docRef == null) {
            List<Hub> hubs = new ArrayList<>(1);
            docRef = new TransfermarketRef(null, hubs, null, null);
        }

        // Only the title, teaser, person icon, both refs and the short name go into the row; the
        // remaining arguments are fixed values.
        return new KUiTransfer(docTitle, teaser, playerIcon, ref, docRef, midLabel2, null, false, null, IUiScreenItem.ScreenItemDividerStyle.DividerThin.INSTANCE, null);
    }
}
