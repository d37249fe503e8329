// Stand-in for the Mobile Ads SDK's AdapterStatus.
package adinit;

/**
 * Unlike the SDK's AdapterStatus interface, this stub has no initialization state, only a
 * description and latency.
 */
public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
