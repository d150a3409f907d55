package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PagarMeCard$Companion$fromJson$type$1;

import java.lang.reflect.Type;
import java.util.List;

import json.JsonFieldReader;
import app.responses.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

/**
 * Callback for processing the API response of a PagarMe card list request
 *
 * @see PagarMeCard
 */
public final class PagarMeCardListJsonCallback extends Lambda<Unit> implements Function1<ApiResponse, Unit> {

    /** Callback function */
    public final Function2<List<PagarMeCard>, String, Unit> callback;


    /**
     * Callback for processing the API response of a PagarMe card list request
     *
     * @param callback Callback function
     */
    public PagarMeCardListJsonCallback(Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PagarMeCard>, String, Unit>)callback;
    }


    /**
     * Extracts the PagarMe cards as {@link PagarMeCard}s and calls the {@link #callback}
     *
     * @param it Api response
     * @return Unit
     */
    @Override
    public Unit invoke(ApiResponse it) {
        // Reads the "cards" array from the response.
        JSONArray cardsArray = JsonFieldReader.getJsonArray(it, "it", "cards");
        Gson gson = new GsonBuilder().create();
        // The anonymous type token keeps the List element type, which Gson would otherwise lose to
        // erasure.
        Type type = new PagarMeCard$Companion$fromJson$type$1().getType();
        // The array is turned back into text for Gson. A null array becomes the text "null", which
        // Gson parses to null.
        List<PagarMeCard> cards = (List<PagarMeCard>)gson.fromJson(String.valueOf(cardsArray), type);
        // The message argument is always null on this path.
        callback.invoke(cards, null);
        return Unit.INSTANCE;
    }
}
