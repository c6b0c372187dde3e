package com.tickaroo.kickerlib.model.advertisment;

import android.content.Context;

import com.tickaroo.kickerlib.model.R;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

/**
 * One row of odds of a KikOddBanner.
 */
public class KikOdd {

    /**
     * Tendency indices. They match the oddIndexr cases of getBwinSpecificOddUrl: 0 home, 1 draw, 2
     * guest.
     */
    public static final int WIN_HOME = 0;
    public static final int DRAW = 1;
    public static final int WIN_GUEST = 2;

    private DecimalFormat nf;
    private DecimalFormat nfTwoDigits;
    private DecimalFormat nfQuote;

    float home; //quote of team "Home" to win
    float guest; //quote of team "Guest" to win
    float draw; //quote of Draw
    String homeId; //Id of the Bwin-Bet (Home-Team to win)
    String guestId; //Id of the Bwin-Bet (Guest-Team to win)
    String drawId; //Id of the Bwin-Bet (Draw Bet)
    String matchId; //Id of the match, several ids separated by |
    String partner; //Partner string

    //special ads (Request URLs)
    String showAd;
    String clickAdBg;
    String clickAdHome;
    String clickAdDraw;
    String clickAdGuest;


    private String homeTeam;
    private String guestTeam;
    private String kickerMatchId;
    private Integer homeResult;
    private Integer guestResult;
    private Random random;


    private String resultOdd = "";


    /**
     * Separators are fixed to German style whatever the device locale. For example, 1234.56f gives
     * "1.235" with nf and "1.234,56" with nfTwoDigits, and 2.5f gives "2,50" with nfQuote.
     */
    public KikOdd() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMANY);
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');
        nf = new DecimalFormat("###,###,##0", otherSymbols);
        nfTwoDigits = new DecimalFormat("###,###,##0.00", otherSymbols);
        nfQuote = new DecimalFormat("#0.00", otherSymbols);
        random = new Random();
    }

    public float getDraw() {
        return draw;
    }

    public String getDrawString() {
        return nfQuote.format(draw);
    }

    public void setDraw(float draw) {
        this.draw = draw;
    }

    public float getGuest() {
        return guest;
    }

    public String getGuestString() {
        return nfQuote.format(guest);
    }

    public void setGuest(float guest) {
        this.guest = guest;
    }

    public float getHome() {
        return home;
    }

    public String getHomeString() {
        return nfQuote.format(home);
    }

    public void setHome(float home) {
        this.home = home;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getHomeId() {
        return homeId;
    }

    /**
     * Returns the match id which can have several mid strings separated by |
     *
     * @return The match id, mid|mid|mid or an empty string if there is none
     */
    public String getMatchId() {
        return matchId != null ? matchId : "";
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }


    public void setHomeResult(Integer homeResult) {
        this.homeResult = homeResult;
    }

    /**
     * Gets the home result. If null then the match is not played yet
     */
    public Integer getHomeResult() {
        return homeResult;
    }


    public void setGuestResult(Integer guestResult) {
        this.guestResult = guestResult;
    }

    /**
     * Gets the guest result. If null then the match is not played yet
     */
    public Integer getGuestResult() {
        return guestResult;
    }

    public void setKickerMatchId(String kickerMatchId) {
        this.kickerMatchId = kickerMatchId;
    }

    public String getKickerMatchId() {
        return kickerMatchId;
    }



    public String getShowAd() {
        return replaceData(showAd);
    }

    public String getClickAdBg() {
        return replaceData(clickAdBg);
    }


    public String getClickAdHome() {
        return replaceData(clickAdHome);
    }

    public String getClickAdDraw() {
        return replaceData(clickAdDraw);
    }

    public String getClickAdGuest() {
        return replaceData(clickAdGuest);
    }

    private String replaceData(String value) {
        // Each call puts the current time in milliseconds in place of @@TS@@ and a fresh random
        // number from 1,000,000 to 10,999,999 in place of @@RND7@@. Two calls therefore give
        // different strings.
        return value.replace("@@TS@@", String.valueOf(System.currentTimeMillis())).replace("@@RND7@@", String.valueOf(random.nextInt(10000000) + 1000000));
    }


    /**
     * Returns the winner result id with respect to the result. If the result is 2:0 for home, only
     * homeId is returned. Without a result, all ids are returned separated by | as
     * homeId|drawId|guestId, if all odds are greater than 1, otherwise an empty string.
     */
    public String getWinnerResultIds() {
        // With both results known, only the id of the actual outcome is returned. Equal scores
        // give drawId.
        if (homeResult != null && guestResult != null) {
            if (homeResult > guestResult) {
                return homeId;
            } else if (homeResult < guestResult) {
                return guestId;
            } else {
                return drawId;
            }
        } else {
            // An empty string here makes getBwinUrlForOddWithTracking fall back to the URL without
            // odds.
            if (home > 1 && draw > 1 && guest > 1) {
                return homeId + "|" + drawId + "|" + guestId;
            } else {
                return "";
            }
        }
    }

    /**
     * calculates the possible win for 10 Euro
     *
     * @return value of possible win, or "0.00" if the match has no result
     */
    public String getPossibleWin(boolean twoDigits) {
        if (homeResult != null && guestResult != null) {

            float win;
            if (homeResult > guestResult) {
                // Stake of 10: a home quote of 1.8 with a home win gives 18, formatted as "18,00"
                // or "18".
                win = home * 10;
            } else if (homeResult.equals(guestResult)) {
                win = draw * 10;
            } else {
                win = guest * 10;
            }

            if (twoDigits) {
                return nfTwoDigits.format(win);
            } else {
                return nf.format(win);
            }
        } else {
            // This fixed string is returned for either value of twoDigits.
            return "0.00";
        }
    }

    /**
     * A null or empty current value is replaced by the new one. Otherwise the values are joined
     * with "|", so "a" then "b" gives "a|b".
     */
    public void appendMatchId(String matchId) {
        if (StringUtils.isNotEmpty(this.matchId)) {
            this.matchId += "|";
        } else {
            this.matchId = "";
        }
        this.matchId = this.matchId + matchId;
    }

    public void appendHomeId(String homeId) {
        if (StringUtils.isNotEmpty(this.homeId)) {
            this.homeId += "|";
        } else {
            this.homeId = "";
        }
        this.homeId = this.homeId + homeId;
    }

    public void appendResultOdd(String odd) {
        if (StringUtils.isNotEmpty(resultOdd)) {
            resultOdd += "|";
        } else {
            resultOdd = "";
        }
        resultOdd += odd;
    }

    /**
     * A value collected through appendResultOdd takes precedence over the quotes.
     */
    public String getResultOdd() {
        if (StringUtils.isEmpty(resultOdd)) {
            if (homeResult != null && guestResult != null) {
                if (homeResult > guestResult) {
                    return String.valueOf(home);
                } else if (homeResult < guestResult) {
                    return String.valueOf(guest);
                } else {
                    return String.valueOf(draw);
                }
            } else {
                // Quotes are joined with float's String.valueOf, e.g. "1.8|3.4|4.0". This uses a
                // dot, unlike the get*String methods.
                return home + "|" + draw + "|" + guest;
            }
        } else {
            return resultOdd;
        }

    }


    /**
     * Built from the tracking prefix with the timestamp in seconds, then the odds URL with result
     * ids, match ids and quotes filled in, then the shared suffix.
     */
    public String getBwinUrlForOddWithTracking(Context context) {
        if (StringUtils.isNotEmpty(getWinnerResultIds())) {
            return context.getString(R.string.bwin_click_tracking).replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000))
                    + context.getString(R.string.bwin_url)
                    .replace("${resultIds}", getWinnerResultIds())
                    .replace("${gameIds}", getMatchId())
                    .replace("${resultOdds}", getResultOdd())
                    + context.getString(R.string.bwin_suffix);
        } else {
            return context.getString(R.string.bwin_click_tracking_without_odds).replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000))
                    + context.getString(R.string.bwin_url_without_odds)
                    + context.getString(R.string.bwin_suffix);
        }
    }


    /**
     * Odd index 0 → Home Win, Odd index 1 → Draw, Odd index 2 → Home lose
     *
     * @param context   the context
     * @param oddIndexr the index of the Url
     * @return the correct URL for the requested odd index or null if no url is found
     */
    public String getBwinSpecificOddUrl(Context context, int oddIndexr) {

        // Same build as getBwinUrlForOddWithTracking, but for a single outcome regardless of any
        // result. The quote uses a dot separator.
        switch (oddIndexr) {
            case 0:
                return context.getString(R.string.bwin_click_tracking).replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000))
                        + context.getString(R.string.bwin_url)
                        .replace("${resultIds}", homeId)
                        .replace("${gameIds}", getMatchId())
                        .replace("${resultOdds}", String.valueOf(home))
                        + context.getString(R.string.bwin_suffix);

            case 1:
                return context.getString(R.string.bwin_click_tracking).replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000))
                        + context.getString(R.string.bwin_url)
                        .replace("${resultIds}", drawId)
                        .replace("${gameIds}", getMatchId())
                        .replace("${resultOdds}", String.valueOf(draw))
                        + context.getString(R.string.bwin_suffix);


            case 2:
                return context.getString(R.string.bwin_click_tracking).replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000))
                        + context.getString(R.string.bwin_url)
                        .replace("${resultIds}", guestId)
                        .replace("${gameIds}", getMatchId())
                        .replace("${resultOdds}", String.valueOf(guest))
                        + context.getString(R.string.bwin_suffix);


            default:
                return null;

        }
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    /**
     * Restricts annotated ints to WIN_HOME, DRAW and WIN_GUEST.
     */
    @androidx.annotation.IntDef({WIN_HOME, DRAW, WIN_GUEST})
    public @interface ODD_TENDENZ {
    }
}
