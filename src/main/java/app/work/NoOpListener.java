/*
 * Provides a LoadListener that declares no members of its own.
 */
package app.work;

import callbacks.LoadListener;

public final class NoOpListener implements LoadListener {}
