package app.access;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.Executors;

import androidx.compose.foundation.ImageKt;

import static androidx.compose.foundation.ImageKt.Image;
import androidx.compose.runtime.*;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Helpers the shrinker merged into one class. */
public final class Helpers {
    private Helpers() {
    }

    /** Lowercase hex SHA-256 of the bytes: the digest that names and checks inbox records. */
    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 15, 16));
            hex.append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    /**
     * The local camera view of a call (SessionControlLambda restarts it): binds the front or back
     * camera for as long as it is shown, runs each frame through the effect (the plain camera when
     * none is given), shows the result and, unless previewOnly, sends it to the peer. scene seeds
     * the avatar effects; onPreviewReady hears whether a picture is showing.
     */
    public static void CallCameraView(boolean frontCamera, Modifier modifier, VideoEffect effect, int scene, boolean previewOnly,
            Function1 onPreviewReady, Composer composer, int changed) {
        composer.startRestartGroup(-1408104735);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        VideoEffect mode = effect != null ? effect : VideoEffect.CAMERA;
        MutableState failed = remembered(composer, Boolean.FALSE);
        MutableState picture = remembered(composer, null);
        // The bind task and the analyzer read these two as they are now, not as first composed.
        MutableState currentScene = remembered(composer, scene);
        currentScene.setValue(scene);
        MutableState previewReady = remembered(composer, onPreviewReady);
        previewReady.setValue(onPreviewReady != null ? onPreviewReady : NoPreviewListener.INSTANCE);
        // The token names the call and the camera state the frames belong to; a new one (camera
        // turned off and on, another call) binds the camera afresh, as does the other lens.
        CallFrameToken token = CallRelay.sessionState.currentFrame;
        EffectsKt.DisposableEffect(Arrays.asList(frontCamera, token, mode, previewOnly),
                new AudioSessionEffectLambda(context, owner, previewReady, previewOnly, token, mode,
                        Executors.newSingleThreadExecutor(), frontCamera, FamilyFaceRecord.DEFAULT, failed, currentScene,
                        picture),
                composer);
        AndroidImageBitmap shown = (AndroidImageBitmap) picture.getValue();
        if (shown != null) {
            Image(shown, null, modifier, null, composer, 56, 0);
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SessionControlLambda(frontCamera, modifier, effect, scene, previewOnly, onPreviewReady,
                    changed);
        }
    }

    private static MutableState remembered(Composer composer, Object initial) {
        composer.startReplaceableGroup(1157296644);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (MutableState) value;
    }

    /** What the call camera's preview-ready callback is when the caller gives none: nothing. */
    public static final class NoPreviewListener extends Lambda implements Function1 {
        public static final NoPreviewListener INSTANCE = new NoPreviewListener();

        private NoPreviewListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object ready) {
            return Unit.INSTANCE;
        }
    }

    /**
     * One camera frame as JPEG, mirrored for the front camera so the user sees themself as in a
     * mirror and the peer sees what the user sees. Null when the frame has no picture.
     */
    public static byte[] frameJpeg(ImageProxy image, boolean frontCamera) {
        Bitmap frame = image.toBitmap();
        if (frame == null) {
            return null;
        }
        Bitmap oriented = frame;
        if (frontCamera) {
            Matrix mirror = new Matrix();
            mirror.preScale(-1.0f, 1.0f);
            oriented = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), mirror, false);
            frame.recycle();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean encoded = oriented.compress(Bitmap.CompressFormat.JPEG, 90, out);
        oriented.recycle();
        return encoded ? out.toByteArray() : null;
    }
}
