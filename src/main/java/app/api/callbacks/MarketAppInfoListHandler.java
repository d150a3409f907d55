/*
 * Reads the market_app_infos array from a successful response, parses it into MarketAppInfo items,
 * and passes the list to the callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import json.JsonFieldReader;
import payload.ApiResponse;
import runtime.LambdaBase;

public final class MarketAppInfoListHandler extends LambdaBase implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoListHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray json = JsonFieldReader.getJsonArray((ApiResponse) obj, "it", "market_app_infos");

        MarketAppInfo.Companion companion = MarketAppInfo.Companion;
        List parseList = companion.parseList(json);

        // A null second argument marks success. MarketListErrorHandler, the failure counterpart,
        // sends a null list with a message instead.
        callback.invoke(
                parseList,
                null
        );

        return Unit.INSTANCE;
    }
}
