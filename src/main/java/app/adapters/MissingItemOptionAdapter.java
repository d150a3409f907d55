/*
 * Lists the choices for handling missing items as checkbox rows. The row whose id matches the
 * option stored in the CurrentOrder singleton is checked and its label is bolded. Each checkbox
 * gets a click listener built from the holder and the option. A divider line under each row is
 * hidden on the last row, using the option count that each holder captured when it was created.
 */
package app.adapters;

import android.view.ViewGroup;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomBagBinding;
import app.orders.actions.DispatchClickListener;

import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

public final class MissingItemOptionAdapter extends RecyclerView.Adapter {
    
    public final List<MissingItemOption> missingItemOptions;
    public final kotlin.jvm.functions.Function1<MissingItemOption, kotlin.Unit> onOptionClick;

    public MissingItemOptionAdapter(List<MissingItemOption> missingItemOptions, kotlin.jvm.functions.Function1<MissingItemOption, kotlin.Unit> onOptionClick) {
        this.missingItemOptions = missingItemOptions;
        this.onOptionClick = onOptionClick;
    }

    @Override
    public int getItemCount() {
        return missingItemOptions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MissingItemOptionViewHolder holder = (MissingItemOptionViewHolder) viewHolder;
        MissingItemOption missingItemOption = missingItemOptions.get(position);

        CustomBagBinding binding = holder.binding;
        binding.label.setText(missingItemOption.getDescription());
        
        // An option is selected when it is the one stored in the current order
        int id = missingItemOption.getId();
        Integer missingItemsOptionId = CurrentOrder.Holder.getInstance().getMissingItemsOptionId();
        // When no option id is stored, every row is left unchecked.
        boolean isSelected = missingItemsOptionId != null && id == missingItemsOptionId.intValue();
        CheckBox checkBox = binding.checkBox;
        checkBox.setChecked(isSelected);
        checkBox.setOnClickListener(new DispatchClickListener(2, holder, missingItemOption));

        // The typeface follows the checkbox state just set, so only the checked row is bold.
        boolean isChecked = checkBox.isChecked();
        binding.label.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // optionCount was fixed when the holder was made. With 3 options, position 2 gives 2 + 1
        // == 3, which hides the line.
        if (position + 1 == holder.optionCount) {
            View line = binding.line;
            line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CustomBagBinding binding = CustomBagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // The list size is read at holder creation, so holders that already exist do not see a
        // later change in the list size.
        return new MissingItemOptionViewHolder(binding, this.missingItemOptions.size(), this.onOptionClick);
    }
}
