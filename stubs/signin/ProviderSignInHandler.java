// Stand-in: renamed com.firebase.ui.auth.viewmodel.ProviderSignInBase (FirebaseUI-Auth, not served): keeps the last sign-in asked for; signs in nobody.
package signin;

import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.firebase.auth.FirebaseAuth;

public class ProviderSignInHandler {
    public String lastProviderId;

    public void startSignIn(FirebaseAuth auth, HelperActivityBase activity, String providerId) {
        lastProviderId = providerId;
    }
}
