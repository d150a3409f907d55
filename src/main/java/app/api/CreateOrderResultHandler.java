/*
 * Runs as the onSuccess handler that OrderResultDispatcher kind 0 registers. ApiErrorDispatcher
 * kind 0 is the failure side and shares the same callback; the two outcomes differ in which
 * callback arguments are null. CurrentOrder is updated before the callback runs, so code in the
 * callback can already read the new values from it.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of the create-order request: copies the values returned by the server into the
 * CurrentOrder singleton and reports the order number and id to the callback.
 */
public final class CreateOrderResultHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Y3.A_2 response;

    public CreateOrderResultHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Y3.A_2 response) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
    }

    @Override
    public final Object invoke(Object value) {
        CreateOrderResponse it = (CreateOrderResponse) value;
        // A null response fails here before CurrentOrder is touched.
        Intrinsics.checkNotNullParameter(it, "it");

        try {
            // Lets the compiler accept the JSONException handler below
            if (false) {
                throw (JSONException) null;
            }
            // Update the values with the order responses
            CurrentOrder.Companion.getInstance().setTotalPrice(it.getOrder().getTotalPrice());
            CurrentOrder.Companion.getInstance().setTotalDiscounts(it.getOrder().getTotalDiscounts());
            CurrentOrder.Companion.getInstance().setServiceTax(it.getOrder().getServiceTax());

            // Decides where the delivery charge goes. With an online payment type it becomes the
            // delivery method's tax. Otherwise, if the delivery method has a non-null round trip,
            // the charge replaces that round trip value; in every other case it is stored as tax.
            // Example: a payment that is not online plus a set round trip sends getDeliveryTax to
            // setRoundTrip and leaves tax unchanged. With no delivery method, nothing is written.
            if (CurrentOrder.Companion.getInstance().getPaymentType() != null && CurrentOrder.Companion.getInstance().getPaymentType().isOnlinePayment()) {
                if (CurrentOrder.Companion.getInstance().getDeliveryMethod() != null) {
                    CurrentOrder.Companion.getInstance().getDeliveryMethod().setTax(it.getOrder().getDeliveryTax());
                }
            } else if (CurrentOrder.Companion.getInstance().getDeliveryMethod() != null && CurrentOrder.Companion.getInstance().getDeliveryMethod().getRoundTrip() != null) {
                if (CurrentOrder.Companion.getInstance().getDeliveryMethod() != null) {
                    CurrentOrder.Companion.getInstance().getDeliveryMethod().setRoundTrip(it.getOrder().getDeliveryTax());
                }
            } else {

                if (CurrentOrder.Companion.getInstance().getDeliveryMethod() != null) {
                    CurrentOrder.Companion.getInstance().getDeliveryMethod().setTax(it.getOrder().getDeliveryTax());
                }

            }

            // Stored in the singleton as well as sent to the callback below, so both carry the
            // same order number and id.
            CurrentOrder.Companion.getInstance().setOrderNumber(it.getOrder().getOrderNumber());
            CurrentOrder.Companion.getInstance().setId(it.getOrder().getId());
            CurrentOrder.Companion.getInstance().setPixInfo(it.getOrder().getPixInfo());
            //ENVIAR ORDER NUMBER + ID
            callback.invoke(response.b, it.getOrder().getOrderNumber(), it.getOrder().getId(), null, null);
        } catch (JSONException e) {
            // Only JSONException is caught, and it is just logged, so the callback is not called
            // in that case. Any other exception propagates to the caller of invoke.
            String message = e.getMessage();
            Log.e("JSONException", message != null ? message : "");
        }

        return Unit.INSTANCE;
    }

}
