// Stands in for CameraX's ImageAnalysisAbstractAnalyzer with the keep-only-latest strategy:
// mSubscribedAnalyzer is the analyzer, mUserAnalyzerExecutor its executor, mAnalyzerLock their lock. One frame is with
// the analyzer at a time; the newest one that came meanwhile waits until it is closed.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAnalysisAbstractAnalyzer {
    public final Object mAnalyzerLock = new Object();
    public ImageAnalysis.Analyzer mSubscribedAnalyzer;
    public Executor mUserAnalyzerExecutor;
    private ImageProxy inFlight;
    private ImageProxy waiting;

    public final void clearCache() {
        synchronized (mAnalyzerLock) {
            waiting = null;
        }
    }

    /** Called by the camera for each frame. */
    public final void offer(Bitmap picture) {
        ImageProxy image = new ImageProxy(picture, this);
        synchronized (mAnalyzerLock) {
            if (mSubscribedAnalyzer == null) {
                return;
            }
            if (inFlight != null) {
                waiting = image;
                return;
            }
            inFlight = image;
        }
        send(image);
    }

    final void closed(ImageProxy image) {
        ImageProxy next;
        synchronized (mAnalyzerLock) {
            if (inFlight != image) {
                return;
            }
            next = mSubscribedAnalyzer == null ? null : waiting;
            inFlight = next;
            waiting = null;
        }
        if (next != null) {
            send(next);
        }
    }

    private void send(ImageProxy image) {
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (mAnalyzerLock) {
            analyzer = mSubscribedAnalyzer;
            executor = mUserAnalyzerExecutor;
        }
        if (analyzer == null) {
            closed(image);
            return;
        }
        try {
            executor.execute(() -> analyzer.analyze(image));
        } catch (RejectedExecutionException e) {
            // The executor was shut down with the analyzer still set: the frame is dropped.
            closed(image);
        }
    }
}
