// Stand-in for a generated switch map over enum ordinals.
package compat;

public final class EnumOrdinals {
    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
