package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import app.network.BrandCrmStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tells a customer who has not seen it yet about the notification centre; closing it records the warning as seen. */
public final class NotificationCentralDialog {
    private final Activity activity;

    public NotificationCentralDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Central de notificações")
                .setMessage("Suas notificações ficam guardadas na central de notificações.")
                .setPositiveButton("OK", (dialog, which) -> {
                    Customer customer = Customer.current();
                    // Only a signed-in customer has a brand customer to record the warning on.
                    if (customer.getId() == null) return;
                    BrandCrmStore.INSTANCE.getApiService().saveNotificationWarningSeen(
                            AppConfigProvider.current().config.getBrandId(), customer.getId(),
                            (Function2<BrandCustomer, String, Unit>) (brandCustomer, error) -> {
                                if (error == null && brandCustomer != null) {
                                    customer.setBrandCustomer(brandCustomer);
                                }
                                return Unit.INSTANCE;
                            });
                })
                .show();
    }
}
