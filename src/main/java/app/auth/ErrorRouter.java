/*
 * Turns an ApiError into a (value, message) report. Kind chooses an empty value of the same shape
 * as the matching success value. ResultChain pairs kind 0 with the balance branch of
 * ResponseRouter, kind 1 with the names-list branch, and other kinds with the SearchResponse
 * branch.
 */
package app.auth;

import com.caltanor.core.api.responses.SearchResponse;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiError;

public final class ErrorRouter extends Lambda implements Function1 {
    public final Function2 callback;
    public final int kind;

    public ErrorRouter(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ApiError error = (ApiError) p1;
                Intrinsics.checkNotNullParameter(error, "error");
                // A Double zero rather than null, matching the numeric balance that the success
                // side reports.
                this.callback.invoke(Double.valueOf(0.0d), error.getLocalizedMessage());
                return Unit.INSTANCE;
            case 1:
                ApiError it = (ApiError) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(EmptyList.INSTANCE, it.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                ApiError it2 = (ApiError) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // An empty SearchResponse, built from an empty list and a null second argument,
                // stands in for a search that returned nothing.
                this.callback.invoke(new SearchResponse(EmptyList.INSTANCE, null), it2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
