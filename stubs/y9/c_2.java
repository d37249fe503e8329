// Stand-in for FirebaseApp: b() is the default app, made on first use (there is no google-services config here).
package y9;

public final class c_2 {
    private static c_2 defaultApp;

    private c_2() {
    }

    public static synchronized c_2 b() {
        if (defaultApp == null) {
            defaultApp = new c_2();
        }
        return defaultApp;
    }
}
