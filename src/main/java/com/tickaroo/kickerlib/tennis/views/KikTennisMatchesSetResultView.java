package com.tickaroo.kickerlib.tennis.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;

/**
 * One set column of a tennis match row (layout list_tennis_match_setresult): the games of side A
 * above those of side B.
 */
public class KikTennisMatchesSetResultView extends LinearLayout {

    public KikTennisMatchesSetResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResult(String resultA, String resultB) {
        ((TextView) findViewById(R.id.list_tennis_match_setresult_a)).setText(resultA);
        ((TextView) findViewById(R.id.list_tennis_match_setresult_b)).setText(resultB);
    }
}
