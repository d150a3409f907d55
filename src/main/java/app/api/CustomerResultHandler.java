package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.helpers.ResultHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes a request result to a success handler and a failure handler chosen by mode. Both wrap the
 * same handler, which receives either data or an error message.
 */
public final class CustomerResultHandler extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {

    /** Handler mode */
    public final int mode;

    /** Response handler */
    public final Function4 handler;


    /**
     * Extracts data from api result and calls the {@link #handler}
     *
     * @param handler Response handler
     * @param mode Handler mode
     */
    public CustomerResultHandler(kotlin.Function handler, int mode) {
        // Arity 3 matches invoke(request, response, result).
        super(3);
        this.mode = mode;
        this.handler = (Function4)handler;
    }


    /**
     * Extracts data from api result and calls the {@link #handler}
     *
     * @param request Http request
     * @param response Http response
     * @param result API result
     * @return Unit
     */
    @Override
    public Unit invoke(Object request, Object rawResponse, Object result) {
        Y3.A_2 response = (Y3.A_2) rawResponse;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Mode 0: success goes to CartActionCallback variant 5. Failure goes to
                // ScheduleResponseHandler's error mode, which calls handler with three nulls and
                // the message.
                ResultHandlers.onSuccess(result, new ScheduleResponseHandler(5, handler));
                ResultHandlers.onFailure(result, new ScheduleResponseHandler(0, handler));
                break;
            default:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                // Any other mode checks response under its own name, because both handlers below
                // receive it.
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ResultHandlers.onSuccess(result, v -> handler.invoke(response.b, null, null, null));
                ResultHandlers.onFailure(result, e -> handler.invoke(response.b, null, null, ((Throwable) e).getLocalizedMessage()));
                break;
        }

        return Unit.INSTANCE;
    }
}
