/*
 * One Function1 class whose constructor mode chooses among five callbacks, with owner cast to the
 * type that branch expects. Modes 0 and 2 compute a Boolean from text, and mode 1 adds a CPF or
 * CNPJ rule to an InputDialogBuilder. Mode 3 updates the cart from a product screen, and the
 * default forwards an ApiError message to a two-argument callback. An owner of the wrong type for
 * its mode makes the cast throw.
 */
package app.checkout;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import badges.CartBadgeDrawable;
import kotlin.Unit;
import databinding.AddressBinding;
import databinding.ProductDetailBinding;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text.MessageBuilder;
import network.ApiError;
import rules.InputDialogBuilder;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import text.StringUtils;

public final class ProductCartHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final Object owner;

    public ProductCartHandler(Object owner, int index) {
        super(1);
        this.mode = index;
        this.owner = owner;
    }

    // The mode selects which of the five callbacks this lambda implements.
    @Override
    public final Object invoke(Object obj) {
        // Shared default, so modes 0 and 2 yield false unless their text is non-empty.
        boolean result = false;
        Object target = this.owner;
        switch (this.mode) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter((EditText) obj, "it");
                AddressBinding addressBinding = ((AddressFormFragment) target).binding;
                if (addressBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                // Reads secondaryInput from the fragment's binding, not the argument. Example: "
                // " strips to "" and returns false.
                String inputText = addressBinding.secondaryInput.getText().toString();
                String compact = StringUtils.replace(inputText, " ", "");
                if (compact.length() > 0) {
                    result = true;
                }
                return result;

            case 1:
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
                KotlinIntrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
                RegistrationScreen registrationScreen = (RegistrationScreen) target;
                String fieldLabel = RegistrationScreen.fieldLabel(registrationScreen);
                // The message wraps the screen's field label: label L gives "Esse L não é válido".
                inputDialogBuilder.addRule(MessageBuilder.concat("Esse ", fieldLabel, " não é válido"), app.callbacks.CpfOrCnpjValidator.INSTANCE);
                return Unit.INSTANCE;

            case 2:
                String text = (String) obj;
                KotlinIntrinsics.checkNotNullParameter(text, "it");
                // Any character, even a space, sets cpfReady to true; only "" sets it to false.
                if (text.length() > 0) {
                    result = true;
                }
                CardDetailsSheet cardDetailsSheet = (CardDetailsSheet) target;
                cardDetailsSheet.cpfReady = result;
                // Called after the flag is stored, so the rebuilt content sees the new value.
                cardDetailsSheet.setupComposeContent();
                return Unit.INSTANCE;

            case 3:
                Product product = (Product) obj;
                KotlinIntrinsics.checkNotNullParameter(product, "it");
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) target;
                productDetailActivityV2.getClass();
                Cart.Companion companion = Cart.Companion;
                // The cart is updated first, so the adapter refresh and the badge count both read
                // the new cart state.
                Cart.updateItem(companion.getInstance(), product);
                ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
                if (productDetailBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = productDetailBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                CartBadgeDrawable cartBadgeDrawable = productDetailActivityV2.cartBadgeDrawable;
                if (cartBadgeDrawable == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("cartBadgeDrawable");
                    throw null;
                }
                cartBadgeDrawable.setNumber(companion.getInstance().itemCount());
                return Unit.INSTANCE;

            default:
                Throwable error = (ApiError) obj;
                KotlinIntrinsics.checkNotNullParameter(error, "it");
                // The message goes to the owner as (null, message). That is the (list, error)
                // shape HelpTabsAndRecommendationHandler's mode 1 accepts, where a non-null error
                // means there is no list.
                String localizedMessage = error.getLocalizedMessage();
                ((Function2) target).invoke(null, localizedMessage);
                return Unit.INSTANCE;
        }
    }
}
