package com.tickaroo.kickerlib.tippspiel.engine;

/**
 * Thrown when a tip is entered or loaded without a logged-in user that takes part in the tip game.
 */
public class KikTipNotAuthenticatedException extends Exception {

    private final boolean loggedIn;
    private final boolean participantId;

    public KikTipNotAuthenticatedException(boolean loggedIn, boolean hasParticipantId) {
        super(loggedIn ? "The user takes no part in the tip game" : "No user is logged in");
        this.loggedIn = loggedIn;
        this.participantId = hasParticipantId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean hasParticipantId() {
        return participantId;
    }
}
