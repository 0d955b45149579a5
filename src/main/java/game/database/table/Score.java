/*
 * Wraps the score table behind one process-wide instance that opens a writable database once and
 * keeps it open. getHiScore reads the "hiscore" row into a ScoreDm, and setHiScore writes a value
 * back by that row's id, so the id read earlier must be passed back in.
 */
package game.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import game.database.DatabaseHelper;
import game.database.table.domain.ScoreDm;

public class Score
{
	public static final String TABLE_NAME = "score";

	public static final String ID = "id";
	public static final String KEY = "key";
	public static final String VALUE = "value";

	private static Score instance = null;
	private DatabaseHelper helper = null;
	private SQLiteDatabase db = null;

	final String[] columns = new String[]{ ID, KEY, VALUE };

	private Score(final Context _context)
	{
		helper = new DatabaseHelper(_context);
		db = helper.getWritableDatabase();
	}

	/**
	 * Synchronized so that concurrent first calls create only one helper and one connection.
	 */
	public static synchronized Score getInstance(final Context _context)
	{
		if (instance == null)
		{
			instance = new Score(_context);
		}

		return instance;
	}

	public ScoreDm getHiScore()
	{
		final Cursor cursor = db.rawQuery("select * from score where key = 'hiscore';", null);

		// Moves to the first matching row, which is the one seeded when the table was created.
		cursor.moveToNext();

		final ScoreDm scoreDm = new ScoreDm();

		scoreDm.setId(cursor.getInt(cursor.getColumnIndex(ID)));
		scoreDm.setKey(cursor.getString(cursor.getColumnIndex(KEY)));
		scoreDm.setValue(cursor.getString(cursor.getColumnIndex(VALUE)));
		cursor.close();

		return scoreDm;
	}

	public void setHiScore(final ScoreDm hiscoreDm)
	{
		db.execSQL("update score set value= ? where id = ?",
			new Object[]{ String.valueOf(hiscoreDm.getValue()), hiscoreDm.getId() });
	}
}
