/*
 * Checks that DialogUtils.showConfirmDialog runs the callback of the button pressed, and runs
 * nothing on no when only a yes callback is given. Each callback appends its name to one shared
 * builder, so the final string shows which callbacks ran and in what order.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import game.base.utils.dialog.DialogUtils;

import org.andengine.util.call.Callback;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogTest extends GameTestBase {

	private final StringBuilder calls = new StringBuilder();

	private Callback<Void> record(final String name) {
		return new Callback<Void>() {
			@Override
			public void onCallback(final Void value) {
				calls.append(name);
			}
		};
	}

	private void answer(final int button) {
		final AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The dialog must not be cancelable, so only its buttons can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(button).performClick();
		// Idling the main looper runs whatever the click posted, so the callback has appended
		// before the next dialog opens.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void yesAndNoCallTheirCallbacks() {
		DialogUtils.showConfirmDialog(activity, "Quit", "Sure?", record("yes "), record("no "));
		answer(DialogInterface.BUTTON_POSITIVE);
		DialogUtils.showConfirmDialog(activity, "Quit", "Sure?", record("yes "), record("no "));
		answer(DialogInterface.BUTTON_NEGATIVE);
		// With only a yes callback, pressing no must append nothing; the expected string "yes no "
		// holds no third name.
		DialogUtils.showConfirmDialog(activity, "Quit", "Sure?", record("yes "));
		answer(DialogInterface.BUTTON_NEGATIVE);

		assertEquals("yes no ", calls.toString());
	}
}
