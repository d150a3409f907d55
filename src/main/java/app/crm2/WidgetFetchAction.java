/*
 * Three-argument request completion handler that attaches success and failure handlers to an
 * ApiResult, with kind choosing the pair. Kind 0 treats action as the three-argument widget
 * callback: success goes through MiddleWidgetHandler, which parses the "middle" widgets, and
 * failure goes through CallbackAdapter. Any other kind treats action as a one-argument callback
 * wrapped by ResultForwarder and SuccessCallbackAdapter.
 */
package app.crm2;

import adapters.CallbackAdapter;
import app.api.SuccessCallbackAdapter;
import forwarders.ResultForwarder;
import helpers.ResultHandlers;
import http.HttpRequest;
import http.HttpResponse;
import results.ApiResult;

public final class WidgetFetchAction extends runtime.LambdaBase implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * The runtime type must match kind: a Function3 for kind 0 and a Function1 otherwise, or the
     * cast in the chosen branch fails.
     */
    public final base.FunctionBase action;

    public WidgetFetchAction(runtime.LambdaBase action, int kind) {
        super(3);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                invokeWithRecommendations((HttpRequest) p0, (HttpResponse) p1, (ApiResult) p2);
                return kotlin.Unit.INSTANCE;
            default:
                invokeWithCallback((HttpRequest) p0, (HttpResponse) p1, (ApiResult) p2);
                return kotlin.Unit.INSTANCE;
        }
    }

    kotlin.Unit invokeWithRecommendations(HttpRequest httpRequest, HttpResponse httpResponse, ApiResult result) {

        kotlin.jvm.functions.Function3 function3Action = (kotlin.jvm.functions.Function3) this.action;
        // handlers Result pegam parse do body e reportam sucesso/erro
        ResultHandlers.onSuccess(result, new MiddleWidgetHandler(function3Action));
        // The same widget callback also receives the failure path through CallbackAdapter, so it
        // sees both outcomes.
        ResultHandlers.onFailure(result, new CallbackAdapter(function3Action, 2));
        return kotlin.Unit.INSTANCE;
    }

    kotlin.Unit invokeWithCallback(HttpRequest httpRequest, HttpResponse httpResponse, ApiResult result) {

        kotlin.jvm.functions.Function1 function1Action = (kotlin.jvm.functions.Function1) this.action;
        // For any kind other than 0, the one-argument callback is reached by both the success and
        // failure adapters.
        ResultHandlers.onSuccess(result, new ResultForwarder(0, function1Action));
        ResultHandlers.onFailure(result, new SuccessCallbackAdapter(2, function1Action));

        return kotlin.Unit.INSTANCE;
    }


}
