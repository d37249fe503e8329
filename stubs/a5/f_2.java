// Stand-in for ExoPlayer's asynchronous codec callback: k pending starts, l shut down, under lock a.
package a5;

public final class f_2 {
    public final Object a = new Object();
    public long k;
    public boolean l;
    /** How often b() ran, and the last error d() was given. */
    public int flushes;
    public IllegalStateException error;

    public void b() {
        flushes++;
    }

    public void d(IllegalStateException e) {
        error = e;
    }
}
