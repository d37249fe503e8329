// Stand-in for Glide's Option: a named option with a default and the way its value enters cache keys.
package imageload;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T defaultValue;
    public final CacheKeyUpdater<T> cacheKeyUpdater;
    public byte[] keyBytes;

    // A null updater leaves the value out of cache keys.
    public Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // Glide rejects an empty key here; this stub accepts it.
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater != null ? cacheKeyUpdater : (keyBytes, value, digest) -> { };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
