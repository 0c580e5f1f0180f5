// The app's outlined call sequences: R8 moved these repeated runs of the app's own code (data-class
// hash steps, a string join, and the composer calls around every layout) into one holder.
package B;

public final class e_2 {
    private e_2() {
    }

    /** One data-class hash step for a Boolean field. */
    public static int d(int acc, int prime, boolean value) {
        return (acc + Boolean.hashCode(value)) * prime;
    }

    /** One data-class hash step for a Long field. */
    public static int e(long value, int acc, int prime) {
        return (acc + Long.hashCode(value)) * prime;
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Closes the previous group, opens the next keyed one and reads its remembered value. */
    public static Object f(m0.p_2 composer, boolean isNode, int key) {
        composer.t(isNode);
        composer.Z(key);
        return composer.P();
    }

    /** Remembers the layout's compound key hash and sets it on the node. */
    public static void m(int hash, m0.p_2 composer, int value, T0.h_2 block) {
        composer.l0(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** Runs a layout's content with its updater, then opens the content group. */
    public static void n(int changed, u0.a_2 content, m0.u0_2 updater, m0.p_2 composer, int key) {
        content.h(updater, composer, Integer.valueOf(changed));
        composer.Z(key);
    }

    /** Closes four groups in a row. */
    public static void r(m0.p_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(second);
        composer.t(third);
        composer.t(fourth);
    }
}
