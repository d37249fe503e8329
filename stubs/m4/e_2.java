// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package m4;

public final class e_2 {
}
