/*
 * Immutable persona record holding an id, a display callsign, an optional subtitle, a PIN and a
 * hidden-vault flag, with value equality over all five fields.
 */
package app.access;

import app.text.HashOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class Persona {
    public final String personaId;
    public final String callsign;
    public final String subtitle;
    public final String pinCode;
    public final boolean hiddenVault;

    /**
     * id, callsign and pinCode are rejected when null but subtitle is not, so subtitle may be
     * null; equals compares it with the null-safe areEqual.
     */
    public Persona(String id, String callsign, String subtitle, String pinCode, boolean hiddenVault) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.personaId = id;
        this.callsign = callsign;
        this.subtitle = subtitle;
        this.pinCode = pinCode;
        this.hiddenVault = hiddenVault;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Persona)) return false;
        Persona persona = (Persona) other;
        if (!Intrinsics.areEqual(this.personaId, persona.personaId)) return false;
        if (!Intrinsics.areEqual(this.callsign, persona.callsign)) return false;
        if (!Intrinsics.areEqual(this.subtitle, persona.subtitle)) return false;
        if (!Intrinsics.areEqual(this.pinCode, persona.pinCode)) return false;
        return this.hiddenVault == persona.hiddenVault;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings, in the same order equals compares them, through
        // HashOutlines.hashString with multiplier 31, then adds the hidden flag's hash.
        int partial = HashOutlines.hashString(HashOutlines.hashString(HashOutlines.hashString(this.personaId.hashCode() * 31, 31, this.callsign), 31, this.subtitle), 31, this.pinCode);
        return Boolean.hashCode(this.hiddenVault) + partial;
    }

    @Override
    public final String toString() {
        // The printed keys id and isHiddenVault match the JSON keys that
        // PersonaManager.savePersonas writes.
        return "CyberPersona(id=" + this.personaId + ", callsign=" + this.callsign + ", subtitle=" + this.subtitle + ", pinCode=" + this.pinCode + ", isHiddenVault=" + this.hiddenVault + ")";
    }
}
