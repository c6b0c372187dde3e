package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;

/**
 * An input row of a tip group form: the field's name (used in the hint), its text, whether it must
 * be filled, and whether it takes several lines (with the lines it starts with).
 */
public class KikTipTextEditItem implements KikTipGroupEditItem {

    private final String name;
    private final String text;
    private final boolean required;
    private final boolean multiline;
    private final int initialLines;

    public KikTipTextEditItem(String name, String text, boolean required, boolean multiline, int initialLines) {
        this.name = name;
        this.text = text;
        this.required = required;
        this.multiline = multiline;
        this.initialLines = initialLines;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isMultiline() {
        return multiline;
    }

    public int getInitialLines() {
        return initialLines;
    }
}
