// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

/** A custom variable of a screen hit. */
public class CustomVar {

    public enum CustomVarType { App, Screen }

    private final int id;
    private final String value;
    private final CustomVarType type;

    CustomVar(int id, String value, CustomVarType type) {
        this.id = id;
        this.value = value;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public CustomVarType getType() {
        return type;
    }
}
