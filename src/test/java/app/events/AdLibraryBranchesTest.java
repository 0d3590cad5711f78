/*
 * Robolectric tests that drive DialogActionListener through three modes and VideoPlaybackCallback
 * through a failing listener, checking what each records, runs, starts or logs.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import adclient.VideoControllerProxy;
import adclient.VideoListener;

import app.adutil.InfoPrompt;

import com.google.android.gms.internal.ads.c80;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class AdLibraryBranchesTest {
    @Test
    public void dialogActionModesTwoThreeAndAbove() {
        AtomicInteger which = new AtomicInteger();
        // In mode 2, the clicked button value is stored in the AtomicInteger.
        new DialogActionListener(2, which).onClick(null, -2);
        assertEquals(-2, which.get());
        int[] runs = {0};
        // In mode 3, the PendingTask runs exactly once per click.
        new DialogActionListener(3, (app.adutil.PendingTask) () -> runs[0]++).onClick(null, 0);
        assertEquals(1, runs[0]);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // In mode 4, given an InfoPrompt, an ACTION_VIEW intent is started on the activity; the
        // test reads it from the shadow's queue of started activities.
        new DialogActionListener(4, new InfoPrompt(activity)).onClick(null, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", open.getDataString());
    }

    @Test
    public void videoCallbackKindOneForwardsToTheAdsListener() {
        List<String> calls = new ArrayList<>();
        VideoListener listener = new VideoListener() {
            public void onVideoEnd() { calls.add("end"); }
            public void onVideoPlay() { calls.add("play"); }
            // Throws RemoteException to exercise the callback's failure path.
            public void onVideoPause() throws RemoteException { throw new RemoteException("gone"); }
        };
        VideoPlaybackCallback callback = new VideoPlaybackCallback(new c80(new VideoControllerProxy(listener)));
        callback.onVideoPlay();
        callback.onVideoEnd();
        callback.onVideoPause();
        // Only the calls that completed are recorded, play then end; the pause leaves no entry.
        assertEquals(List.of("play", "end"), calls);
        // The failure must be logged rather than thrown, and is found by its exact message text.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "Unable to call onVideoEnd()".equals(l.msg)));
    }
}
