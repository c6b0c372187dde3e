/*
 * Adds nothing to KikBaseRessortAdapter; its constructor only passes the fragment manager and
 * context through.
 */
package com.tickaroo.kickerlib.tennis.extrahubs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;

public class KikExtraHubsTabAdapter extends KikBaseRessortAdapter {

    public KikExtraHubsTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }
}
