/*
 * ThreadPoolExecutor with at most one worker thread, fed from the given ArrayBlockingQueue.
 */
package app.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TimeoutSingleThreadExecutor extends ThreadPoolExecutor {

	public TimeoutSingleThreadExecutor(TimeUnit unit, ArrayBlockingQueue<Runnable> queue) {
		// Core size 0 lets the single thread exit after 30 idle units.
		super(0, 1, 30L, unit, queue);
	}
}
