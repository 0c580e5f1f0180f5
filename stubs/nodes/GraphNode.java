// Stands in for MediaPipe's protobuf CalculatorGraphConfig.Node (one node of a task graph).
package nodes;

public final class GraphNode {
}
