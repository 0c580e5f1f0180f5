// Stands in for a Compose modifier-local key named only by WorkManager's abstract members.
package app.semantics;

public class ValueNode {
}
