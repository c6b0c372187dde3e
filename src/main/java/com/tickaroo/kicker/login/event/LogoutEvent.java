package com.tickaroo.kicker.login.event;

/**
 * Posted when the user has been logged out.
 */
public class LogoutEvent {
}
