/*
 * Coroutine body launched after subcategories are parsed. It passes the list to a two-argument
 * callback with null as the second argument, then hides the progress indicator. create clones the
 * object with the continuation supplied by the coroutine machinery, invoke runs that clone
 * straight through invokeSuspend, and the body has no suspension point. It runs on whichever
 * dispatcher launched it, which SubCategoriesResponseHandler sets to the main dispatcher.
 */
package app.api;

import com.caltanor.core.products.model.Category;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import progress.ProgressHelper;

@DebugMetadata(
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getSubCategories$1$1"
)
public final class SubCategoriesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Category>, String, Unit> callback;
    public final List<Category> subCategories;

    public SubCategoriesSuspendLambda(Function2<? super List<Category>, ? super String, Unit> callback,
            List<Category> subCategories, Continuation<? super SubCategoriesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
        this.subCategories = subCategories;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start needs its own instance tied to its continuation, so the template built with a
        // null continuation is never run directly.
        return (Continuation<Unit>) (Continuation) new SubCategoriesSuspendLambda(this.callback, this.subCategories, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubCategoriesSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed resume this throws, and neither the callback nor hide() runs.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.subCategories, null);
        // The indicator is hidden only after the callback returns normally.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
