/*
 * Every default method forwards a fixed name to onStickerOperation, so implementing that one
 * method receives all six events; any default can still be overridden on its own.
 */
package sticker;

/** Told by Sticker_View what the user did to its stickers; each operation arrives by its name. */
public interface OnStickerOperationListener {
    /**
     * The only abstract method; the operation string equals the name of the default method that
     * sent it.
     */
    void onStickerOperation(String operation);

    default void onStickerAdded() {
        onStickerOperation("onStickerAdded");
    }

    default void onStickerClicked() {
        onStickerOperation("onStickerClicked");
    }

    default void onStickerDeleted() {
        onStickerOperation("onStickerDeleted");
    }

    default void onStickerDragFinished() {
        onStickerOperation("onStickerDragFinished");
    }

    default void onStickerFlipped() {
        onStickerOperation("onStickerFlipped");
    }

    default void onStickerTouched() {
        onStickerOperation("onStickerTouched");
    }
}
