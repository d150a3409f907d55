/*
 * Binds one mix into a horizontal carousel row. On the first bind the holder copies the mix's
 * products into its own list and builds a MixViewPagerAdapter over that same list. It also sets a
 * horizontal LinearLayoutManager, attaches the circle indicator and uses the shared view pool.
 * Later binds keep that adapter, swap only its mix and display mode, and force a full refresh.
 * Because the adapter holds the holder's list by reference, the clear-and-refill before that
 * refresh is what changes the shown cards.
 */
package app.product.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import app.databinding.MixCarouselBinding

class MixCarouselHolder(
    @JvmField val binding: MixCarouselBinding,
    private val width: Int?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passed by reference to the adapter on first bind, so refilling this list replaces the
     * adapter's items without a new adapter.
     */
    private val products = ArrayList<Product>()

    fun bind(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: DisplayMode,
        onMixItemClick: (mix: Mix, itemPosition: Int) -> Unit,
        onProductClick: (product: Product) -> Unit,
        onProductLongClick: (product: Product) -> Unit
    ) = with(binding) {
        // A null width leaves the width from the inflated layout. A non-null width forces the row
        // to that many pixels.
        width?.let {
            with(root) {
                layoutParams.width = it
                requestLayout()
            }
        }

        products.clear()
        products.addAll(mix.products)
        with(recyclerView) {
            // The adapter is built once per holder, so the three click callbacks captured here
            // stay fixed for later binds. The else branch updates only mix and displayMode.
            if (adapter == null) {
                val mixAdapter = MixViewPagerAdapter(
                    products,
                    mix,
                    displayMode,
                    onMixItemClick,
                    onProductClick,
                    onProductLongClick
                ).apply {
                    setHasStableIds(true)
                }
                itemAnimator = null
                adapter = mixAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                circleIndicator.attachToRecyclerView(this)
                setRecycledViewPool(viewPool)
            } else {
                with(adapter as MixViewPagerAdapter) {
                    this.mix = mix
                }
                with(adapter as MixViewPagerAdapter) {
                    this.displayMode = displayMode
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
