/*
 * Serves as both a sticker-operation listener and a crop save callback. Each method checks kind
 * and does nothing for kinds it does not own. Kind 10 only logs sticker operations. Kind 9 needs a
 * Crop_Activity as owner: it opens EditorActivity with the saved Uri, as a string extra named
 * imagePath, on success and logs a failed save.
 */
package appcompat;

/**
 * A merged listener: the int given to the constructor picks its role, one case each.
 */
public final class IndexedListener implements sticker.OnStickerOperationListener, com.mayank.simplecropview.CropImageView.SaveCallback {
    public final int kind;
    public final Object owner;

    public IndexedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStickerOperation(String operation) {
        switch (this.kind) {
            case 10:
                // The editor's picture sticker view: the operation is only noted
                android.util.Log.d("EditorActivity", operation);
                return;
            default:
        }
    }

    @Override
    public void onSuccess(android.net.Uri uri) {
        switch (this.kind) {
            case 9:
                // Crop saved: the editor opens on the cropped file.
                com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity activity = (com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity) this.owner;
                // The Crop_Activity is not finished here, so it stays on the back stack under the
                // editor.
                activity.startActivity(new android.content.Intent(activity, com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity.class).putExtra("imagePath", uri.toString()));
                return;
            default:
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 9:
                android.util.Log.e("Crop_Activity", "Save failed", e);
                return;
            default:
        }
    }
}
