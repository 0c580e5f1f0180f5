// Stands in for a type named only by WorkManager's abstract getPlatformContext.
package app.platform;

public class PlatformContext {
}
