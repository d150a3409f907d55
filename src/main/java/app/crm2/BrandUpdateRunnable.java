package app.crm2;

import android.app.Activity;
import android.view.View;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;
import databinding.AddressBinding;

public final class BrandUpdateRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Brand brand;

    public BrandUpdateRunnable(int kind, Activity activity, Brand brand) {
        this.kind = kind;
        this.activity = activity;
        this.brand = brand;
    }

    @Override
    public final void run() {
        CrmSessionState.currentBrand = brand;
        AddressBinding binding = ((AddressActivity) activity).binding;
        binding.cepEditTextContainer.setVisibility(View.VISIBLE);
        binding.findMarketsButton.setVisibility(View.VISIBLE);
        binding.findMarketsButton.setEnabled(true);
        binding.drivethruSelect.setVisibility(View.VISIBLE);
    }
}
