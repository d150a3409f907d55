package app.customer;

import com.caltanor.core.model.Customer;

/** Id of the signed-in customer, or null. */
public final class CustomerIdProvider {
    public static Integer getCustomerId(Customer.Companion companion) {
        Customer customer = companion.getCurrent();
        return customer != null ? customer.getId() : null;
    }
}
