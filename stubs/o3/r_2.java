// Stands in for kotlin.jvm.internal.Ref.LongRef (renamed; the Kotlin class is final).
package o3;

public final class r_2 {
    public long R;
}
