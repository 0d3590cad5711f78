/*
 * Doubles as a sticker-operation listener and a crop-view load callback, switching on kind in each
 * method. Kind 14 logs text-sticker operations, and kind 13 ignores a successful load but logs a
 * failed one under the Crop_Activity tag. For any other kind, every method does nothing.
 */
package callbacks;

/**
 * A merged callback: the int given to the constructor picks its role, one case each.
 */
public final class IndexedCallback implements sticker.OnStickerOperationListener, com.mayank.simplecropview.CropImageView.LoadCallback {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStickerOperation(String operation) {
        switch (this.kind) {
            case 14:
                // The editor's text sticker view: the operation is only noted
                android.util.Log.d("EditorActivity", operation);
                return;
            default:
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 13:
                // Crop view loaded its source: nothing more to do.
                return;
            default:
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 13:
                android.util.Log.e("Crop_Activity", "Load failed", e);
                return;
            default:
        }
    }
}
