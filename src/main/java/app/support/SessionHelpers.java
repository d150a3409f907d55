/*
 * Passes the companion to CustomerIdProvider, so callers get the signed-in customer's id, or null
 * when none.
 */
package app.support;

import app.customer.CustomerIdProvider;
import com.caltanor.core.model.Customer;

public final class SessionHelpers {
    public static Integer currentCustomerId(Customer.Companion companion) {
        return CustomerIdProvider.getCustomerId(companion);
    }
}
