// Stand-in: renamed com.firebase.ui.auth.AuthUI (FirebaseUI-Auth, not served): auth = getAuth(); ProviderConfig = AuthUI.IdpConfig.
package authconfig;

import com.google.firebase.auth.FirebaseAuth;

public class AuthSettings {
    private static final AuthSettings INSTANCE = new AuthSettings();
    public final FirebaseAuth auth = FirebaseAuth.getInstance();

    public static AuthSettings getInstance() {
        return INSTANCE;
    }

    public static class ProviderConfig {
        public final String providerId;

        /**
         * Takes the id directly; FirebaseUI builds IdpConfig through per-provider builders.
         */
        public ProviderConfig(String providerId) {
            this.providerId = providerId;
        }
    }
}
