/*
 * Handles the loaded product lists for the product detail screen. With no error, it shows a
 * single-choice dialog with one row per list, labelled by name. With an error, it logs the message
 * and shows a long toast. The positive button goes to ProductEditDialogListener, the negative
 * button to DismissDialogListener, and row taps to ClickDispatcher. ClickDispatcher receives the
 * same list the row names were built from.
 */
package app.callbacks2;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.crm2.ClickDispatcher;
import dialog.AlertDialogBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductListsResultHandler extends Lambda implements Function2 {
    public final ProductDetailActivityV2 activity;

    public ProductListsResultHandler(ProductDetailActivityV2 productDetailActivityV2) {
        super(2);
        this.activity = productDetailActivityV2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        // The lists argument must be non-null even on the error path; a null throws before
        // anything is shown.
        Intrinsics.checkNotNullParameter(list, "lists");
        ProductDetailActivityV2 activity = this.activity;
        if (str == null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.setTitle(2131952033);
            Iterable iterable = list;
            // Names are collected in list order, so adapter row i shows the name of lists element
            // i. collectionSizeOrDefault only presizes the ArrayList, using 10 when the size is
            // unknown.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((ProductList) it.next()).getName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.select_dialog_singlechoice, (List) arrayList);
            builder.setPositiveButton(2131951817, new ProductEditDialogListener(activity));
            builder.setNegativeButton(2131951719, new DismissDialogListener());
            builder.setAdapter(arrayAdapter, new ClickDispatcher(list, activity));
            builder.show();
        } else {
            Intrinsics.checkNotNullParameter(activity, "context");
            Log.d("A", "Ocorreram erros ao carregar suas listas.");
            // ToastHolder.current holds a single shared toast: the previous one is cancelled and
            // cleared before the new one is stored and shown, so repeated errors replace each
            // other instead of queuing.
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            Toast makeText = Toast.makeText(activity, "Ocorreram erros ao carregar suas listas.", 1);
            ToastHolder.current = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
