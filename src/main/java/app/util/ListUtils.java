/*
 * Appends one StickerItem for the given drawable id to a raw list.
 */
package app.util;

import app.model.StickerItem;

import java.util.ArrayList;

public final class ListUtils {
    public static void addItem(int drawableId, ArrayList list) {
        list.add(new StickerItem(drawableId));
    }
}
