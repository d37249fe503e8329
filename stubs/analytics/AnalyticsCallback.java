// Stand-in for ExoPlayer's AnalyticsListener as the ListenerSet element type (no members are called).
package analytics;

public interface AnalyticsCallback {
}
