// Stand-in: Firebase App Check (not served): keeps the installed provider factory; checks nothing.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProviderFactory factory;

    public static FirebaseAppCheck getInstance() {
        FirebaseApp.getInstance();
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }

    public AppCheckProviderFactory getProviderFactory() {
        return factory;
    }
}
