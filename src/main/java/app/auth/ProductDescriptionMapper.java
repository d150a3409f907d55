/*
 * Maps a product to a localized removal notice by formatting the message_remove_products_adult
 * string resource with the product's description; AdultProductFilter applies it to each product it
 * removes from the cart.
 */
package app.auth;

import com.caltanor.core.R;
import com.caltanor.core.products.model.Product;

public final class ProductDescriptionMapper extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final j.f_2 $activity;

    public ProductDescriptionMapper(j.f_2 activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        ga.k_2.f(product, "product");
        String string = this.$activity.getString(R.string.message_remove_products_adult, product.getDescription());
        ga.k_2.e(string, "getString(...)");
        return string;
    }
}
