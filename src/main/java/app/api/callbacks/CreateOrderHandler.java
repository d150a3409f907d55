/*
 * Applies a successful create-order response to the shared current order, then reports the status
 * code, order number and id to a five-argument callback. The problem list and error string are
 * passed as null. Totals, discounts and service tax are copied first. The delivery tax then goes
 * to either the delivery method's tax or its round-trip field, depending on payment type and
 * whether a round trip is set. A JSONException is logged and swallowed, and the callback is then
 * not invoked.
 */
package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import http.HttpResponse;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class CreateOrderHandler extends LambdaBase implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final HttpResponse httpResponse;

    public CreateOrderHandler(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            HttpResponse httpResponse
    ) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.httpResponse = httpResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateOrderResponse response = (CreateOrderResponse) obj;
        KotlinIntrinsics.checkNotNullParameter(response, "it");

        try {
            // Lets the JSONException handler below compile; nothing here declares it.
            if (false) {
                throw (JSONException) null;
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            companion.getCurrent().setTotalPrice(response.getOrder().getTotalPrice());
            companion.getCurrent().setTotalDiscounts(response.getOrder().getTotalDiscounts());
            companion.getCurrent().setServiceTax(response.getOrder().getServiceTax());
            PaymentType paymentType = companion.getCurrent().getPaymentType();
            boolean onlinePayment = false;
            if (paymentType != null && paymentType.isOnlinePayment()) {
                onlinePayment = true;
            }
            DeliveryMethod currentDeliveryMethod = companion.getCurrent().getDeliveryMethod();
            // With online payment the delivery tax goes to tax even when a round trip is set. For
            // example, online payment with roundTrip 5.0 leaves roundTrip at 5.0 and sets tax.
            if (onlinePayment) {
                final DeliveryMethod deliveryMethod = currentDeliveryMethod;
                if (deliveryMethod != null) {
                    Double deliveryTax = response.getOrder().getDeliveryTax();
                    deliveryMethod.setTax(deliveryTax);
                }
            } else if ((currentDeliveryMethod != null ? currentDeliveryMethod.getRoundTrip() : null) != null) {
                final DeliveryMethod deliveryMethod2 = companion.getCurrent().getDeliveryMethod();
                if (deliveryMethod2 != null) {
                    deliveryMethod2.setRoundTrip(response.getOrder().getDeliveryTax());
                }
            } else {
                final DeliveryMethod deliveryMethod3 = companion.getCurrent().getDeliveryMethod();
                if (deliveryMethod3 != null) {
                    deliveryMethod3.setTax(response.getOrder().getDeliveryTax());
                }
            }
            // Order number, id and cashback coupons are written before the callback runs, so they
            // are already on the current order when it is invoked.
            companion.getCurrent().setOrderNumber(response.getOrder().getOrderNumber());
            companion.getCurrent().setId(response.getOrder().getId());
            companion.getCurrent().setCashbackCoupons(response.getCashbackCoupons());
            callback.invoke(
                    httpResponse.statusCode,
                    response.getOrder().getOrderNumber(),
                    response.getOrder().getId(),
                    null,
                    null
            );

        } catch (JSONException ex) {
            String str = ex.getMessage();
            Log.e("JSONException", str == null ? "" : str);
        }

        return Unit.INSTANCE;
    }
}
