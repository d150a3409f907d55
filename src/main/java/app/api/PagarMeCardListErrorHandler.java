package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for the card list request. The list argument is always null, so callers must
 * check it before use.
 */
public final class PagarMeCardListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    /** Callback function */
    public final Function2<List<PagarMeCard>, String, Unit> callback;


    /**
     * Callback function for processing an error from fetching PagarMe card result
     *
     * @param callback Callback function
     */
    public PagarMeCardListErrorHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PagarMeCard>, String, Unit>)callback;
    }


    /**
     * Calls the {@link #callback} function
     *
     * @param it Error object
     * @return Unit
     */
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passed as given; a Throwable's localized message can be null.
        String localizedMessage = it.getLocalizedMessage();
        callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
