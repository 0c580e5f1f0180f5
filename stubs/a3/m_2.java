// Stands in for kotlin.Unit (renamed; the Kotlin object is final, so this is its own singleton).
package a3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
