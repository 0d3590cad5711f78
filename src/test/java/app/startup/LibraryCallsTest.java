/*
 * Checks AppInitializer and ServiceProxy. AppInitializer creates initializers after their
 * dependencies, caches each result, rejects dependency cycles and discovers initializers from a
 * metadata bundle. ServiceProxy must recycle its parcels around a binder call. The static created
 * list records creation order across every Init, so each test clears it first.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.p_2;

import app.imagegen.ipc.ServiceProxy;
import app.imagegen.ipc.ServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    static final List<String> created = new ArrayList<>();

    public static class Init implements Initializer {
        final List deps;
        Init(Class... deps) { this.deps = Arrays.asList(deps); }
        public List dependencies() { return deps; }

        public Object create(Context context) {
            created.add(getClass().getSimpleName());
            // The result joins the class name with the running creation count, so "A3" means A was
            // the third object created.
            return getClass().getSimpleName() + created.size();
        }
    }

    /**
     * A depends on B and C, B depends on C, and X and Y depend on each other.
     */
    public static class A extends Init { public A() { super(B.class, C.class); } }
    public static class B extends Init { public B() { super(C.class); } }
    public static class C extends Init { }
    public static class X extends Init { public X() { super(Y.class); } }
    public static class Y extends Init { public Y() { super(X.class); } }

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initializerRunsDependenciesFirstOnceCachesAndRejectsCycles() {
        created.clear();
        AppInitializer init = new AppInitializer(context);
        assertEquals("A3", init.initialize(A.class, new HashSet()));
        // C comes first because both A and B need it, and it is made only once.
        assertEquals(Arrays.asList("C", "B", "A"), created);
        // The same result comes back with no new creations, because the first value was cached.
        assertEquals("A3", init.initialize(A.class, new HashSet()));
        assertEquals(3, created.size());
        p_2 e = assertThrows(p_2.class, () -> init.initialize(X.class, new HashSet()));
        // X leads to Y, which leads back to X, so X is the class named. The message sits two
        // causes deep inside p_2.
        assertEquals("Cannot initialize " + X.class.getName() + ". Cycle detected.", e.getCause().getCause().getMessage());
        // A set that already holds C, the class being initialized, is treated as a cycle and
        // surfaces directly as IllegalStateException.
        assertThrows(IllegalStateException.class, () -> init.initialize(C.class, new HashSet(Collections.singleton(C.class))));
    }

    @Test
    public void initializersDiscoveredFromBundle() {
        created.clear();
        AppInitializer init = new AppInitializer(context);
        // A null bundle is ignored.
        init.discoverInitializers(null);
        Bundle bundle = new Bundle();
        bundle.putString(B.class.getName(), "androidx.startup");
        bundle.putString(A.class.getName(), "other");
        bundle.putString(String.class.getName(), "androidx.startup");
        init.discoverInitializers(bundle);
        // Only B is discovered: A's value is not "androidx.startup", and String is not an
        // Initializer.
        assertEquals(Collections.singleton(B.class), init.mDiscovered);
        assertEquals(Arrays.asList("C", "B"), created);
        bundle.putString("no.such.Init", "androidx.startup");
        // An unknown class name ends in a p_2 wrapping ClassNotFoundException.
        assertTrue(assertThrows(p_2.class, () -> init.discoverInitializers(bundle)).getCause() instanceof ClassNotFoundException);
    }

    /**
     * A binder stub that answers TRANSACTION_ID with a SecurityException and any other code with
     * the sent int times the code. It keeps the reply so the test can find that parcel later.
     */
    static final class Stub extends ServiceStub {
        Parcel reply;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.reply = reply;
            if (code == TRANSACTION_ID) {
                reply.writeException(new SecurityException("denied"));
            } else {
                reply.writeNoException();
                reply.writeInt(data.readInt() * code);
            }
            return true;
        }

        public android.os.IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void proxyTransactRecyclesParcels() throws Exception {
        Stub stub = new Stub();
        ServiceProxy proxy = new ServiceProxy(stub);
        Parcel data = Parcel.obtain();
        data.writeInt(7);
        // Code 3 turns the sent 7 into 21.
        Parcel reply = proxy.transact(data, 3);
        assertEquals(21, reply.readInt());
        assertSame(data, Parcel.obtain()); // data went back to the pool
        Parcel data2 = Parcel.obtain();
        assertEquals("denied", assertThrows(SecurityException.class, () -> proxy.transact(data2, 0)).getMessage());
        // After a failed call both the data and the reply parcel were recycled, so the next two
        // obtains hand them back.
        assertEquals(new HashSet<>(Arrays.asList(data2, stub.reply)), new HashSet<>(Arrays.asList(Parcel.obtain(), Parcel.obtain())));
    }
}
