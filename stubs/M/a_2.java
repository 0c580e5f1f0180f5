// Stands in for CameraX's AspectRatioStrategy (renamed); a is RATIO_4_3_FALLBACK_AUTO_STRATEGY.
package M;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
