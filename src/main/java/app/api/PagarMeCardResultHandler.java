package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import app.helpers.ResultHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the API result of a PagarMe card list request
 */
public final class PagarMeCardResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    /** Callback function */
    public final Function2<List<PagarMeCard>, String, Unit> callback;


    /**
     * Handles the API result of a PagarMe card list request
     *
     * @param callback Callback function
     */
    public PagarMeCardResultHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        // Arity 3 matches invoke(request, response, result).
        super(3);
        this.callback = (Function2<List<PagarMeCard>, String, Unit>)callback;
    }


    /**
     * Processes the {@link Result}
     *
     * @param request HTTP request
     * @param response HTTP response
     * @param result API result
     * @return Unit
     */
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        // Both handlers share callback: it gets the cards with a null message, or null with the
        // error message.
        ResultHandlers.onSuccess(result, new PagarMeCardListJsonCallback(callback));
        ResultHandlers.onFailure(result, new PagarMeCardListErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
