/*
 * Binds y6.a_2 to PayAuthorizeResponse without adding members.
 */
package payments;

import com.caltanor.core.api.responses.PayAuthorizeResponse;

public final class PaymentResponseType extends y6.a_2<PayAuthorizeResponse> {
}
