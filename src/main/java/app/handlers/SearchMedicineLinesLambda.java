/*
 * Receives a list for the medicine-kind RecyclerView cast from binding.b in
 * ProductsSearchActivity. The first call, when that RecyclerView has no adapter, builds it. It
 * sets a horizontal LinearLayoutManager and a MedicineKindAdapter made from the list, the view
 * model's selected kind and a CaptureUpFailureHandler for the activity with kind 0. Later calls
 * only call notifyDataSetChanged on the adapter already installed; the new list is not passed to
 * it. A null binding ends the call by throwing.
 */
package app.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ui.MedicineKindAdapter;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;

import java.util.List;

public final class SearchMedicineLinesLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public SearchMedicineLinesLambda(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ProductsSearchActivity productsSearchActivity = this.activity;
        com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
        if (binding != null) {
            // Having an adapter already means an earlier call built the list, so only a refresh is
            // needed.
            if (((RecyclerView) binding.b).getAdapter() != null) {
                com.google.android.material.datepicker.c_2 binding2 = productsSearchActivity.binding;
                if (binding2 != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) binding2.b).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            } else {
                ga.k_2.c(list);
                com.google.android.material.datepicker.c_2 binding3 = productsSearchActivity.binding;
                if (binding3 != null) {
                    ((RecyclerView) binding3.b).setLayoutManager(new LinearLayoutManager(productsSearchActivity, 0, false));
                    com.google.android.material.datepicker.c_2 binding4 = productsSearchActivity.binding;
                    // The adapter is created once, here, with the selected kind as it stands at
                    // this moment. Later selection changes reach it through
                    // SearchMedicineKindLambda.
                    if (binding4 != null) {
                        ((RecyclerView) binding4.b).setAdapter(new MedicineKindAdapter(list, (MedicineKind) productsSearchActivity.getSearchViewModel().getSelectedKind().getValue(), new CaptureUpFailureHandler(productsSearchActivity, 0)));
                    } else {
                        ga.k_2.m("binding");
                        throw null;
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        ga.k_2.m("binding");
        throw null;
    }
}
