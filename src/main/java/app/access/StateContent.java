package app.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The inbox's bottom bar while the workspace is open: Conversations (tab 0), Contacts (1), the
 * on-device bridges (2) and Settings (3), the selected one checked. Choosing a tab also leaves an
 * open conversation or panel, so the tab itself shows.
 */
public final class StateContent extends Lambda implements Function2 {
    public final m0.T_2 unlocked;
    public final m0.T_2 language;
    public final m0.T_2 tab;
    public final m0.T_2 selectedContactId;
    public final m0.T_2 openPanel;

    public StateContent(m0.T_2 unlocked, m0.T_2 language, m0.T_2 tab, m0.T_2 selectedContactId, m0.T_2 openPanel) {
        super(2);
        this.unlocked = unlocked;
        this.language = language;
        this.tab = tab;
        this.selectedContactId = selectedContactId;
        this.openPanel = openPanel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.p_2 composer = (m0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.G()) {
            composer.U();
            return Unit.INSTANCE;
        }
        composer.Z(-1150093421);
        if ((Boolean) this.unlocked.getValue()) {
            y0.l_2 barModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.d(), 8, 8);
            composer.Z(693286680);
            R0.H_2 barPolicy = a0.Q_2.a(a0.h_2.g(8), y0.a_2.V, composer);
            composer.Z(-1323940314);
            int barHash = m0.q_2.D(composer);
            m0.e0_2 barLocals = composer.C();
            T0.n_2 barFactory = T0.i_2.a();
            u0.a_2 barContent = R0.Y_2.i(barModifier);
            if (!(composer.B() instanceof m0.d_2)) {
                m0.q_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(barFactory);
            } else {
                composer.o0();
            }
            m0.q_2.R(barPolicy, composer, T0.i_2.c());
            m0.q_2.R(barLocals, composer, T0.i_2.d());
            m0.q_2.R(barHash, composer, T0.i_2.b());
            barContent.invoke(m0.u0_2.a(composer), composer, 0);
            composer.Z(2058660585);
            String[][] labels = {
                    {"Conversations", "Conversaciones", "Conversations"},
                    {"Contacts", "Contactos", "Contacts"},
                    {"Bridges", "Puentes", "Passerelles"},
                    {"Settings", "Ajustes", "R\u00e9glages"}};
            int current = ((Number) this.tab.getValue()).intValue();
            for (int index = 0; index < labels.length; index++) {
                String label = BridgeScreensKt.translate(this.language, labels[index][0], labels[index][1], labels[index][2]);
                k0.B_2.a(current == index, new SelectTab(this.tab, this.selectedContactId, this.openPanel, index),
                        u0.f_2.b(composer, 1906012263, new TabLabel(label)), y0.i_2.b, false, null, null, null, null, null,
                        null, null, composer, 3456, 0);
            }
            composer.w();
            composer.v();
            composer.w();
            composer.w();
        }
        composer.w();
        return Unit.INSTANCE;
    }

    /** A tab's name, as the chip's label. */
    public static final class TabLabel extends Lambda implements Function2 {
        public final String label;

        public TabLabel(String label) {
            super(2);
            this.label = label;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            m0.p_2 composer = (m0.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.G()) {
                composer.U();
            } else {
                k0.p1.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }

    /** A tab's click: shows that tab with no conversation or panel over it. */
    public static final class SelectTab extends Lambda implements Function0 {
        public final m0.T_2 tab;
        public final m0.T_2 selectedContactId;
        public final m0.T_2 openPanel;
        public final int index;

        public SelectTab(m0.T_2 tab, m0.T_2 selectedContactId, m0.T_2 openPanel, int index) {
            super(0);
            this.tab = tab;
            this.selectedContactId = selectedContactId;
            this.openPanel = openPanel;
            this.index = index;
        }

        @Override
        public final Object invoke() {
            this.selectedContactId.setValue(null);
            this.openPanel.setValue("");
            this.tab.setValue(this.index);
            return Unit.INSTANCE;
        }
    }
}
