/*
 * Handles the confirm button of the street and number dialog on the address screen. The typed
 * values are written to the shared client address first, then checked; if either is blank a toast
 * is shown and nothing more happens. Otherwise the stored values, market id, CPF digits and
 * delivery method id go to fetchDeliveryFee, with the shared dialog shown and DeliveryFeeCallback
 * handling the reply.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.network.BrandCrmStore;
import databinding.AddressBinding;
import dialogs.DialogHolder;
import runtime.KotlinIntrinsics;
import app.crm2.CrmSessionState;
import text.StringUtils;
import toasts.ToastHolder;
import utils.DateUtils;

/**
 * Saves the street and number, then requests the delivery fee.
 */
public final class SaveAddressClickListener implements DialogInterface.OnClickListener {
    public final EditText streetEditText;
    public final EditText numberEditText;
    public final AddressActivity activity;

    public SaveAddressClickListener(EditText streetEditText, EditText numberEditText, AddressActivity activity) {
        this.streetEditText = streetEditText;
        this.numberEditText = numberEditText;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText streetEditText = this.streetEditText;
        KotlinIntrinsics.checkParameterIsNotNull(streetEditText, "$streetEditText");
        EditText numberEditText = this.numberEditText;
        KotlinIntrinsics.checkParameterIsNotNull(numberEditText, "$numberEditText");
        AddressActivity addressActivity = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(addressActivity, "this$0");
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // Both values are stored before the blank check, so a blank number is saved too and is
        // what AddressDismissListener later reads.
        companion.loadSingleton().setStreet(streetEditText.getText().toString());
        companion.loadSingleton().setNumber(numberEditText.getText().toString());
        // Blank in either field stops the request; the toast asks only for the number even when
        // the street is the blank one.
        if (StringUtils.isBlank(numberEditText.getText().toString()) || StringUtils.isBlank(streetEditText.getText().toString())) {
            String message = "Por favor, insira o número da rua.";
            Log.d("A", message);
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            Toast newToast = Toast.makeText(addressActivity, message, 1);
            ToastHolder.current = newToast;
            if (newToast != null) {
                newToast.show();
            }
            return;
        }
        // Values are read back from the singleton; a null street or number becomes an empty
        // string.
        String streetName = companion.loadSingleton().getStreet();
        String street = streetName == null ? "" : streetName;
        String addressNumber = companion.loadSingleton().getNumber();
        String number = addressNumber == null ? "" : addressNumber;
        Market currentMarket = CrmSessionState.getCurrentMarket();
        String marketId;
        // No current market, or a market without an id, sends "0" as the market id.
        if (currentMarket == null || (marketId = currentMarket.getId()) == null) {
            marketId = "0";
        }
        AddressBinding binding = addressActivity.binding;
        // binding must be initialized, or throwUninitialized raises an error before any request.
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Only the digits of the CPF field are sent.
        String cpfText = DateUtils.digitsOnly(binding.cpfEditText.getText().toString());
        Integer neighborhoodId = companion.loadSingleton().getNeighborhoodId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method on the current order the id sent is 0; neighborhoodId may be
        // null and is passed as is.
        int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        DialogHolder.show(addressActivity);
        BrandCrmStore.INSTANCE.getApiService().fetchDeliveryFee(street, number, neighborhoodId, cpfText, marketId, deliveryMethodId, new DeliveryFeeCallback(currentMarket, addressActivity));
    }
}
