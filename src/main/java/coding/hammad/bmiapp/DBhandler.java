/*
 * Keeps the app's SQLite file "bmi.db" with one results table whose columns are a Result's seven
 * fields plus an autoincrement id. SQLiteOpenHelper runs onCreate on the first open of a new file.
 * It runs onUpgrade only when the stored version is below DATABASE_VERSION.
 */
package coding.hammad.bmiapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database of saved results: one table holding a Result's fields.
 */
public class DBhandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bmi.db";
    /**
     * Raising this number makes the next open run onUpgrade, which discards every saved row.
     */
    private static final int DATABASE_VERSION = 1;
    static final String TABLE_RESULTS = "results";

    public DBhandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RESULTS + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " name TEXT, weight REAL, height REAL, unit TEXT, date TEXT, gender TEXT, age INTEGER)");
    }

    /** Drops the table and creates it anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESULTS);
        onCreate(db);
    }
}
