// Stands in for Alignment.Start under WorkManager's readable name.
package app.ui;

public final class Alignments {
    public static final Alignment START = new Alignment() {
        @Override
        public String toString() {
            return "Start";
        }
    };

    private Alignments() {
    }
}
