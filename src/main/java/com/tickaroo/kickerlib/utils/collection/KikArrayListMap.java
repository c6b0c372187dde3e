package com.tickaroo.kickerlib.utils.collection;

import com.tickaroo.kickerlib.model.common.KikMappable;

import java.util.ArrayList;

/**
 * An array list that finds its items by the key that each KikMappable item gives.
 */
public class KikArrayListMap<K, V> extends ArrayList<V> implements KikListMap<K, V> {

    @Override
    public V getFirstByMapKey(K key) {
        for (V item : this) {
            if (item instanceof KikMappable && key != null && key.equals(((KikMappable<?>) item).getMapKey())) {
                return item;
            }
        }
        return null;
    }
}
