// Stand-in for Glide's CachedHashCodeArrayMap: the ArrayMap Options keeps its values in.
package util;

import collection.ArrayMap;

public final class HashedArrayMap<K, V> extends ArrayMap<K, V> {
}
