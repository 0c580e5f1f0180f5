// Stands in for kotlin.jvm.internal.Ref.IntRef (WorkManager's name; the Kotlin class is final and
// its field is named element, so this is its own holder).
package app.refs;

public final class Counter {
    public int value;
}
