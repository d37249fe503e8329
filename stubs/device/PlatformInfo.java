// Stand-in for Firebase's platform info: the device-type value source.
package device;

public final class PlatformInfo {
    public interface ValueSource {
        String detectDeviceType(Object context);
    }
}
