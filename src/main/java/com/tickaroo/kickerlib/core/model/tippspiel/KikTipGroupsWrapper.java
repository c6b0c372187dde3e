/*
 * Holds one tip group list wrapper behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;

public class KikTipGroupsWrapper {

    KikTipGroupListWrapper wrapper;

    public KikTipGroupListWrapper getWrapper() {
        return wrapper;
    }

}
