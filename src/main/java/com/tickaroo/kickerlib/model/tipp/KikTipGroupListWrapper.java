/*
 * Holds a list of tip groups alongside item and page totals; the counts are primitives that read 0
 * until set, while the list stays null until setTipgroup.
 */
package com.tickaroo.kickerlib.model.tipp;

import java.util.List;

public class KikTipGroupListWrapper {
    private List<KikTipGroup> tipgroup;
    private int itemsCount;
    private int pagesCount;

    public void setTipgroup(List<KikTipGroup> tipgroup) {
        this.tipgroup = tipgroup;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public List<KikTipGroup> getTipgroup() {
        return tipgroup;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public int getPagesCount() {
        return pagesCount;
    }
}
