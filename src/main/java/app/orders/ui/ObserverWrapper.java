/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around equal functions compare and
 * hash alike.
 */
package app.orders.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import runtime.FunctionHolder;
import runtime.KotlinIntrinsics;

public final class ObserverWrapper
   implements Observer, FunctionHolder {

    public final Function1 function;

    public ObserverWrapper(OrdersObserverLambda function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionHolder can be equal to this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
            return KotlinIntrinsics.areEqual(function, ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
