/*
 * Implements many single-purpose interfaces in one class and lets the mode field pick behaviour.
 * Sticker icon handling deletes in mode 1, flips in mode 2, and otherwise notifies on touch and
 * scales and rotates on move. Loader creation varies by mode as well. The class also writes
 * ByteBuffers to files, points MediaMetadataRetriever and MediaExtractor at an asset descriptor,
 * and opens HTTP GET connections. Keyframe, disk store and bitmap callbacks get constant or empty
 * answers. One instance can be passed wherever any of these interfaces is expected, and the mode
 * set at construction decides every switch.
 */
package app.work;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MotionEvent;

import animation.KeyframeSource;

import bitmap.BitmapTarget;

import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;

import disk.DiskStore;

import engine.ResourceEntry;
import engine.WriteTask;

import frames.Keyframe;

import image.BitmapCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import loader.DelegatingLoader;
import loader.EmptyLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LoaderSource;
import loader.RemoteUrl;
import loader.UrlStreamLoader;
import loader.WrappedLoader;

import options.CacheKey;
import options.DataWriter;
import options.DecodeOptions;

import pools.InstanceFactory;

import resource.DecoderSource;
import resource.MediaInitializer;

import shared.ConnectionHolder;
import shared.MultiHolder;

import sticker.IconEvent;
import sticker.OnStickerOperationListener;
import sticker.Sticker;

import support.SupportUtils;

public final class StickerHandler implements IconEvent, BitmapCallback, KeyframeSource, DiskStore, InstanceFactory, LoaderFactory, DataWriter, LoaderSource, DecoderSource, MediaInitializer {

    public int mode;

    /**
     * Default mode 2 makes onActionUp flip the selected sticker.
     */
    public StickerHandler() {
        this.mode = 2;
    }

    public StickerHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Both typed overloads only fix the mode: 4 here and 29 below. Both values fall into the
     * default branches of onActionUp, onActionMove and build.
     */
    public StickerHandler(SupportUtils supportUtils) {
        this(4);
    }

    public StickerHandler(StreamLoaderToken token) {
        this(29);
    }

    /**
     * Connects before returning, so network failures surface here as IOException rather than on
     * the first read.
     */
    public static ConnectionHolder openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionHolder(connection);
    }

    @Override
    public File get(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void onActionDown(Sticker_View sticker_view, MotionEvent motionEvent) {

    }

    @Override
    public void onBitmap(Bitmap bitmap, BitmapTarget bitmapTarget) {

    }

    /**
     * Returns true after a successful write. An IOException becomes false, and is logged only when
     * debug logging is enabled for that tag.
     */
    @Override
    public boolean write(Object data, File file, DecodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            bytes.BufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return false;
    }

    /**
     * Mode 1 deletes the current sticker if the view's list holds it, notifies the listener,
     * clears the selection and redraws. A sticker missing from the list only produces a log line.
     */
    @Override
    public void onActionUp(Sticker_View sticker_view, MotionEvent motionEvent) {

        switch (this.mode){
            case 1:
                // Handle the sticker delete...

                Sticker currentSticker = sticker_view.currentSticker;
                ArrayList stickers = sticker_view.stickers;
                if (stickers.contains(currentSticker)) {
                    stickers.remove(currentSticker);
                    OnStickerOperationListener listener = sticker_view.operationListener;
                    if (listener != null) {
                        listener.onStickerDeleted();
                    }
                    // Checked again after the listener ran, because the listener may already have
                    // changed the selection.
                    if (sticker_view.currentSticker == currentSticker) {
                        sticker_view.currentSticker = null;
                    }
                    sticker_view.invalidate();
                }
                else {
                    Log.d("StickerView", "remove: the sticker is not in this StickerView");
                }

                break;
            case 2:
                // do Sticker View Flip
                Sticker sticker = sticker_view.currentSticker;
                if (sticker != null) {
                    // Mirrors the sticker about its own centre: midPoint becomes half the width
                    // and height, and preScale by -1 on x flips it before the existing transform.
                    // Example: a 200 by 100 sticker flips about (100, 50). This also overwrites
                    // the view's midPoint, which onActionMove reads.
                    sticker_view.midPoint.set((sticker.getWidth() * 1.0f) / 2, (sticker.getHeight() * 1.0f) / 2);
                    Matrix matrix = sticker.matrix;
                    PointF midPoint = sticker_view.midPoint;
                    float centerX = midPoint.x;
                    float centerY = midPoint.y;
                    matrix.preScale(-1.0f, 1.0f, centerX, centerY);
                    sticker.flipped = !sticker.flipped;
                    OnStickerOperationListener listener = sticker_view.operationListener;
                    if (listener != null) {
                        listener.onStickerFlipped();
                    }
                    sticker_view.invalidate();
                }
                break;
            default:
                // Modes other than 1 and 2 only report a touch, and only when a listener is set.
                if (sticker_view.getOnStickerOperationListener() != null) {
                    OnStickerOperationListener listener = sticker_view.getOnStickerOperationListener();
                    sticker_view.getCurrentSticker();
                    listener.onStickerTouched();
                }
                break;

        }

    }

    /**
     * Modes 1 and 2 ignore moves. Other modes scale and rotate the current sticker about midPoint.
     * The scale is the finger's distance from midPoint divided by oldDistance, and the angle is
     * the rotation change since oldRotation. Both start again from downMatrix on every move, so
     * successive moves do not compound. Example: oldDistance 100 and a touch 150 away give scale
     * 1.5.
     */
    @Override
    public void onActionMove(Sticker_View sticker_view, MotionEvent motionEvent) {
        switch (this.mode){
            case 1:
            case 2:

                break;
            default:
                if (sticker_view.currentSticker != null) {
                    PointF midPoint = sticker_view.midPoint;
                    float centerX = midPoint.x;
                    float centerY = midPoint.y;
                    float touchX = motionEvent.getX();
                    float touchY = motionEvent.getY();
                    double dx = centerX - touchX;
                    double dy = centerY - touchY;
                    float distance = (float) Math.sqrt(dy * dy + dx * dx);
                    float rotation = Sticker_View.calculateRotation(midPoint.x, midPoint.y, motionEvent.getX(), motionEvent.getY());
                    Matrix matrix = sticker_view.moveMatrix;
                    matrix.set(sticker_view.downMatrix);
                    float scale = distance / sticker_view.oldDistance;
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    float angle = rotation - sticker_view.oldRotation;
                    matrix.postRotate(angle, midPoint.x, midPoint.y);
                    sticker_view.currentSticker.matrix.set(matrix);
                }
        }
    }

    /**
     * As a keyframe source this always spans 0 to 1, reports itself empty and never asks for an
     * update.
     */
    @Override
    public float getEndValue() {
        return 1.0f;
    }

    @Override
    public float getStartValue() {
        return 0.0f;
    }

    @Override
    public boolean shouldUpdate(float value) {
        return false;
    }

    @Override
    public boolean isCached(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void put(CacheKey cacheKey, WriteTask writeTask) {

    }

    @Override
    public Keyframe getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Uses only the descriptor's byte range, starting at its offset for its length, since an asset
     * descriptor can point into a larger shared file.
     */
    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Every call returns a new ResourceEntry.
     */
    @Override
    public Object create() {
        return new ResourceEntry();
    }

    /**
     * Uses the same offset-and-length setup as initRetriever, but for an extractor.
     */
    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void clear() {

    }

    /**
     * Picks the loader by mode. 16 and 17 wrap an object built around this handler, and 19 returns
     * an empty loader. 23, 24 and 25 delegate to the registry's Uri loader for
     * AssetFileDescriptor, ParcelFileDescriptor and InputStream. 26 builds a stream loader for
     * remote URLs. Every other mode, including 4 and 29, delegates remote URL to InputStream with
     * second argument 1 instead of 0.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (this.mode) {
            case 16:

                return new WrappedLoader(0, new androidx.appcompat.widget.m_2(16, this));
            case 17:

                return new WrappedLoader(0, new MultiHolder(22, this));
            case 19:

                return new EmptyLoader(0);
            case 23:

                return new DelegatingLoader(registry.create(Uri.class, AssetFileDescriptor.class), 0);
            case 24:

                return new DelegatingLoader(registry.create(Uri.class, ParcelFileDescriptor.class), 0);
            case 25:

                return new DelegatingLoader(registry.create(Uri.class, InputStream.class), 0);
            case 26:

                return new UrlStreamLoader(registry.create(RemoteUrl.class, InputStream.class));
            default:

                return new DelegatingLoader(registry.create(RemoteUrl.class, InputStream.class), 1);
        }

    }
}
