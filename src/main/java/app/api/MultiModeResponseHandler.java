package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import app.api.callbacks.CreateCustomerContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Response handler for customer requests
 */
public final class MultiModeResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    /** Handler mode */
    public final int mode;

    /** Response handler callback */
    public final Function2 callback;


    /**
     * Response handler for customer requests
     *
     * @param mode Handler mode
     * @param callback Response handler callback
     */
    public MultiModeResponseHandler(int mode, Function2 callback) {
        // mode decides how invoke casts its argument: 0 expects a CustomerResponse, any other
        // value a FuelError. A mismatch throws ClassCastException.
        super(1);
        this.mode = mode;
        this.callback = callback;
    }


    /**
     * Handles the response
     *
     * @param it Error or response
     * @return Unit
     */
    @Override
    public Unit invoke(Object it) {
        String localizedMessage;

        switch(mode) {
            case 0:
                // Success handler
                Intrinsics.checkNotNullParameter(it, "it");
                Customer customer = ((CustomerResponse)it).getCustomer();
                this.callback.invoke(customer, null);
                break;
            case 1:
                // Hands the fuel error to a coroutine on the default dispatcher
                Intrinsics.checkNotNullParameter(it, "fuelError");
                // GlobalScope ties the coroutine to no lifecycle, so it outlives whatever started
                // the request.
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The callback is not called here. The launched coroutine receives it with the
                // error, and this method returns without waiting for it.
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new CreateCustomerContinuation(null, (http.ApiError) it, callback));
                break;
            case 2:
                // An error happened
                Intrinsics.checkNotNullParameter(it, "it");
                localizedMessage = ((FuelError)it).getLocalizedMessage();
                callback.invoke(null, localizedMessage);
                break;
            // Any mode other than 0, 1 or 2 takes the same path as mode 2: a null customer with
            // the error's message.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                localizedMessage = ((FuelError)it).getLocalizedMessage();
                this.callback.invoke(null, localizedMessage);
                break;
        }

        return Unit.INSTANCE;
    }
}
