// Stands in for CameraX's ImageAnalysis: mAnalysisLock is the analysis lock,
// mImageAnalysisAbstractAnalyzer the analyzer holder, mSubscribedAnalyzer the subscribed analyzer.
package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;

import android.util.Size;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public final Object mAnalysisLock = new Object();
    public final ImageAnalysisAbstractAnalyzer mImageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    public ImageAnalysis.Analyzer mSubscribedAnalyzer;
    public final ImageAnalysisConfig config;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public final void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        synchronized (mAnalysisLock) {
            synchronized (mImageAnalysisAbstractAnalyzer.mAnalyzerLock) {
                mImageAnalysisAbstractAnalyzer.mSubscribedAnalyzer = analyzer;
                mImageAnalysisAbstractAnalyzer.mUserAnalyzerExecutor = executor;
            }
            if (mSubscribedAnalyzer == null) {
                mState = 1;
                notifyState();
            }
            mSubscribedAnalyzer = analyzer;
        }
    }

    /** The size asked for through the resolution selector, or VGA when none was set. */
    public final Size size() {
        ResolutionSelector selector = (ResolutionSelector) config.getConfig().options.get(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
        return selector == null ? new Size(640, 480) : selector.resolutionStrategy.size;
    }

    /** ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** ImageAnalysis.Builder: the settings a ImageAnalysis is made with. */
    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }
    }
}
