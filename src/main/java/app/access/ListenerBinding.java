package app.access;

import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

/**
 * The method references a vision task hands to Optional.ifPresent to put its result and error
 * listeners on the OutputHandler (kinds 0-3: landmarker result/error, segmenter result/error).
 */
public final class ListenerBinding implements Consumer<Object> {
    public final int kind;
    public final OutputHandler handler;
    public Object listener;

    public ListenerBinding(int kind, OutputHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Object listener) {
        this.listener = listener;
    }
}
