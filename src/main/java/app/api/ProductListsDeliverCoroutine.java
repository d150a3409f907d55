package app.api;

import com.caltanor.core.model.ProductList;

import java.util.List;

import progress.ProgressHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for delivering the given product lists to a callback
 */
@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProductListsDeliverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Product lists */
    public final List<ProductList> products;

    /** Callback function */
    public final Function2<List<ProductList>, String, Unit> callback;


    /**
     * Coroutine for delivering the given product lists to a callback
     *
     * @param callback Callback function
     * @param products Products
     * @param completion Continuation object
     */
    public ProductListsDeliverCoroutine(Function2<? super List<ProductList>, ? super String, Unit> callback, List<ProductList> products, Continuation<? super ProductListsDeliverCoroutine> completion) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation)completion);
        this.callback = (Function2<List<ProductList>, String, Unit>)callback;
        this.products = products;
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
        // The new instance copies both callback and products; value is ignored.
        return (Continuation<Unit>)(Continuation)new ProductListsDeliverCoroutine(callback, products, (Continuation)completion);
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
        // Runs the body immediately in a fresh instance, passing Unit as its success result.
        return ((ProductListsDeliverCoroutine)(Object)create((CoroutineScope)value, (Continuation)value1)).invokeSuspend(Unit.INSTANCE);
    }


    /**
     * Delivers the product list to the callback
     *
     * @param $result (Unused)
     * @return Unit
     */
    @Override
    public Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);

        // The lists go to the callback as given, with no null or empty check. The message argument
        // is always null on this path.
        callback.invoke(products, null);
        // Runs only after the callback returns normally. If the callback throws, this hook is
        // skipped.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
