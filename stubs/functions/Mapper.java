// Stand-in for a Firebase/Rx mapping function.
package functions;

public interface Mapper {
    Object apply(Object input);
}
