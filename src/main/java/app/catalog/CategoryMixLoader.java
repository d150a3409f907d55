/*
 * Chains mix loads across a list of categories for ProductListViewModel.loadAllMixes. Each
 * instance is the callback for one MixRepository.loadMixesForCategory call: it appends that call's
 * mixes to the shared accumulator, then either starts the next category's load with a fresh loader
 * or, once no category is left, passes the accumulator to onDone. The accumulator and the
 * remaining list are shared by every loader in the chain and changed in place, so the loads run
 * strictly one after another.
 */
package app.catalog;

import app.crm2.MixRepository;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CategoryMixLoader extends Lambda implements Function2 {

    public final List<Mix> accumulated;

    public final List<Category> remainingCategories;

    public final ProductListViewModel owner;

    public final Function1<List<Mix>, Unit> onDone;

    public CategoryMixLoader(List<Mix> accumulated, List<Category> remainingCategories, ProductListViewModel owner,
            Function1<? super List<Mix>, Unit> onDone) {
        super(2);
        this.accumulated = accumulated;
        this.remainingCategories = remainingCategories;
        this.owner = owner;
        this.onDone = (Function1<List<Mix>, Unit>) (Function1) onDone;
    }

    @Override
    public final Object invoke(Object arg1, Object errorMessage) {
        List mixes = (List) arg1;

        Intrinsics.checkNotNullParameter(mixes, "mixes");
        accumulated.addAll((Collection) mixes);

        // Loads the remaining categories one after another, then hands over all mixes
        if (!((Collection) remainingCategories).isEmpty()) {
            MixRepository repository = MixRepository.instance;
            if (remainingCategories.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // remove(0) takes the head off the shared list, so the next loader sees one category
            // fewer; each load asks with true and a limit of 20, matching the first load in
            // loadAllMixes.
            repository.loadMixesForCategory(
                    remainingCategories.remove(0),
                    true,
                    Integer.valueOf(20),
                    new CategoryMixLoader(accumulated, remainingCategories, owner, onDone));
        } else {
            onDone.invoke(accumulated);
        }

        return Unit.INSTANCE;
    }
}
