/*
 * Receives progress values that a task's onTask may report.
 */
package game.base.utils.async.iface;

public interface IAsyncTaskProgress {
	public void onChangeProgress(Object object);
}
