/*
 * Empty subclass of y6.a_2 fixing its type argument to CustomerResponse, as
 * CustomerResponseTypeToken does.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeTokenAlt extends y6.a_2<CustomerResponse> {
}
