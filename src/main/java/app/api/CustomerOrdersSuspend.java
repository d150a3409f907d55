/*
 * Suspend-lambda body that hands a captured order list to a (List<Order>, String) callback,
 * passing null as the message. Construction stores both values. create reproduces the object with
 * the same callback and list bound to a new continuation, and invoke runs create and then
 * invokeSuspend directly. No suspension point exists, so invokeSuspend finishes with Unit as soon
 * as the callback returns.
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

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CustomerOrdersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Order>, String, Unit> mapCallback;
    public final List<Order> mapObjList;

    public CustomerOrdersSuspend(Function2<? super List<Order>, ? super String, Unit> function2, List<Order> list, Continuation<? super CustomerOrdersSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.mapCallback = (Function2<List<Order>, String, Unit>) (Function2) function2;
        this.mapObjList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CustomerOrdersSuspend(this.mapCallback, this.mapObjList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CustomerOrdersSuspend) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure throws the exception held in a failed Result, stopping before the
        // callback; a normal Unit resume passes through unchanged.
        ResultKt.throwOnFailure(obj);
        List<Order> orders = this.mapObjList;
        Function2<List<Order>, String, Unit> function2 = this.mapCallback;
        // The callback runs on whichever thread resumes this block.
        function2.invoke(orders, null);
        return Unit.INSTANCE;
    }
}
