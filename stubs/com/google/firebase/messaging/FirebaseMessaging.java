// Stand-in: Firebase Cloud Messaging (not served): no token, no remote delivery; i = the library's internal start-up hook, does nothing here.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static void i(FirebaseMessaging messaging) {
    }
}
