/*
 * Bundles six kinds of one-argument callbacks for the cart and the address form into one Function1
 * class, with kind selecting the branch and target holding the receiver. Branches remove or add a
 * cart product, validate the address input, report list-save results with a shared toast, run a
 * plain callback on an API error, or cut a substring by an index range. Most branches return Unit,
 * but kind 2 returns a Boolean and the default branch returns a substring, so callers must expect
 * the result type of the kind they built.
 */
package app.cart.handlers;

import app.auth.CartRefresher;
import app.checkout.AddressFormFragment;
import databinding.AddressBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http.ApiError;
import kotlin.Unit;
import ranges.IndexRange;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import text.CharSequenceUtils;
import text.StringUtils;
import toasts.ToastHolder;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Product;

public final class CartValidationFunction extends LambdaBase implements Function1 {
    /**
     * Kinds 0 to 4 have their own branches, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a CharSequence for the default branch and a possibly
     * null Function0 for kind 4.
     */
    public final Object target;

    public CartValidationFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    // kind selects which of the bundled one-argument callbacks runs.
    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                Product product = (Product) obj;
                KotlinIntrinsics.checkNotNullParameter(product, "it");
                ((BaseFragment) target).removeFromCart(product);
                return Unit.INSTANCE;
            case 1:
                Product product2 = (Product) obj;
                KotlinIntrinsics.checkNotNullParameter(product2, "it");
                BaseFragment cartPresenter = (BaseFragment) target;
                // The product is added before the refresh so that the cart refresh includes it.
                cartPresenter.addToCart(product2);
                CartRefresher.refresh(cartPresenter.requireContext(), product2);
                return Unit.INSTANCE;
            case 2:
                KotlinIntrinsics.checkNotNullParameter((EditText) obj, "it");
                AddressBinding addressBinding = ((AddressFormFragment) target).binding;
                if (addressBinding != null) {
                    // The EditText argument is only null-checked; the text is read from the form's
                    // own binding, with StringUtils.replace applied to " " and "" before checking
                    // that something remains.
                    return Boolean.valueOf(StringUtils.replace(addressBinding.textInput.getText().toString(), " ", "").length() > 0);
                }
                // The helper reports the uninitialized binding by throwing; throw null only ends
                // the branch for Java's flow rules.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                String str = (String) obj;
                CartActivityV2 cartActivityV2 = (CartActivityV2) target;
                // A null error text shows the generic R.string.alert toast, and a non-null one is
                // wrapped in the list-save message, for example "x" becomes "... (x)".
                if (str == null) {
                    KotlinIntrinsics.checkNotNullParameter(cartActivityV2, "context");
                    // ToastHolder.current is shared by all toast-showing callbacks, so the
                    // previous toast is cancelled and the slot cleared before a new toast takes
                    // it.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    ToastHolder.current = Toast.makeText(cartActivityV2, cartActivityV2.getString(R.string.alert), 1);
                    Log.d("A", cartActivityV2.getString(R.string.alert));
                    Toast toast2 = ToastHolder.current;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    String concat = "Ocorreram erros ao salvar sua lista (" + str + ")";
                    KotlinIntrinsics.checkNotNullParameter(cartActivityV2, "context");
                    Log.d("A", String.valueOf(concat));
                    Toast toast3 = ToastHolder.current;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.current = null;
                    Toast toastMakeText = Toast.makeText(cartActivityV2, concat, 1);
                    ToastHolder.current = toastMakeText;
                    if (toastMakeText != null) {
                        toastMakeText.show();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                KotlinIntrinsics.checkNotNullParameter((ApiError) obj, "it");
                // The ApiError is ignored apart from its null check, and a null target makes the
                // branch do nothing.
                Function0 function0 = (Function0) target;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                IndexRange range = (IndexRange) obj;
                KotlinIntrinsics.checkNotNullParameter(range, "it");
                // The target text is cut by the given range through CharSequenceUtils.substring,
                // and that string is the callback's result.
                return CharSequenceUtils.substring((CharSequence) target, range);
        }
    }
}
