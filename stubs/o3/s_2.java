// Stands in for kotlin.jvm.internal.Ref.ObjectRef (renamed; the Kotlin class is final).
package o3;

public final class s_2 {
    public Object R;
}
