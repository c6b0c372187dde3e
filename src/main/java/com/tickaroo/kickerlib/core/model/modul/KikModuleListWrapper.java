/*
 * Holds a single module, a list of modules and a list of global scores, as separate fields.
 * getItemsOrdered merges the two lists into one new list sorted by getOrderBy, so the stored lists
 * are never reordered.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KikModuleListWrapper {

    private KikModule module;

    private List<KikModule> modules;

    /**
     * Package-private. It takes part in the merged ordering alongside modules.
     */
    List<KikTipGlobalScore> globalScores;


    public KikModule getModule() {
        return module;
    }

    public void setModule(KikModule module) {
        this.module = module;
    }

    public List<KikModule> getModules() {
        return modules;
    }

    public void setModules(List<KikModule> modules) {
        this.modules = modules;
    }

    public List<KikTipGlobalScore> getGlobalScores() {
        return globalScores;
    }

    public void setGlobalScores(List<KikTipGlobalScore> globalScores) {
        this.globalScores = globalScores;
    }

    /**
     * Null lists are skipped, and with no items an empty list is returned. The comparator
     * subtracts the two orderBy values, so 3 against 1 gives 2 and the item with 1 comes first. A
     * null element compares equal to anything. Collections.sort is stable, so on equal orderBy
     * values modules stay ahead of scores.
     */
    public List<KikTipGroupLeagueItem> getItemsOrdered() {
        List<KikTipGroupLeagueItem> leagueItems = new ArrayList<>();
        if (modules != null) {
            leagueItems.addAll(modules);
        }
        if (globalScores != null) {
            leagueItems.addAll(globalScores);
        }
        if (leagueItems.size() > 0) {
            Collections.sort(leagueItems, new Comparator<KikTipGroupLeagueItem>() {
                @Override
                public int compare(KikTipGroupLeagueItem lhs, KikTipGroupLeagueItem rhs) {
                    if (lhs != null && rhs != null) {
                        return lhs.getOrderBy() - rhs.getOrderBy();
                    }
                    return 0;
                }

            });
        }
        return leagueItems;
    }
}
