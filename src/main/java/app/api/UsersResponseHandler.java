/*
 * Single-argument handler used for both failed and successful requests; the variant decides
 * whether the input is a FuelError or a JSON result. Variant 0 and the default turn an error into
 * (null or Integer 0, localized message) on a two-argument callback. Variant 1 collects the name
 * string of every object in a users array and passes (names, null). Exceptions thrown inside are
 * rethrown unchanged.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.ArrayList;
import json.JsonFieldReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class UsersResponseHandler extends Lambda implements Function1 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    public UsersResponseHandler(int variant, Function2 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (variant) {
                case 0: {
                    Throwable error = (FuelError) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    String localizedMessage = error.getLocalizedMessage();
                    this.callback.invoke(null, localizedMessage);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Unlike the other variants, this one does not cast the input; readArray
                    // receives the raw object.
                    JSONArray jsonArray = JsonFieldReader.readArray(o, "it", "users");
                    ArrayList list = new ArrayList<>();
                    int length = jsonArray.length();
                    // Names keep array order, and an empty array gives an empty list; for example
                    // [{"name":"a"},{"name":"b"}] yields ["a","b"]. An element that is not an
                    // object or lacks name makes org.json throw JSONException, and no callback
                    // runs.
                    for (int i = 0; i < length; i++) {
                        String name = jsonArray.getJSONObject(i).getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        list.add(name);
                    }
                    this.callback.invoke(list, null);
                    return Unit.INSTANCE;
                }
                default: {
                    Throwable error = (FuelError) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // A boxed Integer 0 goes in the first slot, so this variant's callback must
                    // accept a number there.
                    Integer zero = 0;
                    String localizedMessage = error.getLocalizedMessage();
                    this.callback.invoke(zero, localizedMessage);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, and the throw keyword only lets Java treat
            // this branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is.
        throw (T) thrown;
    }
}
