// Stand-in for Media3's AnalyticsListener.EventTime: only the type this project's code passes around.
package analytics;

public class EventStamp {
}
