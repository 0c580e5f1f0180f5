// Stands in for the Modifier companion (the empty modifier) under WorkManager's readable name.
package app.ui;

public final class Modifiers {
    public static final Modifier EMPTY = new Modifier() {
        @Override
        public String toString() {
            return "Modifier";
        }
    };

    private Modifiers() {
    }
}
