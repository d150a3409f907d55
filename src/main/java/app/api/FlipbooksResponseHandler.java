/*
 * Parsing happens directly in invoke, and only delivery to the callback is deferred to
 * FlipbooksDeliveryCoroutine through ra.g_2.b.
 */
package app.api;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the flipbooks array from the mock response, parses it and hands the list to the callback
 * from a coroutine.
 */
public final class FlipbooksResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksResponseHandler(kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Looks the array up with the keys "mock" and "flipbooks", in that order, as passed to
        // JsonFieldReader.getArray.
        JSONArray flipbooks = JsonFieldReader.getArray((c4.a_2) value, "mock", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // A null array fails here with an exception, so no coroutine is created and the callback
        // is never called.
        Intrinsics.checkNotNull(flipbooks);
        List list = companion.fromJsonArray(flipbooks);

        ra.g_2.b(
                ra.j0_2.a,
                wa.r_2.a,
                null,
                new FlipbooksDeliveryCoroutine(this.callback, list, null), 2);

        return Unit.INSTANCE;
    }
}
