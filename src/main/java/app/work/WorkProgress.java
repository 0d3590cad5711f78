/*
 * Immutable pairing of a work spec id with its progress data, the row that
 * ComponentHolder.insertProgress inserts.
 */
package app.work;

import com.google.android.gms.internal.ads.de1;

import operation.WorkData;

public final class WorkProgress {

    public final String workSpecId;

    public final WorkData progress;

    public WorkProgress(String workSpecId, WorkData progress) {
        de1.k(workSpecId, "workSpecId");
        de1.k(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
