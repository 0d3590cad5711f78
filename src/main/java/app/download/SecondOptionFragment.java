/*
 * The same grid as its parent, reading the folder named in this constructor instead.
 */
package app.download;

/**
 * The second download tab: pictures saved from the search results.
 */
public final class SecondOptionFragment extends FirstOptionFragment {
    public SecondOptionFragment() {
        this.folder = "Ai image";
    }
}
