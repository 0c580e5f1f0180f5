// Stands in for androidx.compose.runtime.DisposableEffectResult: a() is dispose, run when the
// effect's key changes or it leaves the composition.
package m0;

public interface D_2 {
    void a();
}
