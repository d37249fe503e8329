// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback: a(error) on failure, b(ad) on load.
package o6;

public abstract class b_2 {
    public void a(f6.j_2 adError) {
    }

    public void b(Object ad) {
    }
}
