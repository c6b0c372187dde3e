package com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel;

/**
 * A row of the table calculator's block list (groups, matches, descriptions, banners).
 */
public interface BlockListItem {
}
