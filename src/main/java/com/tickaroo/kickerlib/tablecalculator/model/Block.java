/*
 * Simple XML mapping of a block element "bl" with optional name and type attributes, groups under
 * "grs" and matches under "mas"; strict is false, so unknown content is ignored. findMatchById
 * searches the block's own matches first and then each group, and atLeastOneTeamQualified checks
 * whether any direct match has a team.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import com.tickaroo.kickerlib.tablecalculator.http.BlockConverter;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "bl", strict = false)
@Convert(BlockConverter.class)
public class Block {

    @Attribute(required = false)
    String name;
    @Attribute(required = false)
    String type;
    @ElementList(inline = true, required = false)
    @Path(value = "grs/")
    List<Group> groupList;
    @ElementList(inline = true, required = false)
    @Path(value = "mas/")
    List<Match> matchList;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public List<Match> getMatchList() {
        return matchList;
    }

    /**
     * Returns the first match whose id equals the argument, or null when none does or both lists
     * are absent. Direct matches are checked before groups. id must not be null because equals is
     * called on it.
     */
    public Match findMatchById(String id) {

        if (matchList != null) {
            for (Match m : matchList) {
                if (id.equals(m.getId())) {
                    return m;
                }
            }
        }

        if (groupList != null) {
            for (Group g : groupList) {
                Match m = g.findMatchById(id);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Returns true if at least one match of this block has a home or away team set.
     */
    public boolean atLeastOneTeamQualified() {
        // Only the direct match list is checked; matches inside groups do not count.
        if (matchList != null) {

            for (Match m : matchList) {
                if (KikStringUtils.isNotEmpty(m.getHomeId()) || KikStringUtils.isNotEmpty(m.getAwayId())) {
                    return true;
                }
            }
        }

        return false;
    }

}
