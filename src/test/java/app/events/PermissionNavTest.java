package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.d4_2;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Donwload_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Get_Gallery_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.PermtionActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Pro_version_AI_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public final class PermissionNavTest {
    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent homeClick(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        return click(Robolectric.buildActivity(Start_Activity.class).setup().get(), id);
    }

    @Test
    public void generatorOpensProVersion() {
        assertEquals(Pro_version_AI_Activity.class.getName(), homeClick(R.id.imggenerator).getComponent().getClassName());
    }

    @Test
    public void editOpensGallery() {
        assertEquals(Get_Gallery_Activity.class.getName(), homeClick(R.id.eidt).getComponent().getClassName());
    }

    @Test
    public void saveOpensDownloads() {
        assertEquals(Donwload_Activity.class.getName(), homeClick(R.id.savefile).getComponent().getClassName());
    }

    @Test
    public void landingShowsTitleAndStartsHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        PermtionActivity activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        assertTrue(((d4_2) activity.getSupportActionBar().decorToolbar).a.isShown());
        assertEquals(Start_Activity.class.getName(), click(activity, R.id.startt).getComponent().getClassName());
    }

    // Not granted yet: the media permission is asked for; granting it opens the home screen,
    // denying it opens nothing.
    @Test
    public void askedThenGrantedOrDenied() {
        for (int result : new int[] {-1, 0}) {
            PermtionActivity activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
            assertNull(click(activity, R.id.startt));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(MEDIA, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(result == 0, next != null && next.getComponent().getClassName().equals(Start_Activity.class.getName()));
        }
    }
}
