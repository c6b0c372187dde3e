package com.tickaroo.kicker.login.event;

/**
 * Asks the app to show the login chooser.
 */
public class ShowLoginChooserEvent {
}
