/*
 * Holds a club's title groups and splits them for display into a total count, up to three
 * highlighted groups and the rest. A group is highlighted when its id is in a fixed set, and the
 * first three such groups in list order become the top titles.
 */
package com.tickaroo.kickerlib.clubdetails.balance.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class KikBalanceAllTitles {


    private HashSet<Integer> highlightTitles = new HashSet<>(Arrays.asList(1, 3, 17, 7));
    List<KikBalanceTitles> titles;

    public List<KikBalanceTitles> getTitles() {
        return titles;
    }

    /**
     * Sums the count strings of all groups, and both a null list and an empty list give "0". Each
     * count must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public String getTotalTitleCount() {
        if (titles == null) {
            return "0";
        } else {

            int count = 0;
            for (KikBalanceTitles title : titles) {
                count += Integer.parseInt(title.getCount());
            }

            return Integer.toString(count);
        }
    }

    public List<KikBalanceTitles> getTopTitles() {
        List<KikBalanceTitles> topTitles = new ArrayList<>(3);

        for (KikBalanceTitles titles : titles) {
            if (highlightTitles.contains(titles.getId())) {
                topTitles.add(titles);
            }

            // Stops once three are found, so a fourth highlighted group is left to
            // getNormalTitles.
            if (topTitles.size() == 3) {
                break;
            }
        }

        // An empty result is returned as null, not as an empty list.
        return topTitles.size() == 0 ? null : topTitles;
    }


    public List<KikBalanceTitles> getNormalTitles() {
        List<KikBalanceTitles> normalTitles = new ArrayList<>();
        List<KikBalanceTitles> topTitles = new ArrayList<>(3);

        for (KikBalanceTitles titles : titles) {
            // Repeats getTopTitles' selection so the two methods split the list between them: ids
            // 1, 3, 7, 17, 5 give top 1, 3, 7 and normal 17, 5.
            if (highlightTitles.contains(titles.getId()) && topTitles.size() < 3) {
                topTitles.add(titles); // Wird im else nicht erledigt.
            } else {
                normalTitles.add(titles);
            }
        }
        return normalTitles.size() == 0 ? null : normalTitles;
    }

}
