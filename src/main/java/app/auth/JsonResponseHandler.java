/*
 * Adapts result objects to a two-argument callback according to variant. Variant 0 passes the
 * result's field a with TRUE. Variant 2 passes the chat_id integer read from the object returned
 * by b(), with null second. Variants 1, 3 and 4 pass null and the throwable's localized message,
 * and any other variant passes two nulls. Every exception thrown inside is rethrown unchanged.
 */
package app.auth;

import android.util.Log;

import org.json.JSONException;

public final class JsonResponseHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 $callback;

    public JsonResponseHandler(int i, kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.variant = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    c4.a_2 it = (c4.a_2) obj;
                    kotlin.jvm.functions.Function2 callback = this.$callback;
                    ga.k_2.f(it, "it");
                    // The catch below would log under the tag JsonError and pass an empty string
                    // with FALSE, so the callback always gets a flag telling the two outcomes
                    // apart.
                    try {
                        // Lets the JSONException handler compile; never taken
                        if (false) {
                            throw (JSONException) null;
                        }
                        callback.invoke(it.a, Boolean.TRUE);
                    } catch (JSONException e4) {
                        String message = e4.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Log.e("JsonError", message);
                        callback.invoke("", Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    Throwable it2 = (Y3.p_2) obj;
                    ga.k_2.f(it2, "it");
                    this.$callback.invoke(null, it2.getLocalizedMessage());
                    return kotlin.Unit.INSTANCE;
                case 2:
                    c4.a_2 it3 = (c4.a_2) obj;
                    ga.k_2.f(it3, "it");
                    // getInt throws JSONException when chat_id is missing or not numeric; the
                    // outer catch rethrows it and the callback is not called.
                    Integer chatId = it3.b().getInt("chat_id");
                    this.$callback.invoke(chatId, null);
                    return kotlin.Unit.INSTANCE;
                case 3:
                    Throwable it4 = (Y3.p_2) obj;
                    ga.k_2.f(it4, "it");
                    String localizedMessage = it4.getLocalizedMessage();
                    this.$callback.invoke(null, localizedMessage);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    Throwable it5 = (Y3.p_2) obj;
                    ga.k_2.f(it5, "it");
                    String localizedMessage2 = it5.getLocalizedMessage();
                    this.$callback.invoke(null, localizedMessage2);
                    return kotlin.Unit.INSTANCE;
                // Covers every variant above 4 and any negative one; the result is checked but not
                // read.
                default:
                    ga.k_2.f((c4.a_2) obj, "it");
                    this.$callback.invoke(null, null);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrowing the original throwable keeps checked types such as JSONException intact
            // for callers, even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
