package callbacks;

import android.content.DialogInterface;
import com.caltanor.core.activities.ProductDetailActivity;

public final class ListSelectionClickListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivity activity;
    public final int kind;

    public ListSelectionClickListener(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
