// Stand-in for datatransport's Transformer of payload bytes.
package transport;

public interface ByteTransformer {
    Object apply(Object input);
}
