/*
 * Routes clicks for several checkout screens through one listener class: kind chooses the branch,
 * and target is cast to the screen that branch drives. The branches close dialogs, check a CPF
 * entry, start network requests behind the shared loading dialog, set the tutorial flag, move the
 * cart on or open the CEP form. A kind that does not match the target's real type throws
 * ClassCastException on click.
 */
package app.checkout

import android.app.Activity
import android.view.View
import app.address.DeliveryAddressFragment
import app.network.BrandCrmStore
import app.callbacks2.CartNextStep
import app.callbacks2.CartProductCheckCallback
import app.crm2.CrmSessionState
import dialogs.DialogHolder
import com.caltanor.core.TutorialAppActivity
import com.caltanor.core.activities.CartActivityV2
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.singletons.Cart
import kotlin.random.Random

class ClickActionListener2(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as AppNoticeDialog
                // With shouldCloseApp set, the whole task is finished and removed instead of only
                // the dialog being closed.
                if (dialog.appNotice.shouldCloseApp) {
                    (dialog.activityContext as Activity).finishAndRemoveTask()
                } else {
                    dialog.dismiss()
                }
            }

            1 -> {
                val fragment = target as RegistrationScreen
                // Dismissal comes first, then onClose runs; a null onClose means nothing more
                // happens.
                fragment.dismiss()
                fragment.onClose?.invoke()
            }

            2 -> {
                val fragment = target as DismissibleDialogFragment
                // Only the length is checked: 10 characters reports the error, while any 11 or
                // more characters are passed on as confirmed.
                if (fragment.binding.cpfInput.text.toString().length < 11) {
                    fragment.onError?.invoke("Por favor, digite um CPF válido")
                } else {
                    fragment.onCpfConfirmed?.invoke(fragment.binding.cpfInput.text.toString())
                }
                // The fragment is dismissed on both outcomes.
                fragment.dismiss()
            }

            3 -> {
                val dialog = target as DeliveryMethodDialog
                // The loading dialog is shown before the request, the market id falls back to "0"
                // when no market is set, and the reply goes to DeliveryQuoteCallback, which is
                // built with this dialog.
                DialogHolder.show(dialog.requireContext())
                BrandCrmStore.INSTANCE.apiService.fetchDeliveryMethods(
                    CrmSessionState.getCurrentMarket()?.id ?: "0",
                    DeliveryType.DRIVETHRU,
                    null,
                    null,
                    DeliveryQuoteCallback(dialog),
                )
            }

            4 -> {
                val activity = target as TutorialAppActivity
                val preference = activity.preferences
                // A null preferences object means the flag is not written, but the activity still
                // finishes.
                preference?.putBoolean("SHOW_TUTORIAL", true)
                activity.finish()
            }

            5 -> {
                val activity = target as CartActivityV2
                val nextStep = CartNextStep(activity)
                // The check is skipped when the activity asks for that or the cart is empty;
                // otherwise one randomly chosen cart product is fetched and
                // CartProductCheckCallback receives nextStep.
                if (activity.skipProductCheck) {
                    nextStep()
                } else {
                    if (Cart.getInstance().getProducts().isEmpty()) {
                        nextStep()
                    } else {
                        DialogHolder.show(activity)
                        BrandCrmStore.INSTANCE.apiService.fetchItemDetails(
                            Cart.getInstance().getProducts().random(Random.Default).id,
                            IntArray(0),
                            IntArray(0),
                            CrmSessionState.getCurrentMarket()?.id ?: "0",
                            6,
                            CartProductCheckCallback(nextStep, activity),
                        )
                        // This dismiss is called as soon as fetchItemDetails returns, not from
                        // CartProductCheckCallback.
                        DialogHolder.dismiss()
                    }
                }
            }

            else -> {
                val fragment = target as DeliveryAddressFragment
                // A new CepFormFragment is built on the hosting activity, with a CepCallback bound
                // to this fragment, and shown at once.
                CepFormFragment(fragment.requireActivity(), DeliveryAddressFragment.CepCallback(fragment)).show()
            }
        }
    }
}
