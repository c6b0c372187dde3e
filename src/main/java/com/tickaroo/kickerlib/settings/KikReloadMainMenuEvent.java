package com.tickaroo.kickerlib.settings;

/**
 * Posted on the event bus when changed settings require the main menu to be built again.
 */
public class KikReloadMainMenuEvent {
}
