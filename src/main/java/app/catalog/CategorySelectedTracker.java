/*
 * Callback for the subcategory fetch that ProductListViewModel.onCategoryTapped starts for a
 * positive category id. It stores the received list on the tapped category and hands the
 * subcategory that t_2.E picks from it to selectTopCategory, or the category itself when none is
 * picked. It then builds a two-part label from the lowercased names and fires a CategoryViewEvent
 * only when the session has the CRM module. The optional onDone runs last.
 */
package app.catalog;


import S9.l_2;
import S9.t_2;

import app.crm2.CategoryViewEvent;
import app.crm2.CrmSessionState;

import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pa.j_2;

public final class CategorySelectedTracker extends Lambda implements Function2 {

    public final Category category;

    public final ProductListViewModel owner;

    public final Function0<Unit> onDone;

    public CategorySelectedTracker(Category category, ProductListViewModel owner, Function0<Unit> onDone) {
        super(2);
        this.category = category;
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg1, Object errorMessage) {
        List subCategories = (List) arg1;

        // A null category leaves the received list unstored, firstSub null and the top category
        // set to null.
        if (category != null) {
            category.setSubcategories(subCategories);
        }

        Category firstSub = null;
        if (category != null) {
            List<Category> subs = category.getSubcategories();
            if (subs != null) {
                firstSub = t_2.E(subs);
            }
        }

        // With no subcategory the category itself becomes the top category.
        owner.selectTopCategory(firstSub != null ? firstSub : category);

        String topId = null;
        String topSlug = null;

        // topSlug comes from the category name lowercased in the default locale and passed through
        // j_2.s with a space and an underscore; it stays null when the category or its name is
        // null.
        if (category != null) {
            String name = category.getName();
            if (name != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String lowered = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                topSlug = j_2.s(lowered, " ", "_");
            }
        }

        // topId holds the lowercased subcategory name and stays null when no subcategory was
        // picked or it has no name.
        if (firstSub != null) {
            String subName = firstSub.getName();
            if (subName != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                topId = subName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(topId, "toLowerCase(...)");
            }
        }

        // Java string concatenation writes a null part as the text null, so with no subcategory
        // subSlug ends in _null; the label holds topSlug and subSlug after j_2.s.
        String subSlug = topSlug + "_" + topId;
        ArrayList label = l_2.y(new String[] {topSlug, j_2.s(subSlug, " ", "_")});
        CategoryViewEvent tracker = new CategoryViewEvent(label);

        // The event object is built in every case but only invoked when CrmSessionState reports
        // the CRM module.
        if (CrmSessionState.hasModule(Module.CRM)) {
            tracker.invoke();
        }

        // onCategoryTapped passes null here, so from that path nothing runs after the event.
        if (onDone != null) {
            onDone.invoke();
        }

        return Unit.INSTANCE;
    }
}
