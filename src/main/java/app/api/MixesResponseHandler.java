/*
 * Parses the mixes array from a successful API response on the calling thread, then launches a
 * MixesCoroutine in the global scope on the main dispatcher. That coroutine delivers the list to
 * the callback and hides the progress indicator. A missing or malformed mixes field raises a
 * JSONException, which is rethrown unchecked so that invoke keeps the plain Function1 signature.
 */
package app.api;

import app.json.ApiResponse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MixesResponseHandler extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    /**
     * The raw Function2 is cast to the typed callback without any check on its type arguments.
     */
    public MixesResponseHandler(kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    public final Object invoke(Object value) {
        try {
            ApiResponse it = (ApiResponse) value;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.getJson();
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws JSONException if mixes is absent or is not an array.
            JSONArray mixesArray = json.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(mixesArray, "getJSONArray(...)");
            List mixes = companion.fromJsonArray(mixesArray);
            // invoke returns once the launch is queued, so the callback can run after this method
            // has returned.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MixesCoroutine(this.callback, mixes, null));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The checked JSONException leaves invoke unwrapped and undeclared.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
