// Stands in for MediaPipe's CalculatorProto: a CalculatorGraphConfig, whose node_ is its node
// list, and its Node (one node of a task graph).
package com.google.mediapipe.proto;

import java.util.Collections;
import java.util.List;

public final class CalculatorProto {
    private CalculatorProto() {
    }

    public static final class CalculatorGraphConfig {
        public final List<Node> node_ = Collections.emptyList();

        public static final class Node {
        }
    }
}
