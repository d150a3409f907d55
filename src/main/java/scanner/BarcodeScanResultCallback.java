/*
 * Takes the barcode the scanner screen returns under failed_barcode and puts it into the search
 * field and the activity's searchQuery.
 */
package scanner;

import android.widget.EditText;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class BarcodeScanResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProductsSearchActivity activity;

    public BarcodeScanResultCallback(ProductsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        String barcode = result.getData() == null ? null : result.getData().getStringExtra("failed_barcode");
        // Nothing changes when the result has no data, no barcode extra, or the activity has no
        // binding.
        if (barcode != null && activity.binding != null) {
            ((EditText) activity.binding.e).setText(barcode);
            activity.searchQuery = barcode;
        }
    }
}
