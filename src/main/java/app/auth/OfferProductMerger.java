/*
 * Joins CRM offers with product details and keeps only priced offers. It is invoked with a product
 * list and an error string. On error it forwards only the error; otherwise it attaches matching
 * product details to each offer, drops offers whose first offer product has no final price above
 * 0.001, and wraps the rest as OfferCRM.
 */
package app.auth;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.List;

public final class OfferProductMerger extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final List<OfferCRMPropz> offers;
    public final kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit> callback;

    public OfferProductMerger(kotlin.jvm.functions.Function2 function2, List list) {
        super(2);
        this.offers = list;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List productList = (List) o;
        String error = (String) o1;
        kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit> function = this.callback;
        // A non-null error wins: the stored offers are ignored and the callback gets null with the
        // message.
        if (error != null) {
            function.invoke(null, error);
        } else {
            List<OfferCRMPropz> list = this.offers;
            ArrayList<OfferCRMPropz> collection = null;
            // With null offers nothing is built, so the callback gets null and null rather than an
            // empty list.
            if (list != null) {
                collection = new ArrayList<>(S9.o_2.u(list));
                for (OfferCRMPropz offerCrm : list) {
                    // Attaches the product whose SKU matches the offer's product id
                    ProductDetailsPropz found = null;
                    if (productList != null) {
                        for (Object candidate : productList) {
                            // The first product for which ga.k_2.a holds between its SKU id and
                            // the offer's product id is taken; later matches are not looked at.
                            if (ga.k_2.a(((ProductDetailsPropz) candidate).getSkuId(), offerCrm.getProductId())) {
                                found = (ProductDetailsPropz) candidate;
                                break;
                            }
                        }
                    }

                    // setDetails changes the stored offer objects in place; with no match, or a
                    // null product list, the details are set to null.
                    offerCrm.setDetails(found);
                    collection.add(offerCrm);
                }
            }
            ArrayList<OfferCRM> list2 = null;
            if (collection != null) {
                ArrayList<OfferCRMPropz> destination = new ArrayList<>();
                for (OfferCRMPropz element : collection) {
                    OfferProduct offerProd = element.getOfferProduct1();
                    // A missing offer product counts as 0.0; for example, final prices 0.0, 0.0005
                    // and 12.90 keep only the 12.90 offer.
                    if ((offerProd != null ? offerProd.getFinalPrice() : 0.0) > 0.001)
                        destination.add(element);
                }

                list2 = new ArrayList<>(S9.o_2.u(destination));
                for (OfferCRMPropz offerCrm : destination) {
                    list2.add(new OfferCRM(offerCrm, true));
                }
            }
            function.invoke(list2, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
