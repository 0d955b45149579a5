/*
 * Runs an IAsyncTask: onTaskStart on the calling thread, then onTask followed by onTaskFinish on a
 * new thread named AsynTask.
 */
package game.base.utils.async;

import game.base.utils.async.iface.IAsyncTask;
import game.base.utils.async.iface.IAsyncTaskProgress;

public class AsyncTaskUtils {
	public static <T> void newAsyncTask(final IAsyncTask task,
			final IAsyncTaskProgress progress) {
		task.onTaskStart();
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				task.onTask(progress);
				task.onTaskFinish();
				Thread.currentThread().interrupt();
			}
		});
		thread.setName("AsynTask");
		thread.start();
	}
}
