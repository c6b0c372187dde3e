// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

/** A video of a media player: its name, level 2 and chapters. */
public class Video {

    private final Tracker tracker;
    private final String name;
    private final int duration;
    private int level2;
    private String chapter1;
    private String chapter2;
    private String chapter3;

    Video(Tracker tracker, String name, int duration) {
        this.tracker = tracker;
        this.name = name;
        this.duration = duration;
    }

    public Video setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public Video setChapter1(String chapter1) {
        this.chapter1 = chapter1;
        return this;
    }

    public Video setChapter2(String chapter2) {
        this.chapter2 = chapter2;
        return this;
    }

    public Video setChapter3(String chapter3) {
        this.chapter3 = chapter3;
        return this;
    }

    public void sendPlay(int position) {
        send("play&m6=" + position);
    }

    public void sendStop() {
        send("stop");
    }

    private void send(String action) {
        tracker.send("video=" + name + "&a=" + action + "&m1=" + duration + "&s2=" + level2
                + "&chapters=" + chapter1 + "::" + chapter2 + "::" + chapter3);
    }
}
