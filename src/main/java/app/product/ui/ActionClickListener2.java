/*
 * Handles a click on a list row by running one of three actions, picked by the kind number given
 * with the row's holder and item. Kind 0 pops up a hint that explains a product's per-kilo
 * pricing. Kind 1 passes the product to the holder's add callback, and any other kind passes a
 * card to the holder's card callback.
 */
package app.product.ui;

import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CardViewHolder;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.products.model.Product;

import app.product.ui.ProductItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import popup.HintPopup;

import text.MessageBuilder;


import app.ui.swipe.AppUtils;

import utils.DateUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object product;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Holder and item are stored untyped. The caller must pair kind with matching types, because a
     * mismatch only surfaces as a ClassCastException when the view is clicked.
     */
    public ActionClickListener2(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
        this.product = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.product;
        RecyclerView.ViewHolder holder = this.viewHolder;
        switch (this.kind) {
            case 0:
                // This is the ProductViewHolder2 of this package; kind 1 casts to a different
                // class with the same simple name.
                ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) holder;
                Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
                Product product = (Product) item;
                Intrinsics.checkNotNullParameter(product, "$product");
                ProductItemBinding productItemBinding = productViewHolder2.binding;
                // The resource string takes four format arguments: the bolded amount, the kilogram
                // price per kg, the plain amount, and the unit price with a small /un suffix. The
                // fromHtml call below turns these tags into styling.
                String string = productItemBinding.root.getContext()
                        .getString(2131952375, MessageBuilder.concat("<b>", product.getAmountInKiloString(), "</b>"),
                        text.MessageBuilder.concat(AppUtils.formatCurrency(Double.valueOf(product.getKilogramPrice())), "/kg"),
                        product.getAmountInKiloString(),
                        text.MessageBuilder.concat(AppUtils.formatCurrency(Double.valueOf(product.getPrice())), "<small>/un</small>"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Spanned spanned = DateUtils.fromHtml(string);
                HintPopup.Builder builder = new HintPopup.Builder(view);
                builder.text = spanned;
                builder.textColor = ColorStateList.valueOf(-1);
                builder.backgroundColor = ContextCompat.getColor(productItemBinding.root.getContext(), 2131100521);
                builder.gravity = GravityCompat.START;
                builder.maxWidth = 850;
                builder.textSize = 15.0f;
                builder.cancelable = true;
                builder.show();
                return;
            case 1:
                app.adapters.ProductViewHolder2 productViewHolder22 = (app.adapters.ProductViewHolder2) holder;
                Intrinsics.checkNotNullParameter(productViewHolder22, "this$0");
                Product product2 = (Product) item;
                Intrinsics.checkNotNullParameter(product2, "$product");
                Function1<Product, Unit> function1 = productViewHolder22.onAddClick;
                // The callback is optional; with none set, the click does nothing.
                if (function1 != null) {
                    function1.invoke(product2);
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, so these objects must be a card holder
                // and a card.
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$0");
                PagarMeCard pagarMeCard = (PagarMeCard) item;
                Intrinsics.checkNotNullParameter(pagarMeCard, "$card");
                Function1<PagarMeCard, Unit> function12 = cardViewHolder.onCardClick;
                if (function12 != null) {
                    function12.invoke(pagarMeCard);
                    return;
                }
                return;
        }
    }
}
