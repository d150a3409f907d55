/*
 * Wraps a string callback. When the adult filter flag is set, it finds each cart item whose
 * category id matches an adult-restricted subcategory of some category in
 * MixRepository.categories. It removes those items from the mixes and from the cart before calling
 * the callback. It builds a description of each removed product with ProductDescriptionMapper,
 * combines those descriptions with the incoming text (dropping empty parts) and passes the result
 * on, or passes null when nothing is left. With the flag off, the incoming text is passed through
 * untouched.
 */
package app.auth;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crm2.MixRepository;

public final class AdultProductFilter extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final j.f_2 $activity;
    public final boolean $adultFilter;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public AdultProductFilter(kotlin.jvm.functions.Function1 callback, j.f_2 activity, boolean z4) {
        super(1);
        this.$adultFilter = z4;
        this.$callback = callback;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        String it = (String) obj;
        // With the flag false the cart is not inspected and the text is forwarded as is, even when
        // it is null or empty.
        if (this.$adultFilter) {
            ArrayList<Product> adultProducts = new ArrayList<>();
            for (Object item : Cart.Companion.getInstance().getItems()) {
                Product product = (Product) item;
                // obj2 ends as the first top-level category holding a matching adult-restricted
                // subcategory, or null; only whether it is null matters, since that decides if the
                // product counts as adult.
                Iterator<?> it2 = MixRepository.categories.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    Object next = it2.next();
                    List<Category> subcategories = ((Category) next).getSubcategories();
                    Category category = null;
                    // Categories with a null subcategory list are skipped, so a product whose id
                    // matches only a top-level category is never collected here.
                    if (subcategories != null) {
                        Iterator<Category> it3 = subcategories.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            Category category2 = it3.next();
                            if (category2.getId() == product.getCategoryId() && ga.k_2.a(category2.getAdultRestricted(), Boolean.TRUE)) {
                                category = category2;
                                break;
                            }
                        }
                    }
                    if (category != null) {
                        obj2 = next;
                        break;
                    }
                }
                if (obj2 != null) {
                    adultProducts.add(product);
                }
            }
            // Removal waits until the scan is finished, so the cart's item list is not changed
            // while it is being iterated above.
            for (Product product2 : adultProducts) {
                MixRepository.removeProductFromMixes(product2);
                Cart.Companion.getInstance().removeItem(product2);
            }
            String descriptions = S9.t_2.H(adultProducts, ",", null, null, new ProductDescriptionMapper(this.$activity), 30);
            ArrayList arrayList = new ArrayList();
            // Only non-null, non-empty parts are kept; if no product was removed and the incoming
            // text is null or empty, the list ends up empty.
            for (Object obj3 : (Iterable) S9.n_2.q(new String[]{descriptions, it})) {
                String it4 = (String) obj3;
                if ((it4 == null ? "" : it4).length() > 0) {
                    arrayList.add(obj3);
                }
            }
            String message = S9.t_2.H(arrayList, ",", null, null, null, 62);
            // An empty combined message is reported to the callback as null rather than as an
            // empty string.
            if (message.length() == 0) {
                this.$callback.invoke(null);
            } else {
                this.$callback.invoke(message);
            }
        } else {
            this.$callback.invoke(it);
        }
        return kotlin.Unit.INSTANCE;
    }
}
