// Stands in for androidx.compose.ui.graphics.painter.Painter: what an Image draws; this host
// draws nothing, so a painter only names its picture.
package H0;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
