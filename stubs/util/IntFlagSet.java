// Stand-in for ExoPlayer's FlagSet: a set of int flags.
package util;

import android.util.SparseBooleanArray;

public final class IntFlagSet {
    public final SparseBooleanArray flags;

    // The second argument is unused (a generated marker in the original call).
    public IntFlagSet(SparseBooleanArray flags, Object unused) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
