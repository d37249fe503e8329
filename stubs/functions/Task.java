// Stand-in for an Rx action run for its side effect.
package functions;

public interface Task {
    void run();
}
