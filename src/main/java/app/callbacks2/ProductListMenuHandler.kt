/*
 * Handles the menu of the product-list detail screen by dispatching on the clicked item's id.
 * Rename builds an input prompt whose save and cancel listeners take over from there. Share opens
 * the reminder configuration screen, and update asks for confirmation first. The two
 * list-membership items show the loading dialog and start an API call whose callback takes over.
 * Every branch reads the list from activity.receivedList at click time.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.network.BrandCrmStore
import app.checkout.MultiActionCallback
import app.checkout.callbacks.StateFieldCallback
import app.network.NetworkUtils
import dialogs.DialogHolder
import app.util.CancelInputClickListener
import app.util.ConfirmDialogs
import app.util.RenameListClickListener
import com.caltanor.core.R
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.activities.ProductListDetailActivity.RenameListCallback
import com.caltanor.core.activities.ProductListDetailActivity.UpdateListCallback
import com.caltanor.core.activities.ProductListReminderConfigActivity
import com.caltanor.core.model.Customer
import com.caltanor.core.model.ProductList

class ProductListMenuHandler(
    private val activity: ProductListDetailActivity,
) :
    q.P_2.a_2 {
    /**
     * Returns true for the five ids handled below and false for any other, so unhandled items fall
     * through to the default menu handling.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == R.id.menu_rename_list) {
            // Get new name and replace it.
            val renameCallback = RenameListCallback(this.activity)
            // The same input method manager is given to both the save and the cancel listener,
            // together with the name field they act on.
            val inputMethodManager =
                this.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val userInputPrompt = s5.b_2(this.activity)
            val promptView: View = this.activity.getLayoutInflater().inflate(
                R.layout.rename_list_layout,
                null,
            )
            userInputPrompt.a.s = promptView
            val input = promptView.findViewById<EditText>(R.id.list_name_field)
            // The !! throws NullPointerException if rename_list_layout has no zipcode view.
            val cepField = promptView.findViewById<EditText>(R.id.zipcode)!!

            val instance = H9.a_2("[00000]-[0000]", emptyList(), I9.a_2.WHOLE_STRING, cepField)
            // Lets typed input contain only the digits 0 to 9 and the hyphen.
            cepField.setKeyListener(DigitsKeyListener.getInstance("0123456789-"))
            cepField.addTextChangedListener(instance)

            userInputPrompt.j(R.string.modifyList)
            userInputPrompt.d(R.string.RenameYourList)
            userInputPrompt.h(
                R.string.save,
                RenameListClickListener(
                    input,
                    cepField,
                    renameCallback,
                    inputMethodManager,
                ),
            )
            userInputPrompt.e(
                R.string.cancel,
                CancelInputClickListener(inputMethodManager, input),
            )
            userInputPrompt.a().show()
            // A failure while reporting is only printed, so the prompt stays open and the click
            // still counts as handled.
            try {
                reporting.CrashReporter.report(
                    this.activity,
                    this.activity.getResources().getString(R.string.tracking_id),
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return true
        } else if (id == R.id.action_share_list) {
            val intent = Intent(this.activity, ProductListReminderConfigActivity::class.java)
            val receivedList: ProductList = this.activity.receivedList
            // The list id is sent under the list_id extra key, so the receiving screen has to read
            // that key.
            intent.putExtra("list_id", receivedList.id)
            this.activity.startActivity(intent)

            return true
        } else if (id == R.id.action_update_list) {
            val title: String = this.activity.getString(R.string.TitleUpadteList)
            val message: String = this.activity.getString(R.string.DescriptionUpdateList)

            val receivedList: ProductList = this.activity.receivedList
            // UpdateListCallback is passed to the confirmation dialog together with the current
            // list name.
            ConfirmDialogs.show(
                this.activity as Context,
                title,
                message,
                receivedList.name,
                UpdateListCallback(this.activity),
            )
            return true
        } else if (id == R.id.registration_sharing) {
            // The customer's phone number is formatted before it is sent to leaveMarketList along
            // with the list id.
            val addressUser =
                NetworkUtils.formatPhone(Customer.current().phoneNumber)

            // The loading dialog is shown before the request starts, and nothing in this method
            // dismisses it.
            DialogHolder.show(this.activity)

            BrandCrmStore.INSTANCE.apiService.leaveMarketList(
                this.activity.receivedList.id,
                addressUser,
                StateFieldCallback(this.activity, 2),
            )

            return true
        } else if (id == R.id.re_use_list) {
            DialogHolder.show(this.activity)
            // MultiActionCallback in mode 1 receives the reply to the user lookup for this list
            // id.
            BrandCrmStore.INSTANCE.apiService.fetchMarketListUsers(
                this.activity.receivedList.id,
                MultiActionCallback(this.activity, 1),
            )

            return true
        } else {
            return false
        }
    }
}
