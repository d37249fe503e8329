// Stand-in for Play Core's request for review info sent to the Play Store service (never sent here).
package k9;

public class h_2 {
    public h_2(m9.f_2 client, p9.h_2<?> source, p9.h_2<?> callbackSource) {
    }
}
