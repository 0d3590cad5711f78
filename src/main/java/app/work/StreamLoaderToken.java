package app.work;

/**
 * Marks the StickerHandler that loads remote URLs as streams (mode 29).
 */
public final class StreamLoaderToken {}
