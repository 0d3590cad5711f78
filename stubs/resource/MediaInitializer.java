// Stands in for Glide's VideoDecoder.MediaInitializer.
package resource;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer {
    void initRetriever(MediaMetadataRetriever retriever, Object data);

    void initExtractor(MediaExtractor extractor, Object data) throws IOException;
}
