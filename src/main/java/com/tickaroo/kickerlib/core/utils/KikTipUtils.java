package com.tickaroo.kickerlib.core.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.tickaroo.kickerlib.core.R;

/**
 * Helpers of the tip game screens.
 */
public class KikTipUtils {

    /**
     * Shows how tips earn points, as the ranking screens explain it from their menu.
     */
    public static void showTipsInfoDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.tip_info_dialog_title)
                .setMessage(R.string.tip_info_dialog_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
