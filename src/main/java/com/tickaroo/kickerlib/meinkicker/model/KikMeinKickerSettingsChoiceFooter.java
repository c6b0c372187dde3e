package com.tickaroo.kickerlib.meinkicker.model;

/**
 * The footer row of the "Mein Kicker" league choice.
 */
public class KikMeinKickerSettingsChoiceFooter {
}
