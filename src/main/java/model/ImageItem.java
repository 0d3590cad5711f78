/*
 * Immutable: the path is set once in the constructor.
 */
package model;

/**
 * One picture of a grid, by its file path.
 */
public final class ImageItem {
    public final String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
