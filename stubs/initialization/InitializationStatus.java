// Stand-in for the Mobile Ads SDK's InitializationStatus: the status of each adapter by name.
package initialization;

import adinit.AdapterStatus;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, AdapterStatus> statusMap;

    public InitializationStatus(Map<String, AdapterStatus> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statusMap;
    }
}
