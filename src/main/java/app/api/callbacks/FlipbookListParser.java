/*
 * Extracts the "flipbooks" array from a response with JsonFieldReader.getArray and converts it
 * with Flipbook.fromJsonArray. It hands the resulting list to the callback as (list, null).
 */
package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import json.JsonFieldReader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class FlipbookListParser extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbookListParser(Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        JSONArray jsonArray = JsonFieldReader.getArray((c4.a_2) response, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // If getArray yields null, this throws, so the callback is never called with a missing
        // list and no error message is produced on that path.
        Intrinsics.checkNotNull(jsonArray);
        List flipbooks = companion.fromJsonArray(jsonArray);
        this.callback.invoke(flipbooks, null);
        return Unit.INSTANCE;
    }
}
