package com.tickaroo.kicker.login.exception;

/**
 * The wished nickname is taken; carries the server's proposal. takenEarly is true when the user's
 * own choice was taken, false when the proposal was made for a first Facebook sign-in.
 */
public class NicknameNotAvailableException extends RuntimeException {
    private final String nicknameProposal;
    private final boolean takenEarly;

    public NicknameNotAvailableException(String nicknameProposal, boolean takenEarly) {
        super("Nickname ist schon vergeben: " + nicknameProposal);
        this.nicknameProposal = nicknameProposal;
        this.takenEarly = takenEarly;
    }

    public String getNicknameProposal() {
        return nicknameProposal;
    }

    public boolean isTakenEarly() {
        return takenEarly;
    }
}
