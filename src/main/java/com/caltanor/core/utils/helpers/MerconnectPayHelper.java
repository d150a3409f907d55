/*
 * Starts the wallet payment for an order with a POST and hands the parsed answer to the caller's
 * callback.
 */
package com.caltanor.core.utils.helpers;

import com.caltanor.core.AppConfigProvider;
import com.google.gson.Gson;

import app.api.callbacks.GsonParser;
import app.auth.MerconnectPayAuthorizeHandler;
import app.auth.MerconnectPayStarter;
import app.http.HttpMethod;
import app.requests.ApiRequestSender;
import app.requests.RequestBuilder;
import app.util.ResultHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import payments.PaymentResponseType;

/** The wallet payment of an order: its authorization answers (payment url, Pix info, error) to the callback. */
public final class MerconnectPayHelper {
    public static final class Shared {
        public static void payWithMerconnectPay(int orderId, fa.q_2 callback) {
            // The order id goes into the path; the body is an empty JSON object.
            String url = AppConfigProvider.current().config.getServerUrl() + "/mapp/v3/orders/" + orderId + "/merconnect_pay";
            ApiRequestSender.executeParsed(RequestBuilder.build(url, HttpMethod.POST, "{}", null, 4),
                    new GsonParser(new Gson(), new PaymentResponseType().b()), (Function3) (request, response, result) -> {
                        // The result goes to both handlers, onSuccess with the authorize handler
                        // and onFailure with the starter, each wrapping the same callback.
                        ResultHandlers.onSuccess(result, new MerconnectPayAuthorizeHandler(callback));
                        ResultHandlers.onFailure(result, new MerconnectPayStarter(callback));
                        return Unit.INSTANCE;
                    });
        }
    }
}
