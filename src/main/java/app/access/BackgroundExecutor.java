/*
 * Declares a mode constant of zero and creates a single-thread executor when the class loads.
 */
package app.access;

import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {
    public static final int DEFAULT_MODE = 0;

    static {
        Executors.newSingleThreadExecutor();
    }
}
