/*
 * Orders Mix objects descending by thumb-product description by swapping the arguments: obj2's key
 * is read first. Mixes without a thumb product give a null key and therefore sort last.
 */
package app.crm2;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MixDescriptionReverseComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String description;
        String description2;
        // Example: descriptions "A" for obj and "B" for obj2 become compareValues("B", "A"), which
        // is positive, so "B" sorts ahead.
        Product thumbProduct = ((Mix) obj2).getThumbProduct();
        if (thumbProduct != null) {
            description = thumbProduct.getDescription();
        } else {
            description = null;
        }
        Product thumbProduct2 = ((Mix) obj).getThumbProduct();
        if (thumbProduct2 != null) {
            description2 = thumbProduct2.getDescription();
        } else {
            description2 = null;
        }
        return ComparisonsKt.compareValues(description, description2);
    }
}
