/*
 * Events a screen reports to its host: cart changes, exit, and a new customer.
 */
package listeners;

import com.caltanor.core.model.Customer;

public interface ScreenEventsListener {
    void onCartUpdated();

    void onExitRequested();

    void onCustomerChanged(Customer customer);
}
