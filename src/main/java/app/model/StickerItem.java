/*
 * PatternItem subtype that ListUtils creates for sticker drawables; it adds no state of its own.
 */
package app.model;

import patterns.PatternItem;

public final class StickerItem extends PatternItem {
    public StickerItem(int drawableId) {
        super(drawableId);
    }
}
