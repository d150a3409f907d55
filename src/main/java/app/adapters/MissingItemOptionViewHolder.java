package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomBagBinding;

import com.caltanor.core.model.MissingItemOption;

/**
 * Row for one missing-item option. optionCount is the list size at creation time and is used to
 * hide the separator on the last row.
 */
public final class MissingItemOptionViewHolder extends RecyclerView.ViewHolder {
    
    public final CustomBagBinding binding;
    public final fa.l_2<MissingItemOption, R9.r_2> onOptionClick;
    public final int optionCount;

    public MissingItemOptionViewHolder(CustomBagBinding binding, int optionCount, fa.l_2<? super MissingItemOption, R9.r_2> onOptionClick) {
        super(binding.root);
        this.binding = binding;
        this.optionCount = optionCount;
        this.onOptionClick = (fa.l_2<MissingItemOption, R9.r_2>) onOptionClick;
    }
}
