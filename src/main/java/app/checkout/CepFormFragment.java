/*
 * Lets the user change where the order is served. A drive-thru order picks a pickup store from a
 * list, and any other order types a CEP that is resolved to a market and then a delivery fee. On
 * the CEP path, show opens the form and its Continuar button runs CepLookupAction. Then applyCep
 * or searchMarkets finds markets, selectMarket records marketChanged and requests the fee, and
 * DeliveryFeeDialog receives the result. Each server call shows the shared progress dialog and
 * dismisses it in its callback. updateDeliveryFee reports marketChanged, so selectMarket must have
 * run before it.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crm2.CrmSessionState;
import app.crm2.DialogHelper;
import app.databinding.CepFormBinding;
import app.inputmask.MaskTextWatcher;
import app.maskmode.MaskMode;
import app.network.BrandCrmStore;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import toasts.ToastHolder;

public final class CepFormFragment {
    public final Context context;
    public final Context activityContext;
    public final Function1<? super Boolean, Unit> callback;
    public CepFormBinding binding;
    /**
     * Set by selectMarket; true when the chosen market is not the session's current one.
     */
    public boolean marketChanged;
    /**
     * The CEP alert; it stays null on the drive-thru path.
     */
    private Dialog dialog;

    public CepFormFragment(Context context, Function1<? super Boolean, Unit> callback) {
        this.context = context;
        this.activityContext = context;
        this.callback = callback;
    }

    public final void show() {
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if (method != null && method.isDrivethru()) {
            // A pickup order changes its store rather than its CEP: the drive-thru stores are offered.
            DialogHolder.show(activityContext);
            // An error string or a null list ends in a toast, with the server's message preferred
            // over the default text.
            BrandCrmStore.INSTANCE.getApiService().fetchSimplifiedMarkets(AppConfigProvider.current().config.getBrandId(), (markets, error) -> {
                DialogHolder.dismiss();
                if (error != null || markets == null) {
                    toast(error != null ? error : "Ocorreram erros ao carregar mercados para retirada em loja.");
                } else {
                    // One row per market, in list order, so a picked position matches the same
                    // index in markets.
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (SimplifiedMarket market : markets) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("name", market.getName());
                        row.put("address", market.getAddress());
                        rows.add(row);
                    }
                    SimpleAdapter adapter = new SimpleAdapter(context, rows, 2131558487, new String[]{"name", "address"}, new int[]{2131362994, 2131362925});
                    DialogHelper.showListDialog(context, "Selecione onde você deseja retirar o seu pedido:", markets, new MarketSelectionHandler(this), adapter);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        binding = CepFormBinding.inflate(LayoutInflater.from(context));
        // Masks input as five digits, a hyphen, then three digits.
        binding.cepEditText.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", CollectionsKt.emptyList(), MaskMode.WHOLE_STRING, binding.cepEditText));
        binding.cepEditText.setText(ClientAddresss.Companion.loadSingleton().getCep());
        AlertDialog alert = new MaterialAlertDialogBuilder(context).setTitle("Informe seu CEP").setView(binding.root)
                .setPositiveButton("Continuar", null).setNegativeButton("Cancelar", null).create();
        dialog = alert;
        // The positive button's listener is set only after show for two reasons. getButton returns
        // null before show, and a listener given to the builder would close the dialog on every
        // tap.
        alert.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> new CepLookupAction(this).invoke());
    }

    public final void applyCep(Integer neighborhoodId, String cep) {
        searchMarkets(neighborhoodId, cep);
    }

    public final void searchMarkets(Integer neighborhoodId, String cep) {
        DialogHolder.show(activityContext);
        // After the neighborhood case, an error, a null list or an empty list gives a toast. One
        // market is taken without asking, and several open a picker.
        BrandCrmStore.INSTANCE.getApiService().fetchMarketsByNeighborhood(cep, neighborhoodId, AppConfigProvider.current().config.getBrandId(), (markets, error) -> {
            DialogHolder.dismiss();
            if (error == null && markets == null) {
                // A CEP that several neighborhoods share: the user picks the neighborhood.
                List<Neighborhood> neighborhoods = ClientAddresss.current().getNeighborhoods();
                DialogHelper.showNamesDialog(context, "Selecione o seu bairro:", neighborhoods, Neighborhood::getNome, android.R.layout.simple_list_item_1, android.R.id.text1, new NeighborhoodSelectedHandler(this));
            } else if (error != null || markets == null || markets.isEmpty()) {
                toast(error != null ? error : "Nenhum mercado atende este CEP.");
            } else if (markets.size() == 1) {
                selectMarket(markets.get(0));
            } else {
                DialogHelper.showNamesDialog(context, "Selecione o mercado:", markets, Market::getName, android.R.layout.simple_list_item_1, android.R.id.text1, new CallbackDispatcher(this, 0));
            }
            return Unit.INSTANCE;
        });
    }

    public final void selectMarket(Market market) {
        Market current = CrmSessionState.getCurrentMarket();
        // Ids are compared as strings, so null ids do not throw. Ids 7 and 7 give false, and no
        // current market gives true.
        marketChanged = current == null || !String.valueOf(current.getId()).equals(String.valueOf(market.getId()));
        ClientAddresss address = ClientAddresss.Companion.loadSingleton();
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        DialogHolder.show(activityContext);
        // The fee request uses the saved client address with the new market; a missing delivery
        // method is sent as id 0.
        BrandCrmStore.INSTANCE.getApiService().fetchDeliveryFee(address.getStreet(), address.getNumber(), address.getNeighborhoodId(), address.getCep(),
                market.getId(), method != null ? method.getId() : 0, new DeliveryFeeDialog(this, market));
    }

    private void toast(String message) {
        // Cancels the previous toast first, so messages replace each other rather than queue.
        if (ToastHolder.current != null) ToastHolder.current.cancel();
        ToastHolder.current = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.current.show();
    }

    public static void updateDeliveryFee(CepFormFragment fragment) {
        // Closes the CEP alert when one was shown, then hands marketChanged to the caller.
        if (fragment.dialog != null) fragment.dialog.dismiss();
        fragment.callback.invoke(fragment.marketChanged);
    }
}
