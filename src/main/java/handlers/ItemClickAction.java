/*
 * One click listener for two kinds of rows: kind 1 casts the holder to FlipbookViewHolder and the
 * item to Flipbook, any other kind to ShippingMethodViewHolder and ShippingMethod. The item goes
 * to that holder's click callback, if one is set; a kind that does not match its holder throws
 * ClassCastException on click.
 */
package handlers;

import android.view.View;

import app.adapters.FlipbookViewHolder;
import app.adapters.ShippingMethodViewHolder;

import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.ShippingMethod;

public final class ItemClickAction implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickAction(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FlipbookViewHolder h = (FlipbookViewHolder) holder;
            if (h.onFlipbookClick != null) h.onFlipbookClick.invoke((Flipbook) item);
        } else {
            ShippingMethodViewHolder h = (ShippingMethodViewHolder) holder;
            if (h.onShippingClick != null) h.onShippingClick.invoke((ShippingMethod) item);
        }
    }
}
