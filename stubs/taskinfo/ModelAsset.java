// Stands in for MediaPipe's BaseOptions (com.google.mediapipe.tasks.core.BaseOptions) under
// CallEffectsProcessor's name: the same thing as app.assets.ModelAsset, whose accelerator is the
// delegate options.
package taskinfo;

import java.util.Optional;

public final class ModelAsset extends app.assets.ModelAsset {
    public ModelAsset(Optional modelAssetPath, Optional modelAssetFileDescriptor, Optional modelAssetBuffer, Optional delegateOptions) {
        super(modelAssetPath, modelAssetFileDescriptor, modelAssetBuffer, delegateOptions);
    }
}
