// Stands in for MediaPipe's BaseOptions: exactly one model source
// (path, file descriptor or buffer), the delegate as R8 unboxed it (1 = CPU, 2 = GPU, 3 = NPU) and
// the delegate's options (accelerator).
package com.google.mediapipe.tasks.core;

import java.util.Optional;

public class BaseOptions {
    public final Optional modelAssetPath;
    public final Optional modelAssetFileDescriptor;
    public final Optional modelAssetBuffer;
    public final Optional accelerator;
    public final int delegateType;

    /** The delegate defaults to the CPU. */
    public BaseOptions(Optional modelAssetPath, Optional modelAssetFileDescriptor, Optional modelAssetBuffer, Optional accelerator) {
        this.modelAssetPath = modelAssetPath;
        this.modelAssetFileDescriptor = modelAssetFileDescriptor;
        this.modelAssetBuffer = modelAssetBuffer;
        this.accelerator = accelerator;
        this.delegateType = 1;
    }
}
