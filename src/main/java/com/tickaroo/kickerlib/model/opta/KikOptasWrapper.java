/*
 * Pairs a list of KikOpta entries with an info string, both read-only.
 */
package com.tickaroo.kickerlib.model.opta;

import java.util.List;

/**
 * Wrapper object for Optas.
 */
public class KikOptasWrapper {
    String info;
    List<KikOpta> optas;

    public List<KikOpta> getOptas() {
        return optas;
    }

    public String getInfo() {
        return info;
    }
}
