// Stands in for MediaPipe's AccelerationProto.
package com.google.mediapipe.tasks.core.proto;

import app.messages.MessageBuilder;

public final class AccelerationProto {
    private AccelerationProto() {
    }

    /**
     * MediaPipe's Acceleration proto: options is the set delegate message (its oneof), optionsCase
     * which one it is, delegateOptions what the caller's accelerator added.
     */
    public static final class Acceleration {
        public static final Acceleration DEFAULT_INSTANCE = new Acceleration();

        public Object options;
        public int optionsCase;
        public Object delegateOptions;

        public Builder toBuilder() {
            return new Builder(this);
        }

        Acceleration copy() {
            Acceleration copy = new Acceleration();
            copy.options = options;
            copy.optionsCase = optionsCase;
            copy.delegateOptions = delegateOptions;
            return copy;
        }

        /** Acceleration.Builder. */
        public static final class Builder extends MessageBuilder {
            Builder(Acceleration message) {
                super(message);
            }

            @Override
            protected Object copy(Object message) {
                return ((Acceleration) message).copy();
            }
        }
    }
}
