package com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui;

/**
 * Marker-Interface für Listeneinträge der Tippgruppen-Benachrichtigungen.
 */
public interface TipGroupNotificationItem {
}
