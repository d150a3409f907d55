/*
 * Reacts to a category change on the products screen by showing that category's section and
 * putting its display name in the action bar.
 */
package observers;

import androidx.appcompat.app.ActionBar;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryChangeCallback implements Function1<Object, Unit> {
    public final ProductsActivity activity;
    public final int kind;

    public CategoryChangeCallback(ProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        Category category = (Category) value;
        activity.showSection(category);
        ActionBar bar = activity.getSupportActionBar();
        // A null category still reaches showSection and sets a null title. Without an action bar,
        // the title step is skipped.
        if (bar != null) bar.setTitle(category != null ? category.getDisplayName() : null);
        return Unit.INSTANCE;
    }
}
