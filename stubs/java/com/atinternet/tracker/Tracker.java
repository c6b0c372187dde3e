// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A tracker: its configuration and the hits it has recorded. */
public class Tracker {

    private final Map<String, Object> config = new HashMap<>();
    private final List<String> hits = Collections.synchronizedList(new ArrayList<String>());

    public void setConfig(HashMap<String, Object> newConfig, SetConfigCallback callback) {
        config.putAll(newConfig);
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public MediaPlayers Players() {
        return new MediaPlayers(this);
    }

    /** The hits recorded so far, oldest first. */
    public List<String> getHits() {
        return new ArrayList<>(hits);
    }

    void send(String hit) {
        if (!ATInternet.optOutEnabled()) {
            hits.add(hit);
        }
    }

    public static class Screens {
        private final Tracker tracker;

        Screens(Tracker tracker) {
            this.tracker = tracker;
        }

        public Screen add(String name) {
            return new Screen(tracker, name);
        }
    }

    public static class MediaPlayers {
        private final Tracker tracker;

        MediaPlayers(Tracker tracker) {
            this.tracker = tracker;
        }

        public MediaPlayer add() {
            return new MediaPlayer(tracker);
        }
    }
}
