// Stands in for a fling default WorkManager reads (a dp value).
package app.sizes;

public final class SizeDefaults {
    public static float value = 0f;

    private SizeDefaults() {
    }
}
