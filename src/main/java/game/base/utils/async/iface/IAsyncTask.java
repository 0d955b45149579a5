/*
 * Three-phase task contract driven by AsyncTaskUtils.newAsyncTask.
 */
package game.base.utils.async.iface;

public interface IAsyncTask {
	public void onTaskStart();
	
	public void onTask(IAsyncTaskProgress progress);
	
	public void onTaskFinish();
}
