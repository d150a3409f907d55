/*
 * Dispatches a two-argument callback by the integer kind fixed at construction, casting the target
 * and arguments to the types each branch expects. Kind 0 opens a product detail screen from search
 * results, kind 1 posts a loaded order to a view model, kind 2 merges a set of changes into shared
 * pending state by retrying compare-and-set, and every other kind selects a market on an address
 * screen. A target or argument of the wrong type for the kind fails at its cast.
 */
package app.handlers

import I0.p_2
import K.r_2
import S9.n_2
import S9.t_2
import U.w_2
import U.y_2
import android.content.Intent
import app.catalog.ProductListViewModel
import app.crm2.CrmSessionState
import com.caltanor.core.AppConfigProvider
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.products.activities.ProductsSearchActivity
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix

/**
 * Two-argument callback shared by several screens; [kind] selects the action run on [target].
 */
public class ActionLambda(
    public val target: Any,
    public val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val mix = p1 as Mix
                val position = (p2 as Number).toInt()
                val productsSearchActivity = target as ProductsSearchActivity
                val category = Category.searchCategory()
                val currentBrand = CrmSessionState.getCurrentBrand()
                val business = currentBrand?.business
                // Business 3 and brand 349 use the newer product detail screen
                val clazz = if ((((currentBrand == null) || (business == null)) || (business.id != 3))) {
                    // The !! throws if no config is loaded. For example, business id 5 with
                    // brandId 349 still gets ProductDetailActivityV2 here, while brandId 12 gets
                    // ProductDetailActivity.
                    val appConfig = AppConfigProvider.current().config!!
                    if ((appConfig.brandId != 349)) ProductDetailActivity::class.java else ProductDetailActivityV2::class.java
                } else {
                    ProductDetailActivityV2::class.java
                }
                val intent = Intent(productsSearchActivity, clazz).apply {
                    putExtra("mix", mix)
                    putExtra("position", position)
                    putExtra("category", category)
                    putExtra("origin", OrderItemOrigin.SEARCHING)
                }
                productsSearchActivity.startActivity(intent)
            }
            1 -> {
                // The order is published only when the String argument is null and the response is
                // non-null; any non-null string leaves the LiveData untouched.
                val orderShowResponse = p1 as OrderShowResponse?
                if (((p2 as String?) == null) && (orderShowResponse != null)) {
                    ((target as ProductListViewModel).pixOrderLoad.value as androidx.lifecycle.MutableLiveData<Any?>).value = orderShowResponse
                }
            }
            2 -> {
                val changes = p1 as Set<*>
                // Merge the changed set into the pending changes without locking
                while (true) {
                    val observer = target as w_2
                    val pendingChanges = observer.b
                    val current = pendingChanges.get()
                    // Null pending state takes the incoming set as is, a Set goes through n_2.q,
                    // and anything else is expected to be a List and goes through t_2.M.
                    val merged: Collection<*> = if (current == null) {
                        changes
                    } else if (current is Set<*>) {
                        n_2.q(current, changes) as Collection<*>
                    } else {
                        if (current !is List<*>) {
                            r_2.c("Unexpected notification")
                        }
                        t_2.M(current as Collection<*>, p_2.h(changes) as Iterable<*>)
                    }
                    // compareAndSet succeeds only if the reference still holds current; the inner
                    // loop retries while it does, and once another writer replaces it the outer
                    // loop rereads and merges again.
                    do {
                        if (pendingChanges.compareAndSet(current, merged)) {
                            // The listener runs only after a successful swap and only when
                            // w_2.a(observer) is true; return then ends the callback.
                            if (w_2.a(observer)) {
                                observer.a.invoke(y_2(observer))
                            }
                            return
                        }
                    } while (pendingChanges.get() === current)
                }
            }
            else -> {
                // Kind 3 and any other unlisted value arrive here; the first argument is ignored.
                val market = p2 as Market
                (target as AddressActivity).selectMarket(market)
            }
        }
    }
}
