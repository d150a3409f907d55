/*
 * Reads the mixes array from a successful response, turns it into Mix objects, and passes (mixes,
 * null) to a two-argument callback. It reports no errors itself.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import json.JsonFieldReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MixesResponseHandler2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResponseHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray array = JsonFieldReader.readArray(o, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // Throws NullPointerException when readArray returns null, so a response without the array
        // never reaches the callback.
        Intrinsics.checkNotNull(array);
        companion.getClass();
        List mixes = Mix.Companion.fromJsonArray(array);
        this.callback.invoke(mixes, null);
        return Unit.INSTANCE;
    }
}
