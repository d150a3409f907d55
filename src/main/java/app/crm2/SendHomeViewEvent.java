/*
 * Stateless shared action that posts the home-view event. The body consists only of the common
 * parameters from EventCommonParams, rebuilt on each invoke so that brand, market, device and
 * customer values are current.
 */
package app.crm2;

import java.util.Map;

import org.json.JSONObject;

import api.ApiRequestSender;
import api.DateUtils;
import collections.MapFactory;
import http.HttpMethod;
import text.CharsetHolder;

public final class SendHomeViewEvent extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    public static final SendHomeViewEvent INSTANCE = new SendHomeViewEvent(0);

    public SendHomeViewEvent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // No event-specific keys are added; the body is exactly the shared map converted to JSON.
        Map payload = MapFactory.toMap(EventCommonParams.buildCommonParams());
        String jsonBody = new JSONObject(payload).toString();
        ApiRequestSender.send(
                DateUtils.request("https://collect.chaordicsystems.com/v7/events/views/home", HttpMethod.POST, null, 2)
                        .withBody(jsonBody, CharsetHolder.DEFAULT),
                HomeEventCallback.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
