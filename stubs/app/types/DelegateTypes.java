// Stands in for R8's ordinal() of an unboxed enum (values count from 1; also delegates.DelegateTypes).
package app.types;

public class DelegateTypes {
    protected DelegateTypes() {
    }

    public static int fromNumber(int unboxed) {
        return unboxed - 1;
    }
}
