/*
 * Maps a "gr" XML element through Simple XML. Id and name come from attributes, matches from the
 * "mas" child and standings from the "sts" child. Unknown content is ignored, and a missing
 * attribute or wrapper leaves its field null.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * A group of a tournament block: its matches and the server's standings.
 */
@Root(name = "gr", strict = false)
public class Group {

    @Attribute(required = false)
    String id;
    @Attribute(required = false)
    String name;
    @ElementList(inline = true, required = false)
    @Path(value = "mas/")
    List<Match> matchList;
    @ElementList(inline = true, required = false)
    @Path(value = "sts/")
    List<Standing> standingList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Match> getMatchList() {
        return matchList;
    }

    public List<Standing> getStandingList() {
        return standingList;
    }

    /**
     * The group's match with the id, or null.
     */
    public Match findMatchById(String id) {
        // Scans the matches in order and returns the first one with an equal id, or null when
        // there is no list. The id must not be null once a list exists, since equals is called on
        // it.
        if (matchList != null) {
            for (Match m : matchList) {
                if (id.equals(m.getId())) {
                    return m;
                }
            }
        }
        return null;
    }
}
