/*
 * Coroutine body that takes bytes from a nested field of the stored error, decodes them into a
 * string and parses it as JSON. It then collects the "message" of each entry in the "errors"
 * array. If that works, it launches ErrorMessagesJoiner with the list. If any step throws an
 * Exception, it launches UnknownErrorReporter instead. Both are started through ra.g_2.b with the
 * same scope and callback.
 */
package app.auth;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Y9.e_2(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IzioClientUpdateJob extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final Y3.p_2 response;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public IzioClientUpdateJob(Y3.p_2 apiError, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1,
            W9.d_2<? super IzioClientUpdateJob> continuation) {
        super(2, (W9.d_2) continuation);
        this.response = apiError;
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new IzioClientUpdateJob(this.response, this.callback, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IzioClientUpdateJob) (Object) this.create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = this.callback;
        ra.j0_2 scope = ra.j0_2.a;
        X9.a_2 suspended = X9.a_2.COROUTINE_SUSPENDED;
        R9.l_2.b(obj);

        try {
            // Parsing sits inside the try, so bad JSON, a missing "errors" array or a non-string
            // "message" all go to the fallback path.
            JSONObject jsonObject = new JSONObject(new String(this.response.a.f.f(), pa.a_2.a));
            JSONArray errors = jsonObject.getJSONArray("errors");
            ArrayList<String> messages = new ArrayList<>();
            int length = errors.length();

            // Messages keep array order, e.g. [{"message":"a"},{"message":"b"}] gives ["a","b"].
            // An empty array gives an empty list and still takes the joiner path.
            for (int i = 0; i < length; i++) {
                String string = errors.getJSONObject(i).getString("message");
                ga.k_2.c(string);
                messages.add(string);
            }

            // The callback is not called here; it runs when the launched job runs.
            ra.g_2.b(scope, wa.r_2.a, null, new ErrorMessagesJoiner(function1, messages, null), 2);
        } catch (Exception e) {
            ra.g_2.b(scope, wa.r_2.a, null, new UnknownErrorReporter(function1, null), 2);
        }

        return kotlin.Unit.INSTANCE;
    }
}
