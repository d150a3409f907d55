/*
 * Forwards a chosen MedicineKind to the search screen: invoke hands it to the activity's search
 * view model through selectKind and returns Unit, so an instance can serve as a Kotlin
 * one-argument callback.
 */
package app.handlers;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptureUpFailureHandler implements Function1<MedicineKind, Unit> {
    public final ProductsSearchActivity activity;
    public final int kind;

    public CaptureUpFailureHandler(ProductsSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MedicineKind medicineKind) {
        activity.getSearchViewModel().selectKind(medicineKind);
        return Unit.INSTANCE;
    }
}
