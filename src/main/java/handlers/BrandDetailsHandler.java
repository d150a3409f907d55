package handlers;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;
import com.google.gson.GsonBuilder;

import app.crm2.BrandUpdateRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

/**
 * Takes the brand details as (brand, error message). On success the brand becomes the current one,
 * stored under "CURRENT_BRAND_V20" as CrmSessionState reads it, and the address screen shows the
 * market search controls that it starts with hidden (BrandUpdateRunnable).
 */
public final class BrandDetailsHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final AddressActivity activity;
    public final int kind;

    public BrandDetailsHandler(AddressActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        Brand brand = (Brand) p0;
        String error = (String) p1;
        if (error != null || brand == null) {
            Log.d("A", String.valueOf(error));
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            Toast toast = Toast.makeText(activity, error, Toast.LENGTH_LONG);
            ToastHolder.current = toast;
            toast.show();
            return Unit.INSTANCE;
        }
        CoreApplication.getDb().putString("CURRENT_BRAND_V20", new GsonBuilder().create().toJson(brand));
        new BrandUpdateRunnable(kind, activity, brand).run();
        return Unit.INSTANCE;
    }
}
