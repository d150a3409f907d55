package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import databinding.PrivacyMenuItemBinding;

/**
 * Row holder for privacy menu entries. It keeps the callback that row clicks report to.
 */
public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {

    public final PrivacyMenuItemBinding binding;
    public final fa.l_2<PrivacyMenuItem, R9.r_2> onClick;

    public PrivacyMenuViewHolder(PrivacyMenuItemBinding binding, fa.l_2<? super PrivacyMenuItem, R9.r_2> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (fa.l_2<PrivacyMenuItem, R9.r_2>) onClick;
    }

}
