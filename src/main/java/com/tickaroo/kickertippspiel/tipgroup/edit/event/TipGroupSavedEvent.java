/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.event;

public class TipGroupSavedEvent {
}
