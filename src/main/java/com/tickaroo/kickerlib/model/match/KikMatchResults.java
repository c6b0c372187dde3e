/*
 * Holds a match's scores as home/away int pairs, each starting at RESULT_UNDEFINED, and carries
 * them across Android parcels in one fixed field order shared by the Parcel constructor and
 * writeToParcel. Only the current and complete scores have setters; the other fields are filled by
 * same-package code, by parceling or by copying. getResultString picks a formatter by sport id,
 * and each formatter uses the minute value to decide how many score pairs to print in parentheses.
 * isNewer, isDifferent and the tip getters look only at the current and end scores.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

public class KikMatchResults implements Parcelable {

    /**
     * Four spaces placed between consecutive score pairs in the result strings built below.
     */
    private static final String RESULT_MARGIN = "    ";
    /**
     * Marks a score that has not been set; every score field starts with it, and the tip getters
     * and isEmpty test for it.
     */
    public static final int RESULT_UNDEFINED = -1;


    /**
     * The current pair is the only one compared by isNewer and isDifferent, and it is the fallback
     * for the tip getters.
     */
    int currentHomeScore = RESULT_UNDEFINED;
    int currentGuestScore = RESULT_UNDEFINED;

    int halfTimeHomeScore = RESULT_UNDEFINED;
    int halfTimeGuestScore = RESULT_UNDEFINED;

    int endHomeScore = RESULT_UNDEFINED;
    int endGuestScore = RESULT_UNDEFINED;

    /**
     * Feeds getCompleteScore; unset values print there as -1.
     */
    int completeHomeScore = RESULT_UNDEFINED;
    int completeAwayScore = RESULT_UNDEFINED;

    int overTimeHomeScore = RESULT_UNDEFINED;
    int overTimeAwayScore = RESULT_UNDEFINED;
    int endPenaltyHomeScore = RESULT_UNDEFINED;
    int endPenaltyAwayScore = RESULT_UNDEFINED;

    //for football, icehockey, basketball only
    int firstPeriodHomeScore = RESULT_UNDEFINED;
    /**
     * The period fields are read only by the ice hockey, football and basketball formatters.
     */
    int firstPeriodAwayScore = RESULT_UNDEFINED;
    int secondPeriodHomeScore = RESULT_UNDEFINED;
    int secondPeriodAwayScore = RESULT_UNDEFINED;
    int thirdPeriodHomeScore = RESULT_UNDEFINED;
    int thirdPeriodAwayScore = RESULT_UNDEFINED;
    int fourthPeriodHomeScore = RESULT_UNDEFINED;
    int fourthPeriodAwayScore = RESULT_UNDEFINED;


    public KikMatchResults() {

    }

    /**
     * Reads the 20 ints in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one place without the other shifts every later value.
     */
    public KikMatchResults(Parcel in) {
        currentHomeScore = in.readInt();
        currentGuestScore = in.readInt();
        halfTimeHomeScore = in.readInt();
        halfTimeGuestScore = in.readInt();
        endHomeScore = in.readInt();
        endGuestScore = in.readInt();
        completeHomeScore = in.readInt();
        completeAwayScore = in.readInt();
        overTimeHomeScore = in.readInt();
        overTimeAwayScore = in.readInt();
        endPenaltyHomeScore = in.readInt();
        endPenaltyAwayScore = in.readInt();
        firstPeriodHomeScore = in.readInt();
        firstPeriodAwayScore = in.readInt();
        secondPeriodHomeScore = in.readInt();
        secondPeriodAwayScore = in.readInt();
        thirdPeriodHomeScore = in.readInt();
        thirdPeriodAwayScore = in.readInt();
        fourthPeriodHomeScore = in.readInt();
        fourthPeriodAwayScore = in.readInt();
    }

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<KikMatchResults> CREATOR = new Parcelable.Creator<KikMatchResults>() {
        public KikMatchResults createFromParcel(Parcel in) {
            return new KikMatchResults(in);
        }

        public KikMatchResults[] newArray(int size) {
            return new KikMatchResults[size];
        }
    };


    /**
     * Copies all 20 score fields from other, so the copy can be changed without touching the
     * source; other must not be null.
     */
    public KikMatchResults(KikMatchResults other) {
        currentHomeScore = other.currentHomeScore;
        currentGuestScore = other.currentGuestScore;
        halfTimeHomeScore = other.halfTimeHomeScore;
        halfTimeGuestScore = other.halfTimeGuestScore;
        endHomeScore = other.endHomeScore;
        endGuestScore = other.endGuestScore;
        completeHomeScore = other.completeHomeScore;
        completeAwayScore = other.completeAwayScore;
        overTimeHomeScore = other.overTimeHomeScore;
        overTimeAwayScore = other.overTimeAwayScore;
        endPenaltyHomeScore = other.endPenaltyHomeScore;
        endPenaltyAwayScore = other.endPenaltyAwayScore;
        firstPeriodHomeScore = other.firstPeriodHomeScore;
        firstPeriodAwayScore = other.firstPeriodAwayScore;
        secondPeriodHomeScore = other.secondPeriodHomeScore;
        secondPeriodAwayScore = other.secondPeriodAwayScore;
        thirdPeriodHomeScore = other.thirdPeriodHomeScore;
        thirdPeriodAwayScore = other.thirdPeriodAwayScore;
        fourthPeriodHomeScore = other.fourthPeriodHomeScore;
        fourthPeriodAwayScore = other.fourthPeriodAwayScore;
    }

    public int getCurrentHomeScore() {
        return currentHomeScore;
    }

    public int getCurrentGuestScore() {
        return currentGuestScore;
    }

    public int getHalfTimeHomeScore() {
        return halfTimeHomeScore;
    }

    public int getHalfTimeGuestScore() {
        return halfTimeGuestScore;
    }

    public int getEndHomeScore() {
        return endHomeScore;
    }

    public int getEndGuestScore() {
        return endGuestScore;
    }

    public int getCompleteHomeScore() {
        return completeHomeScore;
    }

    public int getCompleteAwayScore() {
        return completeAwayScore;
    }

    public int getOverTimeHomeScore() {
        return overTimeHomeScore;
    }

    public int getOverTimeAwayScore() {
        return overTimeAwayScore;
    }

    public int getEndPenaltyHomeScore() {
        return endPenaltyHomeScore;
    }

    public int getEndPenaltyAwayScore() {
        return endPenaltyAwayScore;
    }

    public int getFirstPeriodHomeScore() {
        return firstPeriodHomeScore;
    }

    public int getFirstPeriodAwayScore() {
        return firstPeriodAwayScore;
    }

    public int getSecondPeriodHomeScore() {
        return secondPeriodHomeScore;
    }

    public int getSecondPeriodAwayScore() {
        return secondPeriodAwayScore;
    }

    public int getThirdPeriodHomeScore() {
        return thirdPeriodHomeScore;
    }

    public int getThirdPeriodAwayScore() {
        return thirdPeriodAwayScore;
    }

    public int getFourthPeriodHomeScore() {
        return fourthPeriodHomeScore;
    }

    public int getFourthPeriodAwayScore() {
        return fourthPeriodAwayScore;
    }

    /**
     * Joins the complete scores with a colon, giving "-1:-1" for a fresh instance.
     */
    public String getCompleteScore() {
        return completeHomeScore + ":" + completeAwayScore;
    }


    public void setCurrentHomeScore(int currentHomeScore) {
        this.currentHomeScore = currentHomeScore;
    }

    public void setCurrentGuestScore(int currentGuestScore) {
        this.currentGuestScore = currentGuestScore;
    }

    /**
     * Orders by current home score first, then current guest score: returns 1 when comparison is
     * higher, -1 when this is higher, and 0 when both pairs match. Example: this 1:0 against
     * comparison 1:2 ties on home, then 0 < 2 returns 1. All other score fields are ignored.
     */
    public int isNewer(KikMatchResults comparison) {
        if (this.currentHomeScore < comparison.currentHomeScore) {
            return 1;
        } else if (this.currentHomeScore > comparison.currentHomeScore) {
            return -1;
        }
        if (this.currentGuestScore < comparison.currentGuestScore) {
            return 1;
        } else if (this.currentGuestScore > comparison.currentGuestScore) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns -1 if either current score differs and 0 otherwise; unlike isNewer it gives no
     * direction, and all other fields are ignored.
     */
    public int isDifferent(KikMatchResults results) {
        if (currentHomeScore != results.currentHomeScore) {
            return -1;
        }
        if (currentGuestScore != results.currentGuestScore) {
            return -1;
        }
        return 0;
    }

    /**
     * Uses the end score when set, else falls back to the current score; with end -1 and current 2
     * it returns 2. If both are unset the result is -1.
     */
    public int getTipHomeScore() {
        return endHomeScore == RESULT_UNDEFINED ? currentHomeScore : endHomeScore;
    }

    public int getTipAwayScore() {
        return endGuestScore == RESULT_UNDEFINED ? currentGuestScore : endGuestScore;
    }

    /**
     * Prints three period slots once currentMinute reaches 22, showing periods not yet reached as
     * "- : -". Example: minute 25 takes the >= 24 branch and gives "(h1:a1    h2:a2    - : -)".
     * Below 22 it returns "()".
     */
    private String getIceHockeyResult(int currentMinute) {
        String result = "(";
        if (currentMinute >= 26) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
            result += RESULT_MARGIN + thirdPeriodHomeScore + ":" + thirdPeriodAwayScore;
        } else if (currentMinute >= 24) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
            result += RESULT_MARGIN + "- : -";
        } else if (currentMinute >= 22) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + "- : -";
            result += RESULT_MARGIN + "- : -";
        }
        result += ")";
        return result;
    }

    /**
     * Unlike the other formatters, each threshold adds a pair on its own with no placeholders:
     * minute 45 passes 42 and 44 and gives "(h1:a1    h2:a2)", and below 42 the result is "()".
     */
    private String getFootballResult(int currentMinute) {
        String result = "(";
        if (currentMinute >= 42) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
        }
        if (currentMinute >= 44) {
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
        }
        if (currentMinute >= 46) {
            result += RESULT_MARGIN + thirdPeriodHomeScore + ":" + thirdPeriodAwayScore;
        }
        if (currentMinute >= 48) {
            result += RESULT_MARGIN + fourthPeriodHomeScore + ":" + fourthPeriodAwayScore;
        }
        result += ")";
        return result;
    }

    /**
     * Prints four period slots once currentMinute reaches 32, with one more real score at 34, 36
     * and 38 and the rest shown as "- : -". Example: minute 35 gives two scores followed by two
     * placeholders.
     */
    private String getBasketballResult(int currentMinute) {
        String result = "(";
        if (currentMinute >= 38) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
            result += RESULT_MARGIN + thirdPeriodHomeScore + ":" + thirdPeriodAwayScore;
            result += RESULT_MARGIN + fourthPeriodHomeScore + ":" + fourthPeriodAwayScore;
        } else if (currentMinute >= 36) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
            result += RESULT_MARGIN + thirdPeriodHomeScore + ":" + thirdPeriodAwayScore;
            result += RESULT_MARGIN + "- : -";
        } else if (currentMinute >= 34) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + secondPeriodHomeScore + ":" + secondPeriodAwayScore;
            result += RESULT_MARGIN + "- : -";
            result += RESULT_MARGIN + "- : -";
        } else if (currentMinute >= 32) {
            result += firstPeriodHomeScore + ":" + firstPeriodAwayScore;
            result += RESULT_MARGIN + "- : -";
            result += RESULT_MARGIN + "- : -";
            result += RESULT_MARGIN + "- : -";
        }
        result += ")";
        return result;
    }

    /**
     * Adds the half-time pair from minute 12 and the end pair from minute 14; unset values appear
     * as -1, since nothing here checks for RESULT_UNDEFINED.
     */
    private String getHandballResultString(int currentMinute) {
        String result = "(";
        if (currentMinute >= 12) {
            result += halfTimeHomeScore + ":" + halfTimeGuestScore;
        }
        if (currentMinute >= 14) {
            result += RESULT_MARGIN + endHomeScore + ":" + endGuestScore;
        }
        result += ")";
        return result;
    }

    /**
     * Dispatches on the exact id strings "3", "4", "6" and "2"; any other id returns null, and a
     * null sportId throws NullPointerException from equals.
     */
    public String getResultString(String sportId, int currentMinute) {
        if (sportId.equals("3")) {
            return getIceHockeyResult(currentMinute);
        } else if (sportId.equals("4")) {
            return getBasketballResult(currentMinute);
        } else if (sportId.equals("6")) {
            return getFootballResult(currentMinute);
        } else if (sportId.equals("2")) {
            return getHandballResultString(currentMinute);
        }
        return null;
    }

    public void setCompleteHomeScore(int completeHomeScore) {
        this.completeHomeScore = completeHomeScore;
    }

    public void setCompleteAwayScore(int completeAwayScore) {
        this.completeAwayScore = completeAwayScore;
    }


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 20 score ints in the order the Parcel constructor reads them; keep both lists
     * aligned when adding fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentHomeScore);
        dest.writeInt(currentGuestScore);
        dest.writeInt(halfTimeHomeScore);
        dest.writeInt(halfTimeGuestScore);
        dest.writeInt(endHomeScore);
        dest.writeInt(endGuestScore);
        dest.writeInt(completeHomeScore);
        dest.writeInt(completeAwayScore);
        dest.writeInt(overTimeHomeScore);
        dest.writeInt(overTimeAwayScore);
        dest.writeInt(endPenaltyHomeScore);
        dest.writeInt(endPenaltyAwayScore);
        dest.writeInt(firstPeriodHomeScore);
        dest.writeInt(firstPeriodAwayScore);
        dest.writeInt(secondPeriodHomeScore);
        dest.writeInt(secondPeriodAwayScore);
        dest.writeInt(thirdPeriodHomeScore);
        dest.writeInt(thirdPeriodAwayScore);
        dest.writeInt(fourthPeriodHomeScore);
        dest.writeInt(fourthPeriodAwayScore);
    }

    /**
     * True only when all 20 fields still hold -1. It compares with the literal -1 rather than
     * RESULT_UNDEFINED, so the two must keep the same value.
     */
    public boolean isEmpty() {
        return (currentHomeScore == -1 && currentGuestScore == -1
                && halfTimeHomeScore == -1 && halfTimeGuestScore == -1
                && endHomeScore == -1 && endGuestScore == -1
                && completeHomeScore == -1 && completeAwayScore == -1
                && overTimeHomeScore == -1 && overTimeAwayScore == -1
                && endPenaltyHomeScore == -1 && endPenaltyAwayScore == -1
                && firstPeriodHomeScore == -1 && firstPeriodAwayScore == -1
                && secondPeriodHomeScore == -1 && secondPeriodAwayScore == -1
                && thirdPeriodHomeScore == -1 && thirdPeriodAwayScore == -1
                && fourthPeriodHomeScore == -1 && fourthPeriodAwayScore == -1);
    }
}
