/*
 * Completion callback that opens Start_Activity from the activity held by the given
 * MediaPermissionClickListener when onComplete runs.
 */
package app.events;

import android.content.Intent;

import app.work.AppCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

public final class StartActivityNavigator extends AppCallback {
    public final int kind;
    public final MediaPermissionClickListener navigator;

    public StartActivityNavigator(MediaPermissionClickListener mediaPermissionClickListener, int kind) {
        super();
        this.kind = kind;
        this.navigator = mediaPermissionClickListener;
    }

    @Override
    public final void onComplete() {
        Intent intent;
        // Both kinds build the same intent and start it the same way, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                intent = new Intent(this.navigator.activity, Start_Activity.class);
                // The calling activity is not finished here, so it stays on the back stack.
                this.navigator.activity.startActivity(intent);
                return;
            default:
                intent = new Intent(this.navigator.activity, Start_Activity.class);
                this.navigator.activity.startActivity(intent);
                return;
        }
    }
}
