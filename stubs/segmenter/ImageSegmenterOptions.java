// Stands in for MediaPipe's ImageSegmenterOptions (the image running mode is implied; the output
// flags are not kept, as segment always gives one confidence mask).
package segmenter;

import java.util.Optional;

import taskinfo.ModelAsset;

public final class ImageSegmenterOptions {
    public final ModelAsset baseOptions;
    public final Optional resultListener;
    public final Optional errorListener;

    public ImageSegmenterOptions(ModelAsset baseOptions, boolean outputConfidenceMasks, boolean outputCategoryMask, Optional resultListener, Optional errorListener) {
        this.baseOptions = baseOptions;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }
}
