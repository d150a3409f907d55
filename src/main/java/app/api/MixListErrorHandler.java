package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On failure the callback gets an empty list rather than null, together with the error message.
 */
public final class MixListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    /** Callback function */
    public final Function2<List<Mix>, String, Unit> callback;


    /**
     * Callback function for processing an error from fetching a mix list
     *
     * @param callback Callback function
     */
    public MixListErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>)callback;
    }


    /**
     * Calls the {@link #callback} function with an empty list
     *
     * @param it API error
     * @return Unit
     */
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The empty list lets callers iterate without a null check, so only the message signals
        // failure.
        callback.invoke((List)EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
