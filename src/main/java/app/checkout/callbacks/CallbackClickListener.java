package app.checkout.callbacks;

import android.view.View;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import app.checkout.PaymentTypeBottomSheet;
import app.checkout.PaymentTypeSheet;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;

public final class CallbackClickListener implements View.OnClickListener {
    public final PaymentTypeSheet sheet;
    public final int kind;

    public CallbackClickListener(PaymentTypeSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (sheet.selectedPaymentTypeGroup == null) {
            return;
        }
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        String marketId = CrmSessionState.getCurrentMarket() != null ? String.valueOf(CrmSessionState.getCurrentMarket().getId()) : "0";
        BrandCrmStore.INSTANCE.getApiService().fetchPaymentTypes(method != null ? method.getId() : null, marketId, (types, error) -> {
            PaymentTypeBottomSheet next = new PaymentTypeBottomSheet();
            next.paymentTypeGroup = sheet.selectedPaymentTypeGroup;
            if (types != null) {
                next.paymentTypes = (java.util.List) types;
            }
            next.groups = sheet.paymentTypeGroups;
            next.fragmentManager = sheet.fragmentManager;
            next.onSelected = (kotlin.jvm.functions.Function2) sheet.onPaymentTypeSelected;
            next.show(sheet.fragmentManager, "Payment Types Bottom Sheet");
            sheet.dismiss();
            return kotlin.Unit.INSTANCE;
        });
    }
}
