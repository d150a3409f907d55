/*
 * Turns a failed customer-create request into a readable error message and hands it to the
 * customer callback on the IO dispatcher. The response body is read as text (or the exception
 * message is used when the body is empty), parsed as JSON, and its error list or message field is
 * picked; the result is then logged to Crashlytics. If any step throws, a separate coroutine
 * reports the exception's localized message instead. This happens, for example, when the text is
 * not JSON or when the response or body is null. create copies the captured error and callback
 * into a fresh instance for each run.
 */
package app.api.callbacks;

import android.util.Log;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import base.ResultUtils;
import kotlin.Unit;
import collections.CollectionUtils;
import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import concurrency.Dispatchers;
import concurrency.GlobalScope;
import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;
import app.coroutines.context.Continuation;
import dispatch.IoDispatcher;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import json.ResultHandlers;
import scheduling.CoroutineDispatcher;
import suspension.CoroutineSingletons;
import text.CharsetHolder;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerContinuation extends SuspendLambda implements Function2 {
    public final ApiError error;
    public final Function2<Customer, String, Unit> callback;

    public CreateCustomerContinuation(Continuation continuation, ApiError error, Function2 callback) {
        super(2, continuation);
        this.error = error;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateCustomerContinuation(completion, error, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once, with
        // Unit as the result.
        return ((CreateCustomerContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Function2<Customer, String, Unit> callback = this.callback;
        GlobalScope scope = GlobalScope.INSTANCE;
        ApiError error = this.error;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. The body has no suspending calls, so
        // it runs in one step.
        ResultUtils.throwOnFailure($result);
        try {
            Charset charset;
            String errMsg;
            // Falls back to the exception message when the response body is empty.
            if (new String(error.response.body.toByteArray(), charset = CharsetHolder.DEFAULT).length() == 0) {
                errMsg = error.getLocalizedMessage();
            } else {
                errMsg = new String(error.response.body.toByteArray(), charset);
            }

            // Throws JSONException when the text is not a JSON object, such as a plain exception
            // message, which sends control to the catch block.
            JSONObject jsonObject = new JSONObject(errMsg);

            CustomerSaveError customerSaveError = CustomerSaveError.Companion.parse(jsonObject);
            String message = ResultHandlers.getString("message", jsonObject);

            Log.d("CUSTOMER_SAVE", jsonObject.toString());

            // The error list wins over the message field. With errors ["A", "B"] the text becomes
            // "A\nB"; with no errors and no message, the raw body text stays.
            List<String> errors = customerSaveError.getErrors();
            if (errors != null) {
                errMsg = CollectionUtils.joinToString(
                        (Iterable) errors,
                        "\n",
                        null,
                        null,
                        null,
                        62);
            } else if (message != null) {
                errMsg = message;
            }

            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(errMsg);

            CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            // Launches the continuation that passes a null customer and this message to the
            // callback.
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new CreateCustomerSuccessContinuation(callback, errMsg, null), 2);
        } catch (Exception e) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new CreateCustomerFailureContinuation(null, error, callback), 2);
        }

        return Unit.INSTANCE;
    }
}
