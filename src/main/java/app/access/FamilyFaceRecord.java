package app.access;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * How the user's cartoon avatar looks. Each int picks an entry of the matching colour list
 * (AvatarRenderer clamps it to the list). kind 0 is a human face, 1 an animal (coloured by
 * animal from eyeColours), anything else a plain face without hair.
 */
public final class FamilyFaceRecord {
    /** Fur colours of the animal faces, indexed by animal. */
    public static final List<Long> eyeColours = CollectionsKt.listOf(0xFFE07B39L, 0xFF9E9E9EL, 0xFF8D6E63L, 0xFFF5F5F5L);
    public static final List<Long> skinColours = CollectionsKt.listOf(0xFFFFDBACL, 0xFFF1C27DL, 0xFFE0AC69L, 0xFFC68642L, 0xFF8D5524L);
    public static final List<Long> hairColours = CollectionsKt.listOf(0xFF2C1B10L, 0xFF6A4E42L, 0xFFB55239L, 0xFFE6CEA8L, 0xFF9E9E9EL);
    public static final List<Long> shirtColours = CollectionsKt.listOf(0xFF1E88E5L, 0xFF43A047L, 0xFFE53935L, 0xFF8E24AAL, 0xFFFDD835L);

    /** The avatar a call uses while the user has not drawn their own. */
    public static final FamilyFaceRecord DEFAULT = new FamilyFaceRecord(0, 0, 1, 1, 0, 0);

    public final int kind;
    public final int animal;
    public final int skinTone;
    public final int hair;
    public final int hairColour;
    public final int topColour;

    public FamilyFaceRecord(int kind, int animal, int skinTone, int hair, int hairColour, int topColour) {
        this.kind = kind;
        this.animal = animal;
        this.skinTone = skinTone;
        this.hair = hair;
        this.hairColour = hairColour;
        this.topColour = topColour;
    }
}
