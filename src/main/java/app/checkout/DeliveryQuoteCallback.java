/*
 * Receives a delivery quote result as a list of methods plus an error string. It first closes any
 * dialog still showing in DialogHolder. It then either asks the DeliveryMethodDialog to show the
 * methods for a person type, or shows a long error toast through the shared ToastHolder slot.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import dialogs.DialogHolder;
import com.caltanor.core.model.DeliveryMethod.PersonType;
import toasts.ToastHolder;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeliveryQuoteCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final DeliveryMethodDialog fragment;

    public DeliveryQuoteCallback(final DeliveryMethodDialog fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object o, final Object o2) {
        final List list = (List)o;
        final String s = (String)o2;
        final Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            final Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        final DeliveryMethodDialog fragment = this.fragment;
        PersonType type;
        // Success needs a null error and a non-empty list; `isEmpty() ^ true` is just a negation.
        // A null list, an empty list or any error message all reach the toast branch.
        if (s == null && list != null && list.isEmpty() ^ true) {
            // When the order permits any person type, ALL_TYPES is passed. Otherwise the cart's
            // juridical flag picks JURIDICAL or PHYSICAL.
            if (CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
                fragment.showDeliveryMethods(list, PersonType.ALL_TYPES);
            }
            else {
                if (Cart.Companion.getInstance().isJuridical()) {
                    type = PersonType.JURIDICAL;
                }
                else {
                    type = PersonType.PHYSICAL;
                }
                fragment.showDeliveryMethods(list, type);
            }
        }
        else {
            final Context context = fragment.requireContext();
            final String r = "Ocorreram erros ao consultar o valor da entrega.";
            Log.d("A", r);
            // Any toast still on screen is cancelled and the slot is cleared before the new one is
            // stored, so only the latest message stays visible.
            final Toast b = ToastHolder.current;
            if (b != null) {
                b.cancel();
            }
            ToastHolder.current = null;
            // Duration 1 is Toast.LENGTH_LONG.
            final Toast makeText = Toast.makeText(context, r, 1);
            ToastHolder.current = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
