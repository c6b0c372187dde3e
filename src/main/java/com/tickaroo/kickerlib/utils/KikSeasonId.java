package com.tickaroo.kickerlib.utils;

/**
 * Season ids: the feeds write a season as "2015/16", urls and push channels as "2015-16".
 */
public class KikSeasonId {

    public static String replaceSlash(String season) {
        return season == null ? null : season.replace("/", "-");
    }
}
