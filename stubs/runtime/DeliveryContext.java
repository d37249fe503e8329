// Stand-in for datatransport's TransportContext: backend, priority and extras.
package runtime;

import scheduling.PriorityCodes;

public abstract class DeliveryContext {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    DeliveryContext(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new DeliveryContextValue.Builder();
    }

    /**
     * Unlike datatransport's builder, this declares no setExtras or build method.
     */
    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(PriorityCodes priority);
    }
}
