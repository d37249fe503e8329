/*
 * Holds option values keyed by Option and also serves as a cache Key. updateDigest feeds each
 * entry's key bytes and value into the digest through that option's own updater. equals and
 * hashCode look only at the map. get falls back to the option's default only when the option is
 * absent.
 */
package imageload;

import java.security.MessageDigest;

import collection.ArrayMap;
import util.HashedArrayMap;

public final class Options implements Key {

    public final ArrayMap<Option<?>, Object> values = new HashedArrayMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            // The raw Option type lets the updater take the stored value as a plain Object,
            // whatever the option's type.
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = key.cacheKeyUpdater;
            // The option's key bytes are encoded once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // indexOfKey is checked first so that an option explicitly mapped to null returns null,
        // not its default. An option that was never put returns defaultValue.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    public void putAll(Options options) {
        this.values.putAll(options.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
