// Stand-in for datatransport's SQLite event store: only the transform type and default encoding the readers name.
package app.media.bundle;

import transport.EncodingFormat;

public final class EventStore {
    public static final EncodingFormat DEFAULT_ENCODING = new EncodingFormat("proto");

    public interface Transform {
        Object apply(Object input);
    }
}
