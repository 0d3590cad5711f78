/*
 * Exercises StickerHandler under Robolectric in four ways: writing a ByteBuffer to a file,
 * building a loader for a given mode from a LoaderRegistry, opening an HTTP connection, and
 * pointing MediaMetadataRetriever and MediaExtractor at one slice of a file descriptor. Built
 * loaders are driven through the load helper, which runs a fetcher with a callback that captures
 * the delivered value. The HTTP test needs a local server for success and a port known to be free
 * for failure. The media test relies on Robolectric shadows keyed by descriptor, offset and
 * length.
 */
package app.work;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.media.*;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.data.d_2;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import loader.*;
import options.CacheKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import shared.ConnectionHolder;

@RunWith(RobolectricTestRunner.class)
public class StickerHandlerTest {

    /**
     * Runs the request's fetcher with a callback that stores whatever reaches d in a one-slot
     * array and drops anything passed to a. The slot is read as soon as c returns, so only data
     * delivered before then is seen; otherwise the result is null, which fails the equality and
     * instanceof checks that use it.
     */
    static Object load(LoadRequest request) {
        Object[] out = new Object[1];
        request.fetcher.c(new d_2() {
            public void d(Object data) {
                out[0] = data;
            }

            public void a(Exception e) {
            }
        });
        return out[0];
    }

    @Test
    public void writeStoresTheBufferOrReportsFailure() throws Exception {
        // createTempFile leaves an empty file behind, so the first write replaces that empty
        // content with the three bytes.
        File file = File.createTempFile("buffer", ".bin");
        assertTrue(new StickerHandler(0).write(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        // The target lies under a path whose parent is a regular file, so nothing can be opened
        // there and write must report false rather than throw.
        assertFalse(new StickerHandler(0).write(ByteBuffer.wrap(new byte[] {1}), new File(file, "no/such"), null));
    }

    @Test
    public void buildMakesTheLoaderEachModeNames() {
        // Only Uri and RemoteUrl to InputStream are registered; the modes that delegate look these
        // up, and the mode that needs a file descriptor finds nothing.
        LoaderRegistry registry = new LoaderRegistry(null);
        registry.append(Uri.class, InputStream.class, new StickerHandler(19));
        registry.append(RemoteUrl.class, InputStream.class, new StickerHandler(19));
        byte[] bytes = {7, 8};
        Loader buffers = new StickerHandler(16).build(registry);
        assertTrue(buffers instanceof WrappedLoader);
        // Mode 16 wraps the byte array: the loaded ByteBuffer equals ByteBuffer.wrap of the same
        // two bytes, since ByteBuffer.equals compares remaining content.
        assertEquals(ByteBuffer.wrap(bytes), load(buffers.buildLoadData(bytes, 1, 1, null)));
        Loader streams = new StickerHandler(17).build(registry);
        // Mode 17 turns the same byte array into a ByteArrayInputStream.
        assertTrue(load(streams.buildLoadData(bytes, 1, 1, null)) instanceof ByteArrayInputStream);
        Loader unit = new StickerHandler(19).build(registry);
        assertTrue(unit instanceof EmptyLoader);
        // Mode 19 gives an EmptyLoader that hands the model back untouched, so the string "m"
        // comes out as "m".
        assertEquals("m", load(unit.buildLoadData("m", 1, 1, null)));
        Loader strings = new StickerHandler(25).build(registry);
        assertTrue(strings instanceof DelegatingLoader);
        // Mode 25 treats a string as a path: "/sdcard/a.png" is keyed by the file Uri built from
        // it.
        assertEquals(new CacheKey(Uri.fromFile(new File("/sdcard/a.png"))), strings.buildLoadData("/sdcard/a.png", 1, 1, null).sourceKey);
        Loader urls = new StickerHandler(26).build(registry);
        assertTrue(urls instanceof UrlStreamLoader);
        // The StreamLoaderToken form accepts the https Uri, refuses the content Uri, and keys the
        // accepted one by a RemoteUrl of the same text.
        Loader uris = new StickerHandler(new StreamLoaderToken()).build(registry);
        assertTrue(uris.handles(Uri.parse("https://h/p")));
        assertFalse(uris.handles(Uri.parse("content://x/1")));
        assertEquals(new CacheKey(new RemoteUrl("https://h/p")), uris.buildLoadData(Uri.parse("https://h/p"), 1, 1, null).sourceKey);
        // No loader registered from Uri to file descriptors.
        assertThrows(IllegalStateException.class, () -> new StickerHandler(23).build(registry));
    }

    @Test
    public void openConnectionConnectsOrFails() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Status 204 with length -1 sends headers and no body, so the exchange can be closed
            // at once.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        try {
            // The returned holder's connection already gives the server's code, and it is
            // disconnected before the server stops.
            ConnectionHolder holder = StickerHandler.openConnection("http://127.0.0.1:" + port + "/a");
            assertEquals(204, holder.connection.getResponseCode());
            holder.connection.disconnect();
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
        int closed;
        // Binding and then closing a ServerSocket yields a port that is free again, so connecting
        // there is refused and openConnection must throw an IOException.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertThrows(IOException.class, () -> StickerHandler.openConnection("http://127.0.0.1:" + closed + "/a"));
    }

    @Test
    public void mediaIsReadFromTheDescriptorsPart() throws Exception {
        File file = File.createTempFile("media", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[32]);
        }
        // The 32-byte file is opened as an asset covering offset 4, length 16, that is bytes 4 to
        // 19.
        AssetFileDescriptor asset = new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 4, 16);
        DataSource part = DataSource.toDataSource(asset.getFileDescriptor(), 4, 16);
        // Metadata and a track are registered only for the DataSource at offset 4, length 16, so
        // the title "part" and one track appear only if initRetriever and initExtractor pass the
        // asset's offset and length rather than the whole file.
        ShadowMediaMetadataRetriever.addMetadata(part, MediaMetadataRetriever.METADATA_KEY_TITLE, "part");
        ShadowMediaExtractor.addTrack(part, new MediaFormat(), new byte[4]);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        new StickerHandler(0).initRetriever(retriever, asset);
        assertEquals("part", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
        MediaExtractor extractor = new MediaExtractor();
        new StickerHandler(0).initExtractor(extractor, asset);
        assertEquals(1, extractor.getTrackCount());
    }
}
