/*
 * Handles a MedicineKind selection change for ProductsSearchActivity. It copies the view model's
 * current selected kind into the adapter of the RecyclerView cast from binding.b, then calls
 * notifyDataSetChanged on that adapter. The adapter's selectedKind comes from
 * getSelectedKind().getValue() rather than from the incoming argument. The call does nothing while
 * that RecyclerView has no adapter. A null binding ends it by throwing.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ui.MedicineKindAdapter;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;

public final class SearchMedicineKindLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public SearchMedicineKindLambda(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MedicineKindAdapter medicineKindAdapter;
        MedicineKind medicineKind = (MedicineKind) obj;
        ProductsSearchActivity productsSearchActivity = this.activity;
        com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
        if (binding != null) {
            // SearchMedicineLinesLambda installs the adapter on this same RecyclerView; until that
            // has happened, this call returns without effect.
            if (((RecyclerView) binding.b).getAdapter() != null) {
                com.google.android.material.datepicker.c_2 binding2 = productsSearchActivity.binding;
                if (binding2 != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) binding2.b).getAdapter();
                    medicineKindAdapter = null;
                    // Only a MedicineKindAdapter gets its selectedKind set; any other adapter type
                    // is just notified.
                    if (adapter instanceof MedicineKindAdapter) {
                        medicineKindAdapter = (MedicineKindAdapter) adapter;
                    }
                    if (medicineKindAdapter != null) {
                        medicineKindAdapter.selectedKind = (MedicineKind) productsSearchActivity.getSearchViewModel().getSelectedKind().getValue();
                    }
                    com.google.android.material.datepicker.c_2 binding3 = productsSearchActivity.binding;
                    if (binding3 != null) {
                        RecyclerView.Adapter adapter2 = ((RecyclerView) binding3.b).getAdapter();
                        if (adapter2 != null) {
                            // notifyDataSetChanged rebinds every row, so each row is drawn again
                            // with the new selectedKind.
                            adapter2.notifyDataSetChanged();
                        }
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
