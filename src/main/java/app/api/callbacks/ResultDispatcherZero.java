/*
 * Uses the same dispatch scheme as ResultDispatcher2 with two branches. Mode 0 handles a product
 * list with a four-argument callback; every other mode handles the plain success-or-message case
 * with a one-argument callback. The request and response are only null-checked. The result
 * receives both handlers, and the callback is cast to the arity of the chosen branch.
 */
package app.api.callbacks;

import base.FunctionBase;
import kotlin.Unit;
import app.checkout.FormActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import http.HttpRequest;
import http.HttpResponse;
import outcome.ApiResult;
import results.ResultHandlers;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

// Routes a request result to the success and failure handlers chosen by the mode.
public final class ResultDispatcherZero extends LambdaBase implements Function3 {
    public final int mode;
    public final Object callback;

    public ResultDispatcherZero(Object callback, int mode) {
        super(3);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        HttpRequest httpRequest = (HttpRequest) obj;
        HttpResponse httpResponse = (HttpResponse) obj2;
        ApiResult apiResult = (ApiResult) obj3;
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function4 resultCallback;
                    // ProductListHandler reads the items, shared flag and update time; failure
                    // goes to FormActionLambda with mode 2 and the same callback.
                    ResultHandlers.onSuccess(apiResult, new ProductListHandler(resultCallback = (Function4) this.callback));
                    ResultHandlers.onFailure(apiResult, new FormActionLambda(resultCallback, 2));
                    return Unit.INSTANCE;
                }
            default:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function1 resultCallback;
                    // The success side calls the callback with null, and the failure side calls it
                    // with the ApiError's localized message.
                    ResultHandlers.onSuccess(apiResult, new ResponseIgnoringHandler(resultCallback = (Function1) this.callback));
                    ResultHandlers.onFailure(apiResult, new ErrorMessageForwarder(resultCallback));
                    return Unit.INSTANCE;
                }
        }
    }
}
