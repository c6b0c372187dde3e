/*
 * Holds one module's data: ids, a title, a sort position, a box type, a nested KikObjects payload
 * and a set of summary strings for the last and next match, including match ids, team names,
 * results and raw date strings. It moves between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR is the entry point that calls the constructor. As a KikTipGroupLeagueItem it
 * supplies getOrderBy, so it can be sorted together with other item types, and it returns fixed
 * answers to the list-display methods. getTitle strips one known prefix and stores the stripped
 * text back, while the date getters parse their stored strings on every call.
 */
package com.tickaroo.kickerlib.core.model.modul;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Date;

public class KikModule implements Parcelable, KikTipGroupLeagueItem {




    /**
     * Stored in the parcel as an int. TEAM maps to 0 and LEAGUE maps to 1.
     */
    public enum MeinKickerType {
        TEAM, LEAGUE;

        /**
         * Only 0 gives TEAM. Every other int, including negatives and values above 1, gives
         * LEAGUE, so an unexpected stored number never throws.
         */
        public static MeinKickerType fromInt(int value) {
            switch (value) {
                case 0:
                    return MeinKickerType.TEAM;
            }
            return MeinKickerType.LEAGUE;

        }

        /**
         * fromInt(toInt()) returns the same constant for both values, which keeps the parcel round
         * trip exact.
         */
        public int toInt() {
            if(this == MeinKickerType.TEAM ) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Package-private, with no setter in this class. getCorrectModuleId returns it, while the
     * interface's getModuleId always returns 0. It is not written to the parcel.
     */
    String moduleId;
    // Prefixes stripped from the title before it is shown
    String[] startStrToRemove = new String[] {"Doublebox ", "Doublebox: ", "Doublebox, ",
            "Medienbox ", "Medienbox: ", "Medienbox, ", "Mediabox ", "Mediabox: ", "Mediabox, ",
            "Newsblock ", "Newsblock: ", "Newsblock, "};
    /**
     * writeToParcel calls toInt on this field, so it must not be set to null before the object is
     * parcelled.
     */
    private MeinKickerType meinKickerType = MeinKickerType.TEAM;

    private String id;

    private String title;

    /**
     * This is the key that KikModuleListWrapper.getItemsOrdered sorts by, in ascending order.
     */
    private int orderBy;
    int boxtypeId;

    /**
     * Written with writeParcelable and read back with the KikObjects class loader. clearObjects
     * resets it to null.
     */
    private KikObjects objects;

    private String typName;
    private String sportId;
    private String ressortId;
    private String leagueId;

    private String myKickerIconBig;
    private String myKickerLongName;
    private String myKickerId;
    private String myKickerLastMatchHome;
    private String myKickerLastMatchGuest;
    private String myKickerNextMatchHome;
    private String myKickerNextMatchGuest;
    /**
     * Kept as raw text. getMyKickerLastMatchDate and getMyKickerNextMatchDate parse it only when
     * they are called.
     */
    String myKickerLastMatchDate;
    String myKickerNextMatchDate;
    private String myKickerLastMatchId;
    private String myKickerNextMatchId;
    private String myKickerLastMatchHomeResult;
    private String myKickerLastMatchGuestResult;
    private String myKickerGameDayName;
    /**
     * Has a getter but no setter in this class, and it is not part of the parcel.
     */
    KikTipGameDay gameDay;

    /**
     * Leaves every string null, every int 0 and the type TEAM. Values are then filled in through
     * the setters.
     */
    public KikModule() {
    }


    public MeinKickerType getMeinKickerType() {
        return meinKickerType;
    }

    public void setMeinKickerType(MeinKickerType meinKickerType) {
        this.meinKickerType = meinKickerType;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getRessortId() {
        return ressortId;
    }

    public void setRessortId(String ressortId) {
        this.ressortId = ressortId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getTypName() {
        return typName;
    }

    public void setTypName(String typName) {
        this.typName = typName;
    }

    public void clearObjects() {
        this.objects = null;
    }

    public KikObjects getObjects() {
        return objects;
    }

    public void setObjects(KikObjects objects) {
        this.objects = objects;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only the first matching entry of startStrToRemove is used. replace removes every occurrence
     * of that entry, not just a leading one. The result is written back to the field, so later
     * calls, and a later writeToParcel, see the stripped text. For example, "Medienbox: Transfers"
     * does not contain "Medienbox " (the colon follows the word), but it does contain "Medienbox:
     * ", so the title becomes "Transfers".
     */
    public String getTitle() {
        if (StringUtils.isNotEmpty(title)) {
            for (String s : startStrToRemove) {
                if (title.contains(s)) {
                    // trim removes the space left behind when a prefix sat elsewhere than at the
                    // very start. break stops after one entry, so a second known prefix is removed
                    // only on a later call.
                    title = title.replace(s, "").trim();
                    break;
                }
            }
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Provides the value that the wrapper's comparator reads when it sorts modules and global
     * scores together.
     */
    @Override
    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in KikModule(Parcel) one for one. A field added on one
     * side only shifts every later value. Fields not written here, such as moduleId and gameDay,
     * take their default values in the rebuilt copy.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeInt(orderBy);
        parcel.writeInt(boxtypeId);
        parcel.writeParcelable(objects, i);
        parcel.writeString(typName);
        parcel.writeString(sportId);
        parcel.writeString(ressortId);
        parcel.writeString(leagueId);

        parcel.writeString(myKickerIconBig);
        parcel.writeString(myKickerLongName);
        parcel.writeString(myKickerId);
        parcel.writeString(myKickerLastMatchHome);
        parcel.writeString(myKickerLastMatchGuest);

        parcel.writeString(myKickerNextMatchHome);
        parcel.writeString(myKickerNextMatchGuest);
        parcel.writeString(myKickerLastMatchDate);
        parcel.writeString(myKickerNextMatchDate);
        parcel.writeString(myKickerLastMatchId);
        parcel.writeString(myKickerNextMatchId);
        parcel.writeString(myKickerLastMatchHomeResult);
        parcel.writeString(myKickerLastMatchGuestResult);
        // The type is stored through toInt and restored through fromInt.
        parcel.writeInt(meinKickerType.toInt());
        parcel.writeString(myKickerGameDayName);
    }

    /**
     * Reads the fields in exactly the order that writeToParcel wrote them.
     */
    public KikModule(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.orderBy = in.readInt();
        this.boxtypeId = in.readInt();

        // Passes the KikObjects class loader so the nested Parcelable can be instantiated. If the
        // object was null when written, null is read back.
        this.objects = in.readParcelable(KikObjects.class.getClassLoader());
        this.typName = in.readString();
        this.sportId = in.readString();
        this.ressortId = in.readString();
        this.leagueId = in.readString();

        this.myKickerIconBig = in.readString();
        this.myKickerLongName = in.readString();
        this.myKickerId = in.readString();

        this.myKickerLastMatchHome = in.readString();
        this.myKickerLastMatchGuest = in.readString();
        this.myKickerNextMatchHome = in.readString();
        this.myKickerNextMatchGuest = in.readString();
        this.myKickerLastMatchDate = in.readString();
        this.myKickerNextMatchDate = in.readString();
        this.myKickerLastMatchId = in.readString();
        this.myKickerNextMatchId = in.readString();
        this.myKickerLastMatchHomeResult = in.readString();
        this.myKickerLastMatchGuestResult = in.readString();
        this.meinKickerType = MeinKickerType.fromInt(in.readInt());
        this.myKickerGameDayName = in.readString();
    }

    /**
     * Returns null for every module.
     */
    @Override
    public String getMapKey() {
        return null;
    }

    public String getMyKickerIconBig() {
        return myKickerIconBig;
    }

    public void setMyKickerIconBig(String myKickerIconBig) {
        this.myKickerIconBig = myKickerIconBig;
    }

    public String getMyKickerLongName() {
        return myKickerLongName;
    }

    public void setMyKickerLongName(String myKickerLongName) {
        this.myKickerLongName = myKickerLongName;
    }

    public String getMyKickerId() {
        return myKickerId;
    }

    public void setMyKickerId(String myKickerId) {
        this.myKickerId = myKickerId;
    }

    public String getMyKickerLastMatchHome() {
        return myKickerLastMatchHome;
    }

    public void setMyKickerLastMatchHome(String myKickerLastMatchHome) {
        this.myKickerLastMatchHome = myKickerLastMatchHome;
    }

    public String getMyKickerLastMatchGuest() {
        return myKickerLastMatchGuest;
    }

    public void setMyKickerLastMatchGuest(String myKickerLastMatchGuest) {
        this.myKickerLastMatchGuest = myKickerLastMatchGuest;
    }

    public String getMyKickerNextMatchHome() {
        return myKickerNextMatchHome;
    }

    public void setMyKickerNextMatchHome(String myKickerNextMatchHome) {
        this.myKickerNextMatchHome = myKickerNextMatchHome;
    }

    public String getMyKickerNextMatchGuest() {
        return myKickerNextMatchGuest;
    }

    public void setMyKickerNextMatchGuest(String myKickerNextMatchGuest) {
        this.myKickerNextMatchGuest = myKickerNextMatchGuest;
    }

    /**
     * Parses the stored string on each call. It throws ParseException when the text does not fit
     * the format the parser expects.
     */
    public Date getMyKickerLastMatchDate() throws ParseException {
        return KikDateUtils.fromYyyyMmDdTHhMmSs(myKickerLastMatchDate);
    }

    public void setMyKickerLastMatchDate(String myKickerLastMatchDate) {
        this.myKickerLastMatchDate = myKickerLastMatchDate;
    }

    /**
     * Follows the same parse-on-read path as the last-match date.
     */
    public Date getMyKickerNextMatchDate() throws ParseException {
        return KikDateUtils.fromYyyyMmDdTHhMmSs(myKickerNextMatchDate);
    }

    public void setMyKickerNextMatchDate(String myKickerNextMatchDate) {
        this.myKickerNextMatchDate = myKickerNextMatchDate;
    }

    public String getMyKickerLastMatchId() {
        return myKickerLastMatchId;
    }

    public void setMyKickerLastMatchId(String myKickerLastMatchId) {
        this.myKickerLastMatchId = myKickerLastMatchId;
    }

    public String getMyKickerNextMatchId() {
        return myKickerNextMatchId;
    }

    public void setMyKickerNextMatchId(String myKickerNextMatchId) {
        this.myKickerNextMatchId = myKickerNextMatchId;
    }

    public String getMyKickerLastMatchHomeResult() {
        return myKickerLastMatchHomeResult;
    }

    public void setMyKickerLastMatchHomeResult(String myKickerLastMatchHomeResult) {
        this.myKickerLastMatchHomeResult = myKickerLastMatchHomeResult;
    }

    public String getMyKickerLastMatchGuestResult() {
        return myKickerLastMatchGuestResult;
    }

    public void setMyKickerLastMatchGuestResult(String myKickerLastMatchGuestResult) {
        this.myKickerLastMatchGuestResult = myKickerLastMatchGuestResult;
    }

    public String getMyKickerGameDayName() {
        return myKickerGameDayName;
    }

    public void setMyKickerGameDayName(String myKickerGameDayName) {
        this.myKickerGameDayName = myKickerGameDayName;
    }

    /**
     * Returns the package-private moduleId field, unlike getModuleId below, which always returns
     * 0.
     */
    public String getCorrectModuleId() {
        return moduleId;
    }

    /**
     * Android uses this to rebuild instances, with createFromParcel delegating to the Parcel
     * constructor. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<KikModule> CREATOR = new Parcelable.Creator<KikModule>() {
        public KikModule createFromParcel(Parcel in) {
            return new KikModule(in);
        }

        public KikModule[] newArray(int size) {
            return new KikModule[size];
        }
    };

    /**
     * Returns 0 for every instance. Use getCorrectModuleId for the stored id.
     */
    @Override
    public long getModuleId() {
        return 0;
    }

    /**
     * The display hooks are fixed: no divider, the default style, no change payload and no module
     * title.
     */
    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    public int getBoxtypeId() {
        return boxtypeId;
    }

    public void setBoxtypeId(int boxtypeId) {
        this.boxtypeId = boxtypeId;
    }

    public KikTipGameDay getGameDay() {
        return gameDay;
    }

    /**
     * Any two non-null items of the same runtime class count as the same item, whatever their ids.
     * A null argument gives false.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem o) {
        return o != null && getClass() == o.getClass();
    }

    /**
     * Contents match only for the very same instance. A separate object with equal fields is
     * always treated as changed.
     */
    @Override
    public boolean areContentsTheSame(IUiScreenItem o) {
        return this == o;
    }
}
