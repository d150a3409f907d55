/*
 * Stateless selector that maps an offer to its productIdInclusion property, returning an empty
 * string when the offer has no properties or the value is null, so callers never receive null.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

public final class ProductIdSelector extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public static final ProductIdSelector INSTANCE = new ProductIdSelector(1);

    public ProductIdSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        OfferCRMPropz it = (OfferCRMPropz) o;
        ga.k_2.f(it, "it");
        PropertiesProduct properties = it.getProperties();
        String productIdInclusion = properties != null ? properties.getProductIdInclusion() : null;
        return productIdInclusion != null ? productIdInclusion : "";
    }
}
