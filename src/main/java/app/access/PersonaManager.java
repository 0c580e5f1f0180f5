/*
 * Keeps the persona registry and its access rules in one encrypted preferences file. The file
 * holds the persona list as a JSON array, the active persona id, contact-to-persona links, PINs,
 * the decoy flag and the chosen language. A hidden or PIN persona becomes usable only after
 * switchPersona adds its id to an in-memory unlocked set, which activePersona consults. While
 * decoy mode is on, switching, linking and membership checks refuse, and activePersona returns the
 * default persona.
 */
package app.access;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result;
import android.content.Context;
import android.content.SharedPreferences;

import com.ghostbeacon.app.BeaconSyncService;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import state.LanguageHolder;

public final class PersonaManager {
    /**
     * Singleton whose monitor guards the one-time language load in resolveLanguage; every other
     * member is static.
     */
    public static final PersonaManager INSTANCE = new PersonaManager();
    /**
     * Volatile, so the unlocked first check in resolveLanguage sees the flag only after the
     * language value set before it.
     */
    public static volatile boolean languageInitialized;
    /**
     * Starts from the device locale at class load; resolveLanguage overwrites it once with the
     * stored choice, if one exists.
     */
    public static final LanguageHolder languageState;
    /**
     * Returned in decoy mode and as activePersona's last fallback. Its blank PIN and false hidden
     * flag make it an open persona.
     */
    public static final Persona defaultPersona = new Persona("primary", "PHAROAH-01", "Primary Sovereign Identity", "", false);
    /**
     * Ids unlocked during this process. They live only in memory, so every protected persona is
     * locked again after a process restart.
     */
    public static final LinkedHashSet unlockedPersonaIds;

    static {
        MapsKt.mapOf(new Pair("shadow", "2580"), new Pair("ghost", "9999"));
        VaultStore companion = AppLanguage.Companion;
        String language = Locale.getDefault().getLanguage();
        companion.getClass();
        AppLanguage parseLanguage = VaultStore.parseLanguage(language);
        languageState = new LanguageHolder(parseLanguage);
        unlockedPersonaIds = new LinkedHashSet();
    }

    /**
     * Replaces personas_json with the whole list in order, written asynchronously by apply. An
     * empty list stores an empty array, which loadPersonas reads back as no personas instead of
     * reseeding. Any JSON failure is rethrown unchanged through sneakyThrow.
     */
    public static void savePersonas(Context ctx, List list) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putString("personas_json", jSONArray.toString()).apply();
                    return;
                }
                Persona persona = (Persona) it.next();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", persona.personaId);
                jSONObject.put("callsign", persona.callsign);
                jSONObject.put("subtitle", persona.subtitle);
                jSONObject.put("pinCode", persona.pinCode);
                // A null subtitle makes JSONObject.put drop that key, and loadPersonas then reads
                // it back as an empty string.
                jSONObject.put("isHiddenVault", persona.hiddenVault);
                jSONArray.put(jSONObject);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the trimmed stored duress PIN, or an empty string when none is stored or it is
     * shorter than four characters. A stored " 12 " trims to "12" and yields "".
     */
    public static String duressPin(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("duress_pin", null);
        String trim = string != null ? StringsKt.trim(string).toString() : null;
        if (trim == null) {
            trim = "";
        }
        return trim.length() >= 4 ? trim : "";
    }

    /**
     * Same rule as duressPin, applied to the master_pin key.
     */
    public static String masterPin(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("master_pin", null);
        String trim = string != null ? StringsKt.trim(string).toString() : null;
        if (trim == null) {
            trim = "";
        }
        return trim.length() >= 4 ? trim : "";
    }

    public static void setDecoyMode(Context ctx, boolean active) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Clearing first relocks every protected persona, whether decoy mode is being turned on or
        // off.
        unlockedPersonaIds.clear();
        Persona fallback = defaultPersona;
        if (active) {
            // Turning decoy mode on also forces the active id to primary. It sets the shared
            // display name to the default persona's trimmed callsign, or Family Member when that
            // is blank. Turning it off leaves the active id unchanged.
            EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putBoolean("decoy_mode_active", true).putString("active_persona_id", "primary").apply();
            EncryptedPreferences.open(ctx, "family_permissions_v1").edit().putString("my_display_name", StringsKt.isBlank(StringsKt.trim(fallback.callsign).toString()) ? "Family Member" : StringsKt.trim(fallback.callsign).toString()).apply();
        } else {
            EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putBoolean("decoy_mode_active", false).apply();
        }
        VaultStore vaultStore = BeaconSyncService.Companion;
        VaultStore.incrementCounter();
    }

    public final AppLanguage resolveLanguage(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Double-checked load: only the first call reads storage, and later calls return the
        // current flow value without taking the lock.
        if (!PersonaManager.languageInitialized) {
            synchronized (this) {
                if (!PersonaManager.languageInitialized) {
                    Context applicationContext = ctx.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // With no stored cyber_lang entry, the device locale is parsed again, as in
                    // the static initializer.
                    String string = EncryptedPreferences.open(applicationContext, "pharoah_cyber_personas_v1").getString("cyber_lang", null);
                    AppLanguage parseLanguage;
                    if (string != null) {
                        parseLanguage = VaultStore.parseLanguage(string);
                    } else {
                        VaultStore companion = AppLanguage.Companion;
                        String language = Locale.getDefault().getLanguage();
                        companion.getClass();
                        parseLanguage = VaultStore.parseLanguage(language);
                    }
                    MutableStateFlow flow = languageState.value;
                    flow.setValue(parseLanguage);
                    // The flag is set after the value, so any thread that sees it true also sees
                    // the loaded language.
                    PersonaManager.languageInitialized = true;
                }
            }
        }
        return (AppLanguage) languageState.value.getValue();
    }

    public static boolean switchPersona(Context ctx, String personaId, String enteredPin) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(personaId, "personaId");
        if (isDecoyMode(ctx)) {
            return false;
        }
        Iterator it = loadPersonas(ctx).iterator();
        while (it.hasNext()) {
            Persona matchedPersona = (Persona) it.next();
            if (!Intrinsics.areEqual(matchedPersona.personaId, personaId)) {
                continue;
            } else {
                // An open persona (not hidden, blank PIN) needs no PIN. Switching to it clears the
                // unlocked set, which relocks every other protected persona.
                if (!matchedPersona.hiddenVault && StringsKt.isBlank(matchedPersona.pinCode)) {
                    unlockedPersonaIds.clear();
                } else {
                    // A protected persona needs the trimmed entered PIN to equal the stored PIN
                    // exactly, or an earlier unlock. A stored 7391 accepts " 7391 " but not 739;
                    // the stored PIN itself is not trimmed.
                    if ((enteredPin == null || StringsKt.isBlank(enteredPin) || !Intrinsics.areEqual(StringsKt.trim(enteredPin).toString(), matchedPersona.pinCode)) && !unlockedPersonaIds.contains(matchedPersona.personaId)) {
                        return false;
                    }
                    unlockedPersonaIds.add(matchedPersona.personaId);
                }
                // Persists the new active id and copies the persona's callsign, or Family Member
                // when it is blank, into the display name in family_permissions_v1.
                EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putString("active_persona_id", matchedPersona.personaId).apply();
                EncryptedPreferences.open(ctx, "family_permissions_v1").edit().putString("my_display_name", StringsKt.isBlank(StringsKt.trim(matchedPersona.callsign).toString()) ? "Family Member" : StringsKt.trim(matchedPersona.callsign).toString()).apply();
                VaultStore vaultStore = BeaconSyncService.Companion;
                VaultStore.incrementCounter();
                return true;
            }
        }
        return false;
    }

    public static boolean isDecoyMode(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getBoolean("decoy_mode_active", false);
    }

    public static void linkContactPersona(Context ctx, String contactId, String personaId) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(personaId, "personaId");
        if (isDecoyMode(ctx)) {
            return;
        }
        String string = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("contact_persona_".concat(contactId), null);
        // Each contact binds to one persona only. Relinking to the same id rewrites it; a
        // different id throws IllegalArgumentException and leaves the link unchanged.
        if (string != null && !string.equals(personaId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").edit().putString("contact_persona_".concat(contactId), personaId).apply();
    }

    public static Persona activePersona(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (isDecoyMode(ctx)) {
            return defaultPersona;
        }
        Iterable listOf;
        if (isDecoyMode(ctx)) {
            listOf = CollectionsKt.listOf(defaultPersona);
        } else {
            // Collects the personas visible now: every non-hidden one, plus hidden ones already
            // unlocked.
            ArrayList destination = new ArrayList();
            Iterator it = loadPersonas(ctx).iterator();
            while (it.hasNext()) {
                Persona next = (Persona) it.next();
                // Hidden vaults only count once they have been unlocked.
                if (next.hiddenVault && !unlockedPersonaIds.contains(next.personaId)) {
                    continue;
                }
                destination.add(next);
            }
            listOf = destination;
        }
        String activeId = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("active_persona_id", "primary");
        if (activeId == null) {
            activeId = "primary";
        }
        Persona matched = null;
        Iterator it2 = listOf.iterator();
        while (it2.hasNext()) {
            Persona next2 = (Persona) it2.next();
            if (Intrinsics.areEqual(next2.personaId, activeId)) {
                matched = next2;
                break;
            }
        }
        // The stored active persona is returned only if it is open or already unlocked. A
        // non-hidden persona with a PIN that is still locked falls through to the fallback.
        if (matched != null && (StringsKt.isBlank(matched.pinCode) && !matched.hiddenVault ? true : unlockedPersonaIds.contains(matched.personaId))) {
            return matched;
        }
        // The fallback is the first open persona in stored order, then defaultPersona. With a
        // locked PIN persona active and the seeded primary GHOST entry present, GHOST is returned.
        Iterator it3 = listOf.iterator();
        while (it3.hasNext()) {
            Persona next3 = (Persona) it3.next();
            if (!next3.hiddenVault && StringsKt.isBlank(next3.pinCode)) {
                return next3;
            }
        }
        return defaultPersona;
    }

    public static boolean isContactInPersona(Context ctx, String contactId, String activePersonaId) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(activePersonaId, "activePersonaId");
        // In decoy mode, and for unlinked contacts, no contact belongs to any persona.
        if (isDecoyMode(ctx)) {
            return false;
        }
        String string = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("contact_persona_" + contactId, null);
        if (string == null) {
            return false;
        }
        return string.equals(activePersonaId);
    }

    /**
     * Unlike the other lookups, this one ignores decoy mode; it returns an empty string for an
     * unlinked contact.
     */
    public static String contactPersonaId(Context ctx, String contactId) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        String string = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1").getString("contact_persona_" + contactId, null);
        return string == null ? "" : string;
    }

    public static List loadPersonas(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        SharedPreferences prefs = EncryptedPreferences.open(ctx, "pharoah_cyber_personas_v1");
        String json = prefs.getString("personas_json", null);
        // With nothing stored, it seeds and saves one open persona with id primary and callsign
        // GHOST, unlike defaultPersona's callsign, so later loads read that entry instead of
        // seeding again.
        if (json == null || StringsKt.isBlank(json)) {
            List elements = CollectionsKt.listOf(new Persona("primary", "GHOST", "", "", false));
            savePersonas(ctx, elements);
            return elements;
        }
        Object result;
        try {
            JSONArray jSONArray = new JSONArray(json);
            ListBuilder builder = new ListBuilder();
            int length = jSONArray.length();
            // Missing keys become empty strings, and a missing isHiddenVault becomes false. A
            // non-object entry makes getJSONObject throw, which discards the whole list, not just
            // that entry.
            for (int index = 0; index < length; index++) {
                JSONObject jSONObject = jSONArray.getJSONObject(index);
                String id = jSONObject.optString("id");
                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                String callsign = jSONObject.optString("callsign");
                Intrinsics.checkNotNullExpressionValue(callsign, "optString(...)");
                String subtitle = jSONObject.optString("subtitle");
                Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
                String pinCode = jSONObject.optString("pinCode", "");
                Intrinsics.checkNotNullExpressionValue(pinCode, "optString(...)");
                boolean hiddenVault = jSONObject.optBoolean("isHiddenVault", false);
                builder.add(new Persona(id, callsign, subtitle, pinCode, hiddenVault));
            }
            result = builder.build();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Unreadable stored data yields an empty list.
        EmptyList emptyList = EmptyList.INSTANCE;
        return (List) (result instanceof Result.Failure ? emptyList : result);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original throwable propagates
        // as it is and nothing is ever returned.
        throw (T) thrown;
    }
}
