// Stands in for CameraX's use case builders (renamed, R8-merged with an int variant: 6 Preview,
// 4 ImageAnalysis); b is the builder's MutableOptionsBundle.
package N;

public final class e_2 {
    public final B.j0_2 b = new B.j0_2();

    public e_2(int variant) {
    }
}
