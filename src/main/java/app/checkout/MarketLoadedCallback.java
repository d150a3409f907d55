/*
 * Handles the reply of a single-market load for the CEP form. A market with no error goes on to
 * selectMarket, and anything else shows a toast.
 */
package app.checkout;

import android.widget.Toast;

import com.caltanor.core.model.Market;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import toasts.ToastHolder;

public final class MarketLoadedCallback implements Function2<Market, String, Unit> {
    public final CepFormFragment fragment;

    public MarketLoadedCallback(CepFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Market market, String error) {
        DialogHolder.dismiss();
        // An error wins even if a market came back. The server's message is preferred over the
        // default text, and the previous toast is cancelled first.
        if (error == null && market != null) {
            fragment.selectMarket(market);
        } else {
            if (ToastHolder.current != null) ToastHolder.current.cancel();
            ToastHolder.current = Toast.makeText(fragment.context, error != null ? error : "Erro ao carregar o mercado.", Toast.LENGTH_LONG);
            ToastHolder.current.show();
        }
        return Unit.INSTANCE;
    }
}
