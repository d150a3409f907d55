package app.crm2;

import android.app.Activity;
import android.view.View;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import app.callbacks2.BrandCrmCallback;
import app.network.BrandCrmStore;
import databinding.AddressBinding;
import ui.TabConfigurator;

/**
 * Applies the brand to the address screen. Kind 3: the brand has arrived, its loyalty-club settings
 * are asked for (BrandCrmCallback answers with kind 1). Kind 1: the screen shows the market search,
 * the club tab bar when the brand has a club, and opens the club first when the brand says so.
 */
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
        AddressActivity addressActivity = (AddressActivity) activity;
        if (kind == 3) {
            BrandCrmStore.INSTANCE.getApiService().fetchBrandCrm(brand.getId(), new BrandCrmCallback(addressActivity, brand));
            return;
        }
        AddressBinding binding = addressActivity.binding;
        binding.cepEditTextContainer.setVisibility(View.VISIBLE);
        binding.findMarketsButton.setVisibility(View.VISIBLE);
        binding.findMarketsButton.setEnabled(true);
        binding.drivethruSelect.setVisibility(View.VISIBLE);
        if (CrmSessionState.isCrmActive()) {
            TabConfigurator.addTabs(addressActivity, binding.bottomTabMenu);
        }
        CRMModule crmModule = CrmSessionState.getCrmModule();
        if (crmModule != null && crmModule.getShouldStartWithCRMScreen() && !addressActivity.crmFlowPending
                && !CoreApplication.getDb().getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST")) {
            addressActivity.openCrmScreen();
        }
    }
}
