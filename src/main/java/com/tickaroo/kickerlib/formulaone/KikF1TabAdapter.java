/*
 * Maps each tab position to a fragment chosen by the ressort's type: a report document, race
 * result, race ticker or race info. Any other type is left to the base adapter. Result and ticker
 * fragments receive the race id, sub id and type, while the info fragment gets only the race id.
 */
package com.tickaroo.kickerlib.formulaone;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.race.result.KikF1RaceResultFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerFragmentBuilder;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentFragmentBuilder;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

public class KikF1TabAdapter extends KikBaseRessortAdapter {

    public KikF1TabAdapter(FragmentManager fm, Context context){
        super(fm, context);
    }

    @Override public Fragment getItem(int position) {
        KikRessort ressort = ressorts.get(position);
        if(KikRessort.RACE_TYPE_BERICHT.equals(ressort.getType())){
            // The report tab shows the ressort's document, and its first builder argument is a
            // fresh random int on each call.
            return new KikNewsDocumentFragmentBuilder(KikMathUtils.randomInt(), ressort.getDocumentId(), 3).build();
        } else if (KikRessort.RACE_TYPE_RESULT.equals(ressort.getType())) {
            return new KikF1RaceResultFragmentBuilder(ressort.getRaceId(), ressort.getRaceSubId())
                .ressortType(ressort.getType())
                .build();
        } else if (KikRessort.RACE_TYPE_TICKER.equals(ressort.getType())) {
            return new KikF1RaceTickerFragmentBuilder(ressort.getRaceId(), ressort.getRaceSubId())
                .ressortType(ressort.getType())
                .build();
        } else if (KikRessort.RACE_TYPE_INFO.equals(ressort.getType())) {
            return new KikF1RaceInfoFragmentBuilder(ressort.getRaceId()).build();
        }
        // Types not matched above are handled by the base ressort adapter.
        return super.getItem(position);
    }
}
