/*
 * Checks Options lookups, merging, equality and digest feeding, plus HttpException's message.
 */
package imageload;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import java.util.*;
import org.junit.Test;

public class OptionsTest {
    static final Option<String> MODE = new Option<>("mode", "def", null);

    @Test public void getFallsBackToDefaultOnlyWhenAbsent() {
        Options o = new Options();
        assertEquals("def", o.get(MODE));
        // A key stored with null counts as present, so get returns null instead of the default.
        o.values.put(MODE, null);
        assertNull(o.get(MODE));
    }

    @Test public void putAllOverwritesAndEqualityFollowsValues() {
        Options a = new Options(), b = new Options();
        a.values.put(MODE, "a");
        b.values.put(MODE, "b");
        assertNotEquals(a, b);
        b.putAll(a);
        assertEquals("a", b.get(MODE));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test public void digestFeedsEveryEntryWithCachedKeyBytes() throws Exception {
        List<String> fed = new ArrayList<>();
        // The third argument receives key bytes, value and digest. MODE has none, so only size is
        // fed.
        Option<Integer> size = new Option<>("size", 0, (k, v, d) -> fed.add(new String(k) + "=" + v));
        Options o = new Options();
        o.values.put(size, 7);
        o.values.put(MODE, "x");
        o.updateDigest(MessageDigest.getInstance("SHA-256"));
        assertEquals(Arrays.asList("size=7"), fed);
        // keyBytes holds the key's bytes once updateDigest has run.
        assertArrayEquals("size".getBytes(), size.keyBytes);
        assertEquals("Http request failed with status code: 404", new HttpException(404).getMessage());
    }
}
