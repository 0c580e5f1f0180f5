// Stands in for Arrangement.spacedBy(space): children a fixed space apart, either way.
package a0;

public final class e_2 extends c_2 {
    public final float space;

    public e_2(float space) {
        this.space = space;
    }
}
