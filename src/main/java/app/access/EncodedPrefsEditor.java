/*
 * Wraps a SharedPreferences editor so that each typed put becomes a string from
 * EncryptedPreferences.encryptRecord, written under the same key; a short tag naming the value's
 * type is passed along with the value. A null string or string set removes the key instead.
 * remove, clear and apply go straight to the wrapped editor and return this for chaining. commit
 * also updates the SessionRegistry entry for the store's namespace, depending on whether the write
 * succeeded.
 */
package app.access;

import android.content.SharedPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import org.json.JSONArray;

public final class EncodedPrefsEditor implements SharedPreferences.Editor {
    public final EncryptedPreferences store;
    public final SharedPreferences.Editor delegate;

    public EncodedPrefsEditor(EncryptedPreferences encryptedPreferences, SharedPreferences.Editor editor) {
        this.store = encryptedPreferences;
        this.delegate = editor;
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        this.delegate.clear();
        return this;
    }

    /**
     * Runs the commit while holding the SessionRegistry lock, so the write and the registry update
     * form one step for any code that synchronizes on the same registry. On success the namespace
     * entry is removed. On failure a Rollback built from the store is put there, replacing any
     * earlier entry. apply leaves the registry untouched.
     */
    @Override
    public final boolean commit() {
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        String namespace = this.store.namespace;
        SharedPreferences.Editor editor = this.delegate;
        callbacks.Rollback rollback = new callbacks.Rollback(12, this.store);
        Boolean commitSuccess;
        synchronized (sessionRegistry) {
            Intrinsics.checkNotNullParameter(namespace, "store");
            commitSuccess = editor.commit();
            if (commitSuccess) {
                sessionRegistry.entries.remove(namespace);
            } else {
                sessionRegistry.entries.put(namespace, rollback);
            }
        }
        return commitSuccess;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The wrapped editor only ever receives putString, so every stored value is a string
        // whatever its type here.
        String encoded = EncryptedPreferences.encryptRecord(this.store, key, "b", Boolean.valueOf(value));
        this.delegate.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        String encoded = EncryptedPreferences.encryptRecord(this.store, key, "f", Float.valueOf(value));
        this.delegate.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        String encoded = EncryptedPreferences.encryptRecord(this.store, key, "i", Integer.valueOf(value));
        this.delegate.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        String encoded = EncryptedPreferences.encryptRecord(this.store, key, "l", Long.valueOf(value));
        this.delegate.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.delegate;
        // A null value removes the key rather than storing an encoded null.
        if (value != null) {
            String encoded = EncryptedPreferences.encryptRecord(this.store, key, "s", value);
            editor.putString(key, encoded);
        } else {
            editor.remove(key);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.delegate;
        if (value != null) {
            // The set is copied to a list in its iteration order and wrapped in a JSONArray, which
            // is what encryptRecord receives under the "ss" tag.
            JSONArray array = new JSONArray(CollectionsKt.toList(value));
            String encoded = EncryptedPreferences.encryptRecord(this.store, key, "ss", array);
            editor.putString(key, encoded);
        } else {
            editor.remove(key);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.delegate.remove(key);
        return this;
    }
}
