package com.caltanor.core.activities;

import android.app.Dialog;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.caltanor.core.model.Market;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crm2.DialogHelper;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

/**
 * Takes the markets found for a CEP as (markets, error message): one market is selected at once,
 * several are offered in a list of names (row layout of the drive-thru list), an error is shown as a toast.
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
        if (error != null || markets == null) {
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            Toast toast = Toast.makeText(activity, error, Toast.LENGTH_LONG);
            ToastHolder.current = toast;
            toast.show();
        } else if (markets.size() == 1) {
            activity.selectMarket(markets.get(0));
        } else if (!markets.isEmpty()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Market market : markets) {
                Map<String, Object> row = new HashMap<>();
                row.put("name", market.getName());
                rows.add(row);
            }
            SimpleAdapter adapter = new SimpleAdapter(activity, rows, 2131558487, new String[]{"name"}, new int[]{2131362994});
            DialogHelper.showListDialog(activity, "Selecione o mercado:", markets, (kotlin.jvm.functions.Function2<Object, Object, Object>) (position, market) -> {
                activity.selectMarket((Market) market);
                return Unit.INSTANCE;
            }, adapter);
        }
        return Unit.INSTANCE;
    }
}
