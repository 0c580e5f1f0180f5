// Stands in for androidx.compose.runtime.Composer under its readable names (app/work/WorkManager
// calls it so). One composer serves both names: m0.p_2, the short name, extends this class and
// does the work.
package app.runtime;

public abstract class Composer {
    public abstract void startRestartGroup(int key);

    public abstract ScopeUpdate endRestartGroup();

    public abstract void startReplaceableGroup(int key);

    public abstract void end(boolean isNode);

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedInt(int value);

    public abstract Object consume(LocalKey key);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();
}
