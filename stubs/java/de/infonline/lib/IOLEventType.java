// Stand-in for the INFOnline measurement library (tracking service, cannot be had here): written from the callers in the tree. Events are kept in memory instead of being sent.
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared("appeared"),
    ViewRefreshed("refreshed"),
    VideoPlay("play"),
    VideoStop("stop");

    private final String state;

    IOLEventType(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
