/*
 * Failure callback that reports any ApiError to onCustomer as a null customer; the error text is
 * not passed on.
 */
package app.auth;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiError;

public final class CustomerCallback extends Lambda implements Function1 {

    public final Function1<IzioCRMCustomer, Unit> onCustomer;

    public CustomerCallback(Function1<? super IzioCRMCustomer, Unit> onCustomer) {
        super(1);
        this.onCustomer = (Function1<IzioCRMCustomer, Unit>) onCustomer;
    }

    @Override
    public final Object invoke(Object p1) {
        // The check throws if the error is null. Otherwise the error is dropped, and only the fact
        // of failure reaches onCustomer.
        Intrinsics.checkNotNullParameter((ApiError) p1, "it");
        this.onCustomer.invoke(null);
        return Unit.INSTANCE;
    }
}
