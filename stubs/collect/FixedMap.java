// Stand-in for Guava's ImmutableMap: an unmodifiable map whose builder rejects duplicate keys.
package collect;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FixedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    FixedMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public static final class Builder<K, V> {
        private final List<Entry<K, V>> entries = new ArrayList<>();

        /**
         * Accepts null keys and values, where Guava's ImmutableMap.Builder throws
         * NullPointerException.
         */
        public Builder<K, V> put(K key, V value) {
            entries.add(new SimpleImmutableEntry<>(key, value));
            return this;
        }

        public FixedMap<K, V> build() {
            Map<K, V> map = new LinkedHashMap<>();
            for (Entry<K, V> e : entries) {
                if (map.containsKey(e.getKey())) {
                    // Guava's message also lists both clashing entries, not only the key.
                    throw new IllegalArgumentException("Multiple entries with same key: " + e.getKey());
                }
                map.put(e.getKey(), e.getValue());
            }
            return new FixedMap<>(map);
        }
    }
}
