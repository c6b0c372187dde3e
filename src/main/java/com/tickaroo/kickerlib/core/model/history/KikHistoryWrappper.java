/*
 * Outer layer whose only field, history, holds the KikHistoryDetailsWrapper with a history entry's
 * details.
 */
package com.tickaroo.kickerlib.core.model.history;

public class KikHistoryWrappper {

    private KikHistoryDetailsWrapper history;

    public KikHistoryDetailsWrapper getHistory() {
        return history;
    }

    public void setHistory(KikHistoryDetailsWrapper history) {
        this.history = history;
    }
}
