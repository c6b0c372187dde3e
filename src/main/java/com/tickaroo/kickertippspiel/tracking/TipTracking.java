/*
 * Holds fixed tracking tags as string constants for the app's screens. Each value joins a numeric
 * code and a lowercase label with one comma, so any new tag should keep that two-part form. The
 * class has no methods or state.
 */
package com.tickaroo.kickertippspiel.tracking;

public class TipTracking {
    public static final String HOME = "69000,startseite";
    public static final String MENU = "1010,ki_menue";
    public static final String LEAGUE = "69400,wettbewerbe";
    public static final String LEAGUE_RANKING = "69410,wettbewerbe_ligen";
    public static final String PROFIL = "69200,profil";
    public static final String TIPGROUP_HOME = "69300,tippboerse";
    public static final String TIPGROUP_JOIN = "69320,tippboerse_beitreten";
    public static final String TIPGROUP_FOUND = "69330,tippboerse_gruenden";
    public static final String TIPGROUP_PROFIL = "69220,profil_tippgruppe";
    public static final String PROFIL_NOTIFICATIONS = "69210,profil_tippnews";
    public static final String SETTINGS = "69610,sonstiges_einstellungen";
}
