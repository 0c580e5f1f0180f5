// Stands in for MediaPipe's BaseOptionsProto: the model asset and the acceleration.
package app.options;

public final class BaseOptionsWrapper {
    public static final BaseOptionsWrapper DEFAULT_INSTANCE = new BaseOptionsWrapper();

    public BaseOptions modelAsset;
    public Delegate acceleration;

    public WrapperBuilder toBuilder() {
        return new WrapperBuilder(this);
    }

    BaseOptionsWrapper copy() {
        BaseOptionsWrapper copy = new BaseOptionsWrapper();
        copy.modelAsset = modelAsset;
        copy.acceleration = acceleration;
        return copy;
    }
}
