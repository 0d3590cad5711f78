/*
 * Tests three uses of ComponentHolder: a depth-first dependency walk over a graph kept in its
 * second field, inserting and deleting WorkProgress rows in a Database, and cancelling a view's
 * removal transition. The database test reads rows back with raw SQL, so it checks the holder's
 * writes apart from the holder's own queries.
 */
package app.work;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import androidx.fragment.app.g_2;
import collection.SimpleMap;
import database.Database;
import java.util.*;
import operation.WorkData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each two-letter edge such as "ab" adds b to a's dependency list in the holder's graph, and
     * then the walk starts from a.
     */
    ArrayList visit(ComponentHolder holder, String... edges) {
        SimpleMap graph = (SimpleMap) holder.second;
        for (String edge : edges) {
            ((ArrayList) graph.computeIfAbsent(edge.substring(0, 1), k -> new ArrayList())).add(edge.substring(1));
        }
        ArrayList out = new ArrayList();
        holder.visitDependency("a", out, new HashSet());
        return out;
    }

    @Test
    public void visitDependencyEmitsDependenciesFirstOnceAndRejectsCycles() {
        // The walk is post-order, so every node comes after its dependencies.
        assertEquals(Arrays.asList("c", "b", "a"), visit(new ComponentHolder(3), "ab", "bc"));
        // c is listed by both a and b but is emitted once, the first time it is reached.
        assertEquals(Arrays.asList("c", "b", "a"), visit(new ComponentHolder(3), "ab", "ac", "bc"));
        try {
            // a and b depend on each other, so the walk throws.
            visit(new ComponentHolder(3), "ab", "ba");
            fail();
        } catch (RuntimeException e) {
            assertEquals("This graph contains cyclic dependencies", e.getMessage());
        }
    }

    ArrayList<String> ids(Database db) {
        ArrayList<String> ids = new ArrayList<>();
        // Sorting by id makes the check independent of insertion order.
        try (Cursor c = db.db.rawQuery("SELECT work_spec_id FROM WorkProgress ORDER BY work_spec_id", null)) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return ids;
    }

    @Test
    public void progressRowsAreInsertedAndDeletedInTransactions() {
        // The true flag, unlike the false in the final assertion, lets these queries run on the
        // test thread.
        Database db = new Database(context, "work.db", true);
        ComponentHolder holder = new ComponentHolder(db);
        for (String id : new String[] {"a", "b", "c"}) {
            holder.insertProgress(new WorkProgress(id, new WorkData(Map.of("p", 50))));
        }
        // A second row for a replaces the first, so there are still three ids.
        holder.insertProgress(new WorkProgress("a", new WorkData(Map.of("p", 90))));
        assertEquals(Arrays.asList("a", "b", "c"), ids(db));
        // A null tag deletes nothing.
        holder.deleteByTag(null);
        assertEquals(3, ids(db).size());
        holder.deleteByTag("b");
        assertEquals(Arrays.asList("a", "c"), ids(db));
        holder.deleteAll();
        assertTrue(ids(db).isEmpty());
        // Every write finished its transaction, so none is left open.
        assertFalse(db.db.inTransaction());
        // Room's rule: no queries on the main thread unless the database allows them.
        assertThrows(IllegalStateException.class, () -> new ComponentHolder(new Database(context, "w2.db", false)).deleteAll());
    }

    @Test
    public void onCancelEndsTheTransitionAndTellsTheSignal() {
        FrameLayout group = new FrameLayout(context);
        View view = new View(context);
        group.addView(view);
        // The running animation and the started transition keep the view pending removal after
        // removeView, and onCancel must end that state.
        view.startAnimation(new AlphaAnimation(0, 1));
        group.startViewTransition(view);
        group.removeView(view);
        boolean[] done = {false};
        // onCancel clears the animation and calls the signal's callback.
        new ComponentHolder(view, group, new g_2(() -> done[0] = true), null).onCancel();
        assertNull(view.getAnimation());
        assertTrue(done[0]);
    }
}
