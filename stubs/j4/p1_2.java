// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package j4;

public final class p1_2 {
}
