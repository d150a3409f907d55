/*
 * Final callback of the loadAllMixes chain: it receives the accumulated mixes, adds them to the
 * list held by ProductListViewModel.mixes, which loadAllMixes cleared first, ends loading and
 * publishes the list.
 */
package app.catalog;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class MixesAppender extends Lambda implements Function1 {

    public final List<Mix> mixes;

    public final ProductListViewModel owner;

    public MixesAppender(List<Mix> mixes, ProductListViewModel owner) {
        super(1);
        this.mixes = mixes;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        List list = (List) arg;
        Intrinsics.checkNotNullParameter(list, "mixes");
        // mixes is null only when the mixes LiveData held no list; loading still ends and null is
        // published.
        if (mixes != null) {
            mixes.addAll((Collection) list);
        }

        owner.getLoading().setValue(Boolean.FALSE);
        // The same list instance is set again so observers receive the refilled contents.
        owner.getMixes().setValue(mixes);
        return Unit.INSTANCE;
    }
}
