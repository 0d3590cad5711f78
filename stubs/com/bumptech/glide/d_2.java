// Stands in for the runtime-permission library: runs the handler once every permission asked for is granted.
package com.bumptech.glide;

import android.content.pm.PackageManager;

import java.util.ArrayList;

import app.work.AppCallback;
import compat.CompatActivity;

public final class d_2 {
    // Granted already: the handler runs at once. Otherwise the missing ones are asked for and the
    // activity's permission result (request code 1) runs the handler when all are granted.
    public static void e(CompatActivity activity, String[] permissions, Object options, AppCallback handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onComplete();
            return;
        }
        activity.permissionHandler = handler;
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }
}
