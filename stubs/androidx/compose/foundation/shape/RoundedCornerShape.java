// Stands in for androidx.compose.foundation.shape.RoundedCornerShape.
package androidx.compose.foundation.shape;

public final class RoundedCornerShape {
    /**
     * One radius for every corner, where the library's shape keeps four corner sizes.
     */
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
