/*
 * Compares in a way fixed by the constructor's mode. Mode 0 orders Mix objects by thumb-product
 * price ascending; a missing thumb product is a null key and sorts first. Any other mode compares
 * the arguments numerically as boxed Long values.
 */
package app.crm2;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ModeComparator implements Comparator {
    public final int mode;

    public ModeComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Product thumbProduct1 = ((Mix)first).getThumbProduct();
                Double price1 = thumbProduct1 != null ? Double.valueOf(thumbProduct1.getPrice()) : null;
                Product thumbProduct2 = ((Mix)second).getThumbProduct();
                return ComparisonsKt.compareValues(price1, thumbProduct2 != null ? Double.valueOf(thumbProduct2.getPrice()) : null);
            default:
                // Both arguments are unboxed, so a null element throws NullPointerException.
                return Long.compare((Long) first, (Long) second);
        }
    }
}
