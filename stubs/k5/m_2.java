// Stand-in for an ExoPlayer type that listener or DispatchTask signatures name; no members are used.
package k5;

/**
 * Only the uid and ad group count in equality here, unlike ExoPlayer's period id, which compares
 * more fields.
 */
public final class m_2 {
}
