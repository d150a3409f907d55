/*
 * Adapts two-argument callbacks into one class: the constructor's kind picks a branch in invoke,
 * which casts target and both arguments to the types that branch expects and then acts on them.
 * For kind 1, kind 2 and the default branch, the second argument is an error string, and the main
 * work runs only when it is null. A kind paired with a target of the wrong type fails with
 * ClassCastException when the callback fires.
 */
package app.checkout

import androidx.lifecycle.u_2
import app.chat.LegacyChatViewModel
import dialogs.DialogHolder
import app.viewmodel.ProductsViewModel
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.Market

// kind selects which of the callbacks this instance handles
class CallbackDispatcher(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Only the second argument is read, and a null or non-Market value makes this cast
                // throw.
                val market = p2 as Market
                (target as CepFormFragment).selectMarket(market)
            }

            1 -> {
                val notice = p1 as AppNotice?
                val error = p2 as String?
                if (error == null && notice != null) {
                    LoginNoticeDialog(target as LoginCRMActivity, notice).show()
                }
            }

            2 -> {
                // On an error the chat id is null and only the error is read.
                val error = p2 as String?
                if (error == null) {
                    val vm = target as LegacyChatViewModel
                    // On success p1 must be a non-null Number, and the id is stored on the view
                    // model before connect is called with it.
                    vm.orderId = (p1 as Number).toInt()
                    LegacyChatViewModel.connect(vm)
                }
            }

            else -> {
                val items = p1 as List<*>?
                val error = p2 as String?
                val loadingDialog = DialogHolder.dialog
                // The shared loading dialog is dismissed on every outcome, before any result is
                // posted.
                if (loadingDialog != null && loadingDialog.isShowing) {
                    DialogHolder.dialog?.dismiss()
                }
                val vm = target as ProductsViewModel
                // Example: no error with two items passes that list to j; no error with null or
                // empty items passes an empty list; any error passes null.
                if (error == null && !items.isNullOrEmpty()) (vm.products.value as u_2<Any?>).j(items)
                else (if (error != null) vm.products.value as u_2<Any?> else vm.products.value as u_2<Any?>).j(if (error != null) null else emptyList<Any?>())
            }
        }
    }
}
