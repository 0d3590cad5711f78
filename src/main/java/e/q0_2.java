/*
 * Acts on a JSON reply only when mode is 12; every other mode ignores the reply, and onFinished
 * does nothing in any mode.
 */
package e;

import app.imagegen.ui.ResultCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;

import messages.ToastMaker;

import org.json.JSONObject;

/**
 * A merged class: the int given to the constructor picks its role, one case each.
 */
public final class q0_2 implements ResultCallback {
    public final int mode;
    /**
     * Its type depends on mode. For mode 12 it must be a Generate_Activity, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public q0_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResponse(JSONObject jsonResponse) {
        switch (this.mode) {
            case 12:
                // new.php reply: the request id, or an error message.
                Generate_Activity activity = (Generate_Activity) this.target;
                String id = jsonResponse.optString("id");
                // With no id, shows the reply's message, or "Request failed" if it has none,
                // through ToastMaker on the activity's contentView.
                if (id.isEmpty()) {
                    ToastMaker.make(activity.contentView, jsonResponse.optString("message", "Request failed")).show();
                    return;
                }
                activity.fetchGeneratedImage(id);
                return;
        }
    }

    @Override
    public final void onFinished() {
    }
}
