package com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel;

import com.tickaroo.kickerlib.tablecalculator.model.Block;

/**
 * The header row of a block (the group stage, a knock-out round) in the block list.
 */
public class BlockItem implements BlockListItem {

    private final String name;
    private final String type;

    public BlockItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public static BlockItem buildFromBlock(Block block) {
        return new BlockItem(block.getName(), block.getType());
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
