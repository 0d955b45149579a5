/*
 * Checks the score table through Score and DatabaseHelper on Robolectric's application context.
 * The stored high score starts at "0" and survives a fresh Score singleton, and onUpgrade leaves a
 * single row with value "0" even after that row was set to "9".
 */
package game;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import game.database.DatabaseHelper;
import game.database.table.Score;
import game.database.table.domain.ScoreDm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void theHighScoreStartsAtZeroAndOutlivesItsWriter() throws Exception {
		// Clearing first makes Score build a fresh instance on this context.
		GameTestBase.clearSingletons();
		final ScoreDm hiScore = Score.getInstance(context).getHiScore();
		assertEquals("0", hiScore.getValue());

		hiScore.setValue("42");
		Score.getInstance(context).setHiScore(hiScore);
		// A second clear forces a new Score, so the "42" read next comes from the database, not a
		// kept object.
		GameTestBase.clearSingletons();

		assertEquals("42", Score.getInstance(context).getHiScore().getValue());
	}

	@Test
	public void upgradeRecreatesTheTableWithAZeroHighScore() {
		final DatabaseHelper helper = new DatabaseHelper(context);
		final SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("update score set value = ?", new Object[] { "9" });

		// Upgrades from the current version to one above it, which must rebuild the table.
		helper.onUpgrade(db, DatabaseHelper.version, DatabaseHelper.version + 1);

		// Try-with-resources closes the cursor even if an assertion fails.
		try (Cursor cursor = db.rawQuery("select value from score", null)) {
			assertEquals(1, cursor.getCount());
			cursor.moveToFirst();
			assertEquals("0", cursor.getString(0));
		}
	}
}
