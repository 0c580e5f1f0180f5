// Stands in for the lambdas that put a model source on ExternalFile.Builder: kind 0 the path,
// 1 the file descriptor, 2 the buffer's bytes.
package app.assets;

import com.google.mediapipe.tasks.core.proto.ExternalFileProto;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public final class OptionApplier implements Consumer {
    public final ExternalFileProto.ExternalFile.Builder builder;
    public final int kind;

    public OptionApplier(ExternalFileProto.ExternalFile.Builder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        builder.copyOnWrite();
        ExternalFileProto.ExternalFile options = (ExternalFileProto.ExternalFile) builder.instance;
        switch (kind) {
            case 0:
                // Unlike a generated protobuf setter, which throws NullPointerException on null,
                // this stores a null value as is.
                options.fileName = (String) value;
                break;
            case 1:
                options.fileDescriptor = value;
                break;
            default:
                ByteBuffer buffer = ((ByteBuffer) value).duplicate();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                options.fileContent = bytes;
                break;
        }
    }
}
