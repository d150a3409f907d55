/*
 * Each invocation receives the request, response and result of an HTTP call; only the result is
 * used, after all three are null-checked. The mode picks a pair of handlers to register on that
 * result. The stored callback is cast to the function type that pair expects, so a callback of the
 * wrong arity throws ClassCastException when the dispatcher runs. Modes 0 to 2 take a two-argument
 * callback, and any other mode takes a one-argument one.
 */
package app.api.callbacks;

import base.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.api.MultiModeResponseHandler;
import http.HttpRequest;
import http.HttpResponse;
import outcome.ApiResult;
import results.ResultHandlers;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

// Routes a request result to the success and failure handlers chosen by the mode.
public final class ResultDispatcher2 extends LambdaBase implements Function3 {
    /**
     * Selects the handler pair; every value outside 0 to 2 takes the default branch.
     */
    public final int mode;
    public final Object callback;

    public ResultDispatcher2(Object callback, int mode) {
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
        switch (mode) {
            case 0:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function2 resultCallback;
                    // In mode 0, a CustomerResponse on success stores and passes the customer, and
                    // failure goes to MultiModeResponseHandler with mode 1.
                    ResultHandlers.onSuccess(apiResult, new CustomerResponseHandler2(0, resultCallback = (Function2) this.callback));
                    ResultHandlers.onFailure(apiResult, new MultiModeResponseHandler(1, resultCallback));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function2 resultCallback;
                    // Mode 1 gives the success relay the key categories and the Category class,
                    // and failure goes to MultiModeResponseHandler with mode 2.
                    ResultHandlers.onSuccess(apiResult, new SuccessRelay(resultCallback = (Function2) this.callback, "categories", com.caltanor.core.products.model.Category.class));
                    ResultHandlers.onFailure(apiResult, new MultiModeResponseHandler(2, resultCallback));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function2 resultCallback;
                    // Mode 2 hands success to FriendCampaignInfoParser and failure to
                    // MultiModeResponseHandler with mode 3.
                    ResultHandlers.onSuccess(apiResult, new FriendCampaignInfoParser(resultCallback = (Function2) this.callback));
                    ResultHandlers.onFailure(apiResult, new MultiModeResponseHandler(3, resultCallback));
                    return Unit.INSTANCE;
                }
            default:
                {
                    KotlinIntrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
                    KotlinIntrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
                    KotlinIntrinsics.checkNotNullParameter(apiResult, "result");
                    Function1 resultCallback;
                    // The success side calls the one-argument callback with null, and the failure
                    // side calls it with the error's message. A null argument therefore signals
                    // success, unless the error carries no message.
                    ResultHandlers.onSuccess(apiResult, new ResponseIgnoringHandler(resultCallback = (Function1) this.callback));
                    ResultHandlers.onFailure(apiResult, new ErrorMessageForwarder(resultCallback));
                    return Unit.INSTANCE;
                }
        }
    }
}
