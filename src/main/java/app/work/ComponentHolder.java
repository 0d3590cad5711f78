/*
 * Bundles four untyped slots whose meaning depends on which constructor filled them: a dependency
 * graph with a pool and collections, three state trackers plus a connectivity tracker, a view
 * transition that can be cancelled, a remote connection binding, a database with one insert
 * adapter and two shared statements, or two bitmap sources with two transformers. Each method
 * casts the slots back to the types its matching constructor stored. Calling a method on a holder
 * built by another constructor therefore fails on a cast or on a null slot. The database methods
 * check the thread, open a transaction, run one operation and always end the transaction.
 * visitDependency walks the edge map held in second.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import bitmap.BitmapSource;

import collection.SimpleMap;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.oh1;
import com.google.android.gms.internal.ads.z31;

import common.ObjectPool;

import database.Database;
import database.InsertionAdapter;

import remote.RemoteCallback;

import signal.CancelListener;

import sql.SharedStatement;

import sqlite.Statement;

import transform.Transformer;

import java.util.ArrayList;
import java.util.HashSet;

public final class ComponentHolder implements CancelListener {

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    /**
     * Only kind 3 fills the slots: a pool, the edge map read by visitDependency, a list and a set.
     * Any other kind leaves all four slots null.
     */
    public ComponentHolder(int kind) {
        if (kind != 3) {
            return;
        }
        this.first = new ObjectPool(10, 1);
        this.second = new SimpleMap();
        this.third = new ArrayList();
        this.fourth = new HashSet();
    }

    /**
     * Every tracker gets the application context of the passed context and the same cursor. The
     * slots end up as tracker 0, tracker 1, the connectivity tracker, then tracker 2.
     */
    public ComponentHolder(Context context, VariableCursor variableCursor) {
        de1.k(context, "context");
        Context applicationContext = context.getApplicationContext();
        de1.j(applicationContext, "context.applicationContext");
        trackers.StateTracker firstTracker = new trackers.StateTracker(applicationContext, variableCursor, 0);
        Context applicationContext2 = context.getApplicationContext();
        de1.j(applicationContext2, "context.applicationContext");
        trackers.StateTracker secondTracker = new trackers.StateTracker(applicationContext2, variableCursor, 1);
        Context applicationContext3 = context.getApplicationContext();
        de1.j(applicationContext3, "context.applicationContext");
        trackers.ConnectivityTracker connectivityTracker = new trackers.ConnectivityTracker(applicationContext3, variableCursor);
        Context applicationContext4 = context.getApplicationContext();
        de1.j(applicationContext4, "context.applicationContext");
        trackers.StateTracker fourthTracker = new trackers.StateTracker(applicationContext4, variableCursor, 2);
        this.first = firstTracker;
        this.second = secondTracker;
        this.third = connectivityTracker;
        this.fourth = fourthTracker;
    }

    /**
     * Stores what onCancel reads: the animated view, its parent group and the signal object in
     * third.
     */
    public ComponentHolder(View view, ViewGroup group, androidx.fragment.app.g_2 doneSignal, androidx.fragment.app.i_2 animationInfo) {
        this.fourth = animationInfo;
        this.first = view;
        this.second = group;
        this.third = doneSignal;
    }

    public ComponentHolder(oh1 connection, RemoteCallback callback, ComponentName componentName, Context context) {
        this.fourth = connection;
        this.first = callback;
        this.second = componentName;
        this.third = context;
    }

    /**
     * second is the insertion adapter used by insertProgress. third and fourth are cast to shared
     * statements by deleteByTag and deleteAll respectively.
     */
    public ComponentHolder(Database database) {
        this.first = database;
        this.second = new EntityAdapter(this, database, 4);
        this.third = new z31(database, 0);
        this.fourth = new z31(database, 1);
    }

    public ComponentHolder(BitmapSource firstSource, BitmapSource secondSource, Transformer firstTransformer, Transformer secondTransformer) {
        this.first = firstSource;
        this.second = secondSource;
        this.third = firstTransformer;
        this.fourth = secondTransformer;
    }

    /**
     * Runs the statement in fourth with no bindings inside its own transaction.
     * setTransactionSuccessful is reached only if executeUpdate returns, so an exception ends the
     * transaction unmarked. The finally block still returns the statement to its shared owner.
     */
    public void deleteAll() {
        Database database = (Database) this.first;
        database.checkThread();
        SharedStatement sharedStatement = (SharedStatement) this.fourth;
        Statement statement = sharedStatement.acquire();

        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    public void deleteByTag(String tag) {
        Database database = (Database) this.first;
        database.checkThread();
        SharedStatement sharedStatement = (SharedStatement) this.third;
        Statement statement = sharedStatement.acquire();
        // Parameter 1 gets SQL NULL for a null tag and the string otherwise; bindString takes the
        // value before the index.
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(tag, 1);
        }

        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Clears the view's animation and ends the parent group's transition on that same view before
     * calling into the object held in third.
     */
    @Override
    public void onCancel() {
        ((View) this.first).clearAnimation();
        ((ViewGroup) this.second).endViewTransition((View) this.first);
        ((androidx.fragment.app.g_2) this.third).b();
    }

    /**
     * Inserts one progress row through the adapter in second inside a transaction. A failing
     * insert leaves the transaction unmarked, and it is still ended in finally.
     */
    public void insertProgress(WorkProgress workProgress) {
        Database database = (Database) this.first;
        database.checkThread();
        database.beginTransaction();
        try {
            ((InsertionAdapter) this.second).insert(workProgress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Depth-first topological sort: arrayList is the output order and hashSet holds the nodes on
     * the current recursion path. A node already output is skipped, and a node met again while
     * still on the path means a cycle. Each node is appended only after everything its edges
     * reach, so dependencies come first. Example: edges A→[B] and B→[C] visited from A output C,
     * B, A. A→[B] and B→[A] throws on the second visit of A.
     */
    public void visitDependency(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);

        SimpleMap graph = (SimpleMap) this.second;

        // A node with no entry in the map has no edges and is appended straight away.
        ArrayList edges = (ArrayList) graph.getOrDefault(obj, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitDependency(edges.get(i), arrayList, hashSet);
            }
        }
        // Leaving the path before appending lets another branch reach this node later without a
        // false cycle; the contains check at the top then skips it.
        hashSet.remove(obj);
        arrayList.add(obj);
    }
}
