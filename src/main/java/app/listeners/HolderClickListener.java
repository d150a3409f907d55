/*
 * Click handler for a benefit row: it passes the Benefit fixed at construction to the holder's
 * onClick callback, when one is set, so whoever sets that callback decides what a tap does.
 */
package app.listeners;

import android.view.View;

import app.product.ui.BenefitViewHolder;

import com.caltanor.core.products.model.Benefit;

public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public HolderClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
        if (benefitViewHolder.onClick != null) {
            benefitViewHolder.onClick.invoke((Benefit) item);
        }
    }
}
