/*
 * Bundles three unrelated two-argument callbacks into one Function2 class, with the constructor's
 * kind value picking the branch that invoke runs. Kind 0 opens a product detail on a BaseFragment.
 * Kind 1 shows the first validation error on the CPF field of a CardDetailsSheet;
 * CartActionFunction installs it as an input dialog's onErrors handler. Any other kind shows a
 * cashback balance on a ClubOffersActivity, after an optional error toast.
 */
package app.cart.handlers;

import app.checkout.CardDetailsSheet;
import app.ui.swipe.AppUtils;
import collections.CollectionUtils;
import app.databinding.CartInputBinding;
import databinding.ClubOffersBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import toasts.ToastHolder;
import validation.FieldError;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class BalanceErrorFunction extends LambdaBase implements Function2 {
    /**
     * Branch selector; 0 and 1 have their own branches and every other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast to a different type in each branch, so it must match the
     * chosen kind or invoke throws ClassCastException.
     */
    public final Object target;

    public BalanceErrorFunction(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    // kind selects which of the bundled two-argument callbacks runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The second argument arrives boxed as any Number and is narrowed with intValue
                // before being passed along with the product.
                Mix mix = (Mix) obj;
                int intValue = ((Number) obj2).intValue();
                KotlinIntrinsics.checkNotNullParameter(mix, "product");
                ((BaseFragment) target).openProductDetail(mix, intValue);
                return Unit.INSTANCE;
            case 1:
                EditText editText = (EditText) obj;
                List list = (List) obj2;
                KotlinIntrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                KotlinIntrinsics.checkNotNullParameter(list, "errors");
                // An empty error list leaves whatever error the CPF field already shows untouched.
                if (!list.isEmpty()) {
                    CartInputBinding inputBinding = ((CardDetailsSheet) target).binding;
                    if (inputBinding == null) {
                        // The helper reports the uninitialized binding by throwing; throw null
                        // only ends the branch for Java's flow rules.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the first error's message is shown, so for errors [A, B] the field
                    // displays A's message.
                    String message = ((FieldError) CollectionUtils.first(list)).message;
                    inputBinding.cpfEditText.setError(message);
                }
                return Unit.INSTANCE;
            default:
                // The first argument is the balance and the second an optional error text; a null
                // error skips the toast but still updates the balance.
                double doubleValue = ((Number) obj).doubleValue();
                String str = (String) obj2;
                ClubOffersActivity clubOffersActivity = (ClubOffersActivity) target;
                if (str != null) {
                    String str2 = "Ocorreram erros ao consultar saldo cashback " + str;
                    KotlinIntrinsics.checkNotNullParameter(clubOffersActivity, "context");
                    Log.d("A", String.valueOf(str2));
                    // ToastHolder.current is a shared slot for the one toast on screen, so the
                    // previous toast is cancelled and the slot cleared before the new one replaces
                    // it.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast makeText = Toast.makeText(clubOffersActivity, str2, 1);
                    ToastHolder.current = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                // The balance is written even after an error, so (0.0, "x") both shows the toast
                // and sets the balance text to 0.0 formatted by AppUtils.formatCurrency.
                ClubOffersBinding offersBinding = clubOffersActivity.binding;
                if (offersBinding != null) {
                    offersBinding.cashbackBalance.setText(AppUtils.formatCurrency(doubleValue));
                    return Unit.INSTANCE;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
