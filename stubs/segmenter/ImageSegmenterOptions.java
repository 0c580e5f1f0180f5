// Stands in for MediaPipe's ImageSegmenterOptions (the image running mode is implied).
package segmenter;

import java.util.Optional;

import taskinfo.ModelAsset;

public final class ImageSegmenterOptions {
    public final ModelAsset baseOptions;
    public final boolean outputConfidenceMasks;
    public final boolean outputCategoryMask;
    public final Optional resultListener;
    public final Optional errorListener;

    public ImageSegmenterOptions(ModelAsset baseOptions, boolean outputConfidenceMasks, boolean outputCategoryMask, Optional resultListener, Optional errorListener) {
        this.baseOptions = baseOptions;
        this.outputConfidenceMasks = outputConfidenceMasks;
        this.outputCategoryMask = outputCategoryMask;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
    }
}
