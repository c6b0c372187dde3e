// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

/** A media player of the tracker; its videos send play and stop hits. */
public class MediaPlayer {

    private final Tracker tracker;

    MediaPlayer(Tracker tracker) {
        this.tracker = tracker;
    }

    public Videos Videos() {
        return new Videos();
    }

    public class Videos {
        public Video add(String name, int duration) {
            return new Video(tracker, name, duration);
        }
    }
}
