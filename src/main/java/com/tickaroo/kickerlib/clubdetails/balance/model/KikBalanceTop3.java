package com.tickaroo.kickerlib.clubdetails.balance.model;

import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

import java.util.List;

/**
 * The block of a team's most important titles, over the fans' picture, with the count of all titles.
 */
public class KikBalanceTop3 implements KikBalanceItem {

    private final List<KikBalanceTitles> top3;
    private final String fansBackgroundImage;
    private final String allTitleCount;

    public KikBalanceTop3(List<KikBalanceTitles> top3, String fansBackgroundImage, String allTitleCount) {
        this.top3 = top3;
        this.fansBackgroundImage = fansBackgroundImage;
        this.allTitleCount = allTitleCount;
    }

    public List<KikBalanceTitles> getTop3() {
        return top3;
    }

    public String getFansBackgroundImage() {
        return fansBackgroundImage;
    }

    public String getAllTitleCount() {
        return allTitleCount;
    }
}
