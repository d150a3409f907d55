/*
 * Gives JsonResponseParser, via b(), the Type Gson needs to read an AuthCashBackResponse.
 */
package app.auth;

import com.caltanor.core.model.AuthCashBackResponse;

public final class AuthCashBackResponseType extends y6.a_2<AuthCashBackResponse> {
}
