/*
 * Turns one camera frame into the picture for the chosen VideoEffect: a plain copy, a resting
 * avatar, an avatar driven by MediaPipe face landmarks, or the person cut out over a blurred or
 * gradient background. The face landmarker and image segmenter are built lazily on the first frame
 * that needs them. They are then kept in fields, so later frames reuse them until close() releases
 * both and empties the model-buffer map. Before either task is built, loadVerifiedModel reads its
 * model from the app's assets and checks it against a SHA-256 digest. trackedAvatar and composite
 * turn the detection results into bitmaps, and AvatarRenderer draws the avatar itself.
 */
package app.access;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import com.google.mediapipe.framework.image.BitmapImageContainer;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.proto.CalculatorProto;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskInfo;
import com.google.mediapipe.tasks.core.TaskRunner;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerOptions;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterOptions;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import delegates.DelegateTypes;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallEffectsProcessor implements AutoCloseable {
    /**
     * Null until the first ordinal-3 frame builds it. It is nulled again by close(), so the next
     * ordinal-3 frame builds a fresh landmarker.
     */
    public FaceLandmarker faceLandmarker;
    public final Context context;
    /**
     * Maps each verified model's asset name to the direct buffer handed to MediaPipe. Loading the
     * same name again replaces the entry, and close() clears the map.
     */
    public final LinkedHashMap modelBuffers;
    /**
     * Null until the first ordinal-4 or ordinal-5 frame builds it. It is reset by close() in the
     * same way as faceLandmarker.
     */
    public ImageSegmenter segmenter;

    /**
     * Builds no MediaPipe task here. Model loading and graph creation wait for the first frame
     * whose effect needs them.
     */
    public CallEffectsProcessor(Context context) {
        this.context = context;
        modelBuffers = new LinkedHashMap();
    }

    /**
     * Picks the effect by the position of mode in VideoEffect, not by its name, so reordering the
     * enum constants changes which branch runs. Only mode and face are null-checked. Ordinals 1
     * and 2 never read input, but every other branch does. An ordinal above 5 throws
     * NoWhenBranchMatchedException.
     */
    public final Bitmap applyEffect(Bitmap input, VideoEffect mode, FamilyFaceRecord face, int seed) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(face, "face");
        switch (mode.ordinal()) {
            case 0:
                // The copy is separate and immutable, so later writes to input do not reach the
                // returned bitmap.
                return input.copy(Bitmap.Config.ARGB_8888, false);
            case 1:
            case 2: {
                // Zero mouth, zero eye closure and zero head shift give the neutral avatar. The
                // camera frame plays no part here.
                return AvatarRenderer.renderAvatar(face, 0.0f, 0.0f, 0.0f, seed);
            }
            case 3: {
                // A local copy of the field is kept so the rest of the branch works on one
                // landmarker, whether it was already built or is built just below.
                FaceLandmarker faceLandmarker = this.faceLandmarker;
                if (faceLandmarker == null) {
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    Optional resultListener = Optional.empty();
                    Optional errorListener = Optional.empty();
                    Optional.of(1);
                    Optional minFaceDetectionConfidence = Optional.of(Float.valueOf(0.5f));
                    Optional minFacePresenceConfidence = Optional.of(Float.valueOf(0.5f));
                    Optional minTrackingConfidence = Optional.of(Float.valueOf(0.5f));
                    Boolean runningModeProvided = Boolean.FALSE;
                    // Throws IllegalStateException if the bundled asset's digest differs. In that
                    // case no landmarker is built and the field stays null.
                    BaseOptions modelAsset = loadVerifiedModel("face_landmarker.task", "64184e229b263107bc2b804c6625db1341ff2bb731874b0bcc2fe6544e0bc9ff");
                    Optional numFaces = Optional.of(1);
                    // Asks for at most one face, with 0.5 as the minimum detection, presence and
                    // tracking confidence.
                    FaceLandmarkerOptions faceLandmarkerOptions = new FaceLandmarkerOptions(modelAsset, numFaces, minFaceDetectionConfidence, minFacePresenceConfidence, minTrackingConfidence, true, false, resultListener, errorListener);
                    if (resultListener.isPresent()) {
                        throw new IllegalArgumentException("The face landmarker is in the image or the video mode, a user-defined result listener shouldn't be provided in FaceLandmarkerOptions.");
                    }
                    List list = FaceLandmarker.INPUT_STREAMS;
                    ArrayList arrayList = new ArrayList();
                    // Each output is requested as a TAG:name pair. trackedAvatar reads the
                    // landmarks and blendshapes through the detection result.
                    arrayList.add("NORM_LANDMARKS:face_landmarks");
                    arrayList.add("IMAGE:image_out");
                    arrayList.add("BLENDSHAPES:face_blendshapes");
                    arrayList.size();
                    OutputHandler graphOptions = new OutputHandler(14);
                    resultListener.ifPresent(new ListenerBinding(0, graphOptions));
                    errorListener.ifPresent(new ListenerBinding(1, graphOptions));
                    TaskInfo graphConfigBuilder = new TaskInfo();
                    graphConfigBuilder.name = "";
                    graphConfigBuilder.mainStream = "";
                    List emptyList = Collections.emptyList();
                    if (emptyList == null) {
                        throw new NullPointerException("Null inputSidePackets");
                    }
                    graphConfigBuilder.inputSidePackets = emptyList;
                    // name, mainStream, graphClass, the input and output streams and the options
                    // together describe the graph that TaskRunner.create starts. The blank name
                    // and mainStream set above are overwritten here.
                    graphConfigBuilder.name = "FaceLandmarker";
                    graphConfigBuilder.mainStream = "IMAGE";
                    graphConfigBuilder.graphClass = "mediapipe.tasks.vision.face_landmarker.FaceLandmarkerGraph";
                    List list2 = FaceLandmarker.INPUT_STREAMS;
                    if (list2 == null) {
                        throw new NullPointerException("Null inputStreams");
                    }
                    graphConfigBuilder.inputStreams = list2;
                    graphConfigBuilder.outputStreams = arrayList;
                    graphConfigBuilder.options = faceLandmarkerOptions;
                    graphConfigBuilder.enableFlag = runningModeProvided;
                    // Creates the running graph from the config and the output handler. Thanks to
                    // the null check above, this happens once per processor until close().
                    TaskRunner baseVisionTaskApi = TaskRunner.create(this.context, graphConfigBuilder.build(), graphOptions);
                    faceLandmarker = new FaceLandmarker(baseVisionTaskApi);
                    // The field is set only after every step above succeeds. If any of them
                    // throws, it stays null and the next ordinal-3 frame tries again.
                    this.faceLandmarker = faceLandmarker;
                }
                BitmapImageContainer imageBuilder = new BitmapImageContainer(input);
                int width = input.getWidth();
                int height = input.getHeight();
                // Wraps the input bitmap with its own width and height as the image MediaPipe
                // reads.
                MPImage image = new MPImage(imageBuilder, width, height);
                try {
                    // Runs detection on this single frame. The finally block closes the image even
                    // when detect or the avatar drawing throws.
                    return trackedAvatar(faceLandmarker.detect(image), face, seed);
                } finally {
                    image.close();
                }
            }
            case 4:
            case 5: {
                ImageSegmenter imageSegmenter = this.segmenter;
                if (imageSegmenter == null) {
                    Optional resultListener2 = Optional.empty();
                    Optional errorListener2 = Optional.empty();
                    Boolean runningModeProvided2 = Boolean.FALSE;
                    // Same check as for the face model: a digest mismatch throws and leaves
                    // segmenter null.
                    BaseOptions modelAsset2 = loadVerifiedModel("selfie_segmenter.tflite", "191ac9529ae506ee0beefa6b2c945a172dab9d07d1e802a290a4e4038226658b");
                    ImageSegmenterOptions imageSegmenterOptions = new ImageSegmenterOptions(modelAsset2, true, false, resultListener2, errorListener2);
                    List list3 = ImageSegmenter.INPUT_STREAMS;
                    ArrayList arrayList2 = new ArrayList();
                    // composite later reads only the confidence masks from the result.
                    arrayList2.add("CONFIDENCE_MASKS:confidence_masks");
                    arrayList2.size();
                    arrayList2.add("QUALITY_SCORES:quality_scores");
                    arrayList2.size();
                    arrayList2.add("IMAGE:image_out");
                    arrayList2.size();
                    OutputHandler graphOptions2 = new OutputHandler(14);
                    resultListener2.ifPresent(new ListenerBinding(2, graphOptions2));
                    errorListener2.ifPresent(new ListenerBinding(3, graphOptions2));
                    TaskInfo graphConfigBuilder2 = new TaskInfo();
                    graphConfigBuilder2.name = "";
                    graphConfigBuilder2.mainStream = "";
                    List emptyList2 = Collections.emptyList();
                    if (emptyList2 == null) {
                        throw new NullPointerException("Null inputSidePackets");
                    }
                    graphConfigBuilder2.inputSidePackets = emptyList2;
                    graphConfigBuilder2.name = "ImageSegmenter";
                    graphConfigBuilder2.mainStream = "IMAGE";
                    graphConfigBuilder2.graphClass = "mediapipe.tasks.vision.image_segmenter.ImageSegmenterGraph";
                    List list4 = ImageSegmenter.INPUT_STREAMS;
                    if (list4 == null) {
                        throw new NullPointerException("Null inputStreams");
                    }
                    graphConfigBuilder2.inputStreams = list4;
                    graphConfigBuilder2.outputStreams = arrayList2;
                    graphConfigBuilder2.options = imageSegmenterOptions;
                    graphConfigBuilder2.enableFlag = runningModeProvided2;
                    // Started once per processor, like the landmarker graph above.
                    TaskRunner baseVisionTaskApi2 = TaskRunner.create(this.context, graphConfigBuilder2.build(), graphOptions2);
                    boolean hasResultListener2 = resultListener2.isPresent();
                    imageSegmenter = new ImageSegmenter(baseVisionTaskApi2);
                    imageSegmenter.hasResultListener = false;
                    new ArrayList();
                    // Ends false here, because resultListener2 is empty.
                    imageSegmenter.hasResultListener = hasResultListener2;
                    // Walks the graph's nodes; each one is only null-checked.
                    Iterator it2 = baseVisionTaskApi2.graph.getCalculatorGraphConfig().node_.iterator();
                    while (it2.hasNext()) {
                        ((CalculatorProto.CalculatorGraphConfig.Node) it2.next()).getClass();
                    }
                    // Stored only after the graph and task were fully built, so a failure above
                    // means a retry on the next ordinal-4 or ordinal-5 frame.
                    this.segmenter = imageSegmenter;
                }
                BitmapImageContainer imageBuilder = new BitmapImageContainer(input);
                int width = input.getWidth();
                int height = input.getHeight();
                MPImage image = new MPImage(imageBuilder, width, height);
                try {
                    // Ordinal 4 keeps the room blurred behind the user; 5 puts the avatar's backdrop
                    // there instead.
                    Bitmap background = mode.ordinal() == 4 ? blurred(input) : backdrop(width, height, seed);
                    // composite recycles the background it receives, so a new background bitmap is
                    // made for every frame and never kept.
                    return composite(input, imageSegmenter.segment(image), background);
                } finally {
                    image.close();
                }
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws the avatar with the first face's expression: the jaw opens the mouth, the blinks close
     * the eyes, and the nose tip's distance from the middle of the frame shifts the head (a face at
     * the frame's edge moves it 5 units, 30 px). Without a face the avatar rests.
     */
    public static Bitmap trackedAvatar(FaceLandmarkerResult result, FamilyFaceRecord face, int seed) {
        // All three values start at zero, and each one keeps that value when its landmark or
        // blendshape is missing.
        float mouthOpen = 0.0f;
        float eyeClose = 0.0f;
        float headShift = 0.0f;
        List<List<NormalizedLandmark>> faces = result.faceLandmarks();
        if (!faces.isEmpty()) {
            // Landmark 1 of the face mesh is the nose tip.
            headShift = (faces.get(0).get(1).x() - 0.5f) * 10.0f;
            // Blendshapes may be missing from the result. The empty list then leaves the mouth and
            // eyes at zero while the head still follows the nose.
            List<List<Category>> blendshapes = result.faceBlendshapes().orElse(Collections.emptyList());
            if (!blendshapes.isEmpty()) {
                // Reads only the first face's categories, matching the single face used for
                // headShift.
                for (Category shape : blendshapes.get(0)) {
                    switch (shape.categoryName()) {
                        case "jawOpen":
                            // The score is used unchanged. If jawOpen appeared twice, the last one
                            // would win.
                            mouthOpen = shape.score();
                            break;
                        case "eyeBlinkLeft":
                        case "eyeBlinkRight":
                            // Averages the two blink scores: 0.8 and 0.4 give 0.6. If only one of
                            // them is present, half its score is used.
                            eyeClose += shape.score() / 2.0f;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return AvatarRenderer.renderAvatar(face, mouthOpen, eyeClose, headShift, seed);
    }

    /**
     * Keeps the input where the segmenter sees the person and shows the background elsewhere,
     * blending by the person confidence (the selfie model's single mask, scaled to the frame).
     */
    public static Bitmap composite(Bitmap input, ImageSegmenterResult result, Bitmap background) {
        int width = input.getWidth();
        int height = input.getHeight();
        // Pixels are stored row by row, so pixel (x, y) is at index y·width + x in all three
        // arrays.
        int[] person = new int[width * height];
        input.getPixels(person, 0, width, 0, 0, width, height);
        int[] back = new int[width * height];
        // Reading width×height pixels needs a background at least that large. Both backgrounds
        // built in applyEffect have exactly the input's size.
        background.getPixels(back, 0, width, 0, 0, width, height);
        // Recycled here, so a caller must not touch the background bitmap after this call.
        background.recycle();
        // Optional.get() throws NoSuchElementException if the result carries no confidence masks.
        MPImage mask = result.confidenceMasks().get().get(0);
        FloatBuffer confidence = ByteBufferExtractor.extract(mask).asFloatBuffer();
        int maskWidth = mask.getWidth();
        int maskHeight = mask.getHeight();
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Maps each frame row to the nearest mask row by integer division, then to that row's
            // start. For example, height 480, maskHeight 256 and y 300 give 300·256/480 = 160, so
            // the offset is 160·maskWidth.
            int maskRow = y * maskHeight / height * maskWidth;
            for (int x = 0; x < width; x++) {
                // Columns are mapped the same way. With width 640 and maskWidth 256, x 639 gives
                // 163584/640 = 255, the last mask column. Clamping to [0, 1] keeps stray
                // confidences from producing colours outside a channel's range.
                float weight = Math.min(1.0f, Math.max(0.0f, confidence.get(maskRow + x * maskWidth / width)));
                out[y * width + x] = blend(person[y * width + x], back[y * width + x], weight);
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Mixes every channel, alpha included, linearly: weight 1 returns front and weight 0 returns
     * back. For example, red 200 over red 100 at weight 0.25 gives round(50 + 75) = 125.
     */
    private static int blend(int front, int back, float weight) {
        int a = Math.round(Color.alpha(front) * weight + Color.alpha(back) * (1.0f - weight));
        int r = Math.round(Color.red(front) * weight + Color.red(back) * (1.0f - weight));
        int g = Math.round(Color.green(front) * weight + Color.green(back) * (1.0f - weight));
        int b = Math.round(Color.blue(front) * weight + Color.blue(back) * (1.0f - weight));
        return Color.argb(a, r, g, b);
    }

    /** A cheap strong blur: the frame shrunk to an eighth and filtered back up. */
    private static Bitmap blurred(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        // With width / 8 and height / 8, a 640×480 frame shrinks to 80×60. max(1, …) keeps frames
        // smaller than 8 px from asking for a zero size, which createScaledBitmap rejects.
        Bitmap small = Bitmap.createScaledBitmap(input, Math.max(1, width / 8), Math.max(1, height / 8), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        // createScaledBitmap can return its source unchanged when the size already matches. For a
        // 1×1 input, small and blurred are then the same object as the input, and it must not be
        // recycled.
        if (small != blurred) {
            small.recycle();
        }
        return blurred;
    }

    /** The avatar's gradient background, picked by the seed as AvatarRenderer picks it. */
    private static Bitmap backdrop(int width, int height, int seed) {
        // floorMod keeps the index non-negative for negative seeds. With n palettes, seed −1 picks
        // the last one.
        int[] palette = AvatarRenderer.GRADIENT_PALETTES.get(Math.floorMod(seed, AvatarRenderer.GRADIENT_PALETTES.size()));
        Bitmap backdrop = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // A vertical gradient runs from palette[0] at the top to palette[1] at the bottom, and
        // CLAMP holds the end colours outside that span.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, palette[0], palette[1], Shader.TileMode.CLAMP));
        new Canvas(backdrop).drawRect(0.0f, 0.0f, width, height, paint);
        return backdrop;
    }

    @Override
    public final void close() {
        // Each task is closed only if it was built, and the fields are nulled so applyEffect would
        // rebuild them. A second call finds both null and only clears the map.
        BaseVisionTaskApi landmarkerResource = this.faceLandmarker;
        if (landmarkerResource != null) {
            landmarkerResource.close();
        }
        this.faceLandmarker = null;
        BaseVisionTaskApi segmenterResource = this.segmenter;
        if (segmenterResource != null) {
            segmenterResource.close();
        }
        this.segmenter = null;
        this.modelBuffers.clear();
    }

    /** Loads a bundled effects model and checks it against its expected SHA-256 hex digest. */
    public final BaseOptions loadVerifiedModel(String name, String expectedSha256) {
        try {
            // Models live under call-effects/ in the assets. A missing asset throws an
            // IOException, which the catch below rethrows unchanged.
            InputStream inputStream = this.context.getAssets().open("call-effects/".concat(name));
            byte[] modelBytes;
            try {
                Intrinsics.checkNotNull(inputStream);
                // Reads the whole model into memory, because the digest and the direct buffer both
                // need every byte.
                modelBytes = ByteStreamsKt.readBytes(inputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure, the stream is closed and any error from closing is attached to
                    // th as suppressed before th propagates.
                    CloseableKt.closeFinally(inputStream, th);
                }
            }
            // The success path closes the stream here, after the full read.
            CloseableKt.closeFinally(inputStream, null);
            // The digest covers every byte of the asset, so a single changed byte fails the check
            // below.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(modelBytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The comparison is an exact string match, so the expected digest must use the same
            // letter case as that output.
            if (!ArraysKt.joinToString(digest, "", "", "", -1, "...", ValueMapper.hexFormatter).equals(expectedSha256)) {
                // Thrown before anything is stored, so a rejected model leaves no entry in
                // modelBuffers.
                throw new IllegalStateException("Local effects model did not verify".toString());
            }
            // Writing the bytes leaves the position at the end. rewind moves it back to 0 so the
            // model is read from its first byte.
            ByteBuffer order = ByteBuffer.allocateDirect(modelBytes.length).order(ByteOrder.nativeOrder());
            ((Buffer) order.put(modelBytes)).rewind();
            this.modelBuffers.put(name, order);
            Optional assetPath = Optional.empty();
            Optional assetDescriptor = Optional.empty();
            Optional.empty();
            Optional delegateOptions = Optional.empty();
            Optional bufferNullable = Optional.of(order);
            BaseOptions modelAsset = new BaseOptions(assetPath, assetDescriptor, bufferNullable, delegateOptions);
            // Exactly one model source must be given. Here only the buffer is present, so the
            // count is 1 and this test passes.
            if ((assetPath.isPresent() ? 1 : 0) + (assetDescriptor.isPresent() ? 1 : 0) + (bufferNullable.isPresent() ? 1 : 0) == 1) {
                // Passes, because allocateDirect made a direct buffer.
                if (bufferNullable.isPresent() && !((ByteBuffer) bufferNullable.get()).isDirect() && !(bufferNullable.get() instanceof MappedByteBuffer)) {
                    throw new IllegalArgumentException("The model buffer should be either a direct ByteBuffer or a MappedByteBuffer.");
                }
                // delegateOptions is empty here, so the delegate-type check is skipped and
                // modelAsset is returned.
                if (delegateOptions.isPresent()) {
                    switch (DelegateTypes.fromIndex(1)) {
                        case 0:
                            delegateOptions.get();
                            break;
                        case 1:
                            delegateOptions.get();
                            break;
                        case 2:
                            delegateOptions.get();
                            break;
                        default:
                            return modelAsset;
                    }
                    throw new IllegalArgumentException("Specified Delegate type does not match the provided delegate options.");
                }
                return modelAsset;
            }
            throw new IllegalArgumentException("Please specify only one of the model asset path, the model asset file descriptor, and the model asset buffer.");
        } catch (Throwable thrown) {
            // Every failure in the method, checked IOException and NoSuchAlgorithmException
            // included, leaves as the original throwable without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(…).
        throw (T) thrown;
    }
}
