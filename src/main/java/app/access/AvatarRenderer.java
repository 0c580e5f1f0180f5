/*
 * Paints a cartoon portrait onto a new 240x320 ARGB bitmap in a fixed order: gradient backdrop,
 * shirt, hair behind the head, face oval, hair fringe, two eyes and a mouth. Each later shape
 * covers the earlier ones. Colours come from the static lists on FamilyFaceRecord, indexed by the
 * record's fields and clamped into range. The float arguments shift the head sideways, open the
 * mouth and close the eyes, so repeated calls with changing values give animation frames.
 */
package app.access;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;

// Draws a simple cartoon portrait of a face record onto a 240x320 bitmap.
public abstract class AvatarRenderer {

    /**
     * Four pairs of top and bottom colours for the vertical backdrop gradient; renderAvatar picks
     * one by index modulo the list size.
     */
    public static final List<int[]> GRADIENT_PALETTES = CollectionsKt.listOf(new int[][]{{-16046779, -15519396}, {-8530948, -2034946}, {-29124, -8641744}, {-14015424, -9680170}});

    public static Bitmap renderAvatar(FamilyFaceRecord face, float mouthOpen, float eyeClose, float headShiftX, int index) {
        Intrinsics.checkNotNullParameter(face, "face");
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        int size = GRADIENT_PALETTES.size();
        // For index -1 the remainder is -1 and the sign mask becomes -1, so 4 is added and palette
        // 3 is used; index 5 picks palette 1.
        int remainder = index % size;
        // floor modulo, so negative indices still pick a palette
        int[] palette = GRADIENT_PALETTES.get(remainder + (size & (((remainder ^ size) & (-remainder | remainder)) >> 31)));
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 320.0f, palette[0], palette[1], Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, 240.0f, 320.0f, paint);
        // The shader must be cleared, because while it is set it overrides setColor and every
        // later shape would be painted with the gradient.
        paint.setShader(null);
        // Kind 1 takes its face fill from eyeColours by animal, and any other kind from
        // skinColours by skinTone. coerceIn clamps out-of-range values to the first or last entry,
        // so -3 gives index 0; an empty list would make coerceIn throw.
        int kind = face.kind;
        long faceColourValue;
        if (kind == 1) {
            List faceColours = FamilyFaceRecord.eyeColours;
            int lastIndex = CollectionsKt.getLastIndex(faceColours);
            faceColourValue = ((Number) faceColours.get(RangesKt.coerceIn(face.animal, 0, lastIndex))).longValue();
        } else {
            List faceColours = FamilyFaceRecord.skinColours;
            int lastIndex = CollectionsKt.getLastIndex(faceColours);
            faceColourValue = ((Number) faceColours.get(RangesKt.coerceIn(face.skinTone, 0, lastIndex))).longValue();
        }
        // The lists hold Numbers read as longs, and the int cast keeps the low 32 bits as the ARGB
        // colour.
        int faceColour = (int) faceColourValue;
        List hairColours = FamilyFaceRecord.hairColours;
        int hairLastIndex = CollectionsKt.getLastIndex(hairColours);
        int hairColour = (int) ((Number) hairColours.get(RangesKt.coerceIn(face.hairColour, 0, hairLastIndex))).longValue();
        List shirtColours = FamilyFaceRecord.shirtColours;
        int shirtLastIndex = CollectionsKt.getLastIndex(shirtColours);
        int shirtColour = (int) ((Number) shirtColours.get(RangesKt.coerceIn(face.topColour, 0, shirtLastIndex))).longValue();
        int hair = face.hair;
        // Every part shifts 6 px per unit of headShiftX: a value of 1 gives a centre of 126.
        float centerX = (6 * headShiftX) + 120.0f;
        float halfWidth = 80;
        paint.setColor(shirtColour);
        // The shirt runs down to y 360, past the 320 px bitmap, so only its upper rounded corners
        // show.
        canvas.drawRoundRect(new RectF(centerX - halfWidth, 239.2f, centerX + halfWidth, 360.0f), 40.0f, 40.0f, paint);
        boolean isHuman = kind == 0;
        // Hair is drawn only for kind 0 with a non-zero hair value, in two steps around the face:
        // this circle behind it, then the arc on top of it.
        if (isHuman && hair != 0) {
            paint.setColor(hairColour);
            canvas.drawCircle(centerX, 141.2f, 86.0f, paint);
        }
        paint.setColor(faceColour);
        canvas.drawOval(new RectF(centerX - 74, 63.199997f, centerX + 74, 235.2f), paint);
        if (isHuman && hair != 0) {
            paint.setColor(hairColour);
            // A start of 180 with a sweep of 180 fills the upper half of the 55.2 to 167.2 oval,
            // forming a cap over the top of the face.
            canvas.drawArc(new RectF(centerX - halfWidth, 55.199997f, halfWidth + centerX, 167.2f), 180.0f, 180.0f, true, paint);
        }
        paint.setColor(-15971730);
        // eyeClose 0 gives a half-height of 14. Above about 0.893 the half-height drops under
        // 1.5 and the eye is drawn as a line.
        float eyeHalfHeight = 14 * (1.0f - eyeClose);
        for (int eyeOffset : new int[]{-30, 30}) {
            if (eyeHalfHeight < 1.5f) {
                paint.setStrokeWidth(4.0f);
                float offset = eyeOffset;
                canvas.drawLine((offset + centerX) - 10.0f, 139.2f, centerX + offset + 10.0f, 139.2f, paint);
            } else {
                float offset = eyeOffset;
                canvas.drawOval(new RectF((centerX + offset) - 9, 139.2f - eyeHalfHeight, offset + centerX + 9, 139.2f + eyeHalfHeight), paint);
            }
        }
        paint.setColor(-8773845);
        // mouthOpen 0 gives a 4 px mouth, and 1 gives a 30 px mouth.
        float mouthHeight = (mouthOpen * 26.0f) + 4.0f;
        // The mouth is always 48 px wide and centred on y 195.2; mouthOpen is not clamped.
        canvas.drawOval(new RectF(centerX - 24.0f, 195.2f - (mouthHeight / 2.0f), centerX + 24.0f, 195.2f + (mouthHeight / 2.0f)), paint);
        return bitmap;
    }
}
