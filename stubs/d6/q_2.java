// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package d6;

public final class q_2 {
}
