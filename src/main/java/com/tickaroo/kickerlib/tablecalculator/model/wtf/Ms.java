package com.tickaroo.kickerlib.tablecalculator.model.wtf;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An entry of the knock-out sequence: the winner of match winMaId plays in match maId, as its home
 * or away team (winMaAs).
 */
@Root(name = "ms", strict = false)
public class Ms {

    @Attribute(name = "maId", required = false)
    String maId;
    @Attribute(name = "winMaId", required = false)
    String winMaId;
    @Attribute(name = "winMaAs", required = false)
    String winMaAs;

    public String getMaId() {
        return maId;
    }

    public String getWinMaId() {
        return winMaId;
    }

    public String getWinMaAs() {
        return winMaAs;
    }
}
