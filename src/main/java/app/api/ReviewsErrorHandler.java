/*
 * Reports a failure to a (List<Review>, String) callback as a null list plus the failure object's
 * localized message.
 */
package app.api;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> mapCallback;

    public ReviewsErrorHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.mapCallback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object throwable) {
        // The cast precedes checkNotNullParameter, so a wrong type throws ClassCastException and
        // null is rejected by the check.
        Y3.p_2 resObj = (Y3.p_2) throwable;
        Intrinsics.checkNotNullParameter(resObj, "it");
        Function2<List<Review>, String, Unit> function2 = this.mapCallback;
        function2.invoke(null, resObj.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
