/*
 * Holds the quiz database quiz.db, built on first use by running the asset script quiz.sql, and
 * reads rows and row counts from its synonyms and antonyms tables. open must be called before any
 * count or get method, since they all use mDb and only open sets it.
 */
package oblevan.eatl.com.example.synonymandantonym;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

public class TestAdapter {
	private final SQLiteOpenHelper mDbHelper;
	/**
	 * Null until open runs.
	 */
	private SQLiteDatabase mDb;

	public TestAdapter(final Context context) {
		// With version fixed at 1 and an empty onUpgrade, an existing quiz.db is never rebuilt
		// from a changed script, because onCreate runs only when the file is new.
		mDbHelper = new SQLiteOpenHelper(context, "quiz.db", null, 1) {

			@Override
			public void onCreate(SQLiteDatabase db) {
				// runs the shipped script, statement by statement
				try {
					// Splitting on ';' means no statement in the script may itself contain a
					// semicolon, for example inside a quoted string.
					Scanner script = new Scanner(context.getAssets().open(
							"quiz.sql"), "UTF-8").useDelimiter(";");
					while (script.hasNext()) {
						String statement = script.next().trim();
						// Skips empty pieces, such as whitespace after the final semicolon.
						if (statement.length() > 0) {
							db.execSQL(statement);
						}
					}
					script.close();
				} catch (IOException e) {
					// onCreate can't throw a checked exception, so the read failure is rethrown as
					// an unchecked SQLException and opening the database fails.
					throw new SQLException("quiz.sql can't be read", e);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion,
					int newVersion) {
			}
		};
	}

	// makes the database from quiz.sql only when it is not there yet
	public void createDatabase() {
		mDbHelper.getWritableDatabase();
	}

	public void open() {
		mDb = mDbHelper.getReadableDatabase();
	}

	public void close() {
		mDbHelper.close();
	}

	public int getSynonymCount() {
		// queryNumEntries returns a long; the cast assumes the table has fewer rows than
		// Integer.MAX_VALUE.
		return (int) DatabaseUtils.queryNumEntries(mDb, "synonyms");
	}

	public int getAntonymCount() {
		return (int) DatabaseUtils.queryNumEntries(mDb, "antonyms");
	}

	/**
	 * n is matched against _id, so the Cursor is empty when no row has that id; the caller owns
	 * the Cursor and must close it.
	 */
	public Cursor getSynonym(int n) {
		return mDb.rawQuery("SELECT * FROM synonyms WHERE _id = ?",
				new String[] { String.valueOf(n) });
	}

	public Cursor getAntonym(int n) {
		return mDb.rawQuery("SELECT * FROM antonyms WHERE _id = ?",
				new String[] { String.valueOf(n) });
	}
}
