/*
 * Reacts to a Boolean loading flag for ProductsSearchActivity. When the flag is true, it hides the
 * suggestion container and shows the products RecyclerView. It then calls a() on any existing
 * loadingState and stores a new one, built from the list's current adapter and the
 * product_grid_skeleton layout. When the flag is false, it calls a() on loadingState and sets
 * isFirstResume. binding is re-read and null-checked before each use, and a null binding ends the
 * call by throwing.
 */
package app.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class SearchLoadingLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public SearchLoadingLambda(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean is delivered.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProductsSearchActivity productsSearchActivity = this.activity;
        if (booleanValue) {
            com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
            if (binding != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.f;
                ga.k_2.e(constraintLayout, "suggestionContainer");
                // 8 is View.GONE and 0 is View.VISIBLE, so the suggestions give way to the product
                // list while loading.
                constraintLayout.setVisibility(8);
                com.google.android.material.datepicker.c_2 binding2 = productsSearchActivity.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = (RecyclerView) binding2.c;
                    ga.k_2.e(recyclerView, "productsRecyclerView");
                    recyclerView.setVisibility(0);
                    // Any earlier loadingState has a() called before the field is overwritten
                    // below; a null one is skipped.
                    n3.e_2 skeletonScreen = productsSearchActivity.loadingState;
                    if (skeletonScreen != null) {
                        skeletonScreen.a();
                    }
                    com.google.android.material.datepicker.c_2 binding3 = productsSearchActivity.binding;
                    if (binding3 != null) {
                        n3.a_2.a_3 builder = new n3.a_2.a_3((RecyclerView) binding3.c);
                        com.google.android.material.datepicker.c_2 binding4 = productsSearchActivity.binding;
                        if (binding4 != null) {
                            // The builder gets the adapter currently set on the products
                            // RecyclerView, and builder.d gets the skeleton item layout.
                            builder.a = ((RecyclerView) binding4.c).getAdapter();
                            builder.d = R.layout.product_grid_skeleton;
                            productsSearchActivity.loadingState = builder.a();
                        } else {
                            ga.k_2.m("binding");
                            throw null;
                        }
                    } else {
                        ga.k_2.m("binding");
                        throw null;
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            } else {
                ga.k_2.m("binding");
                throw null;
            }
        } else {
            // The false path leaves view visibility as it is. The field still holds its reference
            // afterwards, so a later true call runs a() on it again before replacing it.
            n3.e_2 skeletonScreen2 = productsSearchActivity.loadingState;
            if (skeletonScreen2 != null) {
                skeletonScreen2.a();
            }
            productsSearchActivity.isFirstResume = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
