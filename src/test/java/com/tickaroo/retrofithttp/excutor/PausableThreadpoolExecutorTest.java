/*
 * Pauses a fresh executor and hands it one task, then checks that the latch stays closed for 200
 * ms. It then resumes the executor and expects the task to run within two seconds.
 */
package com.tickaroo.retrofithttp.excutor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PausableThreadpoolExecutorTest {

    @Test
    public void pausedExecutorRunsNoTaskUntilResumed() throws Exception {
        PausableThreadpoolExecutor executor = PausableThreadpoolExecutor.newDefault();
        CountDownLatch ran = new CountDownLatch(1);
        executor.pause();
        executor.execute(ran::countDown);
        assertFalse(ran.await(200, TimeUnit.MILLISECONDS));

        executor.resume();
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        executor.shutdown();
    }
}
