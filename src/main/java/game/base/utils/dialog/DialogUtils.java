/*
 * Shows a two-button confirmation dialog that cannot be cancelled and passes each button press to
 * an optional callback.
 */
package game.base.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.andengine.util.call.Callback;

public class DialogUtils {
	private DialogUtils() {
	}

	/**
	 * Uses Yes and No labels, and No only closes the dialog, since no negative callback is given.
	 */
	public static <T> void showConfirmDialog(Context context, String title,
			String msg, Callback<T> positiveCallback) {
		showConfirmDialog(context, title, msg, "Yes", positiveCallback, "No",
				null);
	}

	public static <T> void showConfirmDialog(Context context, String title,
			String msg, Callback<T> positiveClickListener,
			Callback<T> negativeClickListener) {
		showConfirmDialog(context, title, msg, "Yes", positiveClickListener,
				"No", negativeClickListener);
	}

	/**
	 * Builds and shows the dialog directly, so it must be called on the UI thread with a context
	 * that can host a window, such as an Activity.
	 */
	public static <T> void showConfirmDialog(Context context, String title,
			String msg, String positiveButtonText,
			final Callback<T> positiveClickListener,
			String negativeButtonText, final Callback<T> negativeClickListener) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context);
		alertDialogBuilder.setTitle(title);
		// Since the dialog cannot be cancelled, back and outside touches do nothing, so only a
		// button closes it.
		alertDialogBuilder
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton(positiveButtonText,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Callbacks are called with null, and a null callback is skipped.
								if (positiveClickListener != null)
									positiveClickListener.onCallback(null);
							}
						})
				.setNegativeButton(negativeButtonText,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								if (negativeClickListener != null)
									negativeClickListener.onCallback(null);
								dialog.dismiss();
							}
						});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
}
