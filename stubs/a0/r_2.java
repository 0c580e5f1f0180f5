// Stands in for two classes R8 merged: Arrangement.Vertical (the type) and WindowInsetsHolder's
// companion (e, current holder).
package a0;

import androidx.compose.runtime.Composer;

public class r_2 {
    public static Y_2 e(Composer composer) {
        return Y_2.a;
    }
}
