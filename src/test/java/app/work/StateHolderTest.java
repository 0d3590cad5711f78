package app.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.os.Handler;
import android.os.Looper;
import android.view.*;
import androidx.appcompat.widget.m_2;
import androidx.lifecycle.y_2;
import client.ResultFuture;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import disk.WriteLock;
import engine.*;
import fonts.FetchResult;
import future.PendingResult;
import insets.WindowInsetsState;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.ExecutionException;
import json.ConstructionException;
import layout.InitialPadding;
import loader.LoadRequest;
import operation.*;
import options.CacheKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.RegistryEntry;
import shared.MultiHolder;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {
    final Context context = RuntimeEnvironment.getApplication();

    static final class Name {
    }

    WriteLock held(Map locks, String key, int times) {
        WriteLock lock = new WriteLock();
        for (int i = 0; i < times; i++) {
            lock.lock.lock();
        }
        lock.interestedThreads = times;
        locks.put(key, lock);
        return lock;
    }

    @Test
    public void releaseLockCountsDownRemovesAndPoolsAtMostTen() {
        StateHolder holder = new StateHolder(6);
        Map locks = (Map) holder.first;
        Queue pool = ((MultiHolder) holder.second).queue;
        WriteLock lock = held(locks, "k", 2);
        holder.releaseLock("k");
        assertEquals(1, lock.interestedThreads);
        assertSame(lock, locks.get("k"));
        holder.releaseLock("k");
        assertFalse(locks.containsKey("k"));
        assertSame(lock, pool.peek());
        for (int i = 0; i < 11; i++) {
            held(locks, "k" + i, 1);
            holder.releaseLock("k" + i);
        }
        assertEquals(10, pool.size());
        held(locks, "idle", 0);
        assertThrows(IllegalStateException.class, () -> holder.releaseLock("idle"));
    }

    @Test
    public void registeredTypesFollowRegistrationOrderAndSubtypes() {
        StateHolder holder = new StateHolder(9);
        holder.getOrCreateList("b").add(new RegistryEntry(Object.class, String.class, null));
        holder.getOrCreateList("a").add(new RegistryEntry(CharSequence.class, Integer.class, null));
        holder.getOrCreateList("a").add(new RegistryEntry(Number.class, Long.class, null));
        holder.getOrCreateList("b").add(new RegistryEntry(String.class, String.class, null));
        assertEquals(Arrays.asList(String.class, Integer.class), holder.findRegisteredTypes(String.class, Object.class));
        assertEquals(Arrays.asList(Integer.class), holder.findRegisteredTypes(String.class, Number.class));
    }

    @Test
    public void toStringListsAppendedEntries() {
        StateHolder holder = new StateHolder(new Name());
        holder.appendEntry(1, "a");
        holder.appendEntry(2, "b");
        assertEquals("Name{a=1, b=2}", holder.toString());
    }

    @Test
    public void registerListenerFillsFailsOrLeavesPending() throws Exception {
        StateHolder holder = new StateHolder(0);
        PendingResult result = (PendingResult) holder.second;
        assertSame(WorkOperation.IN_PROGRESS, ((y_2) holder.first).value);
        assertFalse(result.isDone());
        OperationSuccess success = new OperationSuccess();
        holder.registerListener(success);
        assertSame(success, result.get());
        StateHolder failing = new StateHolder(0);
        IOException error = new IOException("x");
        failing.registerListener(new OperationFailure(error));
        try {
            ((PendingResult) failing.second).get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void smallRoles() {
        ConstructionException e = assertThrows(ConstructionException.class, () -> new StateHolder("no constructor", 0, null).construct());
        assertEquals("no constructor", e.getMessage());
        ResultFuture future = new ResultFuture();
        new StateHolder("https://x", future).f(new n6_2("down"));
        assertTrue(future.isDone());
        assertNull(future.getNow(1));
        CacheConfig config = new CacheConfig(null, 0, null);
        TaskSource source = new TaskSource() {};
        config.tasks.put(source, 1);
        config.tasks.put(new TaskSource() {}, 2);
        new StateHolder(source, 0, config).removeCallback(null);
        assertEquals(1, config.tasks.size());
        m_2 callback = new m_2(0);
        Handler handler = new Handler(Looper.getMainLooper());
        new StateHolder(callback, 0, handler).dispatchMessage(new FetchResult(0, "typeface"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("typeface", callback.q);
        new StateHolder(callback, 0, handler).dispatchMessage(new FetchResult(-3, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-3, callback.q);
    }

    @Test
    public void dataForStaleRequestsIsDroppedAndCacheableDataRescheduled() {
        List<String> calls = new ArrayList<>();
        FetcherCallback callback = new FetcherCallback() {
            public void reschedule() {
                calls.add("reschedule");
            }

            public void onFetchReady(CacheKey key, Object data, e_2 fetcher, int source, CacheKey attempted) {
                calls.add("ready " + data);
            }

            public void onFetchFailed(CacheKey key, Exception e, e_2 fetcher, int source) {
                calls.add("failed " + e.getMessage());
            }
        };
        e_2 remote = new e_2() {
            public void c(d_2 cb) {
            }

            public int e() {
                return CacheStrategy.REMOTE;
            }
        };
        LoadRequest request = new LoadRequest(new CacheKey("k"), remote);
        SourceGenerator cached = new SourceGenerator(new DecodeHelper(CacheStrategy.AUTOMATIC), callback);
        SourceGenerator uncached = new SourceGenerator(new DecodeHelper(CacheStrategy.NONE), callback);
        cached.loadData = request;
        uncached.loadData = request;
        new StateHolder(new LoadRequest(new CacheKey("old"), remote), 0, cached).d("stale");
        new StateHolder(new LoadRequest(new CacheKey("old"), remote), 0, cached).a(new Exception("stale"));
        new StateHolder(request, 0, cached).d("data");
        assertEquals("data", cached.dataToCache);
        new StateHolder(request, 0, cached).d(null);
        new StateHolder(request, 0, uncached).d("plain");
        new StateHolder(request, 0, uncached).a(new Exception("lost"));
        assertEquals(Arrays.asList("reschedule", "ready null", "ready plain", "failed lost"), calls);
    }

    @Test
    public void insetsBecomePaddingMarginsAndGestureInset() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.u = true;
        behavior.peekHeight = 100;
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        view.setPadding(1, 2, 3, 4);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 6, 7, 8))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 30)).build();
        WindowInsetsState state = new WindowInsetsState(insets);
        assertSame(state, new StateHolder(new SheetInsetsHandler(behavior, true), 0, new InitialPadding(20, 30, 16)).applyWindowInsets(view, state));
        assertEquals(Arrays.asList(25, 2, 37, 24), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(Arrays.asList(5, 6, 0), Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin));
        assertEquals(Arrays.asList(6, 8, 30, 108), Arrays.asList(behavior.w, behavior.v, behavior.m, behavior.peek));
    }

    @Test
    public void stillImageIsNotAnAnimatedImage() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray()));
        IOException e = assertThrows(IOException.class, () -> StateHolder.decodeAnimatedImage(source, 2, 2, null));
        assertTrue(e.getMessage().startsWith("Received unexpected drawable type"));
    }

    @Test
    public void workValuesCompareByAllFields() {
        IdAndState state = new IdAndState(2, "w");
        assertEquals(new IdAndState(2, "w"), state);
        assertNotEquals(new IdAndState(3, "w"), state);
        assertEquals(new IdAndState(2, "w").hashCode(), state.hashCode());
        assertEquals("IdAndState(id=w, state=RUNNING)", state.toString());
        assertThrows(NullPointerException.class, () -> new IdAndState(0, "w"));
        assertEquals(63, new WorkGenerationalId("\u0002", 1).hashCode());
        assertNotEquals(new WorkGenerationalId("w", 1), new WorkGenerationalId("w", 2));
        assertThrows(NullPointerException.class, () -> new WorkProgress("w", null));
    }
}
