package app.access;

import android.content.pm.PackageManager;
import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Click actions of the screens, selected by kind. The three captured values mean what each kind
 * says.
 */
public final class ScreenClickActions extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenClickActions(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 5: {
                // "Clear bridged inbox": (context, onChanged, notice). The captured messages and
                // their reply windows go; the last notice goes with them.
                Context context = (Context) this.first;
                app.access.BridgedMessageStore.saveMessages(context, java.util.Collections.emptyList());
                app.access.BridgedMessageStore.activeThreadKeys.clear();
                app.access.VaultStore.incrementCounter();
                ((MutableState) this.third).setValue(null);
                ((Function0) this.second).invoke();
                return unitValue;
            }
            case 6: {
                // "Answer": (context, onChanged, microphone launcher). Without the microphone the
                // permission is asked and its answer (CallPermissionCallback kind 1) answers.
                Context context = (Context) this.first;
                if (WorkManager.checkPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    app.access.ChatService.INSTANCE.answerCall(context);
                    ((Function0) this.second).invoke();
                } else {
                    ((ActivityResultLauncher) this.third).launch("android.permission.RECORD_AUDIO");
                }
                return unitValue;
            }
            case 7: {
                // Back: (selected contact id, open panel, tab). It leaves the open conversation
                // first, then the open panel, then goes back to the first tab.
                MutableState selected = (MutableState) this.first;
                MutableState panel = (MutableState) this.second;
                if (selected.getValue() != null) {
                    selected.setValue(null);
                } else if (((String) panel.getValue()).length() > 0) {
                    panel.setValue("");
                } else {
                    ((MutableState) this.third).setValue(0);
                }
                return unitValue;
            }
            case 8: {
                // A language chip: (context, language, language state). The choice is shown at
                // once, kept as "cyber_lang" and given to resolveLanguage's flow.
                app.access.AppLanguage option = (app.access.AppLanguage) this.second;
                ((MutableState) this.third).setValue(option);
                EncryptedPreferences.open((Context) this.first, "pharoah_cyber_personas_v1").edit().putString("cyber_lang", option.code).apply();
                app.access.PersonaManager.languageState.value.setValue(option);
                return unitValue;
            }
            case 9: {
                // "Scan invitation": (context, camera permission launcher, scannerOpen). With the
                // camera allowed the scanner opens at once; otherwise the permission is asked and
                // its answer (ScanPermissionCallback) opens it.
                Context context = (Context) this.first;
                if (WorkManager.checkPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                } else {
                    ((ActivityResultLauncher) this.second).launch("android.permission.CAMERA");
                }
                return unitValue;
            }
            // Kind 10, "Add contact": (onAdd, invitation text, contact name). onAdd takes the code
            // and the alias as typed.
            default: {
                Function2 onAdd = (Function2) this.first;
                onAdd.invoke(((MutableState) this.second).getValue(), ((MutableState) this.third).getValue());
                return unitValue;
            }
        }
    }
}
