// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package z5;

public final class j_2 {
}
