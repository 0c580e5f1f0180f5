// Stands in for MediaPipe's BaseOptionsProto.
package com.google.mediapipe.tasks.core.proto;

import app.messages.MessageBuilder;

public final class BaseOptionsProto {
    private BaseOptionsProto() {
    }

    /** MediaPipe's BaseOptionsProto: the model asset and the acceleration. */
    public static final class BaseOptions {
        public static final BaseOptions DEFAULT_INSTANCE = new BaseOptions();

        /**
         * Public fields stand in for the setters, so no null check runs when callers assign them
         * after copyOnWrite.
         */
        public ExternalFileProto.ExternalFile modelAsset;
        public AccelerationProto.Acceleration acceleration;

        public Builder toBuilder() {
            return new Builder(this);
        }

        BaseOptions copy() {
            BaseOptions copy = new BaseOptions();
            copy.modelAsset = modelAsset;
            copy.acceleration = acceleration;
            return copy;
        }

        /** BaseOptionsProto.Builder. */
        public static final class Builder extends MessageBuilder {
            Builder(BaseOptions message) {
                super(message);
            }

            @Override
            protected Object copy(Object message) {
                return ((BaseOptions) message).copy();
            }
        }
    }
}
