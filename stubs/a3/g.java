// Stands in for kotlin.Result's exceptionOrNull (renamed).
package a3;

public final class g {
    private g() {
    }

    public static Throwable a(Object result) {
        return result instanceof f_2 ? ((f_2) result).exception : null;
    }
}
