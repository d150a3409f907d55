/*
 * Deferred action that posts an empty-search view event. The payload holds the query and an items
 * value of NoneStatus.INSTANCE and is merged with the shared parameters. It is then serialized to
 * JSON and sent by POST.
 */
package app.crm2;

import java.util.Map;

import org.json.JSONObject;

import api.ApiRequestSender;
import api.DateUtils;
import collections.MapFactory;
import collections.NoneStatus;
import http.HttpMethod;
import text.CharsetHolder;

public final class SendEmptySearchViewEvent extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    /**
     * Search text that produced no results; it is captured at construction and sent unchanged.
     */
    public final String query;

    public SendEmptySearchViewEvent(String query) {
        super(0);
        this.query = query;
    }

    @Override
    public Object invoke() {
        base.Pair pair = new base.Pair<>("query", this.query);
        base.Pair pair2 = new base.Pair<>("items", NoneStatus.INSTANCE);
        // The map is mutable so that the shared parameters can be merged in; they do not reuse the
        // query or items keys.
        Map payload = MapFactory.mutableMapOf(pair, pair2);

        payload.putAll(EventCommonParams.buildCommonParams());
        String jsonBody = new JSONObject(MapFactory.toMap(payload)).toString();

        // The response goes to NoOpCallbackThird.INSTANCE, so this call never reports back.
        ApiRequestSender.send(
                DateUtils.request("https://collect.chaordicsystems.com/v7/events/views/emptysearch", HttpMethod.POST, null, 2)
                        .withBody(jsonBody, CharsetHolder.DEFAULT),
                NoOpCallbackThird.INSTANCE);
        // Returns at once; the request's outcome is not reported to whoever invoked this action.
        return kotlin.Unit.INSTANCE;
    }
}
