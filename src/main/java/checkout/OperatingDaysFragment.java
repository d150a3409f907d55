package checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters.OperatingDayAdapter;
import app.api.ResultCallback;
import app.network.ApiService;
import app.network.BrandCrmStore;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delivery days and their times in sections (ResultCallback's default kind fills them); a tapped time
 * (FormCallback kind 4) enables the confirm button, which hands the time to onConfirm. With
 * orderIdForReschedule the server counts that order's own slot as free.
 */
public class OperatingDaysFragment extends BottomSheetDialogFragment {
    public final ArrayList<OperatingDay> operatingDays = new ArrayList<>();
    public final List<OperatingDayAdapter> adapters = new ArrayList<>();
    public Context context;
    public OperatingTime operatingTime;
    public Binding binding;
    public Integer deliveryMethodId;
    public Integer neighborhoodId;
    public Integer orderIdForReschedule;
    public String marketId;
    public Function1<OperatingTime, Unit> onConfirm;

    public static final class Binding {
        public View recyclerView;
        public View confirmButton;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding();
        binding.recyclerView = new RecyclerView(context);
        binding.confirmButton = new Button(context);
        ((Button) binding.confirmButton).setText(com.caltanor.core.R.string.confirm_delivery_time);
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(view -> {
            if (onConfirm != null) onConfirm.invoke(operatingTime);
            dismiss();
        });
        // the list takes the room the confirm button leaves: a long list (a whole new day's times) kept it below the screen
        root.addView(binding.recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(binding.confirmButton);
        dialog.setContentView(root, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        // opened whole: collapsed, a phone's screen left the confirm button below the sheet's fold
        ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        DialogHolder.show(context);
        BrandCrmStore.INSTANCE.getApiService().fetchOperatingDays(deliveryMethodId, neighborhoodId, orderIdForReschedule, marketId, new ResultCallback(this, 2));
        return dialog;
    }
}
