/*
 * Runs tasks on a fixed number of threads fed by an unbounded queue. After pause(), each worker
 * blocks in beforeExecute before it starts its next task, until resume() is called. Tasks that are
 * already running are not stopped.
 */
package com.tickaroo.kickerlib.http.core.interceptor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * A thread pool whose workers wait before their next task while it is paused, so that requests
 * hold back while the auth interceptor renews the signature.
 */
class PausableThreadpoolExecutor(threads: Int) :
        ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {

    private val lock = ReentrantLock()
    private val unpaused = lock.newCondition()
    /**
     * Read and written only while lock is held.
     */
    private var paused = false

    override fun beforeExecute(t: Thread, r: Runnable) {
        super.beforeExecute(t, r)
        lock.lock()
        try {
            // This is a loop rather than an if, so that after any wakeup paused is checked again
            // before the task starts.
            while (paused) {
                unpaused.await()
            }
        } catch (e: InterruptedException) {
            // Restores the thread's interrupt flag, and the task then starts even if the pool is
            // still paused.
            t.interrupt()
        } finally {
            lock.unlock()
        }
    }

    fun pause() {
        lock.lock()
        try {
            paused = true
        } finally {
            lock.unlock()
        }
    }

    fun resume() {
        lock.lock()
        try {
            paused = false
            unpaused.signalAll()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /**
         * The pool gets one thread more than the processor count, so four processors give five
         * threads.
         */
        @JvmStatic
        fun newDefault(): PausableThreadpoolExecutor =
                PausableThreadpoolExecutor(Runtime.getRuntime().availableProcessors() + 1)
    }
}
