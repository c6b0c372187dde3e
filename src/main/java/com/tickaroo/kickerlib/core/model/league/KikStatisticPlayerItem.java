/*
 * Adapts one KikStatistic about a player into a screen list item. The constructor maps the
 * statistic's type text to a KikPlayerItemType. The getters build the headline, player name, team,
 * icon and an HTML summary whose fields depend on that same type text. Sort order and map key are
 * read from the wrapped statistic and written to it, while module id and title are set separately.
 * Only the statistic goes into a Parcel, and the Parcel constructor skips the type mapping, so a
 * restored item has a null item type and a module id of zero.
 */
package com.tickaroo.kickerlib.core.model.league;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.statistic.KikStatisticItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Date;

public class KikStatisticPlayerItem implements KikInnerNewsItem, KikStatisticItem {

    public static final Creator<KikStatisticPlayerItem> CREATOR = new Creator<KikStatisticPlayerItem>() {

        @Override
        public KikStatisticPlayerItem createFromParcel(Parcel source) {
            return new KikStatisticPlayerItem(source);
        }

        @Override
        public KikStatisticPlayerItem[] newArray(int size) {
            return new KikStatisticPlayerItem[size];
        }
    };

    private KikStatistic stat;


    /**
     * Stays null when the type text is empty or matches none of the constructor's branches, while
     * getType still returns the raw text.
     */
    private KikPlayerItemType type;

    public enum KikPlayerItemType {
        TYPE_GOALHUNTER, TYPE_SCORER, TYPE_TOPPLAYER, TYPE_CARDS, TYPE_GAMES, TYPE_PENALTY,
        TYPE_ELEVEN_OF_DAY, TYPE_MAN_OF_DAY, TYPE_DISTANCE
    }

    private long moduleId;
    private String moduleTitle;

    public KikStatisticPlayerItem(Parcel source) {
        // Reads back exactly what writeToParcel wrote, which is the statistic alone.
        stat = source.readParcelable(KikStatistic.class.getClassLoader());
    }

    /**
     * stat must not be null, because its getters are called straight away. A missing player is
     * only logged, not rejected, but the player getters below read it without a check and so
     * require it.
     */
    public KikStatisticPlayerItem(KikStatistic stat) {

        this.stat = stat;

        if (stat.getPlayer() == null) {
            Log.e(KikStatisticPlayerItem.class.getSimpleName(), "Player needs to be filled!");
        }

        final String type = stat.getType();

        // The match is exact and case-sensitive. "laufleistung" maps to TYPE_DISTANCE here, but
        // getPlayerStatSummary has no branch for it and returns null for that type.
        if (StringUtils.isNotEmpty(type)) {
            if (type.equals("torjaeger")) {
                this.type = KikPlayerItemType.TYPE_GOALHUNTER;
            } else if (type.equals("scorer")) {
                this.type = KikPlayerItemType.TYPE_SCORER;
            } else if (type.equals("topspieler")) {
                this.type = KikPlayerItemType.TYPE_TOPPLAYER;
            } else if (type.equals("karten")) {
                this.type = KikPlayerItemType.TYPE_CARDS;
            } else if (type.equals("spiele")) {
                this.type = KikPlayerItemType.TYPE_GAMES;
            } else if (type.equals("elfmeter")) {
                this.type = KikPlayerItemType.TYPE_PENALTY;
            } else if (type.equals("elfdestages")) {
                this.type = KikPlayerItemType.TYPE_ELEVEN_OF_DAY;
            } else if (type.equals("manndestages")) {
                this.type = KikPlayerItemType.TYPE_MAN_OF_DAY;
            } else if (type.equals("laufleistung")) {
                this.type = KikPlayerItemType.TYPE_DISTANCE;
            }
        }
    }

    public KikPlayerItemType getItemType() {
        return type;
    }

    public String getHeadline() {
        return stat.getName();
    }

    public String getPlayerName() {
        return stat.getPlayer().getLongName();
    }


    public String getPlayerTeamName() {
        return stat.getPlayer().getTeamLongName();
    }

    public String getPlayerIcon() {
        // Prefers the big icon and falls back to the small one only when the big one is null; an
        // empty big URL is returned unchanged.
        String picUrl = stat.getPlayer().getIconBig();
        if (picUrl == null) {
            picUrl = stat.getPlayer().getIconSmall();
        }

        return picUrl;
    }


    /**
     * Builds an HTML fragment in which each label is followed by its value in bold, coloured with
     * getTextBlack. For example, type "spiele" with 12 games gives the label Spiele: followed by
     * 12 inside bold and font-colour tags. Empty types, unknown types and "laufleistung" all
     * return null.
     */
    public String getPlayerStatSummary() {

        final String type = stat.getType();

        if (StringUtils.isNotEmpty(type)) {
            final KikPlayer ply = stat.getPlayer();

            if (type.equals("torjaeger")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>, Tore: <font color=\"" + getTextBlack() + "\"><b>"
                        + ply.getTore() + "</b></font>";

            } else if (type.equals("scorer")) {
                return "Tore: <font color=\"" + getTextBlack() + "\"><b>" + ply.getTore()
                        + "</b></font>, Vorlagen: <font color=\"" + getTextBlack() + "\"><b>"
                        + ply.getAssists() + "</b></font>, Punkte: <font color=\"" + getTextBlack()
                        + "\"><b>" + ply.getSumme() + "</b></font>";


            } else if (type.equals("topspieler")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>, Note: <font color=\"" + getTextBlack() + "\"><b>"
                        + ply.getNotenschnitt() + "</b></font>";

            } else if (type.equals("karten")) {
                return "Gelb: <font color=\"" + getTextBlack() + "\"><b>" + ply.getGelb()
                        + "</b></font>, Gelb/Rot: <font color=\"" + getTextBlack() + "\"><b>"
                        + ply.getGelbrot() + "</b></font>, Rot: <font color=\"" + getTextBlack()
                        + "\"><b>" + ply.getRot() + "</b></font>";

            } else if (type.equals("spiele")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>";

            } else if (type.equals("elfmeter")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>, Elfmeter: <font color=\"" + getTextBlack() + "\"><b>"
                        + ply.getElfmeter() + "</b></font>";


            } else if (type.equals("elfdestages")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>, Nominierungen: <font color=\"" + getTextBlack()
                        + "\"><b>" + ply.getElfdestages() + "</b></font>";

            } else if (type.equals("manndestages")) {
                return "Spiele: <font color=\"" + getTextBlack() + "\"><b>" + ply.getSpiele()
                        + "</b></font>, Nominierungen: <font color=\"" + getTextBlack()
                        + "\"><b>" + ply.getManndestages() + "</b></font>";
            }


        }

        return null;
    }

    /**
     * This colour text is inserted into the font tag of every summary value.
     */
    private String getTextBlack() {
        return "#333333";
    }

    private String getTextGray() {
        return "#929292";
    }


    public String getType() {
        return stat.getType();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stat, flags);
    }

    @Override
    public int getOrderBy() {
        // The sort order lives on the wrapped KikStatistic itself, so setOrderBy changes that
        // object rather than a field on this item.
        return stat.getSort();
    }

    @Override
    public void setOrderBy(int orderBy) {
        stat.setSort(orderBy);

    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }

    @Override
    public Date getDate() throws ParseException {
        return null;
    }

    @Override
    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    @Override
    public String getMapKey() {
        // The type text serves as the map key, so all items of one statistic type share a key, and
        // a null type gives a null key.
        return stat.getType();
    }

    public KikStatistic getStat() {
        return stat;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem other) {
        // Any two KikStatisticPlayerItem instances count as the same item, whichever statistic
        // they wrap; their contents match only when they are the identical instance.
        return other != null && getClass() == other.getClass();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem other) {
        return this == other;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }
}
