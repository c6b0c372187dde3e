package com.tickaroo.kicker.login.event;

/**
 * Posted when a user has logged in or created an account; LoginActivity then closes.
 */
public class LoginSuccessfulEvent {
}
