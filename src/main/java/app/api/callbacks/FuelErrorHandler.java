/*
 * Reacts to a failed customer request by launching, in the global scope on the default dispatcher,
 * a coroutine that receives the error and the customer callback. The handler returns at once. The
 * callback is reached later from that coroutine, not from this call.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import concurrency.CoroutineLauncher;
import concurrency.Dispatchers;
import concurrency.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class FuelErrorHandler extends LambdaBase implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public FuelErrorHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError fuelError = (ApiError) obj;
        KotlinIntrinsics.checkNotNullParameter(fuelError, "fuelError");
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.DEFAULT, null, new CustomerUpdateErrorCoroutine(null, fuelError, callback), 2);
        return Unit.INSTANCE;
    }
}
