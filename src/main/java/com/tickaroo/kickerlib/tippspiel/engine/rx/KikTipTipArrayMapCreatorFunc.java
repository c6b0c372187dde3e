package com.tickaroo.kickerlib.tippspiel.engine.rx;

import androidx.collection.ArrayMap;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.Map;

import rx.functions.Func0;

/**
 * Creates an empty tip map.
 * <p>It uses the {@link androidx.collection.ArrayMap} instead of a simple hashmap.
 */
public class KikTipTipArrayMapCreatorFunc implements Func0<Map<String, KikTipTip>> {
    @Override
    public Map<String, KikTipTip> call() {
        // Each call returns a new map, so subscribers never share one.
        return new ArrayMap<>();
    }
}
