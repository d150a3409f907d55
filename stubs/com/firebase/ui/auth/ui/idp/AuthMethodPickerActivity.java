// Stand-in: FirebaseUI-Auth AuthMethodPickerActivity (not served); x = the library's static int read by the click listener.
package com.firebase.ui.auth.ui.idp;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class AuthMethodPickerActivity extends HelperActivityBase {
    public static int x;
}
