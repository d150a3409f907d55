/*
 * Receives the custom bag list loaded for the information screen, along with an error message, and
 * decides whether the bag section is shown. A usable list becomes a vertical RecyclerView whose
 * adapter reports taps to a CustomBagToggleHandler. Otherwise the section title is hidden. Every
 * read of the activity's binding throws UninitializedPropertyAccessException if it is unset, so
 * this must run after the activity assigns it.
 */
package app.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;

import java.util.Collection;
import java.util.List;

import app.adapters.CustomBagAdapter;
import databinding.ActivityInformationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomBagsListHandler extends Lambda implements Function2 {
    public final InformationActivity activity;

    public CustomBagsListHandler(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        InformationActivity informationActivity = this.activity;
        // The title is hidden when any error message is present, even alongside a list, or when
        // the list is null or empty. Only an error-free, non-empty list reaches the adapter setup.
        if (str != null || list == null || ((Collection) list).isEmpty()) {
            ActivityInformationBinding binding = informationActivity.binding;
            if (binding != null) {
                View view = binding.customBagsTitle;
                Intrinsics.checkNotNullExpressionValue(view, "customBagsTitle");
                // Visibility 8 is GONE, so the title also gives up its layout space.
                view.setVisibility(8);
                ActivityInformationBinding binding2 = informationActivity.binding;
                if (binding2 != null) {
                    View view2 = binding2.customBagsTitle;
                    Intrinsics.checkNotNullExpressionValue(view2, "customBagsTitle");
                    view2.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityInformationBinding binding = informationActivity.binding;
            if (binding != null) {
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
                // non-reversed order.
                binding.customBagsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity, 1, false));
                ActivityInformationBinding binding2 = informationActivity.binding;
                if (binding2 != null) {
                    // The adapter keeps the received list, and each tap goes through a new
                    // CustomBagToggleHandler bound to the same activity.
                    binding2.customBagsRecyclerView.setAdapter(new CustomBagAdapter(list, new CustomBagToggleHandler(informationActivity)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
