// Stands in for a Compose layout type named only by WorkManager's abstract computeOffset.
package app.units;

public class Measure {
}
