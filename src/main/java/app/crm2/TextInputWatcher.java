/*
 * Text watcher that, after any change it observes, resets the amount field's background to
 * amount_background, but only while that field has focus.
 */
package app.crm2;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.content.ContextCompat;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivityV2;

public final class TextInputWatcher implements TextWatcher {
    public final ProductDetailActivityV2 activity;

    public TextInputWatcher(ProductDetailActivityV2 activity) {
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
        // Changes made while the field is unfocused, such as text set from code, leave the
        // background as it is.
        if (activity.binding.amountEditText.hasFocus())
            activity.binding.amountEditText.setBackground(ContextCompat.getDrawable(activity, R.drawable.amount_background));
    }
}
