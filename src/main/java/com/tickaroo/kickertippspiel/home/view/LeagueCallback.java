/*
 * Callback receiving a tapped league's id and an optional extra id.
 */
package com.tickaroo.kickertippspiel.home.view;

public interface LeagueCallback {

    void onLeagueClicked(String leagueId, String extraId);
}
