// Stands in for androidx.compose.ui.graphics.painter.Painter: what an Image draws; this host
// draws nothing, so a painter only names its picture.
package androidx.compose.ui.graphics.painter;

public class Painter {
    public final String name;

    public Painter(String name) {
        this.name = name;
    }
}
