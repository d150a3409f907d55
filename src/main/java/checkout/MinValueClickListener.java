/*
 * Click listener that casts its item to PaymentType.Installment and shows a short toast of
 * minimum_order_value, filled with that installment's minimum value formatted as currency.
 */
package checkout;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.swipe.AppUtils;

import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;

public final class MinValueClickListener implements View.OnClickListener {
    public final Object item;
    public final int kind;

    public MinValueClickListener(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's context supplies the strings and the toast, so no activity is held.
        Context context = view.getContext();
        // item must be an Installment, otherwise the click throws ClassCastException.
        PaymentType.Installment installment = (PaymentType.Installment) item;
        Toast.makeText(context, context.getString(R.string.minimum_order_value, AppUtils.formatCurrency(installment.getMinValue())), Toast.LENGTH_SHORT).show();
    }
}
