package app.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Two composable bodies chosen by kind. kind 0 uses ToggleStateAction variant 5 and ButtonContent
 * 15; any other value uses variant 7 and ButtonContent 17.
 */
public final class ConfirmDialogContent extends Lambda implements Function2 {
    public final int kind;
    public final m0.T_2 stateHolder;
    public final Function3 content;

    public ConfirmDialogContent(int i, m0.T_2 mutableState, Function3 function3) {
        super(2);
        this.kind = i;
        this.stateHolder = mutableState;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m0.p_2 composer = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(-258630898);
                    // A new ToggleStateAction is built only when P() returns the m0.l_2.a
                    // sentinel, and it is then passed to l0. Otherwise the value P() returned is
                    // used as the click action.
                    Object objRememberedValue = composer.P();
                    if (objRememberedValue == m0.l_2.a) {
                        objRememberedValue = new ToggleStateAction(this.stateHolder, 5);
                        composer.l0(objRememberedValue);
                    }
                    // Z(...) before and t(false) after surround the P and l0 lookup. Both branches
                    // keep them in that order.
                    composer.t(false);
                    k0.I_2.e((Function0) objRememberedValue, null, false, null, null, null, null, null, null, u0.f_2.b(composer, -1337272198, new ButtonContent(this.content, 15)), composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                m0.p_2 composer = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(-43626778);
                    Object objRememberedValue = composer.P();
                    if (objRememberedValue == m0.l_2.a) {
                        objRememberedValue = new ToggleStateAction(this.stateHolder, 7);
                        composer.l0(objRememberedValue);
                    }
                    composer.t(false);
                    k0.I_2.e((Function0) objRememberedValue, null, false, null, null, null, null, null, null, u0.f_2.b(composer, -1794020023, new ButtonContent(this.content, 17)), composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
