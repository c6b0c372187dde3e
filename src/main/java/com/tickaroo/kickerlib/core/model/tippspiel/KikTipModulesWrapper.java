/*
 * Home item that carries a list of tip groups and a module list wrapper; both are read through
 * getters only, since neither field has a setter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.core.model.modul.KikModuleListWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import java.util.List;

public class KikTipModulesWrapper implements KikHomeItem {

    List<KikTipGroup> tipgroup;
    KikModuleListWrapper modules;

    public List<KikTipGroup> getTipgroup() {
        return tipgroup;
    }

    public KikModuleListWrapper getModules() {
        return modules;
    }

}
