// Stand-in for Media3's AnalyticsListener: only the type this project's code passes around.
package analytics;

public interface AnalyticsCallback {
}
