package com.tickaroo.kickertippspiel.profile.notifications.event;

/**
 * Ein leeres Event, das über den EventBus verschickt wird, sobald eine Benachrichtigung
 * erfolgreich bearbeitet wurde.
 */
public class NotificationUpdatedEvent {
}
