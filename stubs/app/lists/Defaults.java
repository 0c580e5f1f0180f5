// Stands in for a LazyColumn default WorkManager reads (a dp value).
package app.lists;

public final class Defaults {
    public static float value = 0f;

    private Defaults() {
    }
}
