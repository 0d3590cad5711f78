package sticker;

/** Told by Sticker_View what the user did to its stickers. */
public interface OnStickerOperationListener {
    void onStickerAdded();

    void onStickerClicked();

    void onStickerDeleted();

    void onStickerDragFinished();

    void onStickerFlipped();

    void onStickerTouched();
}
