// Stand-in: FirebaseUI-Auth WelcomeBackIdpPrompt (not served); c = its provider sign-in handler.
package com.firebase.ui.auth.ui.idp;

import com.firebase.ui.auth.ui.HelperActivityBase;

import signin.ProviderSignInHandler;

public class WelcomeBackIdpPrompt extends HelperActivityBase {
    public ProviderSignInHandler c = new ProviderSignInHandler();
}
