// Stands in for Room's SharedSQLiteStatement: one compiled statement reused while no one else holds it.
package sql;

import database.Database;

import sqlite.Statement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final Database database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public Statement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public Statement acquire() {
        database.checkThread();
        if (!lock.compareAndSet(false, true)) {
            return new Statement(database.db.compileStatement(createQuery()));
        }
        if (statement == null) {
            statement = new Statement(database.db.compileStatement(createQuery()));
        }
        return statement;
    }

    public void release(Statement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
