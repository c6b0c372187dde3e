/*
 * Maps exceptions to KikErrorState and states to message resources. An IOException wrapping an
 * UnknownHostException counts as no connection, so the cause is examined, not just the outer type.
 * A SocketTimeoutException counts as a timeout, and anything else as unknown. The boolean passed
 * to KikErrorMessageDeterminer.get picks error_no_connection when true and
 * error_no_connection_retry when false.
 */
package com.tickaroo.kickerlib.core.error;

import static org.junit.Assert.assertEquals;

import com.tickaroo.kickerlib.core.R;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class KikErrorStateTest {

    @Test
    public void loadingErrorsGetTheMessageOfTheirCause() {
        assertEquals(KikErrorState.NO_CONNECTION, KikErrorState.from(new IOException(new UnknownHostException("feed"))));
        assertEquals(KikErrorState.TIMEOUT, KikErrorState.from(new SocketTimeoutException()));
        assertEquals(KikErrorState.UNKNOWN, KikErrorState.from(new IllegalStateException()));

        assertEquals(R.string.error_no_connection_retry, KikErrorMessageDeterminer.get(KikErrorState.NO_CONNECTION, false));
        assertEquals(R.string.error_no_connection, KikErrorMessageDeterminer.get(KikErrorState.NO_CONNECTION, true));
    }
}
