/*
 * Turns an API response into a SearchResponse and hands it to a stored two-argument callback.
 * invoke reads the mixes array and maps it to Mix objects. It wraps that list in a new
 * SearchResponse whose second constructor argument is null. The callback then receives that
 * SearchResponse, with null as its String argument.
 */
package app.api;

import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

// Parses SearchResponse payloads for callers.
public final class SearchResponseCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<SearchResponse, String, kotlin.Unit> callback;

    public SearchResponseCallback(kotlin.jvm.functions.Function2<? super SearchResponse, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<SearchResponse, String, kotlin.Unit>) function2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object apiResponse) {
        JSONArray jsonArray = JsonFieldReader.getJsonArray((c4.a_2) apiResponse, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        ga.k_2.c(jsonArray);
        companion.getClass();
        List<Mix> list = Mix.Companion.fromJsonArray(jsonArray);
        // The SearchResponse carries only the mixes list; its second field is always null here.
        SearchResponse searchResponse = new SearchResponse(list, null);
        this.callback.invoke(searchResponse, null);
        return kotlin.Unit.INSTANCE;
    }
}
