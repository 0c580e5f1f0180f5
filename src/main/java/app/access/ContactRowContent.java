package app.access;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uniffi.ghostbeacon.ContactSummary;

/** Card content for one contact: the name, then either an open link or a row of actions. */
public final class ContactRowContent extends Lambda implements Function2 {
    public final ContactSummary contact;
    public final m0.T_2 showMenu;
    public final m0.T_2 unreadCount;
    public final m0.T_2 pendingAction;
    public final boolean flag;
    public final Context context;
    public final Persona localizer;
    public final d.i_2 navigator;
    public final m0.T_2 loading;
    public final m0.T_2 errorState;
    public final m0.T_2 onOpen;
    public final m0.T_2 onDelete;

    public ContactRowContent(ContactSummary contactSummary, m0.T_2 showMenu, m0.T_2 unreadCount, m0.T_2 pendingAction, boolean flag, Context context, Persona persona, d.i_2 navigator, m0.T_2 loading, m0.T_2 errorState, m0.T_2 onOpen, m0.T_2 onDelete) {
        super(2);
        this.contact = contactSummary;
        this.showMenu = showMenu;
        this.unreadCount = unreadCount;
        this.pendingAction = pendingAction;
        this.flag = flag;
        this.context = context;
        this.localizer = persona;
        this.navigator = navigator;
        this.loading = loading;
        this.errorState = errorState;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        // 11 masks bits 0, 1 and 3. A result of 2 means only bit 1 is set, and if composer.G()
        // agrees, the body is skipped and only U() runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            y0.i_2 modifier = y0.i_2.b;
            // Puts 16 of padding around the column. spacing (8) both separates the column children
            // and pads the name and the open link vertically.
            y0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16);
            a0.c_2 topArrangement = a0.h_2.a;
            float spacing = 8;
            a0.e_2 columnArrangement = new a0.e_2(spacing);
            composer.Z(-483455358);
            R0.H_2 columnPolicy = a0.q_2.a(columnArrangement, y0.a_2.W, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P;
            m0.e0_2 columnLocals = composer.p();
            T0.j_2.H.getClass();
            T0.n_2 nodeFactory = T0.i_2.b;
            u0.a_2 columnContent = R0.Y_2.i(paddedModifier);
            boolean hasApplier = composer.a instanceof m0.d_2;
            if (!hasApplier) {
                m0.q_2.F();
                throw null;
            }
            composer.c0();
            // composer.O chooses between creating a node with nodeFactory and reusing the current
            // one through o0.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            T0.h_2 policySetter = T0.i_2.e;
            m0.q_2.R(columnPolicy, composer, policySetter);
            T0.h_2 localsSetter = T0.i_2.d;
            m0.q_2.R(columnLocals, composer, localsSetter);
            T0.h_2 keySetter = T0.i_2.f;
            // The key is written only while creating a node or when the stored key differs from
            // columnKey.
            if (composer.O || !Intrinsics.areEqual(composer.P(), Integer.valueOf(columnKey))) {
                B.e_2.m(columnKey, composer, columnKey, keySetter);
            }
            B.e_2.n(0, columnContent, new m0.u0_2(composer), composer, 2058660585);
            ContactSummary contactSummary = this.contact;
            String displayName = contactSummary.getDisplayName();
            long nameColor = BridgeScreensKt.errorColor;
            long nameSize = n2.f_2.y(20);
            g1.k_2 nameWeight = g1.k_2.V;
            m0.T_2 showMenu = this.showMenu;
            // The name is clickable through ContactSelector kind 1. The open link below uses kind
            // 2 on the same contact and showMenu.
            k0.p1.b(displayName, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, new ContactSelector(contactSummary, showMenu, 1)), 0.0f, spacing, 1), nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            int count = ((Number) this.unreadCount.getValue()).intValue();
            m0.T_2 pendingAction = this.pendingAction;
            // A zero count shows only the open link. Any other value, negative included, shows the
            // button row.
            if (count == 0) {
                // Each branch opens its own group with a distinct key, so switching between zero
                // and non-zero counts keeps the slot state of the two layouts apart.
                composer.Z(1653234034);
                String openLabel = BridgeScreensKt.translate(pendingAction, "Open conversation", "Abrir conversación", "Ouvrir la conversation");
                long openColor = BridgeScreensKt.warningColor;
                long openSize = n2.f_2.y(14);
                k0.p1.b(openLabel, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(modifier, new ContactSelector(contactSummary, showMenu, 2)), 0.0f, spacing, 1), openColor, openSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.t(false);
            } else {
                composer.Z(2131547976);
                a0.e_2 rowArrangement = new a0.e_2(12);
                composer.Z(693286680);
                R0.H_2 rowPolicy = a0.Q_2.a(rowArrangement, y0.a_2.U, composer);
                composer.Z(-1323940314);
                int rowKey = composer.P;
                m0.e0_2 rowLocals = composer.p();
                u0.a_2 rowContent = R0.Y_2.i(modifier);
                // hasApplier was computed once for the column and is reused here, since the row
                // uses the same composer.
                if (!hasApplier) {
                    m0.q_2.F();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.o0();
                }
                m0.q_2.R(rowPolicy, composer, policySetter);
                m0.q_2.R(rowLocals, composer, localsSetter);
                if (composer.O || !Intrinsics.areEqual(composer.P(), Integer.valueOf(rowKey))) {
                    B.e_2.m(rowKey, composer, rowKey, keySetter);
                }
                rowContent.invoke(new m0.u0_2(composer), composer, 0);
                composer.Z(2058660585);
                // The row has three buttons: ContactSelector kind 3, then ContactActionLambda
                // kinds 0 and 1, which differ only in the final boolean passed to
                // startCall.
                k0.I_2.e(new ContactSelector(contactSummary, showMenu, 3), null, false, null, null, null, null, null, null, u0.f_2.b(composer, 470621496, new ChatTabLabel(pendingAction, 1)), composer, 805306368, 510);
                k0.I_2.e(new ContactActionLambda(contactSummary, this.flag, this.context, this.localizer, this.navigator, this.loading, this.errorState, this.onOpen, this.onDelete, 0), null, false, null, null, null, null, null, null, u0.f_2.b(composer, -556905233, new ChatTabLabel(pendingAction, 2)), composer, 805306368, 510);
                k0.I_2.e(new ContactActionLambda(contactSummary, this.flag, this.context, this.localizer, this.navigator, this.loading, this.errorState, this.onOpen, this.onDelete, 1), null, false, null, null, null, null, null, null, u0.f_2.b(composer, -2078298768, new ChatTabLabel(pendingAction, 3)), composer, 805306368, 510);
                B.e_2.r(composer, false, true, false, false);
                composer.t(false);
            }
            B.e_2.r(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
