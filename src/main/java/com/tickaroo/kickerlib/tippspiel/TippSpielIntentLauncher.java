/*
 * Tries three targets in turn: the installed tip game's launch intent, then a market: link to its
 * store page, then the same page over https.
 */
package com.tickaroo.kickerlib.tippspiel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the tip game app, or its store page when it is not installed.
 */
public class TippSpielIntentLauncher {

    public static final String TIPPSPIEL_PACKAGE = "com.tickaroo.kickertippspiel";

    public static void launch(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(TIPPSPIEL_PACKAGE);
        // A null launch intent means the package is not installed or has no launcher activity. If
        // no app handles the market link, startActivity throws and the web page is opened instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + TIPPSPIEL_PACKAGE));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + TIPPSPIEL_PACKAGE)));
        }
    }
}
