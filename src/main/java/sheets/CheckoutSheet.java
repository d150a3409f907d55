/*
 * Bottom sheet that inflates the hours layout and requests the next available times for the
 * delivery method, neighbourhood and market. CallbackLambda kind 1 receives the answer.
 */
package sheets;

import android.content.Context;

import app.market.CallbackLambda;
import app.network.BrandCrmStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.HoursBinding;

public final class CheckoutSheet extends BottomSheetDialog {
    public final Context context;
    public HoursBinding binding;

    public CheckoutSheet(Context context, Integer deliveryMethodId, Integer neighborhoodId, String marketId) {
        super(context);
        this.context = context;
        binding = HoursBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The request starts in the constructor, so creating the sheet triggers it even before
        // show.
        BrandCrmStore.INSTANCE.getApiService().fetchNextAvailableTimes(deliveryMethodId, neighborhoodId, marketId, new CallbackLambda(this, 1));
    }
}
