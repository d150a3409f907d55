// Stand-in: com.google.firebase.ktx.Firebase (firebase-common-ktx, not served): the receiver object of the ktx entry points.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
