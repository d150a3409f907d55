/*
 * Shows medicine kinds as selectable labels, giving the one whose ID equals the selected kind's ID
 * a different background. Each bind sets a DispatchClickListener built with mode 1, the holder and
 * the kind. The constructor's click callback is stored on every view holder. selectedKind is
 * public and mutable, and changing it shows no effect until the affected rows are rebound.
 */
package app.product.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.products.model.MedicineKind;

import app.databinding.DateHeaderBinding;
import app.orders.actions.DispatchClickListener;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MedicineKindAdapter extends RecyclerView.Adapter {
    public final List<MedicineKind> medicineKinds;
    /**
     * May be null; then a row is marked only if its own kind's ID is also null.
     */
    public MedicineKind selectedKind;
    public final Function1<MedicineKind, Unit> onKindClick;

    public MedicineKindAdapter(List medicineKinds, MedicineKind selectedKind, Function1<MedicineKind, Unit> onKindClick) {
        this.medicineKinds = medicineKinds;
        this.selectedKind = selectedKind;
        this.onKindClick = onKindClick;
    }

    @Override
    public final int getItemCount() {
        return medicineKinds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MedicineKindViewHolder holder = (MedicineKindViewHolder) viewHolder;
        MedicineKind kind = medicineKinds.get(position);
        MedicineKind selected = this.selectedKind;
        // Made per bind so the click carries the kind now at this position.
        DispatchClickListener listener = new DispatchClickListener(1, holder, kind);
        holder.itemView.setOnClickListener(listener);
        // Compares IDs, not object identity, so a kind rebuilt from fresh data still matches; for
        // example, selected ID 4 marks only rows whose kind ID is 4.
        boolean isSelected = Objects.equals(selected != null ? selected.getId() : null, kind.getId());
        DateHeaderBinding binding = holder.binding;
        View label;
        int backgroundId;
        // Both branches set a background, so a recycled label never keeps the previous row's
        // selected look.
        if (isSelected) {
            label = binding.label;
            backgroundId = 2131231168;
        } else {
            label = binding.label;
            backgroundId = 2131231167;
        }
        label.setBackgroundResource(backgroundId);
        binding.label.setText(kind.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one child is required, so its ID is checked directly without a missingId variable.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558594, parent, false);
        TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362970);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(2131362970);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DateHeaderBinding binding = new DateHeaderBinding((ConstraintLayout) view, label);
        return new MedicineKindViewHolder(binding, onKindClick);
    }
}
