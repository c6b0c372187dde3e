package com.tickaroo.kicker.login.event;

/**
 * Asks LoginActivity to show the account creation form.
 */
public class ShowCreateAccountEvent {
}
