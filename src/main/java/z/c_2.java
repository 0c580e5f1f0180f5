package z;

import android.content.Context;
import android.graphics.Bitmap;

import app.access.ButtonContent;
import app.access.CameraLabelContent;
import app.access.PreviewReadyLambda;
import app.access.ToggleStateAction;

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
public final class c_2 {
    private c_2() {
    }

    /** The logo in the home screen's header. */
    public static final H0.b_2 w(m0.p_2 composer) {
        composer.Z(-1016574932);
        Object logo = composer.P();
        if (logo == m0.l_2.a) {
            logo = new H0.b_2("logo");
            composer.l0(logo);
        }
        composer.t(false);
        return (H0.b_2) logo;
    }

    /**
     * The invitation scanner, in place of the pairing panel: the back camera's picture (the front
     * one on request), the camera's error if it fails, and Close. The first QR code read goes to
     * onScanned.
     */
    public static final void b(Function0 close, Function1 onScanned, Function3 localizer, long accentColor, long surfaceColor,
            m0.p_2 composer, int changed) {
        composer.a0(-1128316394);
        Context context = (Context) composer.m(U0.Y_2.b);
        androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.m(U0.Y_2.d);
        m0.O_2 empty = m0.l_2.a;
        m0.O_2 policy = m0.O_2.V;
        composer.Z(1613373021);
        Object frontValue = composer.P();
        if (frontValue == empty) {
            frontValue = m0.q_2.J(Boolean.FALSE, policy);
            composer.l0(frontValue);
        }
        m0.T_2 useFrontCamera = (m0.T_2) frontValue;
        Object handledValue = composer.P();
        if (handledValue == empty) {
            handledValue = m0.q_2.J(Boolean.FALSE, policy);
            composer.l0(handledValue);
        }
        m0.T_2 handled = (m0.T_2) handledValue;
        Object errorValue = composer.P();
        if (errorValue == empty) {
            errorValue = m0.q_2.J(null, policy);
            composer.l0(errorValue);
        }
        m0.T_2 cameraError = (m0.T_2) errorValue;
        // The camera's plumbing lives as long as the scanner: frames are read on their own thread,
        // and the provider and lens bound last are shared by every bind task.
        Object disposedValue = composer.P();
        if (disposedValue == empty) {
            disposedValue = new AtomicBoolean(false);
            composer.l0(disposedValue);
        }
        AtomicBoolean disposed = (AtomicBoolean) disposedValue;
        Object executorValue = composer.P();
        if (executorValue == empty) {
            executorValue = Executors.newSingleThreadExecutor();
            composer.l0(executorValue);
        }
        ExecutorService executor = (ExecutorService) executorValue;
        Object providerValue = composer.P();
        if (providerValue == empty) {
            providerValue = new O.f_2[1];
            composer.l0(providerValue);
        }
        O.f_2[] boundProvider = (O.f_2[]) providerValue;
        Object lensValue = composer.P();
        if (lensValue == empty) {
            lensValue = new Boolean[1];
            composer.l0(lensValue);
        }
        Boolean[] boundLens = (Boolean[]) lensValue;
        composer.t(false);
        // On leaving, a bind task still waiting and the analyzer stop first, then the camera is
        // released and the analysis thread ends.
        m0.q_2.d(Unit.INSTANCE, (Function1) scope -> (m0.D_2) () -> {
            disposed.set(true);
            if (boundProvider[0] != null) {
                boundProvider[0].f();
            }
            executor.shutdown();
        }, composer);
        // The scanner covers the screen in the surface colour.
        k0.M0_2.a(androidx.compose.foundation.layout.c_2.b, null, surfaceColor, 0L, 0.0F,
                u0.f_2.b(composer, 1851208341, (Function2) (surfaceComposer, surfaceChanged) -> {
                    scannerColumn(close, onScanned, localizer, accentColor, context, lifecycleOwner, useFrontCamera,
                            handled, cameraError, disposed, executor, boundProvider, boundLens,
                            (m0.p_2) surfaceComposer);
                    return Unit.INSTANCE;
                }), composer, 6, 24);
        m0.i0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new app.access.ContactScreenContent(close, onScanned, localizer, accentColor,
                    surfaceColor, changed);
        }
    }

    /** The camera's picture, its error and the two buttons, one under the other. */
    private static void scannerColumn(Function0 close, Function1 onScanned, Function3 localizer, long accentColor,
            Context context, androidx.lifecycle.t_2 lifecycleOwner, m0.T_2 useFrontCamera, m0.T_2 handled,
            m0.T_2 cameraError, AtomicBoolean disposed, ExecutorService executor, O.f_2[] boundProvider,
            Boolean[] boundLens, m0.p_2 composer) {
        Executor mainExecutor = e2.y_2.B(context);
        composer.Z(-483455358);
        y0.l_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, 20);
        R0.H_2 columnPolicy = a0.q_2.a(new a0.e_2(12), y0.a_2.W, composer);
        composer.Z(-1323940314);
        int columnKey = composer.P;
        m0.e0_2 columnLocals = composer.p();
        u0.a_2 columnContent = R0.Y_2.i(modifier);
        if (!(composer.a instanceof m0.d_2)) {
            m0.q_2.F();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(T0.i_2.b);
        } else {
            composer.o0();
        }
        m0.q_2.R(columnPolicy, composer, T0.i_2.e);
        m0.q_2.R(columnLocals, composer, T0.i_2.d);
        if (composer.O || !Intrinsics.areEqual(composer.P(), columnKey)) {
            B.e_2.m(columnKey, composer, columnKey, T0.i_2.f);
        }
        B.e_2.n(0, columnContent, new m0.u0_2(composer), composer, 2058660585);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                (Function1) viewContext -> new P.k_2((Context) viewContext),
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 360),
                new PreviewReadyLambda(mainExecutor, disposed, boundProvider, boundLens, executor, lifecycleOwner,
                        localizer, useFrontCamera, handled, onScanned, cameraError),
                composer, 48, 0);
        String error = (String) cameraError.getValue();
        composer.Z(1613417905);
        if (error != null) {
            k0.p1.b(error, null, accentColor, n2.f_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058);
        }
        composer.t(false);
        k0.I_2.d(new ToggleStateAction(useFrontCamera, 0), null, false, null, null, null, null, null, null,
                u0.f_2.b(composer, 1395566398, new CameraLabelContent(localizer, accentColor, useFrontCamera)),
                composer, 805306368, 510);
        k0.I_2.d(close, null, false, null, null, null, null, null, null,
                u0.f_2.b(composer, -2097040803, new ButtonContent(localizer, 0)), composer, 805306368, 510);
        B.e_2.r(composer, false, true, false, false);
    }

    /**
     * The invitation as a QR code, sizeDp square, with its text below for whoever cannot scan it;
     * the code is drawn again only when the text changes.
     */
    public static final void c(String text, int sizeDp, m0.p_2 composer, int changed) {
        composer.Z(-1203474217);
        boolean textChanged = composer.g(text);
        Object imageValue = composer.P();
        if (textChanged || imageValue == m0.l_2.a) {
            Context context = (Context) composer.m(U0.Y_2.b);
            int sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
            imageValue = new E0.f_2(qrBitmap(text, sizePx));
            composer.l0(imageValue);
        }
        composer.t(false);
        f2.t_2.c((E0.f_2) imageValue, "Invitation QR code", androidx.compose.foundation.layout.c_2.j(sizeDp), null,
                composer, 392, 248);
        k0.p1.b(text, null, app.access.BridgeScreensKt.mutedColor, n2.f_2.y(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 131058);
    }

    /** Black modules on white, with the one-module quiet zone a phone camera still reads. */
    public static final Bitmap qrBitmap(String text, int sizePx) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx,
                    Collections.singletonMap(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            // Only a text too long for any QR version gets here; an invitation card is far shorter.
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
