// Stands in for Room's database: a real SQLite file holding WorkManager's WorkProgress table.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public final class Database {
    public final SQLiteDatabase db;
    public final boolean allowMainThreadQueries;

    public Database(Context context, String name, boolean allowMainThreadQueries) {
        this.db = context.openOrCreateDatabase(name, 0, null);
        this.allowMainThreadQueries = allowMainThreadQueries;
        // Only the WorkProgress table is created, with no schema version or migration, unlike
        // Room's open helper.
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkProgress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)");
    }

    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        checkThread();
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
