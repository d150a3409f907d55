/*
 * Coroutine body that passes an already parsed list of categories to a two-argument callback and
 * then hides the progress indicator. Each create call copies the captured callback and list into a
 * new instance, and invoke runs that instance's invokeSuspend straight away. Nothing in the body
 * suspends, so the callback and the hide both happen in one step on whatever dispatcher the
 * coroutine was launched on.
 */
package app.api;

import progress.ProgressHelper;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getCategories$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2<List<Category>, String, Unit> callback;
    public final List<Category> categories;

    public CategoriesCoroutine(Function2<? super List<Category>, ? super String, Unit> callback, List<Category> categories, Continuation<? super CategoriesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
        this.categories = categories;
    }

    public final Continuation create(Object value, Continuation completion) {
        // The first argument is unused; the new instance shares the same callback and category
        // list references.
        return (Continuation)(new CategoriesCoroutine(this.callback, this.categories, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((CategoriesCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failed result throws here, so the callback never sees a failure.
        ResultKt.throwOnFailure(result);
        // The second argument is null to signal success.
        this.callback.invoke(this.categories, null);
        // Hiding comes after delivery, so a callback that throws leaves the progress indicator
        // showing.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
