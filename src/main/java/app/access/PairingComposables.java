/*
 * Builds the pairing screen's composables: a remembered logo painter, the invitation scanner and
 * the invitation QR code. InvitationScanner remembers its state and its camera plumbing once per
 * composition. The state is the lens choice, the handled flag and the camera error. The plumbing
 * is the disposed flag, one analysis thread and one-slot holders for the provider and lens last
 * bound. It passes all of these to scannerColumn, which gives them to the preview's update
 * callback. QrCode renders its text through qrBitmap and keeps the image remembered until the text
 * changes.
 */
package app.access;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import app.work.WorkManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** The app's composables R8 merged here: the logo (w), the invitation scanner (b) and QR code (c). */
public final class PairingComposables {
    /**
     * No instances: the class holds only static composables and helpers.
     */
    private PairingComposables() {
    }

    /** The logo in the home screen's header. */
    public static final Painter Logo(Composer composer) {
        composer.startReplaceableGroup(-1016574932);
        Object logo = composer.rememberedValue();
        // Composer.Companion.Empty marks a slot never written, so the painter is created on the
        // first composition and the same instance is returned afterwards.
        if (logo == Composer.Companion.Empty) {
            logo = new Painter("logo");
            composer.updateRememberedValue(logo);
        }
        composer.end(false);
        return (Painter) logo;
    }

    /**
     * The invitation scanner, in place of the pairing panel: the back camera's picture (the front
     * one on request), the camera's error if it fails, and Close. The first QR code read goes to
     * onScanned.
     */
    public static final void InvitationScanner(Function0 close, Function1 onScanned, Function3 localizer, long accentColor, long surfaceColor,
            Composer composer, int changed) {
        // A restart group lets the scanner be recomposed on its own; endRestartGroup at the end
        // closes it and installs the restart block.
        composer.startRestartGroup(-1128316394);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        Object empty = Composer.Companion.Empty;
        // Under structural equality, setting a state to an equal value does not invalidate the
        // readers.
        Object policy = SnapshotStateKt.structuralEqualityPolicy();
        // The seven remembered values share this one group and are read in a fixed order. Slots
        // are matched by position, so reordering, removing or conditionally skipping one would
        // hand a stored value to the wrong variable.
        composer.startReplaceableGroup(1613373021);
        Object frontValue = composer.rememberedValue();
        if (frontValue == empty) {
            // False selects the back camera; the first button flips it.
            frontValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(frontValue);
        }
        MutableState useFrontCamera = (MutableState) frontValue;
        Object handledValue = composer.rememberedValue();
        if (handledValue == empty) {
            // Set once a scanned text has been handed on and never cleared here, so every later
            // code is ignored for the scanner's life.
            handledValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(handledValue);
        }
        MutableState handled = (MutableState) handledValue;
        Object errorValue = composer.rememberedValue();
        if (errorValue == empty) {
            // Null means no error; a string is shown in the accent colour under the preview.
            errorValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(errorValue);
        }
        MutableState cameraError = (MutableState) errorValue;
        // The camera's plumbing lives as long as the scanner: frames are read on their own thread,
        // and the provider and lens bound last are shared by every bind task.
        Object disposedValue = composer.rememberedValue();
        if (disposedValue == empty) {
            // Set by the dispose callback; the analyzer checks it before decoding and again on the
            // main thread, so no text reaches onScanned after the scanner has left.
            disposedValue = new AtomicBoolean(false);
            composer.updateRememberedValue(disposedValue);
        }
        AtomicBoolean disposed = (AtomicBoolean) disposedValue;
        Object executorValue = composer.rememberedValue();
        if (executorValue == empty) {
            // One thread, so frames are analysed one after another; once the dispose callback
            // shuts it down it is not recreated for this slot.
            executorValue = Executors.newSingleThreadExecutor();
            composer.updateRememberedValue(executorValue);
        }
        ExecutorService executor = (ExecutorService) executorValue;
        Object providerValue = composer.rememberedValue();
        if (providerValue == empty) {
            // A one-element array is a mutable holder that lambdas can fill while the remembered
            // reference stays the same; it stays null until a bind stores the provider, and
            // unbinding happens only once it is set.
            providerValue = new ProcessCameraProvider[1];
            composer.updateRememberedValue(providerValue);
        }
        ProcessCameraProvider[] boundProvider = (ProcessCameraProvider[]) providerValue;
        Object lensValue = composer.rememberedValue();
        if (lensValue == empty) {
            // The same kind of holder for the lens last bound; its element is null before the
            // first bind.
            lensValue = new Boolean[1];
            composer.updateRememberedValue(lensValue);
        }
        Boolean[] boundLens = (Boolean[]) lensValue;
        composer.end(false);
        // On leaving, a bind task still waiting and the analyzer stop first, then the camera is
        // released and the analysis thread ends.
        EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) scope -> (DisposableEffectResult) () -> {
            disposed.set(true);
            if (boundProvider[0] != null) {
                boundProvider[0].unbindAll();
            }
            // shutdown lets a running analysis finish rather than interrupting it, and later
            // submissions are refused.
            executor.shutdown();
        }, composer);
        // The scanner covers the screen in the surface colour.
        SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null, surfaceColor, 0L, 0.0F,
                ComposableLambdaKt.composableLambda(composer, 1851208341, (Function2) (surfaceComposer, surfaceChanged) -> {
                    // The state objects are passed rather than their values, so reads inside
                    // scannerColumn subscribe only the surface's content scope.
                    scannerColumn(close, onScanned, localizer, accentColor, context, lifecycleOwner, useFrontCamera,
                            handled, cameraError, disposed, executor, boundProvider, boundLens,
                            (Composer) surfaceComposer);
                    return Unit.INSTANCE;
                }), composer, 6, 24);
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        // Null means nothing read here can invalidate this scope; otherwise the stored block
        // reruns the scanner with the same arguments.
        if (restartScope != null) {
            restartScope.block = new app.access.ContactScreenContent(close, onScanned, localizer, accentColor,
                    surfaceColor, changed);
        }
    }

    /** The camera's picture, its error and the two buttons, one under the other. */
    private static void scannerColumn(Function0 close, Function1 onScanned, Function3 localizer, long accentColor,
            Context context, LifecycleOwner lifecycleOwner, MutableState useFrontCamera, MutableState handled,
            MutableState cameraError, AtomicBoolean disposed, ExecutorService executor, ProcessCameraProvider[] boundProvider,
            Boolean[] boundLens, Composer composer) {
        // The main-thread executor goes into the preview's update callback next to the analysis
        // thread.
        Executor mainExecutor = WorkManager.mainExecutor(context);
        composer.startReplaceableGroup(-483455358);
        // An inset of 20 on every side, with 12 between children, which are aligned to the start
        // edge.
        Modifier modifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, 20);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12), Alignment.Companion.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = composer.compoundKeyHash;
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposableLambdaImpl columnContent = LayoutKt.materializerOf(modifier);
        // invalidApplier throws, so the throw after it is never reached; the column's node can
        // only be built by a UI applier.
        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // The first composition creates the layout node; later ones reuse the node already in the
        // slot table.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(columnPolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(columnLocals, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        // The key hash is written only when the node is new or the hash differs, which avoids a
        // node update on each recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposeOutlines.updateAndApply(columnKey, composer, columnKey, ComposeUiNode.Companion.SetCompositeKeyHash);
        }
        ComposeOutlines.invokeThenStartGroup(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        // The factory creates the PreviewView once. The third argument is AndroidView's update
        // callback, which receives the scanner's state and plumbing. The preview is full width and
        // 360 high.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                (Function1) viewContext -> new PreviewView((Context) viewContext),
                SizeKt.size(SizeKt.FillWholeMaxWidth, 360),
                new PreviewReadyLambda(mainExecutor, disposed, boundProvider, boundLens, executor, lifecycleOwner,
                        localizer, useFrontCamera, handled, onScanned, cameraError),
                composer, 48, 0);
        String error = (String) cameraError.getValue();
        composer.startReplaceableGroup(1613417905);
        // The group around this line keeps slot positions stable whether or not the error text is
        // shown.
        if (error != null) {
            TextKt.Text(error, null, accentColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058);
        }
        composer.end(false);
        // The label reads the same state it flips, so it follows the current lens.
        ButtonKt.OutlinedButton(new ToggleStateAction(useFrontCamera, 0), null, false, null, null, null, null, null, null,
                ComposableLambdaKt.composableLambda(composer, 1395566398, new CameraLabelContent(localizer, accentColor, useFrontCamera)),
                composer, 805306368, 510);
        // Close only calls the caller's close; the camera is released by the dispose callback once
        // the scanner leaves the composition.
        ButtonKt.OutlinedButton(close, null, false, null, null, null, null, null, null,
                ComposableLambdaKt.composableLambda(composer, -2097040803, new ButtonContent(localizer, 0)), composer, 805306368, 510);
        ComposeOutlines.endGroups(composer, false, true, false, false);
    }

    /**
     * The invitation as a QR code, sizeDp square, with its text below for whoever cannot scan it;
     * the code is drawn again only when the text changes.
     */
    public static final void QrCode(String text, int sizeDp, Composer composer, int changed) {
        composer.startReplaceableGroup(-1203474217);
        // changed stores text in the slot table and reports whether it differs from the previous
        // call, so the same text reuses the bitmap.
        boolean textChanged = composer.changed(text);
        Object imageValue = composer.rememberedValue();
        if (textChanged || imageValue == Composer.Companion.Empty) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Example: 200 at density 2.75 gives round(550.0) = 550 pixels, so the code is
            // rendered at screen resolution.
            int sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
            imageValue = new AndroidImageBitmap(qrBitmap(text, sizePx));
            composer.updateRememberedValue(imageValue);
        }
        composer.end(false);
        // Shown at sizeDp, the size the bitmap was rendered for in pixels.
        ImageKt.Image((AndroidImageBitmap) imageValue, "Invitation QR code", SizeKt.size(sizeDp), null,
                composer, 392, 248);
        TextKt.Text(text, null, app.access.BridgeScreensKt.secondaryTextColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 131058);
    }

    /** Black modules on white, with the one-module quiet zone a phone camera still reads. */
    public static final Bitmap qrBitmap(String text, int sizePx) {
        BitMatrix matrix;
        try {
            // Requesting sizePx by sizePx lets the writer scale modules up to fill the square.
            // MARGIN 1 replaces ZXing's default four-module quiet zone.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx,
                    Collections.singletonMap(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            // Only a text too long for any QR version gets here; an invitation card is far shorter.
            throw new IllegalArgumentException(e);
        }
        // Read back from the matrix, which is larger than sizePx when the code has more modules
        // than pixels.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major: for example, x = 3, y = 2 in a 550-wide matrix lands at index 2 * 550
                // + 3 = 1103. Set modules are opaque black and the rest opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // ARGB_8888 keeps the opaque colours exactly as written.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
