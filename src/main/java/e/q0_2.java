package e;

import app.imagegen.ui.ResultCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;

import messages.ToastMaker;

import org.json.JSONObject;

/**
 * A merged class: the int given to the constructor picks its role, one case each.
 */
public final class q0_2 implements ResultCallback {
    public final int a;
    public final Object b;

    public q0_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onResponse(JSONObject jsonResponse) {
        switch (this.a) {
            case 12:
                // new.php reply: the request id, or an error message.
                Generate_Activity activity = (Generate_Activity) this.b;
                String id = jsonResponse.optString("id");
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
