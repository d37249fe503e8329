// Stand-in for a Firebase predicate on a result.
package functions;

public interface Condition {
    boolean isComplete(Object source);
}
