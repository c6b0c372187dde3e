/*
 * Holds a list of message blocks; the getter returns the stored list itself, so callers share it.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import java.util.List;

public class KikTipNotifcationCandidates {

    List<KikTipMessageBlock> messageBlocks;

    public List<KikTipMessageBlock> getMessageBlocks() {
        return messageBlocks;
    }
}
