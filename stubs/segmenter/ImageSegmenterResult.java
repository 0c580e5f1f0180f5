// Stands in for MediaPipe's ImageSegmenterResult: one confidence mask per category, each a float
// per pixel from 0 to 1.
package segmenter;

import java.util.List;
import java.util.Optional;

import image.ImageHandle;

public final class ImageSegmenterResult {
    private final Optional<List<ImageHandle>> confidenceMasks;

    public ImageSegmenterResult(Optional<List<ImageHandle>> confidenceMasks) {
        this.confidenceMasks = confidenceMasks;
    }

    public Optional<List<ImageHandle>> confidenceMasks() {
        return confidenceMasks;
    }
}
