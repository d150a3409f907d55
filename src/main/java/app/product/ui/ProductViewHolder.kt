/*
 * Fills one product card from a Product, in a fixed order of sections: width, mix click, price,
 * stock, image, offer badge, CRM badge, free delivery, cart amount, per-kilo pricing, promotion
 * labels, list-mode layout, out-of-stock dimming, sponsored label and action listeners. The order
 * matters because later sections override earlier ones. The CRM section hides the offer badge, and
 * the list-mode section recomputes both promotion containers. Brand settings and category colours
 * come from CrmSessionState and MixRepository at bind time. The companion updateCartAmount lets
 * other code refresh only the cart controls of a bound holder.
 */
package app.product.ui

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.crm2.CrmSessionState
import app.crm2.MixRepository
import app.orders.actions.CaptureResponseClickListener as AddOneClickListener
import app.orders.actions.DecisionClickListener as RemoveOneClickListener
import app.product.ui.ActionClickListener as ListInfoClickListener
import app.product.ui.DelegatingClickListener as PrimaryAddClickListener
import app.ui.swipe.AppUtils.Companion.formatCurrency
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.crm.OfferCRM
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import databinding.ProductCardBinding
import display.DimensionUtils
import util.DrawableTint
import util.applyBold
import utils.DateUtils.fromHtml

internal class ProductViewHolder @JvmOverloads constructor(
    @JvmField val binding: ProductCardBinding,
    @JvmField val onProductClick: (product: Product) -> Unit,
    @JvmField val onProductLongClick: (product: Product) -> Unit,
    private val width: Int? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: Product,
        mix: Mix,
        displayMode: DisplayMode,
        onMixItemClick: (mix: Mix, itemPosition: Int) -> Unit
    ) = with(binding) {
        // With a null width the card keeps its inflated width. Otherwise the width is forced to
        // the given pixels.
        width?.let {
            with(root) {
                layoutParams.width = it
                requestLayout()
            }
        }

        //Handle click
        root.setOnClickListener(MixClickListener(onMixItemClick, mix, this@ProductViewHolder))

        //Price
        priceTextView.contentDescription = product.price.formatCurrency()
        descriptionTextView.text = product.description
        availableStockTextView.text = product.description
        val brand = CrmSessionState.getCurrentBrand()
        // Stock text is shown only when the current brand enables it. A null brand counts as
        // disabled.
        if (brand?.enableAvailableStock == true) {
            availableStockTextView.text = product.availableStock
        } else {
            availableStockTextView.visibility = View.INVISIBLE
        }

        //UI Image
        val context = CoreApplication.getContext()

        // Glide uses the application context here, and disallowHardwareConfig makes it decode into
        // software bitmaps rather than hardware ones.
        Glide.with(context)
            .load(product.imageUrl)
            .disallowHardwareConfig()
            .into(productImageView)

        // Offers
        if (product.isOffer && !product.hasFreeDelivery && product.offerCRM == null) {
            when (val highestPriorityOffer = product.getHighestPriorityOffer()) {
                null -> {
                    // This visibility is overwritten by the price comparison below, which runs for
                    // every offer that reaches this branch.
                    originalPriceTextView.visibility = View.GONE

                    // It's a generic offer
                    val drawable = ContextCompat.getDrawable(root.context, R.drawable.ic_generic_offer)
                    offerBadgeImageView.setImageDrawable(drawable)
                }
                else -> {
                    val offerImage =
                        CrmSessionState.getCurrentBrand()
                            ?.offerImageForKind(highestPriorityOffer.kind)
                    // A brand-supplied image for the offer kind wins, and a null brand goes
                    // straight to the bundled badges. Among those, "app_exclusive" and
                    // "club_exclusive" have their own drawable, and any other kind gets the
                    // generic one.
                    when {
                        offerImage != null -> {
                            Glide.with(root)
                                .load(offerImage)
                                .into(offerBadgeImageView)
                        }
                        else -> {
                            // The brand has no image for this kind, so a bundled badge is used
                            val drawable =
                                ContextCompat.getDrawable(
                                    root.context,
                                    when (highestPriorityOffer.kind) {
                                        "app_exclusive" -> {
                                            R.drawable.ic_app_exclusive_offer
                                        }
                                        "club_exclusive" -> {
                                            R.drawable.ic_club_exclusive_offer
                                        }
                                        else -> {
                                            R.drawable.ic_generic_offer
                                        }
                                    }
                                )
                            offerBadgeImageView.setImageDrawable(drawable)
                        }
                    }
                }
            }

            // The old price shows only when it is higher than the current one. For example,
            // originalPrice 5.99 with price 4.99 shows 5.99 struck through, while equal prices
            // hide it.
            if (product.originalPrice <= product.price) {
                originalPriceTextView.visibility = View.GONE
            } else {
                originalPriceTextView.visibility = View.VISIBLE
                originalPriceTextView.text =
                    fromHtml(
                        if (product.kilogramPrice > 0.0 && product.soldInKg == 1) {
                            "${product.originalPrice.formatCurrency()}<small>/${product.amountInKiloString}</small>"
                        } else {
                            "${product.originalPrice.formatCurrency()}<small>/un</small>"
                        }
                    )
            }
            offerBadgeImageView.visibility = View.VISIBLE
            // The strike flag is OR-ed into the existing paint flags, so other flags on the text
            // are kept.
            originalPriceTextView.paintFlags =
                originalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // INVISIBLE keeps the old-price space in the layout. The price colour is reset because
            // a recycled card may carry an earlier colour.
            originalPriceTextView.visibility = View.INVISIBLE
            offerBadgeImageView.visibility = View.GONE
            priceTextView.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.global_text_color
                )
            )
        }

        //crm offers
        val offerCRM: OfferCRM? = product.offerCRM
        // This section runs after the offer section so a CRM offer can hide the offer badge. The
        // CRM badge uses the brand's "club_exclusive" image. The view is cleared before loading so
        // a recycled image does not linger. Without a brand image, the view is shown with whatever
        // drawable it already holds.
        if (offerCRM != null) {
            val crmBadgeImage =
                CrmSessionState.getCurrentBrand()
                    ?.offerImageForKind("club_exclusive")
            if (crmBadgeImage != null) {
                crmBadgeImageView.setImageDrawable(null)
                Glide.with(root)
                    .load(crmBadgeImage)
                    .into(crmBadgeImageView)
            }
            crmBadgeImageView.visibility = View.VISIBLE
            offerBadgeImageView.visibility = View.GONE
        } else {
            crmBadgeImageView.visibility = View.GONE
        }

        //Free Delivery
        val hasFreeDelivery = product.hasFreeDelivery
        with(freeDeliveryImageView) {
            // Free delivery is driven only by the product flag, independent of the offer checks
            // above.
            visibility = if (hasFreeDelivery) View.VISIBLE else View.GONE
        }

        //Amount in cart
        updateCartAmount(this@ProductViewHolder, product)

        val priceByKilogram = product.kilogramPrice

        // For example, kilogramPrice 12.0 with soldInKg 1 shows the price followed by "/" and
        // amountInKiloString in small text. It also reveals the amount label and a per-kilogram
        // line built from 12.0. A null soldInKg is treated like any value other than 1.
        if (priceByKilogram > 0.0) {
            val soldInKg = product.soldInKg
            priceTextView.text = fromHtml(
                if (soldInKg != null && soldInKg == 1) {
                    "${product.price.formatCurrency()}<small>/${product.amountInKiloString}</small>"
                } else {
                    "${product.price.formatCurrency()}<small>/un</small>"
                }
            )
            amountInKiloTextView.visibility = View.VISIBLE
            priceInKiloTextView.visibility = View.VISIBLE
            amountInKiloTextView.text = product.amountInKiloString
            priceInKiloTextView.text =
                root.context.getString(
                    R.string.format_per_kilogram_2,
                    priceByKilogram.formatCurrency()
                )
            priceInKiloTextView.contentDescription =
                "${priceByKilogram.formatCurrency()} o Kilograma"
            // The category colour is a string parsed by Color.parseColor. With no colour for the
            // section, the amount label background is tinted with the global text colour instead.
            val categoryColor = MixRepository.findCategoryColor(product.sectionId)
            if (categoryColor != null) {
                val background = amountInKiloTextView.background
                DrawableTint.tint(background, Color.parseColor(categoryColor))
            } else {
                val background = amountInKiloTextView.background
                DrawableTint.tint(
                    background,
                    ContextCompat.getColor(root.context, R.color.global_text_color)
                )
            }
        } else {
            priceTextView.text =
                fromHtml("${product.price.formatCurrency()}<small>/un</small>")
            amountInKiloTextView.visibility = View.GONE
            priceInKiloTextView.visibility = View.GONE
        }


        // PROMOTIONS
        // badges offers
        // Shown only when the promotion is calculated on the full price (or has no calculation kind)
        if (product.promotionId != null && (product.kindForPromotionCalculation == null || product.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE)) {
            promotionContainer.visibility = View.VISIBLE
            listPromoContainer.visibility = View.VISIBLE
            val badges = listOf(
                tvUm,
                tvDois,
                tvTres,
                tvQuatro,
                tvCinco
            )
            // This promotion kind always shows two fixed labels in the first two badges and hides
            // the other three.
            if (product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                tvUm.apply {
                    visibility = View.VISIBLE
                    text = "OFERTA"
                    applyBold()
                }
                tvDois.apply {
                    visibility = View.VISIBLE
                    text = "LEVE +"
                    applyBold()

                }
                tvTres.visibility = View.GONE
                tvQuatro.visibility = View.GONE
                tvCinco.visibility = View.GONE
            } else {
                // Every badge is hidden first, then one badge per label is filled in order, so at
                // most five labels can be shown.
                badges.forEach { it.visibility = View.GONE }
                product.promotionLabels?.forEachIndexed { i, promo ->
                    try {
                        badges[i].visibility = View.VISIBLE
                        (badges[i] as TextView).apply {
                            text = promo
                            applyBold()
                        }

                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // Labels beyond the available badges are ignored
                    }
                }
            }
        } else {
            promotionContainer.visibility = View.GONE
            listPromoContainer.visibility = View.GONE
        }

        // List option display mode
        if (displayMode == DisplayMode.LIST) {
            descriptionTextView.visibility = View.GONE
            listInfoContainer.visibility = View.VISIBLE
            listInfoButton.setOnClickListener(ListInfoClickListener(this@ProductViewHolder, product, 0))

            // In list mode every promotion is shown in the list badges
            if (product.promotionId != null) {
                listPromoContainer.visibility = View.VISIBLE
                promotionContainer.visibility = View.GONE

                val listBadges = listOf(
                    tvUmL,
                    tvDoisL,
                    tvTresL,
                    tvQuatroL,
                    tvCincoL
                )
                // In the list row the two fixed labels go into the first and third badges, and the
                // second, fourth and fifth are hidden.
                if (product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                    tvUmL.apply {
                        visibility = View.VISIBLE
                        text = "OFERTA"
                        applyBold()
                    }
                    tvTresL.apply {
                        visibility = View.VISIBLE
                        text = "LEVE +"
                        applyBold()

                    }
                    tvDoisL.visibility = View.GONE
                    tvQuatroL.visibility = View.GONE
                    tvCincoL.visibility = View.GONE
                } else {
                    listBadges.forEach { it.visibility = View.GONE }
                    product.promotionLabels?.forEachIndexed { i, promo ->
                        try {
                            listBadges[i].visibility = View.VISIBLE
                            (listBadges[i] as TextView).apply {
                                text = promo
                                applyBold()
                            }

                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Labels beyond the available badges are ignored
                        }
                    }
                }
            } else {
                listPromoContainer.visibility = View.GONE
                promotionContainer.visibility = View.GONE
            }
        } else {
            // In grid mode only the list containers are hidden, so the grid promotion visibility
            // decided above stays in effect.
            descriptionTextView.visibility = View.VISIBLE
            listPromoContainer.visibility = View.GONE
            listInfoContainer.visibility = View.GONE
        }

        // Products out of stock are dimmed
        root.alpha = if (product.stock <= 0) {
            0.40f
        } else {
            1f
        }

        // The sponsored label needs both the publicity flag and the session's ADS module.
        // INVISIBLE keeps its space in the layout.
        sponsoredTextView.visibility =
            if (product.isPublicity && CrmSessionState.hasModule(Module.ADS)) View.VISIBLE else View.INVISIBLE

        // Listeners are recreated on every bind so each one captures the product currently shown
        // by this recycled holder.
        root.setOnLongClickListener(ProductLongClickListener(this@ProductViewHolder, product))
        primaryAddButton.setOnClickListener(
            PrimaryAddClickListener(
                this@ProductViewHolder,
                product,
                0
            )
        )
        addOneImageView.setOnClickListener(
            AddOneClickListener(
                1,
                this@ProductViewHolder,
                product
            )
        )
        removeOneImageView.setOnClickListener(
            RemoveOneClickListener(
                1,
                this@ProductViewHolder,
                product
            )
        )
    }

    companion object {
        /**
         * For example, amountInCart 2 sets a 25 dp bottom margin under the image, shows the amount
         * container with amountInCartText and hides the add button. An amount of 0 or less uses a
         * 5 dp margin and shows only the add button.
         */
        @JvmStatic
        fun updateCartAmount(holder: ProductViewHolder, product: Product) = with(holder.binding) {
            //Product amount in the cart
            val params = productImageView.layoutParams as ViewGroup.MarginLayoutParams

            //If the product is in the cart then modify imageView layout
            if (product.amountInCart > 0) {
                params.bottomMargin = DimensionUtils.dpToPx(CoreApplication.getContext(), 25)
                amountContainer.visibility = View.VISIBLE
                primaryAddButton.visibility = View.GONE

                with(amountInCartTextView) {
                    text = product.amountInCartText
                }
            } else {
                params.bottomMargin = DimensionUtils.dpToPx(CoreApplication.getContext(), 5)
                primaryAddButton.visibility = View.VISIBLE
                amountContainer.visibility = View.GONE
            }
            // The params object is edited in place and then reassigned so the new margin is
            // applied.
            productImageView.layoutParams = params
        }
    }
}
