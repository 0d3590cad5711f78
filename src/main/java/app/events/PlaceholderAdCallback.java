/*
 * Empty AdCallback implementation whose constructor ignores its int argument.
 */
package app.events;

import adinit.AdCallback;

public final class PlaceholderAdCallback implements AdCallback {
    public PlaceholderAdCallback(int i) {
    }
}
