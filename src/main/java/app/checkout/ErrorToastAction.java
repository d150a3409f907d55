/*
 * One Function1 class serves two callbacks, picked by the mode given at construction, with owner
 * cast to whatever that mode expects. Mode 0 is a Boolean check on an AddressFormFragment, and
 * other modes show a long toast on a ProductDetailActivity. Toasts go through the static
 * ToastHolder.current slot, which is cancelled and replaced each time so only the newest message
 * stays on screen.
 */
package app.checkout;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.Unit;
import databinding.AddressBinding;
import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import text.StringUtils;
import toasts.ToastHolder;

public final class ErrorToastAction extends LambdaBase implements Function1 {
    public final int mode;
    /**
     * Must be an AddressFormFragment for mode 0 and a ProductDetailActivity otherwise, or the cast
     * in invoke throws.
     */
    public final Object owner;

    public ErrorToastAction(Object owner, int index) {
        super(1);
        this.mode = index;
        this.owner = owner;
    }

    // Mode 0 checks that the address input is not blank; any other mode reports the result of saving a list.
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The EditText argument is only null-checked; the text tested is always read from
                // the binding's primaryInput.
                KotlinIntrinsics.checkNotNullParameter((EditText) obj, "it");

                AddressBinding addressBinding = ((AddressFormFragment) this.owner).binding;
                if (addressBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                String inputText = String.valueOf(addressBinding.primaryInput.getText());
                String compact = StringUtils.replace(inputText, " ", "");
                // Example: "  " becomes "" and gives false, while " 12 " becomes "12" and gives
                // true.
                return compact.length() > 0;

            default:
                String str = (String) obj;
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.owner;
                // A null argument shows a fixed string resource. A non-null one is embedded in a
                // Portuguese error message, so "x" gives "Ocorreram erros ao salvar sua lista
                // (x)".
                if (str == null) {
                    KotlinIntrinsics.checkNotNullParameter(productDetailActivity, "context");

                    Toast previousToast = ToastHolder.current;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.current = null;
                    // Duration 1 is Toast.LENGTH_LONG, and the same text is also written to the
                    // debug log.
                    ToastHolder.current = Toast.makeText(productDetailActivity, productDetailActivity.getString(2131952287), 1);
                    Log.d("A", productDetailActivity.getString(2131952287));
                    Toast currentToast = ToastHolder.current;
                    if (currentToast != null) {
                        currentToast.show();
                    }
                } else {
                    String message = "Ocorreram erros ao salvar sua lista (" + str + ")";

                    KotlinIntrinsics.checkNotNullParameter(productDetailActivity, "context");
                    Log.d("A", String.valueOf(message));
                    Toast previousToast2 = ToastHolder.current;
                    if (previousToast2 != null) {
                        previousToast2.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(productDetailActivity, message, 1);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
