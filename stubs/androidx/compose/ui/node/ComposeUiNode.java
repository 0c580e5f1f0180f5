// Stands in for androidx.compose.ui.node.ComposeUiNode and its companion's node constructor and
// setters. The composer records a plain host.Node for each layout, and of the setters, run through
// Composer.apply on the current node, only the measure policy shows: it names the layout.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        public static final Function0 Constructor = () -> new host.Node("box");
        public static final Function2 SetResolvedCompositionLocals = setter(false);
        public static final Function2 SetMeasurePolicy = setter(true);
        public static final Function2 SetCompositeKeyHash = setter(false);

        private Companion() {
        }

        private static Function2 setter(boolean measurePolicy) {
            return (node, value) -> {
                if (measurePolicy) {
                    ((host.Node) node).kind = ((MeasurePolicy) value).kind;
                }
                return Unit.INSTANCE;
            };
        }

        public static Function0 getConstructor() {
            return Constructor;
        }

        public static Function2 getSetCompositeKeyHash() {
            return SetCompositeKeyHash;
        }

        public static Function2 getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public static Function2 getSetResolvedCompositionLocals() {
            return SetResolvedCompositionLocals;
        }
    }
}
