package app.access;

import java.io.File;
import java.util.Comparator;

/**
 * Orders receive-journal files by name, so replay runs in the same order every time. The kind is
 * the merged-comparator id the callers pass (2 for journal files).
 */
public final class SortComparator implements Comparator<File> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File left, File right) {
        return left.getName().compareTo(right.getName());
    }
}
