package com.tickaroo.kicker.login.event;

/**
 * Asks LoginActivity to show the email and password form.
 */
public class ShowLoginEvent {
}
