package app.api;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Coroutine that reads the product lists saved under the TESTING_LISTS key and hands them to the
 * callback on the main dispatcher.
 */
@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProductListsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Callback function */
    public final Function2<List<ProductList>, String, Unit> callback;


    /**
     * Coroutine that reads the stored testing product lists and delivers them to a callback
     *
     * @param callback Callback function
     * @param completion Continuation object
     */
    public ProductListsFetchCoroutine(Function2<? super List<ProductList>, ? super String, Unit> callback, Continuation<? super ProductListsFetchCoroutine> completion) {
        // Arity 2: invoke takes the scope and the continuation.
        super(2, (Continuation)completion);
        this.callback = (Function2<List<ProductList>, String, Unit>)callback;
    }


    /**
     * Creates a new instance of this coroutine
     *
     * @param value (No value needed)
     * @param completion Continuation object
     * @return New coroutine instance
     */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance reuses the same callback; value is ignored.
        return (Continuation<Unit>)(Continuation)new ProductListsFetchCoroutine(callback, (Continuation)completion);
    }


    /**
     * Creates a new instance with the given parameters and runs it
     *
     * @param value Coroutine scope
     * @param value1 Continuation object
     * @return Result of {@link #invokeSuspend(Object)}
     */
    @Override
    public Object invoke(Object value, Object value1) {
        // Runs the body straight away in a fresh instance, passing Unit as a success result so
        // throwOnFailure does not throw.
        return ((ProductListsFetchCoroutine)(Object)create((CoroutineScope)value, (Continuation)value1)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Reads the stored testing product lists and delivers them on the main dispatcher
     *
     * @param $result (Unused)
     * @return Unit
     */
    @Override
    public Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in. The body has no suspension points, so it always finishes
        // in one run.
        ResultKt.throwOnFailure($result);

        // Reading and parsing happen on whichever dispatcher runs this coroutine; only delivery
        // moves to the main dispatcher.
        String productListString = CoreApplication.getDb().getString("TESTING_LISTS");
        List<ProductList> productLists = ProductList.Companion.fromJson(productListString);

        // Delivery runs in its own GlobalScope coroutine, so it is not cancelled with this one,
        // and this body returns without waiting for the callback.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new ProductListsDeliverCoroutine(callback, productLists, null));

        return Unit.INSTANCE;
    }
}
