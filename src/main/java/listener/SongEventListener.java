package listener;

/**
 * Marks the screen that shows the story list; SongAdapter takes it but calls nothing on it.
 */
public interface SongEventListener {
}
