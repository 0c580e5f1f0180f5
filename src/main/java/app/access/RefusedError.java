/*
 * Value type that carries a message for the user, with equality and hash based on that message
 * alone.
 */
package app.access;

import kotlin.jvm.internal.Intrinsics;
import validation.ErrorBase;

public final class RefusedError extends ErrorBase {
    public final String userMessage;

    public RefusedError(String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefusedError)) return false;
        if (!Intrinsics.areEqual(this.userMessage, ((RefusedError) other).userMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null userMessage: the constructor accepts null, but this calls hashCode on
        // it directly.
        return this.userMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(userMessage=" + this.userMessage + ")";
    }
}
