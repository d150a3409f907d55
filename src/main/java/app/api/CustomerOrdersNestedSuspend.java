/*
 * Suspend block that delivers a captured order list to a (List<Order>, String) callback with no
 * error text; OrdersParser builds it and passes it to ra.g_2.b. The constructor stores the
 * callback and list, and create builds a fresh instance with the same captures for each new
 * continuation. invoke chains create and invokeSuspend, so one call runs the body at once with
 * Unit as the resumed value. The body has no suspension point, so invokeSuspend either throws or
 * returns Unit.
 */
package app.api;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CustomerOrdersNestedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Order>, String, Unit> responseOrderCallback;
    public final List<Order> orderList;

    public CustomerOrdersNestedSuspend(Function2<? super List<Order>, ? super String, Unit> function2, List<Order> list, Continuation<? super CustomerOrdersNestedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.responseOrderCallback = (Function2<List<Order>, String, Unit>) (Function2) function2;
        this.orderList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CustomerOrdersNestedSuspend(this.responseOrderCallback, this.orderList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CustomerOrdersNestedSuspend) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed resume value, so the callback is never
        // reached in that case.
        ResultKt.throwOnFailure(obj);
        List<Order> list = this.orderList;
        Function2<List<Order>, String, Unit> function2 = this.responseOrderCallback;
        // The list goes to the callback as captured, the same reference OrdersParser parsed; null
        // in the second argument means no error.
        function2.invoke(list, null);
        return Unit.INSTANCE;
    }
}
