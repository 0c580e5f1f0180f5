// Stands in for MediaPipe's BaseOptions (com.google.mediapipe.tasks.core.BaseOptions): where the
// model comes from (path, file descriptor or buffer) and the delegate options.
package taskinfo;

import java.util.Optional;

public final class ModelAsset {
    public final Optional modelAssetPath;
    public final Optional modelAssetFileDescriptor;
    public final Optional modelAssetBuffer;
    public final Optional delegateOptions;

    public ModelAsset(Optional modelAssetPath, Optional modelAssetFileDescriptor, Optional modelAssetBuffer, Optional delegateOptions) {
        this.modelAssetPath = modelAssetPath;
        this.modelAssetFileDescriptor = modelAssetFileDescriptor;
        this.modelAssetBuffer = modelAssetBuffer;
        this.delegateOptions = delegateOptions;
    }
}
