// Stand-in for RxJava's completed-empty Maybe/Completable singleton.
package completion;

public final class EmptyCompletion {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();
}
