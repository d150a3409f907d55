/*
 * Posts card data as a JSON body to the server's /mapp/v2/cards endpoint. The outcome goes to a
 * one-argument callback: null on success, or the error's localized message on failure.
 */
package app.auth;

import com.caltanor.core.AppConfigProvider;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class CardService {
    public static final String TAG = "CardService";

    public static void createCard(String card, Function1 callback) {
        // The base URL is read from the current app config on each call.
        Request request = Fuel.INSTANCE.post(AppConfigProvider.current().config.getServerUrl() + "/mapp/v2/cards", null);
        request.header("Content-Type", "application/json");
        request.body(card, Charsets.UTF_8);
        network.ApiRequestSender.send(request, (req, response, result) -> {
            // Both handlers are registered on the same result. Each one calls the callback, with
            // null on the success path and the error text on the failure path.
            g4.a_2.success(result, (Function1) json -> callback.invoke(null));
            g4.a_2.failure(result, (Function1) error -> callback.invoke(((Throwable) error).getLocalizedMessage()));
            return Unit.INSTANCE;
        });
    }
}
