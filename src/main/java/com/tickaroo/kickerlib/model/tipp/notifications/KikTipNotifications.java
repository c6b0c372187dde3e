package com.tickaroo.kickerlib.model.tipp.notifications;

import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

/**
 * Represents the tipp Notifications for a specific user
 */
public class KikTipNotifications {

    /**
     * The participant for whom the messages are meant
     */
    KikTipParticipant participant;

    /**
     * The messages
     */
    KikTipMessages messages;

    /**
     * Both getters return the fields directly; participant and messages are null until assigned,
     * so check them before chaining calls.
     */
    public KikTipParticipant getParticipant() {
        return participant;
    }

    public KikTipMessages getMessages() {
        return messages;
    }
}
