/*
 * Runs CallEffectsProcessor over a solid red 320×240 frame for each VideoEffect and checks a
 * sampled pixel or the size of each result. It then checks that trackedAvatar draws the avatar
 * with the jawOpen score from a landmarker result. The test assigns the processor's faceLandmarker
 * and segmenter fields between calls, so the order of steps matters: the tracked effect must throw
 * before the fields are set and succeed after.
 */
package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallEffectsTest {
    @Test
    public void eachEffectMakesItsPicture() {
        CallEffectsProcessor effects = new CallEffectsProcessor(RuntimeEnvironment.getApplication());
        FamilyFaceRecord face = FamilyFaceRecord.DEFAULT;
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);

        // CAMERA returns a new bitmap rather than the input itself, and it keeps the input's
        // pixels.
        Bitmap camera = effects.applyEffect(frame, VideoEffect.CAMERA, face, 0);
        assertNotSame(frame, camera);
        assertEquals(Color.RED, camera.getPixel(10, 10));
        // The avatar is 240 wide and 320 high, which is the frame's two sides swapped.
        Bitmap avatar = effects.applyEffect(frame, VideoEffect.AVATAR, face, 0);
        assertEquals(240, avatar.getWidth());
        assertEquals(320, avatar.getHeight());

        // The bundled models are not here, and the tasks are never built without them.
        try {
            effects.applyEffect(frame, VideoEffect.AVATAR_TRACKED, face, 0);
            fail();
        } catch (Exception expected) {
            // no call-effects/face_landmarker.task asset
        }
        // The stand-in tasks run without a model: they find no face and no person.
        effects.faceLandmarker = new FaceLandmarker(null);
        effects.segmenter = new ImageSegmenter(null);
        // sameAs compares pixels, so when no face is found the tracked effect draws exactly the
        // plain avatar.
        assertTrue(effects.applyEffect(frame, VideoEffect.AVATAR_TRACKED, face, 0).sameAs(avatar));
        // The whole frame is background: blurred it stays red, replaced it is the avatar backdrop.
        assertEquals(Color.RED, effects.applyEffect(frame, VideoEffect.BACKGROUND_BLUR, face, 0).getPixel(160, 120));
        // The last argument picks the gradient palette. With 1, the backdrop's top row at x 160
        // has the first colour of palette 1.
        int top = effects.applyEffect(frame, VideoEffect.BACKGROUND_REPLACE, face, 1).getPixel(160, 0);
        assertEquals(AvatarRenderer.GRADIENT_PALETTES.get(1)[0], top);

        effects.close();
        // close() leaves the faceLandmarker field null.
        assertEquals(null, effects.faceLandmarker);
    }

    @Test
    public void trackedAvatarFollowsTheFace() {
        FamilyFaceRecord face = FamilyFaceRecord.DEFAULT;
        // Three zero floats and palette 0 give the resting pose that the tracked result is
        // compared against.
        Bitmap resting = AvatarRenderer.renderAvatar(face, 0.0f, 0.0f, 0.0f, 0);
        NormalizedLandmark centre = new NormalizedLandmark(0.5f, 0.5f, 0.0f);
        FaceLandmarkerResult open = new FaceLandmarkerResult(
                Collections.singletonList(Arrays.asList(centre, centre)),
                Optional.of(Collections.singletonList(Collections.singletonList(new Category("jawOpen", 1.0f)))));
        // The result has one face of two centred landmarks with jawOpen scored 1.0. It draws the
        // same as renderAvatar with 1.0 as its first float and 0 for the other two.
        assertFalse(CallEffectsProcessor.trackedAvatar(open, face, 0).sameAs(resting));
        assertTrue(CallEffectsProcessor.trackedAvatar(open, face, 0)
                .sameAs(AvatarRenderer.renderAvatar(face, 1.0f, 0.0f, 0.0f, 0)));
    }
}
