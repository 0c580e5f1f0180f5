// Stands in for MediaPipe's ExternalFileProto.
package com.google.mediapipe.tasks.core.proto;

import app.messages.MessageBuilder;

public final class ExternalFileProto {
    private ExternalFileProto() {
    }

    /**
     * MediaPipe's ExternalFile proto: where the model comes from (a path, a file descriptor or the
     * model's bytes).
     */
    public static final class ExternalFile {
        public static final ExternalFile DEFAULT_INSTANCE = new ExternalFile();

        public String fileName;
        public Object fileDescriptor;
        public byte[] fileContent;

        public Builder toBuilder() {
            return new Builder(this);
        }

        ExternalFile copy() {
            ExternalFile copy = new ExternalFile();
            copy.fileName = fileName;
            copy.fileDescriptor = fileDescriptor;
            copy.fileContent = fileContent;
            return copy;
        }

        /** ExternalFile.Builder. */
        public static final class Builder extends MessageBuilder {
            Builder(ExternalFile message) {
                super(message);
            }

            @Override
            protected Object copy(Object message) {
                return ((ExternalFile) message).copy();
            }
        }
    }
}
