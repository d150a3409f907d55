/*
 * Orders Mix objects ascending by the description of each mix's thumb product. A mix with no thumb
 * product gives a null key, and compareValues ranks null before any non-null value, so those mixes
 * sort first.
 */
package app.crm2;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MixDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String description;
        String description2;
        // Both arguments must be Mix, otherwise the cast throws ClassCastException.
        Product thumbProduct = ((Mix) obj).getThumbProduct();
        if (thumbProduct != null) {
            description = thumbProduct.getDescription();
        } else {
            description = null;
        }
        Product thumbProduct2 = ((Mix) obj2).getThumbProduct();
        if (thumbProduct2 != null) {
            description2 = thumbProduct2.getDescription();
        } else {
            description2 = null;
        }
        return ComparisonsKt.compareValues(description, description2);
    }
}
