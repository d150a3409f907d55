/*
 * A CRM customer record holding only the string mapped from customer_id.
 */
package com.caltanor.core.model.crm;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CustomerCRMPropz implements Serializable {
    @SerializedName("customer_id") private String customerId;

    public String getCustomerId() { return customerId; }
}
