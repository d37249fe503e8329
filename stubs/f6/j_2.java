// Stand-in for the Mobile Ads SDK's LoadAdError: a is the code, b the message.
package f6;

public class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }
}
