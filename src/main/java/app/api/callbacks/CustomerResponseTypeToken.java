/*
 * Empty subclass of y6.a_2 that fixes its type argument to CustomerResponse.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeToken extends y6.a_2<CustomerResponse> {
}
