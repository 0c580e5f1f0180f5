// Stands in for PaddingValues(start, top, end, bottom).
package app.layout;

public final class Padding implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
