/*
 * Shows one or more products in a swipeable pager, with cart amount controls, a wholesale pack
 * breakdown, promotion and description tabs, and a three-column grid of mixes. The list `products`
 * is shared state, and `binding.pager.currentItem` is the index that the cart, wholesale and tab
 * methods read it with. `onCreate` takes one of two paths. Without a market id in the intent, it
 * fills `products` from the "mix" extra and builds the pager and views at once. With one, it may
 * first ask about a cart conflict and then calls `resetForMarket`, which loads the brand and
 * market through `MarketCallback`.
 */
package com.caltanor.core.activities

import app.auth.CartRefresher
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.network.BrandCrmStore
import badge.CartBadgeDrawable
import base.BaseActivity
import app.callbacks2.CartBadgeLayoutListener
import app.callbacks2.CartConflictDialogListener
import app.callbacks2.CartEditorActionListener
import app.callbacks2.MarketCallback
import app.callbacks2.ProductListsResultHandler
import app.callbacks2.ProductLoadCallback
import app.callbacks2.ProductPageChangeListener
import app.callbacks2.ProductTabListener2
import cartactions.CartActionCallback
import app.checkout.HelpTabsAndRecommendationHandler
import app.checkout.MultiActionLambda
import app.checkout.ProductCartHandler
import app.util.ColorProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.AppConfigProvider
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Customer
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.CurrentOrder
import app.crm2.CrmSessionState
import app.crm2.MixRepository
import app.crm2.NullableCallbackClickListener
import app.crm2.PositiveCallbackClickListener
import app.crm2.TextInputWatcher
import app.customer.CustomerIdProvider
import databinding.ProductDetailBinding
import dialogs.DialogHolder
import app.ui.swipe.AppUtils
import menus.MenuItemClickListener
import app.product.ui.DisplayMode
import app.product.ui.MixAdapter
import app.product.ui.ProductAdapter
import reporting.CrashReporter
import tabs.TabConfigStrategy
import utils.DateUtils
import app.util.TextStyles

class ProductDetailActivityV2 : BaseActivity() {
    /**
     * Set in `onCreate` before any other method reads a view, so every method here depends on
     * `onCreate` having run.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * Created near the end of `onCreate`, after the pager and views are set up;
     * `updateProductInfo` writes the cart item count into it.
     */
    lateinit var cartBadgeDrawable: CartBadgeDrawable
    /**
     * Must be non-null before `setupPagerAdapter` or `setupProductViews` run, because both use
     * `category!!`; `onCreate` falls back to `Category.createDefault()` when the extra is absent.
     */
    @JvmField var category: Category? = null
    /**
     * Backing list of the pager adapter; the pager's current item indexes it, so it must be filled
     * before any method reads the current product.
     */
    val products = ArrayList<Product>()
    /**
     * Backing list handed to the grid `MixAdapter` in `setupProductViews`.
     */
    val gridItems: MutableList<Mix> = mutableListOf()
    var origin: OrderItemOrigin? = null
    var productAdapter: ProductAdapter? = null

    /**
     * The product ids of both recommendation lists are sent to `fetchItemDetails`; a null list is
     * sent as an empty array.
     */
    @JvmField var complementaryRecommendations: List<ImpulseRecommendation>? = null
    @JvmField var impulseRecommendations: List<ImpulseRecommendation>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setupPagerAdapter() {
        // `also` stores the adapter and attaches it to the pager in one step, so the field and the
        // pager hold the same instance.
        productAdapter = ProductAdapter(products, category!!).also { binding.pager.adapter = it }

        productAdapter?.notifyDataSetChanged()

        // Links the tab strip to the pager, so each page gets a tab configured by
        // `TabConfigStrategy`.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabConfigStrategy()
        ).attach()

        binding.pager.registerOnPageChangeCallback(ProductPageChangeListener(this))

        // A single product needs no tab strip, so it is hidden unless there are at least two
        // pages.
        binding.tabLayout.visibility = if (products.size > 1) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchRecommendations() {
        // Recommendations are requested for whichever product is showing when this is called.
        val currentItemId = products[binding.pager.currentItem].id
        val marketId = resolveMarketId()

        BrandCrmStore.INSTANCE.apiService.fetchItemDetails(
            currentItemId,
            complementaryRecommendations?.map { it.productId.toInt() }?.toIntArray()
                ?: intArrayOf(),
            impulseRecommendations?.map { it.productId.toInt() }?.toIntArray()
                ?: intArrayOf(),
            marketId, 3,
            ProductLoadCallback(this) as (Product, List<Product>, String?) -> Unit
        )
    }

    fun fetchCustomerData() {
        // Without a customer id there is nothing to fetch, so the method returns without a
        // request.
        val customerId = CustomerIdProvider.getCustomerId(Customer.Companion) ?: return
        val marketId = resolveMarketId()

        BrandCrmStore.INSTANCE.apiService
            .fetchMarketLists(customerId, ProductListsResultHandler(this), marketId)
    }

    /**
     * Returns an empty string when no source gives a market id; the editing order's numeric id is
     * converted to text.
     */
    fun resolveMarketId(): String {
        // Deep link market first, then the order being edited, then the current market.
        return (getMarketIdFromIntent()
            ?: Cart.editingOrder?.marketId?.toString()
            ?: CrmSessionState.getCurrentMarket()?.id
            ?: "")
    }

    /**
     * The `loja` query parameter of a link URI takes precedence over the `deeplink_market_id`
     * extra, and null means neither is present.
     */
    fun getMarketIdFromIntent(): String? {
        intent?.data?.getQueryParameter("loja")?.let {
            return it
        }
        return intent.extras?.getString("deeplink_market_id")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProductInfo() {
        // Guards against an empty pager; `updateWholesaleAmount` further down has no check of its
        // own and relies on this one.
        if (products.isEmpty()) {
            return
        }

        val prod = products[binding.pager.currentItem]

        cartBadgeDrawable.setCount(Cart.instance().itemsCount())

        // Rewrites the field only when the text differs, so the text watcher on it is not
        // triggered without need and the cursor stays put while the user types.
        if (prod.amountInCartText != binding.amountEditText.text.toString()) {
            binding.amountEditText.setText(prod.amountInCartText)
        }

        val priceText = AppUtils.formatPrice(prod.totalInCart)
        binding.totalPriceLabel.text = priceText
        TextStyles.applyTextStyle(
            binding.totalPriceLabel, ColorProvider.getColorHex(), 16
        )
        // Redraws the whole grid so the cart state shown for each mix reflects the current cart.
        binding.gridRecycler.adapter?.notifyDataSetChanged()

        binding.prescriptionRetentionHint.visibility =
            if (prod.holdsPrescription) View.VISIBLE else View.GONE

        updateWholesaleAmount()
    }

    fun updateWholesaleAmount() {
        val prod = products[binding.pager.currentItem]
        // A missing pack size counts as 1, which hides the breakdown.
        val wholesalePackAmount = prod.wholesalePackAmount ?: 1

        // The breakdown shows only for promoted products sold in packs of more than one with some
        // quantity in the cart; every other case falls through and hides the view.
        if (wholesalePackAmount > 1 && prod.promotionId != null) {
            if (prod.amountInCart > 0) {
                val number = prod.amountInCart / wholesalePackAmount
                // Example with a pack of 6: 14 in the cart gives number 2 and rest 2, 12 gives
                // number 2 and rest 0, and 4 gives number 0 and rest 4.
                val rest = if (number > 0) {
                    prod.amountInCart % wholesalePackAmount
                } else {
                    prod.amountInCart
                }

                // Packs plus loose units, with both numbers in bold.
                if (number > 0 && rest > 0) {
                    binding.wholesaleAmountTextView.text =
                        getString(2131951698, number, rest)
                    TextStyles.boldWords(
                        binding.wholesaleAmountTextView,
                        listOf(number.toString(), rest.toString())
                    )
                } else if (number > 0 && rest == 0) {
                    binding.wholesaleAmountTextView.text =
                        getString(2131951697, number)

                    TextStyles.boldWords(
                        binding.wholesaleAmountTextView,
                        listOf(number.toString())
                    )
                } else {
                    binding.wholesaleAmountTextView.text =
                        getString(2131952354, rest)

                    TextStyles.boldWords(
                        binding.wholesaleAmountTextView,
                        listOf(rest.toString())
                    )
                }

                binding.wholesaleAmountTextView.visibility = View.VISIBLE
                return
            }
        }

        binding.wholesaleAmountTextView.visibility = View.GONE
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both extras default, so `category` and `origin` are never null after this point.
        category = (intent.extras?.get("category") as Category?) ?: Category.createDefault()

        origin = (intent.extras?.get("origin") as OrderItemOrigin?) ?: OrderItemOrigin.SEE_MORE

        // A deep link to another market while the cart has items asks before switching.
        if (getMarketIdFromIntent() != null) {
            // With no current market there is nothing to conflict with, so the market is reset and
            // loaded straight away.
            if (CrmSessionState.getCurrentMarket()?.id != null) {
                val currentMarketId = getMarketIdFromIntent()

                // Asks only when the linked market differs from the session market and the cart
                // has items; otherwise the switch goes ahead without a prompt.
                if (currentMarketId != CrmSessionState.getCurrentMarket()?.id &&
                    Cart.instance().items().isNotEmpty()
                ) {
                    val marketsAlertMessage = getString(2131951822)
                    val positiveButtonTitle = getString(2131951991)
                    val negativeButtonTitle = getString(2131951808)
                    val positiveAction = CartConflictDialogListener(this, 0)
                    val negativeAction = MultiActionLambda(this, 1)
                    // Avoids showing a dialog for an activity that is already closing.
                    if (!isFinishing) {
                        val builder = MaterialAlertDialogBuilder(this)
                        builder.setTitle(null as CharSequence?)
                        builder.setMessage(marketsAlertMessage)
                        builder.setPositiveButton(
                            positiveButtonTitle,
                            PositiveCallbackClickListener(positiveAction)
                        )
                        builder.setNegativeButton(
                            negativeButtonTitle,
                            NullableCallbackClickListener(negativeAction)
                        )
                        builder.create().show()
                        // A failure while reporting is only printed, so it cannot interrupt
                        // startup.
                        try {
                            CrashReporter.report(this, marketsAlertMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    resetForMarket()
                }
            } else {
                resetForMarket()
            }
        } else {

            // `getInt` already returns 0 for a missing key; the elvis operator covers absent
            // extras.
            val position = (intent.extras?.getInt("position")) ?: 0

            // In this branch the mix extra supplies every product shown.
            val mix = intent.extras?.get("mix") as Mix
            products.addAll(mix.products)

            setupPagerAdapter()
            // Set after the adapter is attached so that the requested page exists.
            binding.pager.currentItem = position

            // Must follow the pager setup, because it reads the current product.
            setupProductViews()
        }

        cartBadgeDrawable = CartBadgeDrawable(this, null)

        binding.rootLayout.addOnLayoutChangeListener(CartBadgeLayoutListener(this))
    }

    fun resetForMarket() {
        // When the activity is the task root and has no `deeplink_market_id` extra, the delivery
        // method is cleared even if the market is unchanged.
        if (isTaskRoot && intent.extras?.getString("deeplink_market_id") == null) {
            CurrentOrder.instance().setDeliveryMethod(null)
        }

        val previousMarketId = getMarketIdFromIntent()
        val currentMarketId = CrmSessionState.getCurrentMarket()?.id

        // When no link id is present and there is no session market, both sides are null and the
        // cart is kept. When the ids differ, the mixes, the order being edited and the cart are
        // all cleared, so no items carry over into the new market.
        if (previousMarketId != currentMarketId) {
            CurrentOrder.instance().setDeliveryMethod(null)

            MixRepository.clear()
            Cart.editingOrder = null
            Cart.instance().clear()
        }

        // The dialog is shown before the asynchronous brand and market load starts.
        DialogHolder.show(this)

        // A market id that is not a number, or no id, passes 0.
        CrmSessionState.loadBrandAndMarket(
            getMarketIdFromIntent()?.toIntOrNull() ?: 0,
            MarketCallback(this)
        )
    }

    fun setupProductViews() {
        val actionHandler = HelpTabsAndRecommendationHandler(this, 2)

        val gridAdapter = MixAdapter(
            gridItems,
            DisplayMode.GRID,
            category!!,
            actionHandler as (Mix, Int) -> Unit,
            CartActionCallback(this, 3),
            ProductCartHandler(this, 3) as (Product) -> Unit,
            false
        )

        // With no item animator, the full grid refreshes from `updateProductInfo` redraw without
        // change animations.
        binding.gridRecycler.itemAnimator = null

        val layoutManager = GridLayoutManager(this, 3)

        binding.gridRecycler.layoutManager = layoutManager
        binding.gridRecycler.adapter = gridAdapter

        val prod = products[binding.pager.currentItem]

        // Typing an amount is disabled for products that have a per-kilo amount.
        if (prod.amountInKilo != null) {
            binding.amountEditText.isEnabled = false
        } else {
            binding.amountEditText.isEnabled = true
        }

        binding.amountEditText.addTextChangedListener(TextInputWatcher(this))

        binding.amountEditText.setOnEditorActionListener(CartEditorActionListener(this))

        updateWholesaleAmount()

        val promo = products[binding.pager.currentItem]

        val colorIndicator = ContextCompat.getColor(
            this, 2131099684
        )

        binding.detailTabs.setSelectedTabIndicatorColor(colorIndicator)

        binding.detailTabs.addTab(
            binding.detailTabs.newTab().setText(2131952294)
        )

        // Sections are HTML fragments joined by a blank line. For example, with no promotion and
        // the description "x", the text is just "<b>Descrição:</b> x".
        val infoList = mutableListOf<String>()

        if (promo.promotionId != null) {
            infoList.add("<b>Promoção:</b> ${promo.promotionFullDescription}")
        }

        promo.additionalInfo?.let {
            if (it.isNotEmpty()) {
                infoList.add("<b>Descrição:</b> ${promo.additionalInfo}")
            }
        }

        val infoText = infoList.joinToString("<br><br>")

        // The second tab is added only when there is a promotion or a non-empty description.
        if (infoText.isNotEmpty()) {
            binding.detailTabs.addTab(
                binding.detailTabs.newTab().setText(2131952007)
            )

            val spanned = DateUtils.fromHtml(infoText)

            binding.descriptionText.text = spanned
        }

        binding.detailTabs.addOnTabSelectedListener(ProductTabListener2(this))
    }

    fun openCart(view: View) {
        // An order being edited always goes to `OrderEditingCheckoutActivity`. Otherwise business
        // id 3 or brand id 349 selects `CartActivityV2`, and any other brand selects
        // `CartActivity`.
        val cartActivityClass = if (Cart.editingOrder == null) {
            if (CrmSessionState.getCurrentBrand()?.business?.id == 3) {
                CartActivityV2::class.java
            } else if (AppConfigProvider.instance.config!!.brandId != 349) {
                CartActivity::class.java
            } else {
                CartActivityV2::class.java
            }
        } else {
            OrderEditingCheckoutActivity::class.java
        }

        val mainMixIntent = Intent(this, cartActivityClass)
        startActivity(mainMixIntent)
    }

    override fun returnToProducts() {
        // Without a market link or a session market, closing this screen is enough to go back.
        if (getMarketIdFromIntent() == null || CrmSessionState.getCurrentMarket() == null) {
            this.finish()
            return
        }

        // Uses the same business and brand rule as `openCart` to pick the products screen.
        val productsActivityClass = if (CrmSessionState.getCurrentBrand()?.business?.id == 3) {
            ProductsActivityV2::class.java
        } else if (AppConfigProvider.instance.config!!.brandId != 349) {
            ProductsActivity::class.java
        } else {
            ProductsActivityV2::class.java
        }

        val productsIntent = Intent(this, productsActivityClass).apply {
            // These flags start the products screen in a fresh task, removing this activity and
            // everything beneath it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        this.startActivity(productsIntent)
    }

    fun showMenu(view: View) {
        val menuOptionsPopupController = PopupMenu(this, view)
        val menu = menuOptionsPopupController.menu
        // Two items are added in code, and then a menu resource is inflated into the same menu, so
        // the popup shows both sets.
        menu.add(2131362327, 2131951658, 0, 2131951658)
        menu.add(2131362327, 2131951659, 1, 2131951659)

        val menuInflater = menuOptionsPopupController.menuInflater
        menuOptionsPopupController.setOnMenuItemClickListener(MenuItemClickListener(this, 2))
        menuInflater.inflate(2131689475, menu)

        menuOptionsPopupController.show()
    }

    override fun onCustomerLoaded(customer: Customer) {
        fetchCustomerData()
    }

    fun addToCart(view: View) {
        val product = products[binding.pager.currentItem]

        // The cart calls the lambda once the add finishes, and the screen refreshes then rather
        // than right away.
        Cart.instance().addProduct(
            product, this, origin, null, null
        ) { updateProductInfo() }
    }

    fun back(view: View) {
        this.returnToProducts()
    }

    fun changeProductAmount(view: View?) {
        val drawableBorder = ContextCompat.getDrawable(
            this, 2131230876
        )
        binding.amountEditText.background = drawableBorder
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the amounts when returning from other screens that may have changed the cart.
        updateProductInfo()

        CartRefresher.logScreen(this, "tela_produto")
    }

    fun removeFromCart(view: View) {
        val prod = products[binding.pager.currentItem]

        // Unlike adding, removing refreshes the screen immediately after the call.
        Cart.instance().removeProduct(prod)
        updateProductInfo()
    }
}
