/*
 * Opens the tip overlay for the given match ids; the home view holders call it when a row is
 * tapped.
 */
package com.tickaroo.kickertippspiel.home.interfaces;

public interface TippOverlayStarter {

    void startTippOverlay(String[] matchIds);

}
