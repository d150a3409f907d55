/*
 * Toggles the current order's custom bag when a bag in the information screen's list is tapped,
 * then redraws that list. CustomBagsListHandler creates one of these and passes it to
 * CustomBagAdapter as the tap callback.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.CurrentOrder;

import databinding.ActivityInformationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomBagToggleHandler extends Lambda implements Function1 {
    public final InformationActivity activity;

    public CustomBagToggleHandler(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomBag customBag = (CustomBag) obj;
        Intrinsics.checkNotNullParameter(customBag, "it");
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CustomBag customBag2 = companion.getInstance().getCustomBag();
        // Bags are compared by id: tapping the bag already selected clears the selection to null.
        // Any other tap replaces the selection, including when none was set.
        if (customBag2 == null || customBag2.getId() != customBag.getId()) {
            companion.getInstance().setCustomBag(customBag);
        } else {
            companion.getInstance().setCustomBag(null);
        }
        // The whole list is refreshed so the old and the new selection both redraw; an unset
        // binding throws UninitializedPropertyAccessException.
        ActivityInformationBinding binding = this.activity.binding;
        if (binding != null) {
            RecyclerView.Adapter<?> adapter = binding.customBagsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
