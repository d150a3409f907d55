/*
 * Splits one g4.a_2 result between two wrappers around the same (List<Review>, String) callback.
 * ReviewsParser goes to K.y0_2.D and delivers (reviews, null), while ReviewsErrorHandler goes to
 * K.y0_2.k and delivers (null, message). The first two arguments are only null-checked.
 */
package app.api;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewListHandler extends Lambda implements Function3 {
    public final Function2<List<Review>, String, Unit> reviewListCallback;

    public ReviewListHandler(Function2<? super List<Review>, ? super String, Unit> function) {
        super(3);
        this.reviewListCallback = (Function2<List<Review>, String, Unit>) (Function2) function;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function2 callback;
        // A wrong type throws ClassCastException here, before any of the null checks.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        callback = reviewListCallback;
        K.y0_2.D(apiResult, new ReviewsParser(callback));
        
        callback = reviewListCallback;
        K.y0_2.k(apiResult, new ReviewsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
