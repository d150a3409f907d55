/*
 * Renders each product of a list it does not own as a product card. Every card gets the same mix,
 * display mode and mix-click callback. Item ids come from product ids, so RecyclerView can match
 * cards across full refreshes once stable ids are enabled. The mix and displayMode fields are
 * mutable so the owning holder can change them before calling notifyDataSetChanged.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import databinding.ProductCardBinding

internal class MixViewPagerAdapter(
    private val products: List<Product>,
    var mix: Mix,
    var displayMode: DisplayMode,
    private val onMixItemClick: (mix: Mix, itemPosition: Int) -> Unit,
    private val onProductClick: (product: Product) -> Unit,
    private val onProductLongClick: (product: Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    /**
     * Ids must be unique per product for stable ids. Two products with the same id would be
     * treated as one item.
     */
    override fun getItemId(position: Int): Long = products[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(itemBinding, onProductClick, onProductLongClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(
            product = products[position],
            mix = mix,
            displayMode = displayMode,
            onMixItemClick = onMixItemClick
        )
    }
}
