package com.tickaroo.kickerlib.core.error;

import com.tickaroo.kickerlib.core.R;

/**
 * The message shown for an error state. A failed pull to refresh keeps the content on screen, so
 * its message has no hint to tap for a retry.
 */
public class KikErrorMessageDeterminer {

    public static int get(KikErrorState state, boolean pullToRefresh) {
        switch (state) {
            case NO_CONNECTION:
                return pullToRefresh ? R.string.error_no_connection : R.string.error_no_connection_retry;
            case TIMEOUT:
                return pullToRefresh ? R.string.error_timeout : R.string.error_timeout_retry;
            case SERVER:
                return pullToRefresh ? R.string.error_server : R.string.error_server_retry;
            default:
                return pullToRefresh ? R.string.error_unknown : R.string.error_unknown_retry;
        }
    }
}
