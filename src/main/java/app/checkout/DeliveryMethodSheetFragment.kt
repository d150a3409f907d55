/*
 * Bottom sheet that lists delivery methods for a market and hands the chosen method to a callback
 * from the caller. The caller sets market, deliveryMethods and onMethodSelected before the dialog
 * is created. onCreateDialog inflates the layout, checks the required views, builds the binding
 * and wires the list adapter, while a show listener sizes the sheet to 90 percent of the screen
 * height. onResume logs a screen name picked from the first method.
 */
package app.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.DeliveryMethodAdapter
import app.auth.CartRefresher
import app.databinding.DeliveryMethodSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.R
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market

class DeliveryMethodSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller before showing; deliveryMethods is also read in onResume to pick the
     * logged screen name.
     */
    @JvmField var market: Market? = null
    @JvmField var deliveryMethods: List<DeliveryMethod> = emptyList()
    @JvmField var onMethodSelected: ((DeliveryMethod, DeliveryMethodSheetFragment) -> Unit)? = null
    lateinit var binding: DeliveryMethodSheetBinding

    override fun onResume() {
        super.onResume()
        val methodScreen = when {
            // An empty list, or a first method that is not drive-thru, logs the delivery method
            // screen name.
            deliveryMethods.firstOrNull()?.isDrivethru() == true -> "tela_loja_retirada"
            else -> "tela_metodo_entrega"
        }
        CartRefresher.logScreen(requireActivity(), methodScreen)
    }

    override fun getTheme(): Int = 2132017164

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(FragmentNinetyPercentSheetListener(this))

        val view = layoutInflater.inflate(2131558492, null, false)

        // Each required view is looked up by id, and a missing one throws with its resource name;
        // the two text views below are checked for presence only and are not kept in the binding.
        val btnFechar = ViewBindings.findChildViewById<Button>(view, R.id.btn_fechar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_fechar)))
        val rvMetodos = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_metodos)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rv_metodos)))

        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDeliveryPrice2) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvDeliveryPrice2)))
        }
        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvMethodName) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvMethodName)))
        }

        // This cast requires the inflated root to be a ConstraintLayout.
        binding = DeliveryMethodSheetBinding(view as ConstraintLayout, btnFechar, rvMetodos)
        dialog.setContentView(view)

        // The root gets a parent only after setContentView, so this lookup has to follow that
        // call.
        val sheet = binding.root.parent as View
        BottomSheetBehavior.from(sheet)

        onMethodSelected?.let { callback ->
            val currentMarket = market ?: return@let
            val adapter = DeliveryMethodAdapter(deliveryMethods, this, callback, currentMarket)
            binding.rvMetodos.layoutManager = LinearLayoutManager(context)
            binding.rvMetodos.adapter = adapter
        }

        // The close button goes through ButtonClickListener with kind 1.
        binding.btnFechar.setOnClickListener(ButtonClickListener(this, 1))

        return dialog
    }
}
