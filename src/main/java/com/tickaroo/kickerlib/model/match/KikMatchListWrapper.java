/*
 * Pairs a list of matches with a list of ad banners, and both are returned as stored, with no
 * copying or null checks.
 */
package com.tickaroo.kickerlib.model.match;

import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;

import java.util.List;

public class KikMatchListWrapper {
    List<KikAdBanner> banners;
    List<KikMatch> matches;

    public List<KikAdBanner> getBanners() {
        return banners;
    }

    public List<KikMatch> getMatches() {
        return matches;
    }
}
