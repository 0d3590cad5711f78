// Stands in for a compiled SQLite statement (SupportSQLiteStatement).
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class Statement {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Takes the value before the index, the reverse of SupportSQLiteStatement's bindString(index,
     * value).
     */
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindBlob(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
