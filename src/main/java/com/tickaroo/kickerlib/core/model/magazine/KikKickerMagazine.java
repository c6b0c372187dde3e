/*
 * Holds one KikKickerIssue behind a getter and setter, with no other logic.
 */
package com.tickaroo.kickerlib.core.model.magazine;

public class KikKickerMagazine {
    private KikKickerIssue issue;

    public KikKickerIssue getIssue() {
        return issue;
    }

    public void setIssue(KikKickerIssue issue) {
        this.issue = issue;
    }
}
