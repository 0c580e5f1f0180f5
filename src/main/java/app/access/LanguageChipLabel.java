/*
 * Compose content lambda that draws the chip text of the AppLanguage captured at construction and
 * skips the work when nothing changed.
 */
package app.access;

import java.util.Locale;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A language chip's label (kind 11): the language's code in capitals, EN, ES or FR.
 */
public final class LanguageChipLabel extends Lambda implements Function2 {
    public final int kind;
    public final AppLanguage option;

    public LanguageChipLabel(int kind, AppLanguage option) {
        super(2);
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a code such
            // as es always becomes ES.
            TextKt.Text(this.option.code.toUpperCase(Locale.ROOT), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
