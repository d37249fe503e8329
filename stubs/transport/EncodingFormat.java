// Stand-in for datatransport's Encoding: a named payload encoding.
package transport;

public final class EncodingFormat {
    public final String name;

    public EncodingFormat(String name) {
        this.name = name;
    }
}
