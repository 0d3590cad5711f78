/*
 * Each call starts a new thread that reads the whole response body into memory, decodes it as
 * UTF-8 and parses it as a JSONObject. Both outcomes are posted to the main looper, so the
 * callbacks run on the main thread. On success onResponse runs, then onFinished; on any exception,
 * including a body that is not JSON, a toast shows, then onFinished runs.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.imagegen.ui.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * Sends a GET request off the main thread and hands the JSON reply to the callback on the main
 * thread. A failed request shows a message and still finishes the callback.
 */
public final class RequestHelper {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RequestHelper(Context context) {
        this.context = context;
    }

    public final void sendRequest(final String url, final ResultCallback callback) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                handler.post(() -> {
                    // Runs on the main thread outside the try, so an exception thrown here is not
                    // turned into the failure toast.
                    callback.onResponse(json);
                    callback.onFinished();
                });
            } catch (Exception e) {
                handler.post(() -> {
                    Toast.makeText(context, "Request failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    callback.onFinished();
                });
            }
        }).start();
    }
}
