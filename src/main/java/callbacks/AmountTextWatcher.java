/*
 * Text watcher for ProductDetailActivity's amount field that sets the amount_background drawable
 * after edits; the before and during callbacks do nothing.
 */
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.content.ContextCompat;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivity;

public final class AmountTextWatcher implements TextWatcher {
    public final ProductDetailActivity activity;

    public AmountTextWatcher(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only edits made while the field has focus change the background; text set from code
        // while unfocused leaves it as it is.
        if (activity.binding.amountEditText.hasFocus())
            activity.binding.amountEditText.setBackground(ContextCompat.getDrawable(activity, R.drawable.amount_background));
    }
}
