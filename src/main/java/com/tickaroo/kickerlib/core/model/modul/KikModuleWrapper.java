/*
 * Holds one KikModule, readable through getModule only.
 */
package com.tickaroo.kickerlib.core.model.modul;

public class KikModuleWrapper {

    KikModule module;

    public KikModule getModule() {
        return module;
    }
}
