/*
 * Success callback that takes each item's "promotion" object from the response's "items" array and
 * collects them into a new array. It converts that array with
 * OfferCRMPropz.Companion.fromJsonArray and reports (offers, null). ResultBinder kind 0 pairs it
 * with CashbackAuthHandler kind 1 for failures.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import network.json.ApiResponse;

import org.json.JSONArray;

import util.json.JsonFieldReader;

public final class PromotionListParser extends Lambda implements Function1 {

    public final Function2<List<OfferCRMPropz>, String, Unit> onResult;

    public PromotionListParser(Function2<? super List<OfferCRMPropz>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) onResult;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            JSONArray items = JsonFieldReader.getArray((ApiResponse) p1, "it", "items");
            JSONArray promotions = new JSONArray();
            // If getArray returns null, this call throws a NullPointerException, and rethrow
            // passes it on.
            int length = items.length();
            for (int i = 0; i < length; i++) {
                // An item without a "promotion" object throws JSONException, and no partial list
                // is reported. For example, items [{"promotion":A},{"promotion":B}] produce
                // promotions [A, B] in the same order.
                promotions.put(items.getJSONObject(i).getJSONObject("promotion"));
            }
            List<OfferCRMPropz> offers = OfferCRMPropz.Companion.fromJsonArray(promotions);
            this.onResult.invoke(offers, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as JSONException on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
