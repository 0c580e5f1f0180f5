package app.access;

/**
 * Immutable persona record. Equality covers all five fields, so two entries with the same id but a
 * different PIN are unequal.
 */
public final class Persona {
    public final String personaId;
    public final String callsign;
    public final String subtitle;
    public final String pinCode;
    public final boolean hiddenVault;

    public Persona(String id, String callsign, String subtitle, String pinCode, boolean hiddenVault) {
        o3.i_2.e("id", id);
        o3.i_2.e("callsign", callsign);
        // Only id, callsign and pinCode are checked. subtitle is not.
        o3.i_2.e("pinCode", pinCode);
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
        if (!o3.i_2.a(this.personaId, persona.personaId)) return false;
        if (!o3.i_2.a(this.callsign, persona.callsign)) return false;
        if (!o3.i_2.a(this.subtitle, persona.subtitle)) return false;
        if (!o3.i_2.a(this.pinCode, persona.pinCode)) return false;
        return this.hiddenVault == persona.hiddenVault;
    }

    @Override
    public final int hashCode() {
        int partial = g0.J_2.c(g0.J_2.c(g0.J_2.c(this.personaId.hashCode() * 31, 31, this.callsign), 31, this.subtitle), 31, this.pinCode);
        return Boolean.hashCode(this.hiddenVault) + partial;
    }

    @Override
    public final String toString() {
        return "CyberPersona(id=" + this.personaId + ", callsign=" + this.callsign + ", subtitle=" + this.subtitle + ", pinCode=" + this.pinCode + ", isHiddenVault=" + this.hiddenVault + ")";
    }
}
