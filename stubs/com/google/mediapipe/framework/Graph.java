// Stands in for MediaPipe's Graph (com.google.mediapipe.framework), the calculator graph a
// TaskRunner runs; its config lists no nodes here.
package com.google.mediapipe.framework;

import com.google.mediapipe.proto.CalculatorProto;

public final class Graph {
    public CalculatorProto.CalculatorGraphConfig getCalculatorGraphConfig() {
        return new CalculatorProto.CalculatorGraphConfig();
    }
}
