// Stands in for MediaPipe's ExternalFile proto: where the model comes from (a path, a file
// descriptor or the model's bytes).
package app.options;

public final class BaseOptions {
    public static final BaseOptions DEFAULT_INSTANCE = new BaseOptions();

    public String fileName;
    public Object fileDescriptor;
    public byte[] fileContent;

    public BaseOptionsBuilder toBuilder() {
        return new BaseOptionsBuilder(this);
    }

    BaseOptions copy() {
        BaseOptions copy = new BaseOptions();
        copy.fileName = fileName;
        copy.fileDescriptor = fileDescriptor;
        copy.fileContent = fileContent;
        return copy;
    }
}
