/*
 * Parses a subcategories array from a response into Category objects, then launches a coroutine
 * that hands the list to a two-argument callback. Parsing happens on the calling thread and only
 * delivery is moved, so invoke can return before the callback runs. Because the coroutine is
 * launched in GlobalScope, no caller's scope cancels it.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Category;
import java.util.List;
import json.JsonFieldReader;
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

public final class SubCategoriesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> callback;

    public SubCategoriesResponseHandler(kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray array = JsonFieldReader.readArray(o, "mock", "subcategories");
        Category.Companion companion = Category.Companion;
        // If readArray yields null, checkNotNull throws NullPointerException and no coroutine is
        // started.
        Intrinsics.checkNotNull(array);
        companion.getClass();
        // The new SubCategoriesSuspendLambda gets a null continuation; launch builds the running
        // copy with its own continuation through create.
        List subCategories = Category.Companion.fromJsonArray(array);
        // Deliver the parsed list on the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SubCategoriesSuspendLambda(this.callback, subCategories, null));
        return Unit.INSTANCE;
    }
}
