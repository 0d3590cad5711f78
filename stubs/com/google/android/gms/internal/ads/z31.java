// Stands in for Room's generated WorkProgress delete statements: mode 0 by work spec id, mode 1 all rows.
package com.google.android.gms.internal.ads;

import database.Database;

import sql.SharedStatement;

public final class z31 extends SharedStatement {
    public final int mode;

    public z31(Database database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        return mode == 0 ? "DELETE FROM WorkProgress WHERE work_spec_id = ?" : "DELETE FROM WorkProgress";
    }
}
