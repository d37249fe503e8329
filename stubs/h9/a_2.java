// Stand-in for Play Core's ReviewException: carries the review error code.
package h9;

public class a_2 extends Exception {
    public a_2(int errorCode, int unused) {
        super("Review Error(" + errorCode + ")");
    }
}
