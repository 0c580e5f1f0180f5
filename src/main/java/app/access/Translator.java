package app.access;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * language::translate, the translator a screen gets: it picks the English, Spanish or French text
 * for the language the state holds at the time of the call. Kinds 0 to 4 are the screens that take
 * one (privacy, conversation, bridges, call, pairing); all pick the same way.
 */
public final class Translator extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public Translator(MutableState language, int kind) {
        super(3, language, BridgeScreensKt.class, "translate", "translate(Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object english, Object spanish, Object french) {
        return BridgeScreensKt.translate((MutableState) this.receiver, (String) english, (String) spanish, (String) french);
    }
}
