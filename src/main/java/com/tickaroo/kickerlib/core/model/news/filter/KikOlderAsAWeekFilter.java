package com.tickaroo.kickerlib.core.model.news.filter;

import com.tickaroo.kickerlib.model.document.KikDocument;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Leaves out documents dated more than seven days ago. A document without a readable date stays.
 */
public class KikOlderAsAWeekFilter implements KikFeedFilter {

    @Override
    public boolean dismiss(KikDocument document) {
        Date date;
        try {
            date = document.getDate();
        } catch (ParseException e) {
            return false;
        }
        return date != null && System.currentTimeMillis() - date.getTime() > TimeUnit.DAYS.toMillis(7);
    }
}
