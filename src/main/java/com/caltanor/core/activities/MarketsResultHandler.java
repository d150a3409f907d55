package com.caltanor.core.activities;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import app.callbacks2.NeighborhoodSelectionHandler;
import app.crm2.DialogHelper;
import app.handlers.ActionLambda;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

/**
 * Takes the markets found for a CEP as (markets, error message): one market is selected at once,
 * several are offered in a list of names (row layout of the drive-thru list), an error or no market is shown
 * as a toast; neither markets nor an error asks for the neighborhood of a CEP that several share.
 */
public final class MarketsResultHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final AddressActivity activity;

    public MarketsResultHandler(AddressActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        List<Market> markets = (List<Market>) p0;
        String error = (String) p1;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error == null && markets == null) {
            // A CEP that several neighborhoods share: the address holds them, the user picks one.
            List<Neighborhood> neighborhoods = ClientAddresss.current().getNeighborhoods();
            DialogHelper.showNamesDialog(activity, "Selecione o seu bairro:", neighborhoods, Neighborhood::getNome, 2131558487, 2131362994, new NeighborhoodSelectionHandler(activity));
        } else if (error != null || markets == null || markets.isEmpty()) {
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            Toast toast = Toast.makeText(activity, error != null ? error : "Nenhum mercado atende este CEP.", Toast.LENGTH_LONG);
            ToastHolder.current = toast;
            toast.show();
        } else if (markets.size() == 1) {
            activity.selectMarket(markets.get(0));
        } else {
            DialogHelper.showNamesDialog(activity, "Selecione o mercado:", markets, Market::getName, 2131558487, 2131362994, new ActionLambda(activity, 3));
        }
        return Unit.INSTANCE;
    }
}
