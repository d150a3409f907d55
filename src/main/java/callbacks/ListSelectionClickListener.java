/*
 * For kind 1 it opens a second prompt with a text field. Saving sends a one-item list, built from
 * the product on the pager's current page, through the API service and reports the outcome in a
 * long toast.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Product;

import java.util.Collections;
import java.util.Map;

import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import kotlin.Unit;

/** The product's list dialog: kind 0 closes it; kind 1 asks a name and saves a new list with the shown product. */
public final class ListSelectionClickListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivity activity;
    public final int kind;

    public ListSelectionClickListener(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel runs for every kind, so the first dialog is gone before the name prompt appears;
        // any kind other than 1 stops here.
        dialog.cancel();
        if (kind != 1) {
            return;
        }
        EditText name = new EditText(activity);
        new s5.b_2(activity).setTitle(R.string.criar_nova_lista).setMessage(R.string.criar_lista_mensagem).setView(name)
                .setPositiveButton(R.string.salvar, (prompt, button) -> {
                    // The product is read when the save button is tapped, so it is whatever page
                    // is shown at that moment.
                    Product product = activity.getProducts().get(activity.binding.viewPager.getCurrentItem());
                    // A missing customer id is sent as 0 in the request below.
                    Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
                    // The activity's market id is used when it has one; only when it is null does
                    // the CRM session's current market supply it.
                    String marketId = activity.getMarketId() != null ? activity.getMarketId() : CrmSessionState.getCurrentMarket().getId();
                    ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), marketId, null, name.getText().toString(), customerId == null ? 0 : customerId,
                            Collections.singletonList(Map.of("item_id", product.getId(), "amount", Math.max(1, product.getAmountInCart()))), false, error -> {
                                // A null error means the save succeeded and shows the saved
                                // message; any other value is shown as its text.
                                Toast.makeText(activity, error == null ? activity.getString(R.string.saved_with_success) : String.valueOf(error), Toast.LENGTH_LONG).show();
                                return Unit.INSTANCE;
                            }, 0);
                })
                .setNegativeButton(R.string.cancelar, null).show();
    }
}
