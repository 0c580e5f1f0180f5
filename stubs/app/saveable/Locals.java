// Stands in for LocalSaveableStateRegistry, the composition local of the saveable state registry.
package app.saveable;

import app.runtime.LocalKey;

public final class Locals {
    public static final LocalKey LOCAL = new LocalKey("LocalSaveableStateRegistry");

    private Locals() {
    }
}
