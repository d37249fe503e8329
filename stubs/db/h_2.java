// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package db;

public final class h_2 {
}
