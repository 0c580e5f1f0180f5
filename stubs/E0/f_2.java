// Stands in for androidx.compose.ui.graphics.AndroidImageBitmap: an ImageBitmap over a Bitmap.
package E0;

import android.graphics.Bitmap;

public final class f_2 {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
