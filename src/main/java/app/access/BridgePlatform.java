package app.access;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The messaging apps whose notifications can be bridged. An app counts as one platform whatever
 * its variant (business or web builds), so every package name is listed.
 */
public enum BridgePlatform {
    WHATSAPP("WhatsApp", CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"})),
    SIGNAL("Signal", CollectionsKt.listOf(new String[]{"org.thoughtcrime.securesms"})),
    TELEGRAM("Telegram", CollectionsKt.listOf(new String[]{"org.telegram.messenger", "org.telegram.messenger.web"})),
    MESSENGER("Messenger", CollectionsKt.listOf(new String[]{"com.facebook.orca"}));

    public final String displayName;
    public final List<String> packageNames;

    BridgePlatform(String displayName, List<String> packageNames) {
        this.displayName = displayName;
        this.packageNames = packageNames;
    }

    /** The platform that owns this package, or null for an app that is not bridged. */
    public static BridgePlatform forPackage(String packageName) {
        for (BridgePlatform platform : values()) {
            if (platform.packageNames.contains(packageName)) {
                return platform;
            }
        }
        return null;
    }
}
