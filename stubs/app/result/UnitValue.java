// Stands in for kotlin.Unit under WorkManager's name: the one instance is a3.m_2.a.
package app.result;

public final class UnitValue {
    public static final a3.m_2 INSTANCE = a3.m_2.a;

    private UnitValue() {
    }
}
