// Stands in for androidx.compose.ui.text.font.FontWeight: V Bold, W SemiBold.
package g1;

public final class k_2 {
    public static final k_2 V = new k_2(700);
    public static final k_2 W = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
