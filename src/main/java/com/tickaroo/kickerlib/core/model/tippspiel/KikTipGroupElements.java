/*
 * Collects what is shown for a tip group: rankings, modules, global scores, and a tip group
 * wrapper. orderItems merges the three lists into one and sorts it by each item's getOrderBy
 * value.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KikTipGroupElements {

    List<KikTipRanking> tipranking;
    List<KikModule> module;
    KikTipGroupWrapper tipgroups;
    List<KikTipGlobalScore> globalScores;

    public List<KikTipRanking> getRanking() {
        return tipranking;
    }

    public List<KikModule> getModules() {
        return module;
    }

    public KikTipGroupWrapper getTipgroups() {
        return tipgroups;
    }

    public List<KikTipGlobalScore> getGlobalScores() { return globalScores; }

    /**
     * Returns a new list, never null, and skips any null source list. Rankings are added first,
     * then modules, then scores. Because Collections.sort is stable, items with equal order values
     * keep that sequence. For example, a ranking with order 3, a module with 1 and a score with 2
     * sort to module, score, ranking.
     */
    public List<KikTipGroupLeagueItem> orderItems() {
        List<KikTipGroupLeagueItem> orderList = new ArrayList<>();
        if(this.tipranking != null) {
            orderList.addAll(this.tipranking);
        }
        if(this.module != null) {
            orderList.addAll(this.module);
        }
        if(this.globalScores != null) {
            orderList.addAll(this.globalScores);
        }
        Collections.sort(orderList, new Comparator<KikTipGroupLeagueItem>() {
            @Override
            public int compare(KikTipGroupLeagueItem one, KikTipGroupLeagueItem other) {
                // A null element is treated as equal to any item.
                if(one != null && other != null) {
                    return one.getOrderBy() - other.getOrderBy();
                }
                return 0;
            }
        });
        return orderList;
    }

}
