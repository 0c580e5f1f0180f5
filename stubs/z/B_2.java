// Stands in for CameraX's ImageAnalysis (renamed, with setAnalyzer as C): p is the analysis lock,
// o the analyzer holder, q the subscribed analyzer.
package z;

import android.util.Size;

import java.util.concurrent.Executor;

public final class B_2 extends l0_2 {
    public final Object p = new Object();
    public final E_2 o = new E_2();
    public x_2 q;
    public final B.X_2 config;

    public B_2(B.X_2 config) {
        this.config = config;
    }

    public final void C(Executor executor, x_2 analyzer) {
        synchronized (p) {
            synchronized (o.i0) {
                o.R = analyzer;
                o.X = executor;
            }
            if (q == null) {
                c = 1;
                n();
            }
            q = analyzer;
        }
    }

    /** The size asked for through the resolution selector, or VGA when none was set. */
    public final Size size() {
        M.b_2 selector = (M.b_2) config.getConfig().options.get(B.a0_2.p);
        return selector == null ? new Size(640, 480) : selector.resolutionStrategy.size;
    }
}
