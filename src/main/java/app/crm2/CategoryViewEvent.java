/*
 * Sends a category-view event: the category list and the common parameters are turned into a JSON
 * body that is sent with POST, and NoOpCallbackSecond discards the outcome, so no result is
 * handled.
 */
package app.crm2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CategoryViewEvent extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final List<String> categories;

    public CategoryViewEvent(ArrayList categories) {
        super(0);
        this.categories = categories;
    }

    @Override
    public final Object invoke() {
        Map payload = S9.C_2.r(new R9.j_2<>("categories", categories));
        // putAll replaces equal keys, so a common parameter named categories would win over the
        // list.
        payload.putAll(EventCommonParams.buildCommonParams());
        String body = new JSONObject(S9.C_2.u(payload)).toString();
        s7.i_2.e(s7.Q_2.m("https://collect.chaordicsystems.com/v7/events/views/category", Y3.v_2.POST, null, 2)
                .g(body, pa.a_2.a), NoOpCallbackSecond.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
