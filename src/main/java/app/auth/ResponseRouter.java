/*
 * A single-argument callback whose kind picks how a success value or an ApiError becomes a (value,
 * message) report. Success kinds are 0 for a CashbackBalance, 4 for a names list read from JSON,
 * and the default for a SearchResponse; each reports a null message. Kinds 1, 2 and 3 report
 * errors. ResultChain uses kinds 0, 4 and 5, the last falling to the default branch. The try and
 * rethrow let a JSONException escape unwrapped.
 */
package app.auth;

import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.model.CashbackBalance;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiError;
import network.json.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import util.json.JsonFieldReader;

public final class ResponseRouter extends Lambda implements Function1 {
    public final Function2 callback;
    public final int kind;

    public ResponseRouter(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0:
                    CashbackBalance balance = (CashbackBalance) p1;
                    Intrinsics.checkNotNullParameter(balance, "balance");
                    // Only the balance figure is passed on, not the whole CashbackBalance object.
                    this.callback.invoke(balance.getBalance(), null);
                    return Unit.INSTANCE;
                case 1:
                    ApiError it = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.callback.invoke(null, it.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 2:
                    ApiError failure = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(failure, "it");
                    // Reports an Integer zero rather than null with the error text.
                    this.callback.invoke(0, failure.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 3:
                    ApiError it2 = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    this.callback.invoke(null, it2.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 4:
                    // For example, {"users":[{"name":"A"},{"name":"B"}]} gives ["A","B"] in array
                    // order; an empty array gives an empty list.
                    JSONArray users = JsonFieldReader.getArray((ApiResponse) p1, "it", "users");
                    ArrayList names = new ArrayList();
                    int length = users.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject user = users.getJSONObject(i);
                        // A user without "name" throws JSONException, so no partial list reaches
                        // the callback.
                        String string = user.getString("name");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        names.add(string);
                    }
                    this.callback.invoke(names, null);
                    return Unit.INSTANCE;
                default:
                    SearchResponse searchResponse = (SearchResponse) p1;
                    Intrinsics.checkNotNullParameter(searchResponse, "it");
                    // The SearchResponse is passed through unchanged.
                    this.callback.invoke(searchResponse, null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as JSONException on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
