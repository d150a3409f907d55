/*
 * Maps an OfferCRMPropz to its product id, giving an empty string for a null id;
 * PromotionOffersCallback uses it to build the SKU list for fetchSkus.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRMPropz;

public final class ProductIdExtractor extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor(1);

    @Override
    public final Object invoke(Object o) {
        OfferCRMPropz offerCRMPropz = (OfferCRMPropz) o;
        ga.k_2.f(offerCRMPropz, "it");
        String productId = offerCRMPropz.getProductId();
        return productId == null ? "" : productId;
    }

    public ProductIdExtractor(int arity) {
        super(arity);
    }
}
