package com.tickaroo.kickerlib.model.transfer;

/**
 * Marks the objects that a transfer list shows, so that its adapter can take them in one list.
 */
public interface KikTransferItem {
}
