/*
 * One class standing in for several callback interfaces. Each method switches on mode and acts
 * only for its own mode, returning quietly (or null from convert) for any other. target is the
 * object acted on, and q is a mutable slot: mode 20 fills it with RequestParams at construction,
 * and h_2 mode 4 writes a failure code into it. The one-argument constructor leaves target null,
 * so it suits only modes that never read target, such as 16.
 */
package androidx.appcompat.widget;

/**
 * A merged class: the int given to the constructor picks its role, one case each.
 */
public final class m_2 implements app.imagegen.ui.ResultCallback, com.mayank.simplecropview.CropImageView.CropCallback, com.divyanshu.colorseekbar.ColorSeekBar.OnColorChangeListener, loader.ByteConverter {
    public final int mode;
    public final Object target;
    public Object q;

    public m_2(int mode) {
        this(mode, null);
    }

    public m_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
        if (mode == 20) {
            // Ad request builder: q holds the request parameters.
            this.q = new adclient.RequestParams();
        }
    }

    @Override
    public void onResponse(org.json.JSONObject json) {
        switch (this.mode) {
            case 12:
                // get.php reply: the picture's URL once ready; until then ask again a little later.
                com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity activity = (com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity) this.target;
                // optString returns an empty string for a missing key, so a reply without a status
                // falls into the last branch.
                String status = json.optString("status");
                if (status.equals("success")) {
                    activity.loadImage(json.optString("url"));
                    activity.setButtonsEnabled(Boolean.TRUE);
                } else if (status.equals("processing")) {
                    // The daemon Timer keeps no process alive. After 2000 ms the GenerateTimerTask
                    // built with this reply's id runs. Each processing reply starts a new Timer
                    // thread, and polling stops only when a reply is a success or an error.
                    new java.util.Timer(true).schedule(new app.imagegen.ui.GenerateTimerTask(activity, json.optString("id")), 2000);
                } else {
                    // The default text is used only when the reply has no message key.
                    messages.ToastMaker.make(activity.contentView, json.optString("message", "Request failed")).show();
                }
                return;
            default:
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(android.graphics.Bitmap cropped) {
        switch (this.mode) {
            case 9:
                // The crop is saved next; the save callback carries on.
                return;
            default:
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.mode) {
            case 9:
                android.util.Log.e("Crop_Activity", "Crop failed", e);
                return;
            default:
        }
    }

    @Override
    public void onColorChangeListener(int color) {
        switch (this.mode) {
            case 10:
                // The editor's colour bar: the selected text sticker takes the colour picked.
                com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity editor = (com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity) this.target;
                // The colour is stored even when no sticker is selected.
                editor.textColor = color;
                textsticker.TextSticker sticker = (textsticker.TextSticker) editor.textStickerView.getCurrentSticker();
                if (sticker != null) {
                    // keeps the opacity set by the opacity bar
                    sticker.textPaint.setColor(sticker.textPaint.getColor() & 0xFF000000 | color & 0xFFFFFF);
                    editor.textStickerView.invalidate();
                }
                return;
            default:
        }
    }

    @Override
    public Object convert(byte[] data) {
        switch (this.mode) {
            case 16:
                // The byte-array loader's data: the bytes as a ByteBuffer.
                return java.nio.ByteBuffer.wrap(data);
            default:
                return null;
        }
    }
}
