// Stand-in: Firebase Auth user type (not served).
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
