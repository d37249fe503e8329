// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package b5;

public final class a_2 {
}
