/*
 * A single-argument callback whose behaviour depends on kind, and which always reports through one
 * (value, message) callback. Kind 0 takes the authentication response and, when it is present,
 * sends a balance query that carries the access token as a Bearer header. That request's outcome
 * goes to ResultChain kind 0. Kinds 1 and 2 turn an ApiError into a failure report. The value's
 * shape depends on the branch: Double zero, null, or an empty list.
 */
package app.auth;

import com.google.gson.Gson;
import com.caltanor.core.model.AuthCashBackResponse;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiError;
import network.HttpRequest;
import network.client.ApiRequestSender;
import network.request.RequestFactory;


public final class CashbackAuthHandler extends Lambda implements Function1 {
    /**
     * Receives (value, errorMessage). Kinds 1 and 2 call it directly. Kind 0 calls it directly
     * only when there is no response; otherwise it hands it on to ResultChain.
     */
    public final Function2 callback;
    /**
     * Kind 0 selects the authentication branch and kind 1 the null-value error branch. Any other
     * value selects the empty-list error branch.
     */
    public final int kind;

    public CashbackAuthHandler(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Function2 onResult = this.callback;
        switch (this.kind) {
            case 0:
                AuthCashBackResponse response = (AuthCashBackResponse) p1;
                // With no response there is no token to send, so no request is made. The caller
                // gets a zero balance with a fixed message.
                if (response == null) {
                    onResult.invoke(Double.valueOf(0.0d), "Falha de autenticac\u00e3o");
                } else {
                    Pair pair = new Pair("Content-Type", "application/json");
                    String authorization = "Bearer " + response.getAccessToken();
                    Map map = MapsKt.mapOf(pair, new Pair("Authorization", authorization));
                    HttpRequest request = RequestFactory.create("https://api.izio.com.br/IntegracaoSHIzPayRest/api/saldo/consulta").headers(map);
                    Gson gson = new Gson();
                    // parse() casts this field to Gson. The no-argument constructor leaves it
                    // null, so it must be assigned before the request is sent.
                    GsonResponseReader gsonResponseReader = new GsonResponseReader();
                    gsonResponseReader.gson = gson;
                    // ResultChain kind 0 routes a success to ResponseRouter kind 0, which reports
                    // the parsed balance. It routes a failure to ErrorRouter kind 0, which reports
                    // Double zero with the error text.
                    ApiRequestSender.send(request, gsonResponseReader, new ResultChain(0, onResult));
                }
                return Unit.INSTANCE;
            case 1:
                ApiError error = (ApiError) p1;
                Intrinsics.checkNotNullParameter(error, "it");
                // ResultBinder kind 0 uses this branch as the failure side of the promotion-list
                // request, so the value is null.
                onResult.invoke(null, error.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                ApiError it2 = (ApiError) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // ResultBinder's other kinds use this branch. The empty list matches the
                // list-shaped value that the paired ResponseParser reports on success.
                onResult.invoke(EmptyList.INSTANCE, it2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
