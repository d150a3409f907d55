/*
 * Handles the result of a brand CRM request for AddressActivity. On success it records the brand
 * CRM in CrmSessionState, persists it under the BRAND CRM key and sets the BrandCrmStore session
 * value to null. In every case it then posts a BrandUpdateRunnable for the brand to the UI thread.
 */
package app.callbacks2;

import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.model.brand.Brand;

import app.crm2.BrandUpdateRunnable;
import app.crm2.CrmSessionState;
import stores.BrandCrmStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BrandCrmCallback extends Lambda implements Function2 {
    public final AddressActivity activity;
    public final Brand brand;

    public BrandCrmCallback(AddressActivity addressActivity, Brand brand) {
        super(2);
        this.activity = addressActivity;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        BrandCRMResponse brandCRMResponse = (BrandCRMResponse) p0;
        String str = (String) p1;
        Activity activity = this.activity;
        // Success needs both a null error string and a response carrying a brand CRM; otherwise
        // the cached values are left untouched.
        if (str == null && (brandCRMResponse != null ? brandCRMResponse.getBrandCRM() : null) != null) {
            CrmSessionState.brandCrm = brandCRMResponse.getBrandCRM();
            CoreApplication.getDb().putString("BRAND CRM", new com.google.gson.d_2().a().i(CrmSessionState.brandCrm));
            BrandCrmStore.INSTANCE.getSession().setValue(null);
        }
        // Posted after an error as well, so the runnable runs whether or not new data arrived.
        activity.runOnUiThread(new BrandUpdateRunnable(1, activity, this.brand));
        return Unit.INSTANCE;
    }
}
