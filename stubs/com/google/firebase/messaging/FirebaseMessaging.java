// Stand-in for Firebase Cloud Messaging (no Firebase backend here): topic subscriptions are kept on the
// instance; nothing is sent anywhere.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseMessaging {
    private static final Map<y9.c_2, FirebaseMessaging> instances = new HashMap<>();
    // The default app's topic subscriber, once its instance exists.
    public static a_2 m;
    public final Set<String> topics = new LinkedHashSet<>();
    public final a_2 i = new a_2(this);

    public static synchronized FirebaseMessaging getInstance(y9.c_2 app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging();
            instances.put(app, messaging);
            if (app == y9.c_2.b()) {
                m = messaging.i;
            }
        }
        return messaging;
    }
}
