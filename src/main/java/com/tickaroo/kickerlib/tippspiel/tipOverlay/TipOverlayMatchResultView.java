package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One entry of a team's last results on the tip overlay: the result letter ("S" won, "U" drawn,
 * "N" lost) on a square in the result's colour.
 */
public class TipOverlayMatchResultView extends AppCompatTextView {

    public TipOverlayMatchResultView(Context context) {
        super(context);
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LinearLayout.LayoutParams(size, size));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11);
    }

    public void setResult(String result) {
        String letter = result == null ? "" : result.trim().toUpperCase();
        setText(letter);
        if (letter.startsWith("S") || letter.startsWith("W")) {
            setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        } else if (letter.startsWith("N") || letter.startsWith("L")) {
            setBackgroundColor(Color.rgb(0xc6, 0x28, 0x28));
        } else {
            setBackgroundColor(Color.rgb(0x75, 0x75, 0x75));
        }
    }
}
