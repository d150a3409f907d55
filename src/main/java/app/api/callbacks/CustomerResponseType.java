/*
 * Binds CustomerResponse as y6.a_2's type argument, which is recorded in this subclass's generic
 * superclass.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseType extends y6.a_2<CustomerResponse> {
}
