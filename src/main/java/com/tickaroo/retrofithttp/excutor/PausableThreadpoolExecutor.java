package com.tickaroo.retrofithttp.excutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A thread pool that can be paused: while paused, its threads wait before running the next task
 * (the auth interceptors pause it while they log in again, so no other request goes out with the
 * old token).
 */
public class PausableThreadpoolExecutor extends ThreadPoolExecutor {

    private final ReentrantLock pauseLock = new ReentrantLock();
    private final Condition unpaused = pauseLock.newCondition();
    private boolean paused;

    public PausableThreadpoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
        super(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * One thread per processor, idle threads end after 30 seconds.
     */
    public static PausableThreadpoolExecutor newDefault() {
        int processors = Runtime.getRuntime().availableProcessors();
        PausableThreadpoolExecutor executor = new PausableThreadpoolExecutor(processors, processors, 30);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        pauseLock.lock();
        try {
            while (paused) {
                unpaused.await();
            }
        } catch (InterruptedException e) {
            thread.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    public void pause() {
        pauseLock.lock();
        try {
            paused = true;
        } finally {
            pauseLock.unlock();
        }
    }

    public void resume() {
        pauseLock.lock();
        try {
            paused = false;
            unpaused.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }
}
