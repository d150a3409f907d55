/*
 * Sorts Mix objects by thumb-product price, highest first, by comparing obj2's price against
 * obj's. Prices are boxed as Double so a missing thumb product gives a null key; compareValues
 * treats that as smallest, which puts those mixes at the end.
 */
package app.crm2;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MixPriceReverseComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Double valueOf;
        Double valueOf2;
        // Example: obj priced 10.0 and obj2 priced 25.0 give compareValues(25.0, 10.0), which is
        // positive, so the 25.0 mix comes first.
        Product thumbProduct2 = ((Mix) obj2).getThumbProduct();
        if (thumbProduct2 != null) {
            valueOf = Double.valueOf(thumbProduct2.getPrice());
        } else {
            valueOf = null;
        }
        Product thumbProduct3 = ((Mix) obj).getThumbProduct();
        if (thumbProduct3 != null) {
            valueOf2 = Double.valueOf(thumbProduct3.getPrice());
        } else {
            valueOf2 = null;
        }
        return ComparisonsKt.compareValues(valueOf, valueOf2);
    }
}
