/*
 * Turns the visible_ratings array of a c4.a_2 response into Review objects and passes them to a
 * (List<Review>, String) callback with a null message. The lookup is delegated to
 * JsonFieldReader.readArray, given the response, the parameter name it and the field name.
 */
package app.api;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonFieldReader;

public final class ReviewsParser extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> twoStringFunction;

    public ReviewsParser(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.twoStringFunction = (Function2<List<Review>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object inputObj) {
        JSONArray reviewsArray = JsonFieldReader.readArray((c4.a_2) inputObj, "it", "visible_ratings");
        Review.Companion reviewsCompanion = Review.Companion;
        // Throws NullPointerException if readArray returned null, so the callback is never called
        // without a list.
        Intrinsics.checkNotNull(reviewsArray);
        List reviews = reviewsCompanion.fromJsonArray(reviewsArray);

        Function2 newFunction2 = this.twoStringFunction;
        newFunction2.invoke(reviews, null);
        return Unit.INSTANCE;
    }
}
