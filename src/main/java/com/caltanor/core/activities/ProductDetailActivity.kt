/*
 * Shows the products of one mix in a swipeable pager with cart amount controls, a three-column
 * recommendation grid and extra-information tabs. onCreate takes one of two paths. A deeplink path
 * runs handleDeeplink, which loads the brand and market and then fetches the product by id or by
 * barcode. A normal path reads the mix from the intent extras, fills products, then calls
 * setupProductPager before setupRecommendationGrid. Most methods read
 * products[binding.viewPager.currentItem], so the pager position is the shared cursor.
 * refreshProductView re-syncs the amount, totals and hints from the Cart singleton after each page
 * change, cart edit and resume.
 */
package com.caltanor.core.activities

import app.product.ui.DisplayMode
import app.product.ui.MixAdapter
import app.product.ui.ProductAdapter
import app.auth.CartRefresher
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.callbacks2.ActionRunnable
import callbacks.AmountEditorActionListener
import callbacks.AmountTextWatcher
import callbacks.DismissClickListener
import callbacks.ListSelectionClickListener
import callbacks.ProductInfoCallback
import callbacks.ProductListClickListener
import callbacks.ProductMenuClickListener
import app.callbacks2.ProductTabListener
import app.checkout.CheckoutActionHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.AppConfigProvider
import com.caltanor.core.R
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Customer
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.CurrentOrder
import app.ui.swipe.AppUtils
import common.DialogCancelListener
import common.DialogConfirmListener
import reporting.CrashReporter
import app.customer.CustomerIdProvider
import databinding.ProductDetailBinding2
import dialogs.DialogHolder
import toasts.ToastHolder
import handlers.CartActionHandler
import market.MarketActionHandler
import s5.b_2
import app.crm2.CrmSessionState
import app.crm2.MixRepository
import app.crm2.NullableCallbackClickListener
import app.crm2.PositiveCallbackClickListener
import app.crm2.ProductInfoLoader
import app.crm2.SendProductViewEvent
import app.network.BrandCrmStore
import tabs.TabConfigStrategy
import utils.DateUtils
import app.util.TextStyles
import app.util.ColorProvider

class ProductDetailActivity : BaseActivity() {

    /**
     * When null, loadRecommendations sends an empty IntArray in place of these ids, and the same
     * holds for impulseRecommendations below.
     */
    var relatedRecommendations: List<ImpulseRecommendation>? = null
    var impulseRecommendations: List<ImpulseRecommendation>? = null
    /**
     * Backs the pager, and every method indexes it by viewPager.currentItem; only
     * refreshProductView checks for an empty list before indexing.
     */
    val products = ArrayList<Product>()
    /**
     * Assigned in onCreate before either adapter is built, and passed to both the pager and the
     * grid adapters.
     */
    lateinit var category: Category
    var pagerAdapter: ProductAdapter? = null
    @JvmField val gridProducts = ArrayList<Mix>()
    /**
     * Read from the "origin" extra, defaulting to SEE_MORE, and passed to Cart.addItem so each
     * added item records where it came from.
     */
    lateinit var origin: OrderItemOrigin

    @SuppressLint("NotifyDataSetChanged")
    fun setupProductPager() {
        // A new adapter is created over the shared products list, so setupProductPager should run
        // once products has been filled.
        pagerAdapter = ProductAdapter(products, category)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()
        // Tab titles come from TabConfigStrategy, and the mediator keeps the tab strip in step
        // with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy()).attach()
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each newly selected page is recorded as a product view, then CRM view events,
                // the cart display and the wholesale hint follow for that product.
                CartRefresher.addProductView(this@ProductDetailActivity, products[position])

                val viewEvent = SendProductViewEvent(products[position])
                if (CrmSessionState.hasModule(Module.CRM)) viewEvent.invoke()
                this@ProductDetailActivity.refreshProductView()
                updateWholesaleHint()
                // With the ADS or CRM module, the product info comes from ProductInfoLoader and
                // ProductInfoCallback. With neither module, loadRecommendations asks the CRM store
                // directly for item details.
                if (CrmSessionState.hasModule(Module.ADS) || CrmSessionState.hasModule(Module.CRM))
                ProductInfoLoader.loadProductInfo(products[binding.viewPager.currentItem].productId, ProductInfoCallback(this@ProductDetailActivity))
                else loadRecommendations()
            }
        })

        // A single product, or none, hides the tabs because there is nothing to switch between.
        binding.tabLayout.visibility = if (products.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Picks the first non-null source in order: deeplink market, current order's marketId as a
     * string, current market id, then an empty string. For example, with no deeplink and a current
     * order on market 12, the result is "12".
     */
    fun getMarketId() = getDeeplinkMarketId()
        ?: Cart.currentOrder()?.marketId?.toString()
        ?: CrmSessionState.getCurrentMarket()?.id
        ?: ""

    /**
     * The URI query parameter "loja" wins over the "deeplink_market_id" extra when both exist.
     */
    fun getDeeplinkMarketId() = intent?.data?.getQueryParameter("loja")
        ?: intent.extras?.getString("deeplink_market_id")

    @SuppressLint("NotifyDataSetChanged")
    fun loadRecommendations() {
        val productId = products[binding.viewPager.currentItem].id
        val marketId = getMarketId()

        // Sends the current product id, the known related and impulse ids converted to Int arrays,
        // the market id and the fixed argument 3.
        BrandCrmStore.INSTANCE.apiService.fetchItemDetails(
            productId,
            relatedRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: IntArray(0),
            impulseRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: IntArray(0),
            marketId,
            3
        ) { _, list, error ->
            runOnUiThread(ActionRunnable(error, list, this))
        }
    }

    fun showCustomerLists() {
        // Falls back to customer id 0 when the provider returns null.
        val customerId = CustomerIdProvider.getCustomerId(Customer.Companion) ?: 0
        BrandCrmStore.INSTANCE.apiService.fetchMarketLists(customerId, { productLists: List<ProductList>, error: String? ->
            if (error == null) {
                // On success, builds a b_2 dialog whose single-choice adapter lists the names of
                // productLists in server order. ProductListClickListener maps a tapped row back to
                // its list.
                b_2(this@ProductDetailActivity).apply {
                    j(R.string.select_a_list)
                    g(
                        R.string.cancelar_dialog,
                        ListSelectionClickListener(this@ProductDetailActivity, 0)
                    )
                    e(R.string.continuar_dialog, DismissClickListener(1))
                    h(R.string.criar_nova_lista, ListSelectionClickListener(this@ProductDetailActivity, 1))
                    c(
                        ArrayAdapter(this@ProductDetailActivity,
                            android.R.layout.select_dialog_singlechoice,
                            productLists.map { it.name }),
                        ProductListClickListener(productLists, this@ProductDetailActivity)
                    )
                }.b()
            } else {
                Log.d("A", "Ocorreram erros ao carregar suas listas.")
                // The previous toast is cancelled and replaced in ToastHolder, so repeated
                // failures show one toast instead of a queue.
                ToastHolder.current?.cancel()
                ToastHolder.current = null
                val toast =
                    Toast.makeText(this, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG)
                ToastHolder.current = toast
                toast.show()
            }
        }, getMarketId())
    }

    fun handleDeeplink() {
        // A deeplink that starts a fresh task without the extra market id clears the delivery
        // method.
        if (isTaskRoot && intent.extras?.getString("deeplink_market_id") == null)
            CurrentOrder.instance().deliveryMethod = null
        // When the deeplink market differs from the session's market, the delivery method, mix
        // cache and current order are cleared and the cart is saved. This keeps state from another
        // market out of the new one.
        if (getDeeplinkMarketId() != CrmSessionState.getCurrentMarket()?.id) {
            CurrentOrder.instance().deliveryMethod = null
            MixRepository.reset()
            Cart.setCurrentOrder(null)
            Cart.instance().save()
        }
        DialogHolder.dismiss(this)

        // A non-numeric or absent market id is passed as 0. The product fetch waits until brand
        // and market have loaded, because getMarketId reads the session market.
        CrmSessionState.loadBrandAndMarket(getDeeplinkMarketId()?.toIntOrNull() ?: 0) {
            // A "produto" parameter fetches by numeric id (0 if unparsable). Otherwise the barcode
            // comes from "produto_cb", then the "deeplink_barcode" extra, then an empty string.
            if (intent?.data?.getQueryParameter("produto") != null)
                BrandCrmStore.INSTANCE.apiService.fetchItemsByIds(
                    getMarketId(),
                    intArrayOf(
                        intent?.data?.getQueryParameter("produto")?.toIntOrNull() ?: 0
                    ),
                    SearchProductsCallback(this)
                )
            else
                BrandCrmStore.INSTANCE.apiService.fetchProductByBarcode(
                    getMarketId(),
                    intent?.data?.getQueryParameter("produto_cb")
                        ?: intent.extras?.getString("deeplink_barcode") ?: "",
                    OffersCallback(this)
                )
        }
    }

    fun setupRecommendationGrid() {
        val adapter = MixAdapter(
            gridProducts, DisplayMode.GRID, category,
            MarketActionHandler(this, 1),
            CartActionHandler(this, 5),
            CheckoutActionHandler(this, 5) as (Product) -> Unit,
            false
        )
        // With no item animator, the notifyDataSetChanged calls in refreshProductView redraw the
        // grid without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        // Reads the pager position, so onCreate sets currentItem before calling this.
        val product = products[binding.viewPager.currentItem]
        // Weighted products (non-null amountInKilo) get a read-only amount field.
        binding.amountEditText.isEnabled = product.amountInKilo == null
        binding.amountEditText.addTextChangedListener(AmountTextWatcher(this))
        binding.amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))

        updateWholesaleHint()
        val accentColor = ContextCompat.getColor(this, R.color.tabLayoutIndicator)

        binding.tabLayout2.setSelectedTabIndicatorColor(accentColor)
        // The first tab is always added; a second tab is added only when there is promotion or
        // description text.
        binding.tabLayout2.addTab(binding.tabLayout2.newTab().setText(R.string.additional_infos))

        val additionalInfos = ArrayList<String>()

        // Example: a product with a promotion and no additionalInfo yields one entry. The join is
        // then non-empty, the description tab is added and the text holds only the promotion line.
        if (product.promotionId != null) additionalInfos.add("<b>Promoção:</b> " + product.promotionFullDescription)
        if ((product.additionalInfo ?: "").isNotEmpty())
            additionalInfos.add("<b>Descrição:</b> " + product.additionalInfo)
        if (additionalInfos.joinToString("\n\n").isNotEmpty()) {
            binding.tabLayout2.addTab(
                binding.tabLayout2.newTab().setText(R.string.additional_infos_description)
            )
            // Entries are joined with HTML breaks and parsed through DateUtils.fromHtml so the <b>
            // labels render bold.
            binding.descriptionText.text = DateUtils.fromHtml(additionalInfos.joinToString("<br><br>"))
        }

        binding.tabLayout2.addOnTabSelectedListener(ProductTabListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshProductView() {
        // Guards the store-change path in onCreate, which returns before products is filled while
        // onResume still calls this method.
        if (products.isEmpty()) return

        val product = products[binding.viewPager.currentItem]

        binding.cartTotalText.text = AppUtils.formatPrice(Cart.instance().total)
        // setText fires the AmountTextWatcher attached in setupRecommendationGrid, so the field is
        // rewritten only when its text actually differs from the cart amount.
        if (product.amountInCartText != binding.amountEditText.text.toString()) {
            binding.amountEditText.setText(product.amountInCartText)
        }
        binding.totalPriceLabel.text = AppUtils.formatPrice(product.totalInCart)
        TextStyles.applyTextStyle(binding.totalPriceLabel, ColorProvider.getColorHex(), 16)
        // The grid is redrawn in full so its items reflect the cart amounts that just changed.
        binding.recyclerView.adapter?.notifyDataSetChanged()

        binding.prescriptionRetentionHint.visibility =
            if (product.holdsPrescription) View.VISIBLE else View.GONE
        updateWholesaleHint()
    }

    fun updateCartTotal() {
        binding.cartTotalText.text = AppUtils.formatPrice(Cart.instance().total)
        // The content description repeats the formatted total through a string resource, giving
        // accessibility services a full phrase.
        binding.cartTotalText.contentDescription =
            resources.getString(R.string.product_detail_cart_total, AppUtils.formatPrice(Cart.instance().total))
    }

    fun updateWholesaleHint() {
        val product = products[binding.viewPager.currentItem]
        // A null pack amount counts as 1, which hides the hint.
        val wholesalePackAmount = product.wholesalePackAmount ?: 1

        // The hint shows only for promoted products sold in packs larger than one that are already
        // in the cart.
        if (wholesalePackAmount <= 1 || product.promotionId == null || product.amountInCart <= 0) {
            binding.wholesaleAmountTextView.visibility = View.GONE
            return
        }

        // Example with packs of 6: 14 in cart gives 2 packs and rest 2 (mixed text), 12 gives 2
        // and 0 (packs only), and 4 gives 0 packs, so rest is the whole 4 (units only).
        val wholesalePacks = product.amountInCart / wholesalePackAmount
        val wholesaleRest =
            if (wholesalePacks > 0) product.amountInCart % wholesalePackAmount else product.amountInCart

        binding.wholesaleAmountTextView.apply {
            when {
                wholesalePacks > 0 && wholesaleRest > 0 -> {
                    text = getString(R.string.text_hint_wholesale_mixed_amount, wholesalePacks, wholesaleRest)
                    // The numbers inserted into the text are made bold by matching their string
                    // forms.
                    TextStyles.boldWords(this, listOf(
                        wholesalePacks.toString(),
                        wholesaleRest.toString()
                    ))
                }

                wholesalePacks > 0 && wholesaleRest == 0 -> {
                    text = getString(R.string.text_hint_wholesale_amount, wholesalePacks)
                    TextStyles.boldWords(this, listOf(wholesalePacks.toString()))
                }

                else -> {
                    text = getString(R.string.text_hint_units_amount, wholesaleRest)
                    TextStyles.boldWords(this, listOf(wholesaleRest.toString()))
                }
            }

            visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because every method below reads binding.
        binding = ProductDetailBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Missing extras fall back to Category.defaultCategory() and OrderItemOrigin.SEE_MORE, so
        // both lateinit fields are set before use.
        category = (intent.extras?.get("category") as Category?) ?: Category.defaultCategory()
        origin = (intent.extras?.get("origin") as OrderItemOrigin?) ?: OrderItemOrigin.SEE_MORE

        // The conflict dialog opens only when a deeplink names a market, a current market exists,
        // the two differ and the cart is not empty.
        if (
            getDeeplinkMarketId() != null &&
            CrmSessionState.getCurrentMarket()?.id != null &&
            getDeeplinkMarketId() != CrmSessionState.getCurrentMarket()?.id &&
            Cart.instance().items.isNotEmpty()
        ) {
            val title = getString(R.string.troca_de_loja)
            val positiveText = getString(R.string.limpar_dialog)
            val negativeText = getString(R.string.cancelar)
            val positiveListener = DialogCancelListener(this, 1)
            val negativeListener = DialogConfirmListener(this, 1)

            // The check skips the dialog when the activity is already closing.
            if (isFinishing) return
            b_2(this)
                .apply {
                    a.d = null
                    a.f = title
                    i(positiveText, PositiveCallbackClickListener(positiveListener))
                    f(negativeText, NullableCallbackClickListener(negativeListener))
                }
                .a()
                .show()

            // Reporting failures are only printed, so the dialog path still returns normally.
            try {
                CrashReporter.report(this, title)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Returns without filling products or setting up the pager; the dialog listeners
            // decide what happens next.
            return
        }

        if (getDeeplinkMarketId() != null) handleDeeplink()
        else {
            val position = intent.extras?.getInt("position") ?: 0
            // The normal path requires a "mix" extra; its products fill the pager, and "position"
            // (default 0) selects the starting page.
            val mix = intent.extras?.get("mix") as Mix
            products.addAll(mix.products)

            setupProductPager()
            binding.viewPager.currentItem = position
            setupRecommendationGrid()
        }
    }

    fun openCart(view: View) {
        // With no current order the regular cart opens; the V2 cart is chosen for business id 3 or
        // configured brand 349. An existing order opens its editing checkout.
        val cartIntent = if (Cart.currentOrder() == null) {
            val cls =
                if (CrmSessionState.getCurrentBrand()?.business?.id == 3 || AppConfigProvider.holder.get().config!!.brandId == 349)
                    CartActivityV2::class.java
                else
                    CartActivity::class.java
            Intent(this, cls)
        } else {
            Intent(this, OrderEditingCheckoutActivity::class.java)
        }

        startActivity(cartIntent)
    }

    /**
     * After a deeplink into a known market, back restarts the product list as a new cleared task
     * instead of just finishing.
     */
    override fun goBack() {
        if (getDeeplinkMarketId() != null && CrmSessionState.getCurrentMarket() != null)
            startActivity(
                Intent(
                    this,
                    if (CrmSessionState.getCurrentBrand()?.business?.id == 3 || AppConfigProvider.holder.get().config!!.brandId == 349)
                        ProductsActivityV2::class.java
                    else
                        ProductsActivity::class.java
                )
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
            )
        else finish()
    }

    fun showMenu(view: View) {
        val popup = PopupMenu(this, view)
        val menu = popup.menu
        // The two actions use their string resource ids as item ids and are ordered 0 and 1. Items
        // from cart_item_menu are then inflated into the same menu, and ProductMenuClickListener
        // handles all clicks.
        menu.add(R.id.comparador, R.string.crm_actions_item_add_to_list, 0, R.string.crm_actions_item_add_to_list)
        menu.add(R.id.comparador, R.string.crm_actions_item_notify, 1, R.string.crm_actions_item_notify)
        val inflater = popup.menuInflater
        popup.setOnMenuItemClickListener(ProductMenuClickListener(this))
        inflater.inflate(R.menu.cart_item_menu, menu)
        popup.show()
    }

    override fun onCustomerLoaded(customer: Customer) {
        // The customer's lists are fetched each time a customer finishes loading.
        showCustomerLists()
    }

    fun addToCart(view: View) {
        val product = products[binding.viewPager.currentItem]

        // The view is refreshed in the cart's completion callback, after the add has been applied.
        Cart.instance().addItem(product, this@ProductDetailActivity, origin) { refreshProductView() }
    }

    fun changeProductAmount(view: View) { binding.amountEditText.background = ContextCompat.getDrawable(this, R.drawable.amount_background) }

    override fun onResume() {
        super.onResume()
        // Re-syncs amounts and totals that may have changed on other screens, then logs the
        // "tela_produto" screen.
        refreshProductView()
        CartRefresher.logScreen(this, "tela_produto")
    }

    fun removeFromCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        // Removal needs no callback, so the view is refreshed straight away.
        Cart.instance().removeItem(product)
        refreshProductView()
    }

    /**
     * Inflated at the start of onCreate; reading it earlier throws.
     */
    lateinit var binding: ProductDetailBinding2
}
