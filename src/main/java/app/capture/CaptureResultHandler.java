/*
 * Receives the answer of a capture-up request. Only when the error string is null is the response
 * posted to the view model's captureResponse; otherwise nothing happens.
 */
package app.capture;

import app.catalog.ProductListViewModel;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureResultHandler implements Function2<CaptureUpResponse, String, Unit> {
    public final ProductListViewModel owner;
    public final int kind;

    public CaptureResultHandler(ProductListViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(CaptureUpResponse response, String error) {
        if (error == null) {
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            owner.getCaptureResponse().postValue(response);
        }
        return Unit.INSTANCE;
    }
}
