/*
 * Describes one goal in a match score list: score text, scorer, minute and optional added minutes.
 * It also carries flags for own goal, home side and highlighting, plus the list position and an
 * event id. It can be passed through a Parcel, with the Parcel constructor reading fields in the
 * same order that writeToParcel writes them. Goals are ordered by playing time through compareTo.
 */
package com.tickaroo.kickerlib.model.livecenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikGoalShot implements Parcelable, Comparable<KikGoalShot> {
    String score;
    String player;
    String minute;
    private String extraMinute;
    //own goals are shown with an "(ET)" marker
    boolean ownGoal;
    private boolean homeGoal;
    private boolean highlightCell;
    private int positionInListView;
    private String eventID;

    public KikGoalShot() {
    }

    /**
     * homeGoal is not a parameter here, so it stays false until setHomeGoal is called.
     */
    public KikGoalShot(String score, String player, String minute, String extraMinute, boolean ownGoal,int positionInListView, boolean highlightCell, String eventID) {
        this.score = score;
        this.player = player;
        this.minute = minute;
        this.extraMinute = extraMinute;
        this.ownGoal = ownGoal;
        this.positionInListView = positionInListView;
        this.highlightCell = highlightCell;
        this.eventID = eventID;
    }

    /**
     * Booleans travel as single bytes, and any non-zero byte reads as true. The order of reads
     * must match writeToParcel exactly, or later fields pick up the wrong data.
     */
    public KikGoalShot(Parcel p) {
        score = p.readString();
        player = p.readString();
        minute = p.readString();
        ownGoal = p.readByte() != 0;
        homeGoal = p.readByte() != 0;
        highlightCell = p.readByte() != 0;
        extraMinute = p.readString();
        positionInListView = p.readInt();
        eventID = p.readString();
    }

    public String getScore() {
        return score;
    }

    public String getPlayer() {

        // Own goals get a "(ET) " prefix. When there is no player name, the placeholder "n.a.
        // (ET)" is returned so the marker still shows.
        if (ownGoal == true) {
            return player != null ? "(ET) " + player : "n.a. (ET)";
        } else {
            return player;
        }
    }

    public String getMinute() {
        return minute;
    }

    public boolean isOwnGoal() {
        return ownGoal;
    }

    public boolean isHomeGoal() {
        return homeGoal;
    }

    public void setHomeGoal(final boolean homeGoal) {
        this.homeGoal = homeGoal;
    }

    public boolean isHighlightCell() {
        return highlightCell;
    }

    public void setHighlightCell(boolean highlightCell) {
        this.highlightCell = highlightCell;
    }

    public String getExtraMinute() {
        return extraMinute;
    }

    public void setExtraMinute(String extraMinute) {
        this.extraMinute = extraMinute;
    }

    public int getPositionInListView() {
        return positionInListView;
    }

    public void setPositionInListView(int positionInListView) {
        this.positionInListView = positionInListView;
    }

    public String getEventID() {
        return eventID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeString(player);
        dest.writeString(minute);
        dest.writeByte((byte) (ownGoal ? 1 : 0));
        dest.writeByte((byte) (homeGoal ? 1 : 0));
        dest.writeByte((byte) (highlightCell ? 1 : 0));
        dest.writeString(extraMinute);
        dest.writeInt(positionInListView);
        dest.writeString(eventID);
    }

    public static final Creator<KikGoalShot> CREATOR = new Creator<KikGoalShot>() {
        @Override
        public KikGoalShot createFromParcel(Parcel in) {
            return new KikGoalShot(in);
        }

        @Override
        public KikGoalShot[] newArray(int size) {
            return new KikGoalShot[size];
        }
    };

    /**
     * Orders goals latest first. Each minute has its dots stripped and is parsed, and a non-empty
     * extra minute has its dots and plus signs stripped and is added. For example, "90." with "+3"
     * gives 93 and "45." gives 45, so comparing the first goal with the second returns 45 - 93 =
     * -48 and the later goal sorts ahead. If any value fails to parse, the pair compares as equal.
     */
    @Override
    public int compareTo(KikGoalShot otherGoalShot) {

        int thisGoalShotTime;
        int otherGoalShotTime = 0;

        try {
            thisGoalShotTime = Integer.parseInt(this.getMinute().replace(".", ""));
            otherGoalShotTime = Integer.parseInt(otherGoalShot.getMinute().replace(".", ""));

            if (KikStringUtils.isNotEmpty(this.getExtraMinute())) {
                thisGoalShotTime += Integer.parseInt(this.getExtraMinute().replace(".", "").replace("+", ""));
            }

            if (KikStringUtils.isNotEmpty(otherGoalShot.getExtraMinute())) {
                otherGoalShotTime += Integer.parseInt(otherGoalShot.getExtraMinute().replace(".", "").replace("+", ""));
            }
        } catch (NumberFormatException e) {
            return 0;
        }

        return otherGoalShotTime - thisGoalShotTime;
    }
}
