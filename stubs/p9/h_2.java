// Stand-in for Play Core's TaskCompletionSource: a is the task it completes.
package p9;

public class h_2<T> {
    public final k_2<T> a = new k_2<>();
}
