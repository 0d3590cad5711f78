/*
 * Insertion adapter whose query is a single INSERT OR REPLACE into WorkProgress. bind fills its
 * two placeholders in order: the work spec id as a string, then the progress, serialised by
 * toByteArray, as a blob. Because of OR REPLACE, a row whose key conflicts overwrites the stored
 * one instead of failing. mode changes neither the SQL nor the binding.
 */
package app.work;

import database.Database;
import database.InsertionAdapter;

import sqlite.Statement;

/**
 * Room's insertion adapter of a DAO (the owner). Mode 4 (ComponentHolder) inserts WorkProgress
 * rows; mode 3 (StateHolder) is built but nothing is ever inserted through it.
 */
public final class EntityAdapter extends InsertionAdapter {

    public final Object owner;

    public final int mode;

    public EntityAdapter(Object owner, Database database, int mode) {
        super(database);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)";
    }

    @Override
    public void bind(Statement statement, Object entity) {
        WorkProgress workProgress = (WorkProgress) entity;
        statement.bindString(workProgress.workSpecId, 1);
        statement.bindBlob(workProgress.progress.toByteArray(), 2);
    }
}
