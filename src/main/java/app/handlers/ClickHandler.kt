/*
 * Routes a click by the integer kind fixed at construction to one screen's action, casting the
 * target to the type that kind expects. Kinds 2, 4 and 5 only dismiss a sheet or dialog, while the
 * others check state first: whether the activity is finishing, whether the notice closes the app,
 * the phone input length, or the login state.
 */
package app.handlers

import android.app.Activity
import android.view.View
import helpers.UserSession
import app.callbacks.ClickCallback
import app.checkout.PaymentTimerSheet
import app.checkout.CardDetailsSheet
import app.checkout.CepFormFragment
import app.checkout.DeliveryMethodDialog
import app.checkout.DismissibleDialogFragment
import app.checkout.LoginNoticeDialog
import com.caltanor.core.activities.CartActivityV2
import com.caltanor.core.products.activities.ProductsActivity

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
public class ClickHandler(
    public val target: View.OnCreateContextMenuListener,
    public val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as ProductsActivity
                // A click arriving while the activity is finishing shows nothing.
                if (!activity.isFinishing) {
                    CepFormFragment(activity, ClickCallback(activity, 2)).show()
                }
            }
            1 -> {
                val notice = target as LoginNoticeDialog
                if (notice.appNotice.shouldCloseApp) {
                    (notice.context as Activity).finishAndRemoveTask()
                } else {
                    notice.dismiss()
                }
            }
            2 -> (target as PaymentTimerSheet).dismiss()
            3 -> {
                val dialog = target as DismissibleDialogFragment
                // A valid phone number needs at least 11 digits
                if ((dialog.binding.phoneInput.text.toString().length < 11)) {
                    dialog.onInvalidPhone?.invoke("Por favor, digite um telefone válido")
                } else {
                    dialog.onPhoneEntered?.invoke(dialog.binding.phoneInput.text.toString())
                }
                // The dialog closes whether or not the number was accepted.
                dialog.dismiss()
            }
            4 -> (target as CardDetailsSheet).dismiss()
            5 -> (target as DeliveryMethodDialog).dismiss()
            else -> {
                // Kind 6 and any other unlisted value pick the CartActivityV2 path from the login
                // state.
                if (UserSession.isLoggedIn()) {
                    (target as CartActivityV2).proceedLoggedIn()
                } else {
                    (target as CartActivityV2).proceedLoggedOut()
                }
            }
        }
    }
}
