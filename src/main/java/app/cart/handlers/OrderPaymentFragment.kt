/*
 * Builds the order payment screen from view-model LiveData: a sectioned list of mixes, a banner
 * pager, a pending capture card, a PIX payment card with a countdown, and an optional store review
 * prompt. onCreateView inflates the binding and registers every observer, and each observer
 * rewrites only its own part of the view whenever its LiveData emits. The list's layout manager
 * comes from the view-mode stream, while its adapter is rebuilt from the mixes stream. The mode
 * observer forwards a later mode to whatever adapter is attached. onPause and onResume carry the
 * list's scroll position across a pause.
 */
package app.cart.handlers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.caltanor.core.CoreApplication
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import app.R
import app.databinding.OrderPaymentBinding
import app.ui.swipe.AppUtils
import app.callbacks.ActionCallback
import androidx.lifecycle.MutableLiveData
import com.caltanor.core.orders.model.Banner
import app.product.ui.BannerAdapter
import app.product.ui.DisplayMode
import app.product.ui.DisplayModeListener
import app.product.ui.ProductSectionedAdapter
import app.product.ui.ProductSectionedAdapterItem
import app.crm2.MixRepository
import app.util.fromHtml
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderPaymentFragment: BaseFragment() {

    /**
     * Assigned only in onCreateView; onPause, onResume and reloadItems read it, so they must not
     * run before the view is created.
     */
    lateinit var binding:OrderPaymentBinding
    @JvmField var pendingScrollIndex = 0
    /**
     * First fully visible row, recorded in onPause and applied then reset to 0 in onResume.
     */
    var savedScrollPosition = 0

    override fun onPause() {
        super.onPause()
        // Save current scroll position
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        // The cast holds in grid mode too, because GridLayoutManager extends LinearLayoutManager.
        savedScrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    }
    override fun onResume() {
        super.onResume()
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(savedScrollPosition)
        savedScrollPosition = 0

    }

    /**
     * Rebinds every row of the current adapter; does nothing while no adapter has been attached
     * yet.
     */
    override fun reloadItems() {
        binding.recycler.adapter?.notifyDataSetChanged()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        binding = OrderPaymentBinding.bind(layoutInflater.inflate(R.layout.order_payment, null, false))

        getViewModel().getLoading().observe(viewLifecycleOwner) {
            val isLoading = it as Boolean
            binding.activityIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        getViewModel().getMixes().observe(viewLifecycleOwner) {
            val items = arrayListOf<ProductSectionedAdapterItem>()
            // The view mode must already hold a value when mixes first arrive, or the non-null
            // assertion throws.
            val displayMode = getViewModel().getViewMode().value!!

            // Promotions, featured and recent never get rows of their own here.
            val categories = MixRepository.categories.filter { category ->
                !listOf(Category.promotions.id, Category.featured.id, Category.recent.id).contains(category.id)
            }

            val topMixes = Category.getTopMixes()
            if (topMixes.mixes.isNotEmpty()) {
                // Row order is top mixes, then sponsored, then each remaining category in
                // repository order. The top-mix section is one item of kind 6 carrying the
                // category, then one item of kind 3 carrying the whole list.
                items.add(ProductSectionedAdapterItem(topMixes, null, null, 6))
                items.add(ProductSectionedAdapterItem(null, null, topMixes.mixes, 3))
            }

            val sponsored = Category.getSponsored()
            if (sponsored.mixes.isNotEmpty()) {
                // Sponsored mixes get one item of kind 5 per mix, unlike the single list item used
                // for top mixes.
                items.add(ProductSectionedAdapterItem(sponsored, null, null, 6))
                items.addAll(sponsored.mixes.map { ProductSectionedAdapterItem(null, it, null, 5) })
            }

            // Each category row holds the loaded mixes whose product is in it or in one of its
            // subcategories.
            val mixes = it as List<Mix>
            for (category in categories) {
                // Example: category 10 with subcategories 11 and 12 gives ids [10, 11, 12], so a
                // mix whose thumb product is in 12 lands under 10.
                val ids = listOf(category.id) + (category.subcategories ?: listOf()).map { sub -> sub.id }
                // Clearing first keeps repeated emissions from stacking duplicates; this mutates
                // the category objects held by MixRepository.
                category.mixes.clear()
                category.mixes.addAll(mixes.filter { mix -> mix.thumbProduct?.categoryId in ids })
                if (category.mixes.isNotEmpty()) {
                    items.add(ProductSectionedAdapterItem(category, null, null, 6))
                    items.addAll(category.mixes.map { ProductSectionedAdapterItem(null, it, null, 5) })
                }
            }
            // A fresh adapter is built on every emission, so the list restarts from its first row.
            val adapter = ProductSectionedAdapter(
                items,
                displayMode,
                ProductClickHandler(this),
                SecondaryProductClickHandler(this),
                { removeFromCart(it) }
            )
            adapter.notifyDataSetChanged()

            binding.recycler.adapter = adapter
        }

        getViewModel().getViewMode().observe(viewLifecycleOwner) {
            val mode = it as DisplayMode

            // Skipped while the fragment has no activity. Grid mode uses 3 spans, with per-row
            // widths taken from OrderPaymentSpanSizeLookup.
            activity?.let { activity ->
                val layoutManager =
                    if (mode == DisplayMode.GRID) GridLayoutManager(activity, 3)
                        .also { it.spanSizeLookup = OrderPaymentSpanSizeLookup(this) }
                    else LinearLayoutManager(activity)

                binding.recycler.layoutManager = layoutManager
            }

            (binding.recycler.adapter as? DisplayModeListener)?.setDisplayMode(mode)
        }

        getViewModel().getCaptureResponse().observe(viewLifecycleOwner) {
            val capturePending = it as CaptureUpResponse?

            if (capturePending != null && capturePending.status == "pending") {
                binding.captureUpContainer.visibility = View.VISIBLE
                binding.pixAndCaptureUpContainer.visibility = View.VISIBLE
                // The order number comes from the locally stored key, not from the capture
                // response.
                binding.orderNumberCaptureText.text = "<b>Pedido Nº ${CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20")}<b>".fromHtml()
                binding.orderValueText.text = getString(R.string.order_value, "<b>${AppUtils.formatPrice(capturePending.orderValue)}</b>").fromHtml()
                binding.captureUpDetailsButton.setOnClickListener {
                    // This click is tracked before the null checks, whereas the resend click is
                    // tracked only when a buy exists.
                    trackAction(ClickAction.CAPTURE_UP_DETAILS) {}

                    context?.let { context ->
                        capturePending.buy?.let { buy ->
                            showCaptureUpDetails(context, capturePending.orderValue, buy)
                        }
                    }
                }
                binding.captureUpButton.setOnClickListener {
                    context?.let { context ->
                        capturePending.buy?.let { buy ->
                            trackAction(ClickAction.CAPTURE_UP_RESEND) {}

                            CaptureModalFragment.newInstance(context, buy)
                                .show(parentFragmentManager, null)
                        }
                    }
                }
            }
        }

        (getViewModel().customerLoad.value as MutableLiveData<List<Banner>?>).observe(viewLifecycleOwner) {
            // A null emission throws here; an empty list hides the whole top container instead.
            val list = it!!

            if(list.isNotEmpty()) {
                val sorted = list.sortedWith(BannerPositionComparator())
                val adapter = BannerAdapter(sorted) { ActionCallback(this, 2).invoke(it) }

                binding.pager.adapter = adapter

                // Each non-empty emission registers another page callback and posts another
                // ReloadRunnable on the main looper 5000 ms later; the handler is not kept, so the
                // post is not cancelled here.
                val pageChangeCallback = PageSelectionListener(this)
                binding.pager.registerOnPageChangeCallback(pageChangeCallback)

                // The empty tab configurator leaves tabs without text, one per banner page.
                TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()

                val handler = Handler(Looper.getMainLooper())
                val reloadRunnable = ReloadRunnable(this)
                handler.postDelayed(reloadRunnable, 5000L)
            } else {
                binding.topContainer.visibility = View.GONE
            }
        }

        (getViewModel().pixOrderLoad.value as MutableLiveData<OrderShowResponse?>).observe(viewLifecycleOwner) {
            // A null emission throws at this cast; non-PIX orders change nothing.
            val shownOrder = it as OrderShowResponse
            val isPix = shownOrder.paymentType?.isPix() == true

            if (isPix) {
                // PIX
                val isWaiting = shownOrder.status == "waiting"
                if (isWaiting) {
                    binding.pixContainer.visibility = View.VISIBLE
                    binding.pixAndCaptureUpContainer.visibility = View.VISIBLE
                    val expiresIn: Double = shownOrder.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                    // Example: expiresIn 1800 gives 30.0, passed on as 30.
                    val timerSeconds = (expiresIn/ 60).toDouble()

                    binding.timer.setStrokeWidthDimension(5f)
                    binding.timer.b(PixTimerListener(this), timerSeconds.toLong())
                    binding.timer.N?.start()

                    val value = shownOrder.onlineBuy?.expiresAt
                    val expiresInValue = shownOrder.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                    val date = Date()
                    // Milliseconds from now until expiresAt; a missing expiresAt yields 0, which
                    // hides the timer, its text and the PIX card.
                    val expirationTimeInMillis = value?.let { it.time - date.time } ?: 0L
                    val expirationTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(expirationTimeInMillis)

                    // Atualiza o timer para o tempo restante
                    if (expirationTimeInMillis <= 0) {
                        binding.timer.visibility = View.GONE
                        binding.timerText.visibility = View.GONE
                        binding.pixContainer.visibility = View.GONE
                    } else {
                        // Despite its name this is the elapsed fraction: expiresIn 1800 with 600 s
                        // left gives (1800 − 600) / 1800 ≈ 0.667, so progress 66.7.
                        val remainingTimePercent = (expiresInValue - expirationTimeInSeconds) / expiresInValue
                        binding.timer.setProgress((remainingTimePercent * 100).toFloat())
                    }

                    binding.orderNumberPixText.text = "<b>Pedido Nº ${shownOrder.number}</b>".fromHtml()

                    // Minutes come from the full expiresIn, not the time left, truncated: 1799 s
                    // shows 29.
                    binding.timerText.text = getString(
                        R.string.present_pix_timer,
                        "<b>Tempo para o pagamento:</b><br/>",
                        "<b>${(expiresInValue / 60).toInt()} minutos</b>"
                    ).fromHtml()

                    // A missing code shows empty text; copy and share read the code again from the
                    // same response when clicked.
                    val pixQrCode = shownOrder.onlineBuy?.pixQrCode ?: ""
                    binding.pixCodeButton.text = pixQrCode
                    binding.pixCopyButton.setOnClickListener {
                        copyToClipBoard(shownOrder.onlineBuy?.pixQrCode ?: "")
                        trackAction(ClickAction.PIX_COPY) {}
                    }
                    binding.pixActionText.setOnClickListener {
                        sharePix(shownOrder.onlineBuy?.pixQrCode ?: "")
                        trackAction(ClickAction.PIX_SHARE) {}
                    }
                } else {
                    binding.pixContainer.visibility = View.GONE
                }
            }
        }

        // The review flow starts only when SHOW_RATING_MODAL is false and PENDING_STORE_REVIEW is
        // true; a failed request is ignored.
        if (!CoreApplication.getDb().getBoolean("SHOW_RATING_MODAL") && CoreApplication.getDb().getBoolean("PENDING_STORE_REVIEW")) {
            activity?.let { context ->
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        manager.launchReviewFlow(context, reviewInfo)
                    }
                }
            }
            // Set right away, before the asynchronous review request finishes and whatever its
            // outcome.
            CoreApplication.getDb().putBoolean("USER_HAS_RATED", true)
        }

        return binding.root
    }
}
