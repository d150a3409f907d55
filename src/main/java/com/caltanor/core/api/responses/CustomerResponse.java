/*
 * Gson wrapper that reads the customer key into a Customer.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.model.Customer;

public class CustomerResponse {
    private Customer customer;

    public Customer getCustomer() { return customer; }
}
