// Stands in for the lambda that ignores the delegate options of delegate 2.
package app.assets;

import java.util.function.Consumer;

public final class NoOp implements Consumer {
    @Override
    public void accept(Object options) {
    }
}
