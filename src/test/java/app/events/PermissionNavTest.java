/*
 * Robolectric tests of the start and permission screens. Helpers click a view, run queued
 * main-thread work and read the next started intent, and each test checks which screen that intent
 * opens or what the landing screen shows.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.widget.d4_2;

import com.alledor.aiartgenerator.digitalart.imagegenerator.*;
import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Pro_version_AI_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public final class PermissionNavTest {
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so work posted by the click handler runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T granted(Class<T> screen) {
        // The permission is granted before the activity is built, so the screen finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void opens(Class<?> screen, Intent intent) {
        // Compares component class names; a null intent, meaning nothing was started, makes this
        // throw.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void generatorOpensProVersion() {
        opens(Pro_version_AI_Activity.class, click(granted(Start_Activity.class), R.id.imggenerator));
    }

    @Test
    public void editOpensGallery() {
        opens(Get_Gallery_Activity.class, click(granted(Start_Activity.class), R.id.eidt));
    }

    @Test
    public void saveOpensDownloads() {
        opens(Donwload_Activity.class, click(granted(Start_Activity.class), R.id.savefile));
    }

    @Test
    public void landingShowsTitleAndStartsHome() {
        // With the permission held, the landing screen shows app_name as its title, and startt
        // leads straight to Start_Activity.
        PermtionActivity activity = granted(PermtionActivity.class);
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        assertTrue(((d4_2) activity.getSupportActionBar().decorToolbar).a.isShown());
        opens(Start_Activity.class, click(activity, R.id.startt));
    }

    // Not granted yet: the system is asked; granting opens the home screen, denying opens nothing.
    @Test
    public void askedThenGrantedOrDenied() {
        // Denied runs first, then granted, each on a fresh activity so no earlier request or
        // intent carries over.
        for (int result : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            PermtionActivity activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
            // Robolectric records the permission request as a started intent with
            // ACTION_REQUEST_PERMISSIONS, which this check reads.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(activity, R.id.startt).getAction());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Feeds the recorded request code and permissions back with the chosen result, as the
            // system would.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
            Intent next = shadowOf(activity).getNextStartedActivity();
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so result == 0 means granted,
            // and the check demands Start_Activity in exactly that case.
            assertEquals(result == 0, next != null && next.getComponent().getClassName().equals(Start_Activity.class.getName()));
        }
    }
}
