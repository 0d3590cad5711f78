// Stands in for Glide's ImageDecoder header listener: scales the image to fit the requested size.
package decoder;

import android.graphics.ImageDecoder;
import android.util.Size;

import options.DecodeOptions;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public HeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Options are ignored, unlike Glide, which reads its downsample strategy, decode format
        // and color space from them.
        Size size = info.getSize();
        // A size of zero or less (Glide's SIZE_ORIGINAL) keeps the image's own size.
        if (width > 0 && height > 0) {
            float scale = Math.min((float) width / size.getWidth(), (float) height / size.getHeight());
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
