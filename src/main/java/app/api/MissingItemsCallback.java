/*
 * Wraps a two-argument callback so it can act as a one-argument response handler. invoke pulls the
 * missing_items_options array out of the response and maps it to MissingItemOption objects with
 * the companion's fromJsonArray. The callback is called exactly once per invoke, with the parsed
 * list and null for its String argument.
 */
package app.api;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

// Parses missing items options payload.
public final class MissingItemsCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit> callback;

    public MissingItemsCallback(kotlin.jvm.functions.Function2<? super List<MissingItemOption>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object apiResponse) {
        // The cast to c4.a_2 throws ClassCastException for any other response type, and the stored
        // callback is then never called.
        JSONArray jsonArray = JsonFieldReader.getJsonArray((c4.a_2) apiResponse, "it", "missing_items_options");
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        ga.k_2.c(jsonArray);
        companion.getClass();
        List<MissingItemOption> list = MissingItemOption.Companion.fromJsonArray(jsonArray);
        this.callback.invoke(list, null);
        return kotlin.Unit.INSTANCE;
    }
}
