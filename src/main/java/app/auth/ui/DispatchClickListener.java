/*
 * Handles a click in one of four ways, chosen by the type set at construction. Each branch casts
 * the shared target and payload to the pair it expects and then acts. Type 0 starts a sign-in on a
 * welcome-back prompt with a string payload. Type 1 shows a tooltip with a product's weight and
 * price. Type 2 passes a product to a holder's click callback, and every other type passes an
 * order to a holder's chat callback. The caller must pair type, target and payload correctly, or
 * the cast fails with a ClassCastException at click time.
 */
package app.auth.ui;

import app.adapters.OrderViewHolder;
import app.product.ui.ProductViewHolder;
import app.ui.swipe.AppUtils;

import colors.ColorResolver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import text.MessageBuilder;

import app.product.ui.ProductViewHolder2;

import runtime.KotlinIntrinsics;

import utils.DateUtils;

import tooltip.Tooltip;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Picks the branch of onClick and never changes, so one instance always performs the same
     * action.
     */
    public final int type;
    /**
     * Target and payload are cast in each branch; for example, type 2 needs a ProductViewHolder
     * target and a Product payload.
     */
    public final Object target;
    public final Serializable payload;

    public DispatchClickListener(Object target, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                WelcomeBackIdpPrompt prompt = (WelcomeBackIdpPrompt) target;
                String message = (String) payload;
                prompt.c.startSignIn(
                        prompt.B().auth,
                        prompt,
                        message);
                break;
            case 1:
                ProductViewHolder2 this$0 = (ProductViewHolder2) target;
                KotlinIntrinsics.checkParameter(this$0, "this$0");
                Product product = (Product) payload;
                KotlinIntrinsics.checkParameter(product, "$product");

                // The format resource gets four arguments. The first is the amount in kilos inside
                // opening small and bold tags. The second is the per-kilo price with a /kg suffix,
                // and the third is the amount again. The last is the unit price plus a small
                // /amount suffix that closes both small tags.
                String message2 = this$0.binding.root.getContext().getString(
                        2131952374,
                        MessageBuilder.concat("<small><b>",product.getAmountInKiloString(),"</b>"),
                        AppUtils.formatCurrency(Double.valueOf(product.getKilogramPrice())) + "/kg",
                        product.getAmountInKiloString(),
                        AppUtils.formatCurrency(Double.valueOf(product.getPrice())) + "<small>/" + product.getAmountInKiloString() + "</small></small>"
                );
                KotlinIntrinsics.checkExpression(message2, "getString(...)");
                // fromHtml turns those tags into spans, so the tooltip shows bold, smaller text
                // instead of raw markup.
                Spanned formattedMessage = DateUtils.fromHtml(message2);

                Tooltip.Builder builder = new Tooltip.Builder(view);
                builder.text = formattedMessage;
                builder.textColor = ColorStateList.valueOf(Color.WHITE);
                builder.backgroundColor = ColorResolver.getColor(this$0.binding.root.getContext(), 2131100521);
                builder.gravity = Gravity.START;
                builder.duration = 850;
                builder.textSize = 15f;
                builder.cancelable = true;
                builder.show();
                break;
            case 2:
                ProductViewHolder holder = (ProductViewHolder) target;
                KotlinIntrinsics.checkParameter(holder, "this$0");
                Product product2 = (Product) payload;
                KotlinIntrinsics.checkParameter(product2, "$product");

                Function1<Product, Unit> onProductClick = holder.onProductClick;
                // The callback is optional; when none is set, the click does nothing.
                if (onProductClick != null) {
                    onProductClick.invoke(product2);
                }
                break;
            // Any type other than 0, 1 or 2 is handled as an order chat click.
            default:
                OrderViewHolder orderViewHolder = (OrderViewHolder) target;
                KotlinIntrinsics.checkParameter(orderViewHolder, "this$0");
                Order order = (Order) payload;
                KotlinIntrinsics.checkParameter(order, "$order");

                Function1<Order, Unit> function1 = orderViewHolder.onChatClick;
                if (function1 != null) {
                    function1.invoke(order);
                }
        }
    }
}
