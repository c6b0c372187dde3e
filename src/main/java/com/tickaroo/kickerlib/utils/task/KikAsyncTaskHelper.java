package com.tickaroo.kickerlib.utils.task;

import android.os.AsyncTask;

public class KikAsyncTaskHelper {

	/***
	 * This method starts an AsyncTask in parallel by running it on the thread pool executor,
	 * so it does not block other AsyncTasks.
	 *
	 * @param asyncTask
	 *            the AsyncTask that we want to execute
	 * @param params
	 *            the parameter or parameters for the AsyncTask
	 */
	public static <Param, Progress, Result> void startParallel(AsyncTask<Param, Progress, Result> asyncTask, Param... params) {
		// THREAD_POOL_EXECUTOR lets this task run beside others instead of queuing behind them on
		// the serial default executor.
		asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
