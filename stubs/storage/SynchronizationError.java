// Stand-in for datatransport's SynchronizationException.
package storage;

public final class SynchronizationError extends RuntimeException {
    public SynchronizationError(String message, Throwable cause) {
        super(message, cause);
    }
}
