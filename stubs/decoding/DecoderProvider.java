// Stand-in for ExoPlayer's decoder factory: only the listener type a converter implements (no members are called).
package decoding;

public final class DecoderProvider {
    public interface Listener {
    }
}
