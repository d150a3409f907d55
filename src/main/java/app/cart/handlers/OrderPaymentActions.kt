/*
 * Helpers and small handlers for the order payment screen. They cover analytics for click actions,
 * copying and sharing a Pix code, the additional-value dialogs of a capture-up, and a countdown
 * listener that hides the Pix views when time runs out. The capture modal reads its response from
 * the view model of the OrderPaymentFragment tagged OFFERS_FRAGMENT. That fragment must therefore
 * be in the parent fragment manager, with a loaded response, before the modal is created.
 */
package app.cart.handlers

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.auth.CartRefresher
import app.timer.CountdownCallback
import app.ui.swipe.AppUtils
import com.caltanor.core.R
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Each name, lowercased, becomes the logged event name; for example, PIX_COPY is logged as
 * pix_copy.
 */
enum class ClickAction { FAVORITE_BRAND, CAPTURE_UP_DETAILS, CAPTURE_UP_RESEND, PIX_COPY, PIX_SHARE }

fun Fragment.trackAction(action: ClickAction, label: String? = null, extras: (Intent) -> Unit) {
    val params = HashMap<String, Any?>()
    params["label"] = label
    // extras fills a throwaway Intent whose bundle is copied key by key into params, so an extra
    // named label overrides the label argument. If no extras are added, the bundle is null and
    // only the label is logged.
    Intent().also(extras).extras?.let { b -> b.keySet().forEach { params[it] = b.get(it) } }
    CartRefresher.logEvent(action.name.lowercase(), params)
}

fun Fragment.copyToClipBoard(text: String) {
    // Does nothing once the fragment is detached and has no context.
    val context = context ?: return
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("pix", text))
    Toast.makeText(context, "Código copiado para a área de transferência", Toast.LENGTH_LONG).show()
}

fun Fragment.sharePix(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The chooser asks for the target app each time instead of using a default.
    startActivity(Intent.createChooser(intent, "Compartilhar código Pix"))
}

/**
 * Shows only the formatted order value; buy is not read.
 */
fun showCaptureUpDetails(context: Context, orderValue: Double, buy: Any) {
    MaterialAlertDialogBuilder(context)
        .setTitle("Valor adicional")
        .setMessage(context.getString(R.string.order_value, AppUtils.formatPrice(orderValue)))
        .setPositiveButton("OK", null)
        .show()
}

class ReloadRunnable(private val fragment: BaseFragment) : Runnable {
    override fun run() = fragment.reloadItems()
}

class PixTimerListener(private val fragment: OrderPaymentFragment) : CountdownCallback {
    override fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        // Example: 125000 ms is 125 s, shown as 2:05. Minutes are not capped, so 3600000 ms shows
        // 60:00.
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /**
     * Hides the timer, its text and the whole Pix container.
     */
    override fun onFinish() {
        fragment.binding.timer.visibility = View.GONE
        fragment.binding.timerText.visibility = View.GONE
        fragment.binding.pixContainer.visibility = View.GONE
    }
}

class CaptureModalFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing fragment, or one of another type, gives null, and the dialog then shows only
        // its title.
        val host = parentFragmentManager.findFragmentByTag("OFFERS_FRAGMENT") as? OrderPaymentFragment
        val response = host?.getViewModel()?.getCaptureResponse()?.value
        val builder = MaterialAlertDialogBuilder(requireContext()).setTitle("Valor adicional")
        // Both buttons build a handler of kind 0 from the host and the response and call its
        // onClick with no view.
        if (host != null && response != null) {
            builder.setMessage(getString(R.string.order_value, AppUtils.formatPrice(response.orderValue)))
                .setPositiveButton("Aceitar") { _, _ -> ListClickHandler(0, host, response).onClick(null) }
                .setNegativeButton("Recusar") { _, _ -> ViewClickHandler(0, host, response).onClick(null) }
        }
        return builder.create()
    }

    companion object {
        /**
         * The context and buy arguments are not kept; the dialog reads its data from the host
         * fragment when it is created.
         */
        fun newInstance(context: Context, buy: Any): CaptureModalFragment = CaptureModalFragment()
    }
}

class ProductClickHandler(private val fragment: BaseFragment) : (Mix, Int) -> Unit {
    override fun invoke(mix: Mix, position: Int) = fragment.openProductDetail(mix, position)
}

class SecondaryProductClickHandler(private val fragment: BaseFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // The product is added to the cart first, and the refresh then runs with the same product.
        fragment.addToCart(product)
        CartRefresher.refresh(fragment.requireContext(), product)
    }
}
