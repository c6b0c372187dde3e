package com.tickaroo.kickerlib.tablecalculator.model.wtf;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The knock-out sequence of a tournament: which winners meet in which match.
 */
@Root(name = "seq", strict = false)
public class Seq {

    @ElementList(inline = true, required = false)
    List<Ms> ms;

    public List<Ms> getMs() {
        return ms;
    }
}
