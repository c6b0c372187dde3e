/*
 * Wraps a KikModuleListWrapper so it can be passed around as a KikHomeItem, with a plain getter
 * and setter.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.tickaroo.kickerlib.model.KikHomeItem;

public class KikModulesWrapper implements KikHomeItem {

    private KikModuleListWrapper modules;

    public KikModuleListWrapper getModules() {
        return modules;
    }

    public void setModules(KikModuleListWrapper modules) {
        this.modules = modules;
    }
}
