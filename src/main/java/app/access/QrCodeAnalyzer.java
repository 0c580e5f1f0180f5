package app.access;

import androidx.camera.core.ImageAnalysis;
import android.graphics.Bitmap;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The invitation scanner's analyzer: reads a QR code from each camera frame and hands the first
 * text found to onScanned on the main thread, once. Every frame is closed so the camera sends the
 * next one.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final MutableState handled;
    public final Executor mainExecutor;
    public final AtomicBoolean disposed;
    public final Function1 onScanned;

    public QrCodeAnalyzer(MutableState handled, Executor mainExecutor, AtomicBoolean disposed, Function1 onScanned) {
        this.handled = handled;
        this.mainExecutor = mainExecutor;
        this.disposed = disposed;
        this.onScanned = onScanned;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            if (this.disposed.get() || (Boolean) this.handled.getValue()) {
                return;
            }
            String text = decode(image.toBitmap());
            if (text != null) {
                // Frames keep coming while this waits for the main thread: handled, checked again
                // there, lets only the first scan through.
                this.mainExecutor.execute(() -> {
                    if (!this.disposed.get() && !(Boolean) this.handled.getValue()) {
                        this.handled.setValue(Boolean.TRUE);
                        this.onScanned.invoke(text);
                    }
                });
            }
        } finally {
            image.close();
        }
    }

    /** The text of the QR code in the picture, or null when none can be read. */
    public static String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))))[0].getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
