/*
 * Packs many unrelated roles into one class, chosen by the constructor used and the type field,
 * with two final slots whose runtime types depend on the role. The roles include an operation
 * state publisher, a registry of entry lists kept in bucket order, a pool of write locks, a URL
 * load reporter, a bottom sheet insets handler, a fetch result dispatcher, a load data callback
 * and a name=value string builder. Each method casts first and second to the types it expects, so
 * it only works on a holder built for that role. releaseLock, getOrCreateList and
 * findRegisteredTypes synchronize on the holder while touching the shared map and list.
 */
package app.work;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.y_2;

import checks.Guard;

import client.ClientLog;
import client.ResultFuture;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import database.Database;

import decoder.HeaderListener;

import disk.WriteLock;

import engine.CacheStrategy;
import engine.FetcherCallback;
import engine.SheetInsetsHandler;
import engine.SourceGenerator;

import fonts.FetchResult;
import fonts.ResultRunnable;

import future.PendingResult;

import geometry.EdgeInsets;

import insets.InsetsListener;
import insets.WindowInsetsState;

import json.ConstructionException;

import layout.InitialPadding;

import loader.LoadRequest;
import loader.LoaderRegistry;

import operation.OperationFailure;
import operation.OperationSuccess;
import operation.WorkOperation;

import options.CacheKey;
import options.DecodeOptions;

import reflect.InstanceConstructor;

import registry.RegistryEntry;

import resource.DrawableResource;

import results.ResultHandler;

import shared.MultiHolder;

import state.OperationState;

import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StateHolder implements WorkOperation, com.bumptech.glide.load.data.d_2, l6_2, ResultHandler, TaskCallback, InsetsListener, InstanceConstructor {

    // Selects the role this holder plays and how first/second are interpreted.
    public int type;
    /**
     * Each constructor assigns first and second exactly once.
     */
    public final Object first;
    public final Object second;

    /**
     * Type 6 builds the lock map and the lock pool read by releaseLock. Type 9 builds the ordered
     * bucket names and the name-to-list map read by getOrCreateList and findRegisteredTypes. Every
     * other type builds a holder and a pending result and at once publishes the in-progress state
     * through registerListener.
     */
    public StateHolder(int type) {
        this.type = type;
        if (type != 6) {
            if (type != 9) {
                this.first = new y_2();
                this.second = new PendingResult();
                registerListener(WorkOperation.IN_PROGRESS);
                return;
            }
            this.first = new ArrayList();
            this.second = new HashMap();
            return;
        }
        this.first = new HashMap();
        this.second = new MultiHolder(20);
    }

    /**
     * This uses the (second, first, type) constructor, so new il(18) lands in second and new il()
     * in first, with type 11.
     */
    public static StateHolder createDefault() {
        return new StateHolder(new il(18),
                new il(),
                11
        );

    }
    public StateHolder(LoaderRegistry loaderRegistry) {
        this.type = 7;
        this.second = new com.bumptech.glide.load.data.i_2(1);
        this.first = loaderRegistry;
    }
    /**
     * Wraps the cursor in a new LoaderRegistry and reuses the registry constructor, keeping type
     * 7.
     */
    public StateHolder(VariableCursor variableCursor) {
        this(new LoaderRegistry(variableCursor));
        this.type = 7;

    }
    /**
     * Type 0 keeps the database in first and an adapter built from this holder and the database in
     * second.
     */
    public StateHolder(Database database) {
        this.type = 0;
        this.first = database;
        this.second = new EntityAdapter(this, database, 3);
    }
    public StateHolder(String url, ResultFuture resultFuture) {
        this.type = 10;
        this.first = url;
        this.second = resultFuture;
    }

    /**
     * Type 14 passes the instance to Guard.checkNotNull, keeps it in second, and collects
     * appendEntry strings in first for toString.
     */
    public StateHolder(Object instance) {
        this.type = 14;
        Guard.checkNotNull(instance);
        this.second = instance;
        this.first = new ArrayList();
    }

    /**
     * Mind the argument order: this overload takes first, then type, then second. The next one
     * takes second, then first, then type. Mixing them up silently swaps the slots.
     */
    public StateHolder(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public StateHolder(Object second, Object first, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Logs the failed URL with the error text, then completes the future with null, so waiters
     * receive null rather than an exception.
     */
    @Override
    public void f(n6_2 e) {
        String url = (String) this.first;
        ClientLog.error("Failed to load URL: " + url + "\n" + e.toString());
        ((ResultFuture) this.second).complete(null);
    }

    /**
     * Recomputes padding from the padding captured initially, so repeated insets calls do not pile
     * up. Bottom padding becomes the initial bottom plus the system bottom inset. Left and right
     * become the system bar inset plus the initial start or end padding, swapped when isRtl is
     * true. Each adjustment happens only when its boolean field on the behavior is set. Example:
     * initial bottom 16 and system bottom 48 give bottom padding 64.
     */
    @Override
    public WindowInsetsState applyWindowInsets(View view, WindowInsetsState insetsState) {
        SheetInsetsHandler insetsHandler = (SheetInsetsHandler) this.first;
        InitialPadding initialPadding = (InitialPadding) this.second;
        insetsHandler.getClass();
        EdgeInsets systemBarInsets = insetsState.getInsets(7);
        EdgeInsets gestureInsets = insetsState.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) insetsHandler.behavior;
        bottomSheetBehavior.w = systemBarInsets.top;
        boolean isRtl = de1.r(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = insetsState.getSystemBottom();
            bottomPadding = initialPadding.bottom + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            leftPadding = systemBarInsets.left + (isRtl ? initialPadding.end : initialPadding.start);
        }
        if (bottomSheetBehavior.q) {
            rightPadding = systemBarInsets.right + (isRtl ? initialPadding.start : initialPadding.end);
        }
        var layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.s) {
            if (layoutParams.leftMargin != systemBarInsets.left) {
                layoutParams.leftMargin = systemBarInsets.left;
                marginsChanged = true;
            }
        }
        if (bottomSheetBehavior.t) {
            if (layoutParams.rightMargin != systemBarInsets.right) {
                layoutParams.rightMargin = systemBarInsets.right;
                marginsChanged = true;
            }
        }
        if (bottomSheetBehavior.u) {
            if (layoutParams.topMargin != systemBarInsets.top) {
                layoutParams.topMargin = systemBarInsets.top;
                marginsChanged = true;
            }
        }
        // setLayoutParams, which requests a new layout, is called only when some margin actually
        // changed.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as the view currently has it.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        boolean handleGestureInsets = insetsHandler.trackIme;
        if (handleGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // Calls back into the behavior only when the bottom padding or the gesture inset value was
        // just updated.
        if (bottomSheetBehavior.o || handleGestureInsets) {
            bottomSheetBehavior.K();
        }
        return insetsState;
    }

    /**
     * Status 0 posts the fetched value and any other status posts the status code. Either way the
     * work runs through the handler in second, never inline on the caller's thread.
     */
    public void dispatchMessage(FetchResult fetchResult) {
        int status = fetchResult.status;
        if (status == 0) {
            ((Handler) this.second).post(new ResultRunnable(
                    this, (androidx.appcompat.widget.m_2) this.first, fetchResult.value, 0));
            return;
        }
        ((Handler) this.second).post(new androidx.activity.h_2(this, (androidx.appcompat.widget.m_2) this.first, status, 4));
    }

    /**
     * Only type 14 has its own form: the wrapped instance's simple class name, then the collected
     * entries in braces separated by commas, e.g. Foo{a=1, b=2}, or Foo{} when nothing was
     * appended.
     */
    public String toString() {
        switch (this.type) {
            case 14:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                List list = (List) this.first;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) list.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Drops results for a request that is no longer the generator's current load, so a stale fetch
     * cannot overwrite a newer one. Non-null data that cacheStrategy.isDataCacheable accepts for
     * the fetcher's e() value is stored for caching and the work is rescheduled. Anything else,
     * including null data, goes straight to onFetchReady with the original key.
     */
    @Override
    public void d(Object data) {

        SourceGenerator generator = (SourceGenerator) this.second;

        LoadRequest request = (LoadRequest) this.first;

        LoadRequest currentRequest = generator.loadData;

        // The check compares references, so an equal but distinct request still counts as stale.
        if (currentRequest == null || currentRequest != request) {

            return;
        }
        CacheStrategy cacheStrategy = generator.helper.cacheStrategy;

        if (data != null && cacheStrategy.isDataCacheable(request.fetcher.e())) {
            generator.dataToCache = data;
            generator.callback.reschedule();
            return;
        }

        FetcherCallback callback = generator.callback;

        CacheKey sourceKey = request.sourceKey;
        com.bumptech.glide.load.data.e_2 fetcher = request.fetcher;
        callback.onFetchReady(sourceKey, data, fetcher, fetcher.e(), generator.originalKey);


    }

    /**
     * Applies the same staleness check as d. Only the current request reports its failure, with
     * the original key.
     */
    @Override
    public void a(Exception exc) {

        SourceGenerator generator = (SourceGenerator) this.second;

        LoadRequest request = (LoadRequest) this.first;

        LoadRequest currentRequest = generator.loadData;

        if (currentRequest == null || currentRequest != request) {

            return;
        }
        generator.callback.onFetchFailed(generator.originalKey, exc, request.fetcher, request.fetcher.e());

    }

    /**
     * Stored as name=value via string concatenation, so a null value appears as null.
     */
    public void appendEntry(Object value, String name) {

        ((List) this.first).add(name + "=" + value);

    }

    /**
     * Always throws, carrying the message held in first.
     */
    @Override
    public Object construct() {
        throw new ConstructionException((String) this.first);
    }

    /**
     * Hands the state to the holder in first, then settles the pending result. Success sets its
     * value and failure sets the failure's throwable as the error. Any other state, such as the
     * in-progress one published by the constructor, leaves it pending.
     */
    public void registerListener(OperationState operationState) {
        ((y_2) this.first).h(operationState);
        boolean succeeded = operationState instanceof OperationSuccess;
        Object pendingResult = this.second;

        if (succeeded) {
            ((PendingResult) pendingResult).set((OperationSuccess) operationState);
        } else if (operationState instanceof OperationFailure) {
            OperationFailure failure = (OperationFailure) operationState;
            ((PendingResult) pendingResult).setError(failure.throwable);
        }
    }

    /**
     * Under the holder's monitor, decrements the interested-thread count of the lock for safeKey.
     * When the count reaches zero, the lock leaves the map and goes back to the pool. Example:
     * count 2 becomes 1 and the lock stays mapped; count 1 becomes 0 and it is removed. A count
     * below 1 throws. The unlock itself runs after the synchronized block, so the monitor is not
     * held while unlocking.
     */
    public void releaseLock(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) ((Map) this.first).get(safeKey);
            com.bumptech.glide.c_2.e(writeLock);
            int count = writeLock.interestedThreads;
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = count - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removedLock = (WriteLock) ((Map) this.first).remove(safeKey);
                // Confirms that the mapping just removed is the very lock that was decremented.
                if (!removedLock.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
                MultiHolder lockPool = (MultiHolder) this.second;
                synchronized (lockPool.queue) {
                    // The pool keeps at most 10 locks; extra ones are simply dropped.
                    if (lockPool.queue.size() < 10) {
                        lockPool.queue.offer(removedLock);
                    }
                }
            }
        }
        writeLock.lock.unlock();
    }

    /**
     * Records the name once, keeping first-registration order, and returns its entry list,
     * creating an empty list on first use. The caller gets the stored list itself, so adding to it
     * changes the registry.
     */
    public synchronized List getOrCreateList(String name) {
        if (!((List) this.first).contains(name)) {
            ((List) this.first).add(name);
        }
        List list = (List) ((Map) this.second).get(name);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.second).put(name, list);
        }
        return list;
    }

    /**
     * Walks the buckets in registration order and skips names without a list. It collects an
     * entry's toClass when the entry's fromClass is a supertype of sourceClass and its toClass is
     * assignable to targetClass. Duplicates are skipped, so the result keeps first-seen order.
     */
    public synchronized ArrayList findRegisteredTypes(Class sourceClass, Class targetClass) {
        ArrayList targetTypes = new ArrayList();
        for (String name : (List<String>) this.first) {
            List list = (List) ((Map) this.second).get(name);
            if (list != null) {
                for (RegistryEntry entry : (List<RegistryEntry>) list) {
                    if (entry.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.toClass) && !targetTypes.contains(entry.toClass)) {
                        targetTypes.add(entry.toClass);
                    }
                }
            }
        }
        return targetTypes;
    }

    /**
     * Decodes through ImageDecoder with a header listener built from the requested size and
     * options. Only an AnimatedImageDrawable is accepted; any other drawable fails with
     * IOException.
     */
    public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int requestedWidth, int requestedHeight, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(requestedWidth, requestedHeight, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(2, (AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Removes the task source in first from the tasks of the config in second.
     */
    @Override
    public final void removeCallback(Task task) {
        ((CacheConfig) this.second).tasks.remove((TaskSource) this.first);
    }

}
