/*
 * Supplies the starting LiveData for ProductListViewModel.cartRecovered: each invoke reads the
 * boolean stored under CART_RECOVERED in the core database and wraps it in a new MutableLiveData.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartRecoveredFactory extends Lambda implements Function0 {

    public static final CartRecoveredFactory INSTANCE = new CartRecoveredFactory(0);

    @Override
    public final Object invoke() {
        Boolean recovered = CoreApplication.getDb().getBoolean("CART_RECOVERED");

        return new MutableLiveData(recovered);
    }

    public CartRecoveredFactory(int arity) {
        super(arity);
    }
}
