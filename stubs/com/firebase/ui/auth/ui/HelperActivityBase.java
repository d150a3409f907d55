// Stand-in: FirebaseUI-Auth HelperActivityBase (not served); B = getAuthUI().
package com.firebase.ui.auth.ui;

import androidx.appcompat.app.AppCompatActivity;

import authconfig.AuthSettings;

public class HelperActivityBase extends AppCompatActivity {
    public AuthSettings B() {
        return AuthSettings.getInstance();
    }
}
