/*
 * Kotlin Lambda of arity one that copies the JSONArray returned by a() on its c4.a_2 argument into
 * a List and passes that list to a two-argument callback with a null error.
 */
package app.api.parsers;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class ResponseParser extends Lambda implements Function1 {
    public final Function2 callback;

    public ResponseParser(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        JSONArray array = ((c4.a_2) it).a();
        List<Object> list = new ArrayList<>();
        // Elements keep their JSON types, so [1,"x"] becomes a list of 1 and "x", and a JSON null
        // stays JSONObject.NULL. An empty array gives an empty list, never null.
        for (int i = 0; i < array.length(); i++) list.add(array.opt(i));
        callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
