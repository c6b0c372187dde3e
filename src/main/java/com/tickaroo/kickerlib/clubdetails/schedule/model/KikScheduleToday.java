package com.tickaroo.kickerlib.clubdetails.schedule.model;

import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;

/**
 * The "today" row of a team's schedule; without matches today it shows the no-task text.
 */
public class KikScheduleToday implements KikScheduleItem {

    private final String title;
    private final String noTaskText;
    private final boolean tasks;

    public KikScheduleToday(String title, String noTaskText, boolean hasTasks) {
        this.title = title;
        this.noTaskText = noTaskText;
        this.tasks = hasTasks;
    }

    public String getTitle() {
        return title;
    }

    public String getNoTaskText() {
        return noTaskText;
    }

    public boolean hasTasks() {
        return tasks;
    }
}
