/*
 * Holds a shipping method row's binding and its selection callback, using the binding root as the
 * item view. ShippingMethodAdapter creates it with onShippingSelected.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ShippingMethod;

import databinding.ShippingMethodBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
    public final ShippingMethodBinding binding;

    public final Function1<ShippingMethod, Unit> onShippingClick;

    public ShippingMethodViewHolder(ShippingMethodBinding binding, Function1<? super ShippingMethod, Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        // The cast narrows the wildcard callback for storage in a final field; any ShippingMethod
        // argument still fits.
        this.onShippingClick = (Function1<ShippingMethod, Unit>) onClick;
    }
}
