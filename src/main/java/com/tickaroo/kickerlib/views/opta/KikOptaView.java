/*
 * Shows up to three stat bars for a player. Each bar is split into a black part and a gray part,
 * and their layout weights show where the stat falls between a fixed minimum and maximum.
 * setOptaStats hides the whole view for null stats. Otherwise it sets how many bar containers are
 * visible, and calculateHeightOfBars gives the present stats bar slots in a fixed order, with
 * setWeight turning each value into the two weights. The bounds for touches and distance are
 * scaled to the minutes the player was on the pitch; the bounds for tackling and pass rates are
 * not.
 */
package com.tickaroo.kickerlib.views.opta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.opta.KikOptaStats;
import com.tickaroo.tiklib.string.StringUtils;

public class KikOptaView extends RelativeLayout {

    private LinearLayout containerBarOne;
    private LinearLayout containerBarTwo;
    private LinearLayout containerBarThree;

    private View barOneBlack;
    private View barTwoBlack;
    private View barThreeBlack;

    private View barOneGray;
    private View barTwoGray;
    private View barThreeGray;

    /**
     * Slot arrays indexed by bar position 0 to 2, so calculateHeightOfBars can fill the bars in
     * order by index.
     */
    private View[] barsBlack;
    private View[] barsGray;

    /**
     * Fixed bounds per stat. A value at or below its minimum gets a black weight of 0.1, and a
     * value at or above its maximum gets a black weight of 1.
     */
    private static final int PASSRATE_MIN = 50;
    private static final int PASSRATE_MAX = 93;
    private static final int TACKLINGRATE_MAX = 70;
    private static final int TACKLINGRATE_MIN = 30;
    private static final int DISTANCE_MAX = 12;
    private static final int DISTANCE_MIN = 9;
    private static final int TOUCHES_MAX = 105;
    private static final int TOUCHES_MIN = 35;

    public KikOptaView(Context context) {
        super(context);
        init();
    }

    public KikOptaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KikOptaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.opta_item, this);

        containerBarOne = (LinearLayout) findViewById(R.id.bar_one_container);
        containerBarTwo = (LinearLayout) findViewById(R.id.bar_two_container);
        containerBarThree = (LinearLayout) findViewById(R.id.bar_three_container);

        barOneBlack = findViewById(R.id.bar_one_black);
        barTwoBlack = findViewById(R.id.bar_two_black);
        barThreeBlack = findViewById(R.id.bar_three_black);

        barOneGray = findViewById(R.id.bar_one_gray);
        barTwoGray = findViewById(R.id.bar_two_gray);
        barThreeGray = findViewById(R.id.bar_three_gray);

        barsBlack = new View[]{barOneBlack, barTwoBlack, barThreeBlack};
        barsGray = new View[]{barOneGray, barTwoGray, barThreeGray};

    }

    /**
     * A non-null value makes the view visible again, so a view hidden by null can be bound again.
     */
    public void setOptaStats(KikOptaStats optaStats) {
        if (optaStats == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            showCorrectNumberOfBars(optaStats);
            calculateHeightOfBars(optaStats);
        }
    }

    /**
     * Shows bars two and three, then hides the ones not needed for a count of 1 or 2. With any
     * other count all three stay visible.
     */
    private void showCorrectNumberOfBars(KikOptaStats stats) {

        int availableStats = stats.getStatCount();

        containerBarTwo.setVisibility(VISIBLE);
        containerBarThree.setVisibility(VISIBLE);

        if (availableStats == 1) {
            containerBarTwo.setVisibility(GONE);
            containerBarThree.setVisibility(GONE);
        } else if (availableStats == 2) {
            containerBarThree.setVisibility(GONE);
        }
    }

    /**
     * Each present stat takes the next free slot in the order touches, tackling rate, distance,
     * pass rate, so when touches is missing, tackling rate fills the first bar. Each stat is a
     * string parsed with Float.parseFloat, so a non-numeric value throws NumberFormatException.
     */
    private void calculateHeightOfBars(KikOptaStats stats) {

        int currentIndex = 0;

        /**
         * Touches
         */
        if (StringUtils.isNotEmpty(stats.getTouches())) {
            setWeight(Float.parseFloat(stats.getTouches()), TOUCHES_MIN, TOUCHES_MAX, stats.getGameMinute(), stats.getPlayerInMinute(),
                      stats.getPlayerOutMinute(), barsBlack[currentIndex], barsGray[currentIndex], false);
            currentIndex++;
        }

        /**
        * TacklingRate
        */
        if (StringUtils.isNotEmpty(stats.getTacklingRate())) {
            setWeight(Float.parseFloat(stats.getTacklingRate()), TACKLINGRATE_MIN, TACKLINGRATE_MAX, stats.getGameMinute(),
                      stats.getPlayerInMinute(), stats.getPlayerOutMinute(), barsBlack[currentIndex], barsGray[currentIndex], true);
            currentIndex++;
        }

        /**
        * Distance
        */
        if (StringUtils.isNotEmpty(stats.getDistance())) {
            setWeight(Float.parseFloat(stats.getDistance()), DISTANCE_MIN, DISTANCE_MAX, stats.getGameMinute(), stats.getPlayerInMinute(),
                      stats.getPlayerOutMinute(), barsBlack[currentIndex], barsGray[currentIndex], false);
            currentIndex++;
        }

        /**
        * PassRate
        */
        if (currentIndex < 3 && StringUtils.isNotEmpty(stats.getPassRate())) {
            setWeight(Float.parseFloat(stats.getPassRate()), PASSRATE_MIN, PASSRATE_MAX, stats.getGameMinute(), stats.getPlayerInMinute(),
                      stats.getPlayerOutMinute(), barsBlack[currentIndex], barsGray[currentIndex], true);
        }
    }

    /**
     * The inverse flag only decides whether min and max are scaled by playing time. The rates pass
     * true and keep their bounds unscaled.
     */
    private void setWeight(float rate, float min, float max, float gameMinute, float playerInMinute, float playerOutMinute, View blackBar, View grayBar, boolean inverse) {


        // Share of a 90-minute match the player took part in. By default it comes from the game
        // minute, so at minute 45 it is 0.5.
        float factorTime = gameMinute / 90;

        // With both minutes set, the factor is the time between coming on and going off, so in at
        // 30 and out at 75 gives 45/90 = 0.5. With only the out minute, it runs from kick-off to
        // going off. With only the in minute, it runs from coming on to the current game minute. A
        // minute of 0 counts as not set.
        if (playerInMinute > 0 && playerOutMinute > 0) {
            float usedMinutes = playerOutMinute - playerInMinute;
            factorTime = usedMinutes / 90;
        } else {
            if (playerOutMinute > 0) {
                factorTime = playerOutMinute / 90;
            } else if (playerInMinute > 0){
                factorTime = (gameMinute - playerInMinute) / 90;
            }
        }


        if (!inverse) {
            max *= factorTime;
            min *= factorTime;
        }


        float range = max - min;

        float black = 0.1f;
        float gray = 1f;

        // Below the minimum, black stays 0.1 and gray stays 1. Otherwise black is the value's
        // position within the range, clamped to 0.1 through 1. For example, 70 touches over a full
        // 90 minutes give (70-35)/70 = 0.5 black and 0.5 gray. After coming on at minute 45 of 90,
        // the bounds become 17.5 to 52.5, so 35 touches also give 0.5.
        if (rate >= min) {
            black = Math.max(Math.min((rate - min) / (range * 1f), 1f), 0.1f);
            gray = 1f - black;
        }


        // The bars must carry LinearLayout params because their split is set through layout
        // weights; setLayoutParams applies the new weight.
        LinearLayout.LayoutParams paramsBlack = (LinearLayout.LayoutParams) blackBar.getLayoutParams();

        paramsBlack.weight = black;
        blackBar.setLayoutParams(paramsBlack);

        LinearLayout.LayoutParams paramsGray = (LinearLayout.LayoutParams) grayBar.getLayoutParams();

        paramsGray.weight = gray;
        grayBar.setLayoutParams(paramsGray);
    }


}
