package app.api;

import com.caltanor.core.model.Customer;

import json.ResultHandlers;
import app.responses.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Callback for processing a customer response
 *
 * @see Customer
 */
public final class CustomerJsonCallback extends Lambda<Unit> implements Function1<ApiResponse, Unit> {

    /** Whether the fetched customer is stored */
    public final boolean storeCustomer;

    /** Callback function */
    public final Function2<Customer, String, Unit> callback;


    /**
     * Callback for processing a customer response
     *
     * @param storeCustomer Whether the customer should be stored
     * @param callback Callback function
     */
    public CustomerJsonCallback(boolean storeCustomer, Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.storeCustomer = storeCustomer;
        this.callback = (Function2<Customer, String, Unit>)callback;
    }


    /**
     * Calls the {@link #callback} and stores the customer if {@link #storeCustomer} evaluates to true
     *
     * @param it Api response
     * @return Unit
     */
    @Override
    public Unit invoke(ApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If getJsonObject returns null, String.valueOf hands fromJson the text "null" rather than
        // a null reference.
        JSONObject customerObject = ResultHandlers.getJsonObject("customer", it.getJson());
        Customer customer = Customer.Companion.fromJson(String.valueOf(customerObject));
        // Storage happens before the callback, so the callback sees the stored state. A null
        // customer is not stored but still reaches the callback, with a null message.
        if (storeCustomer && customer != null) customer.createOrUpdateStorage();
        callback.invoke(customer, null);
        return Unit.INSTANCE;
    }
}
