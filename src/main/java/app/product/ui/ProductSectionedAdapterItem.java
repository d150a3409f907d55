/*
 * Holds the data for one section row: a category, a single mix, or a list of sponsored mixes, with
 * any of them possibly null. The adapter decides the row kind from which fields are set. equals
 * and hashCode compare all three fields, and the adapter uses hashCode as the row's item id.
 */
package app.product.ui;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import java.util.Objects;

public final class ProductSectionedAdapterItem {

    public final Category category;

    public final Mix mix;

    public final List<Mix> sponsoredMixes;

    public ProductSectionedAdapterItem() {
        // A mask of 7 sets all three bits, so every field is null.
        this(null, null, null, 7);
    }

    // Bits of defaultsMask leave the matching argument at its default of null
    public ProductSectionedAdapterItem(
            final Category category,
            final Mix mix,
            final List<Mix> sponsoredMixes,
            final int defaultsMask
    ) {
        // Example: a mask of 5 sets bits 1 and 4, which clears category and sponsoredMixes and
        // keeps only mix.
        this.category = (defaultsMask & 1) != 0 ? null : category;
        this.mix = (defaultsMask & 2) != 0 ? null : mix;
        this.sponsoredMixes = (defaultsMask & 4) != 0 ? null : sponsoredMixes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductSectionedAdapterItem)) {
            return false;
        }

        final ProductSectionedAdapterItem that = (ProductSectionedAdapterItem) other;

        if (!Objects.equals(category, that.category)) {
            return false;
        }

        if (!Objects.equals(mix, that.mix)) {
            return false;
        }

        return Objects.equals(sponsoredMixes, that.sponsoredMixes);
    }

    @Override
    public final int hashCode() {
        int result = (category == null) ? 0 : category.hashCode();
        result = 31 * result + ((mix == null) ? 0 : mix.hashCode());
        // Null fields count as 0 in the 31-based combination, so an item with all fields null
        // hashes to 0.
        result = 31 * result + ((sponsoredMixes == null) ? 0 : sponsoredMixes.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ProductSectionedAdapterItem(category=" + category +
                ", mix=" + mix +
                ", sponsoredMixes=" + sponsoredMixes + ")";
    }
}
