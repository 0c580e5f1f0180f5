package state;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.access.AppLanguage;

/** Holds the app language as a state flow, so screens see each change. */
public final class LanguageHolder {
    public final MutableStateFlow value;

    public LanguageHolder(AppLanguage initial) {
        this.value = StateFlowKt.MutableStateFlow(initial);
    }
}
