// Stand-in for an outside lazily filled set: items wait in a until b, the set of their values, exists.
package ea;

import java.util.HashSet;
import java.util.Set;

public final class r_2 {
    public final Set<Object> a = new HashSet<>();
    public Set<Object> b;
}
