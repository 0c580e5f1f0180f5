// Stands in for renderTextField's (LazyColumn's) restart lambda: reruns it with the same arguments.
package app.lists;

import app.functions.Interaction;
import app.layout.Arrangement;
import app.layout.PaddingValues;
import app.runtime.Composer;
import app.scroll.ScrollState;
import app.ui.Alignment;
import app.ui.Modifier;
import app.work.WorkManager;
import kotlin.Unit;

public final class TextFieldUpdate implements n3.e_2 {
    public final Modifier modifier;
    public final ItemState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement verticalArrangement;
    public final Alignment horizontalAlignment;
    public final ScrollState flingBehavior;
    public final boolean userScrollEnabled;
    public final Interaction content;
    public final int changed;
    public final int defaultFlags;

    public TextFieldUpdate(Modifier modifier, ItemState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement verticalArrangement, Alignment horizontalAlignment, ScrollState flingBehavior, boolean userScrollEnabled, Interaction content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object i(Object composer, Object unused) {
        WorkManager.renderTextField(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, (Composer) composer, changed | 1, defaultFlags);
        return Unit.INSTANCE;
    }
}
