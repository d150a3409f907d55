package app.checkout;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.functions.Function2;
import app.lang.Unit;

public final class PaymentOptionsSheet extends BottomSheetDialogFragment {
    public List<PaymentTypeGroup> paymentGroups;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
}
