// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package l4;

public final class d_2 {
}
