package com.tickaroo.kickerlib.tablecalculator.model;

import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;

/**
 * A text row of the block list explaining the table calculator's state.
 */
public class Description implements BlockListItem {

    private final String text;

    public Description(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
