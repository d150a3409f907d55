package helpers;

import com.caltanor.core.CoreApplication;

/** Signed in = an access token is stored (TokenSaver writes it, CustomerSaveAction clears it). */
public final class UserSession {
    public static boolean isLoggedIn() {
        return !CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2").isEmpty();
    }
}
