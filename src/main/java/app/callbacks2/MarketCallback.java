package app.callbacks2;

import android.net.Uri;
import android.widget.Toast;
import app.network.BrandCrmStore;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import dialogs.DialogHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the linked brand and market are loaded: the linked product is fetched, by the link's
 * "produto" id or else by barcode ("produto_cb" or the "deeplink_barcode" extra), then the loading
 * dialog closes and the product views are set up.
 */
public final class MarketCallback implements Function0<Unit> {
    public final ProductDetailActivityV2 activity;

    public MarketCallback(ProductDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Uri data = activity.getIntent().getData();
        String id = data != null ? data.getQueryParameter("produto") : null;
        if (id != null) {
            int[] ids = {id.matches("\\d+") ? Integer.parseInt(id) : 0};
            BrandCrmStore.INSTANCE.getApiService().fetchItemsByIds(activity.resolveMarketId(), ids, (mixes, error) -> {
                if (mixes != null) for (Mix mix : (List<Mix>) mixes) activity.getProducts().addAll(mix.getProducts());
                return show((String) error);
            });
        } else {
            String barcode = data != null ? data.getQueryParameter("produto_cb") : null;
            if (barcode == null) barcode = activity.getIntent().getStringExtra("deeplink_barcode");
            BrandCrmStore.INSTANCE.getApiService().fetchProductByBarcode(activity.resolveMarketId(), barcode == null ? "" : barcode, (product, error) -> {
                if (product != null) activity.getProducts().add((Product) product);
                return show((String) error);
            });
        }
        return Unit.INSTANCE;
    }

    private Unit show(String error) {
        DialogHolder.dismiss(activity);
        if (error != null || activity.getProducts().isEmpty()) {
            Toast.makeText(activity, error != null ? error : "Produto não encontrado.", Toast.LENGTH_LONG).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.setupPagerAdapter();
        activity.setupProductViews();
        // A link to another market (or opened as its own task) leaves no delivery method (resetForMarket): buying asks for the address first.
        if (com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getDeliveryMethod() == null) {
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity).setMessage(com.caltanor.core.R.string.informe_endereco_para_comprar)
                    .setPositiveButton(com.caltanor.core.R.string.informar_endereco, new AddressRedirectListener(activity))
                    .setNegativeButton(com.caltanor.core.R.string.cancelar, new DialogCancelListener2()).show();
        }
        return Unit.INSTANCE;
    }
}
