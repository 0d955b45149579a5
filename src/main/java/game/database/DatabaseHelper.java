/*
 * Creates and versions the local SQLite store holding one key/value score table, seeded with a
 * "hiscore" row of 0 on first creation. Any version change drops the table and rebuilds it, so
 * stored values are lost.
 */
package game.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
	public static final String DATABASE = "BigBallBouncing.db";
	public static final int version = 1;

	public DatabaseHelper(final Context context)
	{
		super(context, DATABASE, null, version);
	}

	@Override
	public void onCreate(final SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE score(id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "key TEXT, value TEXT);");

		final ContentValues firstValue = new ContentValues();

		firstValue.put("key", "hiscore");
		firstValue.put("value", 0);

		// insertOrThrow throws on failure instead of returning -1, so a missing seed row surfaces
		// while the database is being created.
		db.insertOrThrow("score", null, firstValue);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int eskiVersiyon, final int yeniVersiyon)
	{
		db.execSQL("DROP TABLE IF EXISTS score");
		onCreate(db);
	}


}
