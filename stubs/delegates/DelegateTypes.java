// Stands in for the switch map BaseOptions builds over its Delegate enum under
// CallEffectsProcessor's name: the same reading as app.types.DelegateTypes (R8 counts the
// unboxed values from 1, so 1 = CPU is case 0).
package delegates;

public final class DelegateTypes extends app.types.DelegateTypes {
    private DelegateTypes() {
    }

    public static int fromIndex(int delegate) {
        return fromNumber(delegate);
    }
}
