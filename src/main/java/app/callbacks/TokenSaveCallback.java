/*
 * Two-argument callback that receives a token and an error. With no error, it stores the token in
 * the app database under CURRENT_ACCESS_TOKEN_V2 and reports true to onResult. With an error, it
 * reports false and leaves the stored token unchanged.
 */
package app.callbacks;

import com.caltanor.core.CoreApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TokenSaveCallback extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> onResult;

    public TokenSaveCallback(Function1<Boolean, Unit> onResult) {
        super(2);
        this.onResult = onResult;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        java.lang.String token = (java.lang.String) p1;
        java.lang.String error = (java.lang.String) p2;
        Function1<Boolean, Unit> callback = this.onResult;
        Boolean saved;
        if (error == null) {
            CoreApplication.Companion.getClass();
            // Only the error decides success, so a null token with a null error is still stored.
            CoreApplication.Companion.getDb().putString("CURRENT_ACCESS_TOKEN_V2", token);
            saved = Boolean.TRUE;
        } else {
            saved = Boolean.FALSE;
        }
        callback.invoke(saved);
        return Unit.INSTANCE;
    }
}
