package com.tickaroo.kickerlib.utils.collection;

import java.util.List;

/**
 * A list whose items can also be found by their map key.
 */
public interface KikListMap<K, V> extends List<V> {

    /**
     * The first item whose map key equals the key, or null.
     */
    V getFirstByMapKey(K key);
}
