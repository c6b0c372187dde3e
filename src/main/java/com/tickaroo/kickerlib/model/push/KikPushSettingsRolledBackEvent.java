package com.tickaroo.kickerlib.model.push;

/**
 * Posted on the event bus when push settings were set back because the server did not take them.
 */
public class KikPushSettingsRolledBackEvent {
}
