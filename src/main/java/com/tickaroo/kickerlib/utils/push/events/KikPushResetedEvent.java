package com.tickaroo.kickerlib.utils.push.events;

/**
 * Posted on the event bus when all push subscriptions were deleted.
 */
public class KikPushResetedEvent {
}
