// Stand-in for datatransport's AutoValue TransportContext implementation and its builder.
package runtime;

import scheduling.PriorityCodes;

public final class DeliveryContextValue extends DeliveryContext {
    DeliveryContextValue(String backendName, PriorityCodes priority, byte[] extras) {
        super(backendName, priority, extras);
    }

    public static final class Builder extends DeliveryContext.Builder {
        public String backendName;
        public PriorityCodes priority;
        public byte[] extras;

        @Override
        public DeliveryContext.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public DeliveryContext.Builder setPriority(PriorityCodes priority) {
            this.priority = priority;
            return this;
        }

        public DeliveryContext build() {
            // Names both properties even when only one is missing; AutoValue builders list only
            // the missing ones.
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new DeliveryContextValue(backendName, priority, extras);
        }
    }
}
