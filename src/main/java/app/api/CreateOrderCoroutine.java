/*
 * Interprets a failed create-order request and routes the outcome to one of three follow-up
 * coroutines passed to ra.g_2.b. If error.a.b is 401, the flow ends with InvalidLoginNotifier and
 * the callback is not called at all. Otherwise the raw error body is decoded, and its "message"
 * and "problems" fields feed CartProblemsNotifier. Any exception while reading or parsing the body
 * is caught and sent to ExceptionNotifier, so every non-401 path schedules one notifier for the
 * callback.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import json.ResultHandlers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Y3.A_2 response;
    public final String message;
    public final Y3.p_2 error;

    public CreateOrderCoroutine(Y3.p_2 error, String message,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Y3.A_2 response, Continuation<? super CreateOrderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.error = error;
        this.message = message;
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new CreateOrderCoroutine(error, message, callback, response, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateOrderCoroutine) (Object) this.create((ra.G_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ra.j0_2 globalScope = ra.j0_2.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            // The 401 check comes first, so no body is read or parsed for that case.
            if (this.error.a.b == 401) {
                ra.g_2.b(globalScope, wa.r_2.a, null, new InvalidLoginNotifier(2, null), 2);
                return Unit.INSTANCE;
            }

            Ref.ObjectRef<List<CartCheckingProblem>> cartProblems = new Ref.ObjectRef<>();
            String errorMessage;
            // The bytes are read once and decoded with the charset pa.a_2.a for each use below.
            byte[] bytes = this.error.a.f.f();
            Charset charset = pa.a_2.a;
            // Empty body example: zero bytes give an empty string, so errorMessage is the message
            // captured by ApiErrorDispatcher. The problems step below is skipped, so the callback
            // later receives response.b, null, null, null and that message.
            if (new String(bytes, charset).length() == 0) {
                errorMessage = message;
            } else {
                // A non-empty body must be a JSON object. Text that is not JSON makes the
                // JSONObject constructor throw JSONException, which the catch below turns into an
                // ExceptionNotifier.
                errorMessage = ResultHandlers.getString("message", new JSONObject(new String(bytes, charset)));
            }

            // Same emptiness test as above, so problems are parsed only from a non-empty body;
            // this builds a second JSONObject from the same bytes.
            if (new String(bytes, charset).length() != 0) {
                JSONArray problems = ResultHandlers.getJsonArray("problems", new JSONObject(new String(bytes, charset)));
                cartProblems.element = CartCheckingProblem.Companion.fromJsonArray(problems);
            }

            // The Ref is passed instead of the list itself; CartProblemsNotifier reads its element
            // when it runs.
            ra.g_2.b(globalScope, wa.r_2.a, null, new CartProblemsNotifier(callback, response, cartProblems, errorMessage, error, null), 2);
        } catch (Exception e) {
            // Catches any Exception from the steps above, including parse failures. It reports
            // only that exception's localized message and never a partial problem list.
            ra.g_2.b(globalScope, wa.r_2.a, null, new ExceptionNotifier(callback, response, e, null), 2);
        }

        return Unit.INSTANCE;
    }
}
