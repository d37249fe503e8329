// Stand-in for Firebase Messaging's topic subscriber: p(topic) adds the topic to its instance's set.
package com.google.firebase.messaging;

public class a_2 {
    private final FirebaseMessaging owner;

    a_2(FirebaseMessaging owner) {
        this.owner = owner;
    }

    public void p(t6.v_2 topic) {
        if (!topic.a.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic.a);
        }
        synchronized (owner.topics) {
            owner.topics.add(topic.a);
        }
    }
}
