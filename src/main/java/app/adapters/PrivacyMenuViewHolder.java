/*
 * Holds a privacy menu row's binding and its click callback, which PrivacyMenuClickListener reads
 * from here on each tap. The cast stores a callback over any supertype of PrivacyMenuItem as one
 * over PrivacyMenuItem.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import databinding.PrivacyMenuItemBinding;

public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {

    public final PrivacyMenuItemBinding binding;
    public final kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> onClick;

    public PrivacyMenuViewHolder(PrivacyMenuItemBinding binding, kotlin.jvm.functions.Function1<? super PrivacyMenuItem, kotlin.Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit>) onClick;
    }

}
