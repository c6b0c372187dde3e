// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/** A screen hit: name, level 2 and custom variables. */
public class Screen {

    private final Tracker tracker;
    private final String name;
    private final Map<String, String> customVars = new LinkedHashMap<>();
    private int level2;

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public CustomVars CustomVars() {
        return new CustomVars();
    }

    public void sendView() {
        tracker.send("screen=" + name + "&s2=" + level2 + (customVars.isEmpty() ? "" : "&" + join(customVars)));
    }

    private static String join(Map<String, String> vars) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : vars.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    public class CustomVars {
        public CustomVar add(int id, String value, CustomVar.CustomVarType type) {
            customVars.put((type == CustomVar.CustomVarType.App ? "x" : "f") + id, value);
            return new CustomVar(id, value, type);
        }
    }
}
