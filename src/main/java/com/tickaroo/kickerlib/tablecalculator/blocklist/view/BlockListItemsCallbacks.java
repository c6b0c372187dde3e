package com.tickaroo.kickerlib.tablecalculator.blocklist.view;

/**
 * Clicks on the rows of the table calculator's block list.
 */
public interface BlockListItemsCallbacks {

    void onGroupClicked(String groupId, String groupName);

    void onBlockClicked(String blockId);

    void onShareClicked(String leagueId, String season);
}
