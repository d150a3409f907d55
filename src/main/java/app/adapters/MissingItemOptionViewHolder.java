/*
 * Carries one missing-item option row: its binding, the option click callback, and optionCount.
 * optionCount is the number of options at the time the holder was created, which the adapter
 * compares with the row position to hide the last divider.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomBagBinding;

import com.caltanor.core.model.MissingItemOption;

public final class MissingItemOptionViewHolder extends RecyclerView.ViewHolder {
    
    public final CustomBagBinding binding;
    public final kotlin.jvm.functions.Function1<MissingItemOption, kotlin.Unit> onOptionClick;
    public final int optionCount;

    public MissingItemOptionViewHolder(CustomBagBinding binding, int optionCount, kotlin.jvm.functions.Function1<? super MissingItemOption, kotlin.Unit> onOptionClick) {
        super(binding.root);
        this.binding = binding;
        this.optionCount = optionCount;
        // An unchecked cast narrows the wildcard callback type to the field's exact type.
        this.onOptionClick = (kotlin.jvm.functions.Function1<MissingItemOption, kotlin.Unit>) onOptionClick;
    }
}
