/*
 * Packs several unrelated callbacks into one Function1 selected by kind: an address reference
 * input, a refresh on text input, an HTML operating-hours block, a phone input, the profile edit
 * form, and removal of a product from the cart. target is cast to a different type in each case,
 * so each kind must be paired with its matching target or invoke throws ClassCastException.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import databinding.ProductDetailBinding2;
import handlers.MarketCallback;
import app.callbacks2.BirthDateInputConfig;
import app.callbacks2.CpfInputConfigurator;
import app.callbacks2.EmailInputConfigurator;
import app.callbacks2.NameInputConfig;
import app.callbacks2.PhoneInputConfigurator;
import app.cart.handlers.CartValidationFunction;
import validation.SubmitHandler;

public final class CheckoutActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 4 select the cases below; any other value falls through to product removal.
     */
    public final int kind;
    public final Object target;

    public CheckoutActionHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    F2.b_2 input = (F2.b_2) o;
                    ga.k_2.f(input, "$this$input");
                    // The same prompt text is stored through f() and also given, with
                    // CartValidationFunction kind 2, as the rule's message.
                    input.f().b = "Digite um ponto de referência";
                    AddressFormFragment fragment = (AddressFormFragment) target;
                    input.e("Digite um ponto de referência", new CartValidationFunction(fragment, 2));
                    input.e = new MarketCallback(fragment, 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // The new text only goes through the argument check; the refresh does not use it.
                ga.k_2.f((String) o, "it");
                ((InputFragment) target).refresh();
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    OperatingDay day = (OperatingDay) o;
                    ga.k_2.f(day, "it");
                    // Unlike the other cases, this one returns a String. It holds the day name
                    // placed into a resource string and wrapped in bold, two line breaks, then the
                    // operating times combined through S9.t_2.H with "<br>" and
                    // OperatingTimeFormatter.
                    String times = S9.t_2.H(day.getOperatingTimes(), "<br>", null, null, OperatingTimeFormatter.INSTANCE, 30);
                    return "<b>" + ((sheets.CheckoutSheet) target).context.getString(2131951688, day.getDisplayName()) + "</b><br><br>" + times;
                }
            case 3:
                {
                    F2.b_2 input = (F2.b_2) o;
                    ga.k_2.f(input, "$this$input");
                    input.f().b = "Insira seu telefone";
                    input.e("Telefone inválido", PhoneValidator.INSTANCE);
                    input.e = new MarketCallback((PhoneFormFragment) target, 4);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    G2.c_2 form = (G2.c_2) o;
                    ga.k_2.f(form, "$this$form");
                    // Each profile field is registered by view id with its label and a shared
                    // configurator. The submit view then gets SubmitHandler kind 3, bound to the
                    // activity.
                    G2.c_2.b(form, 2131362139, "CPF", CpfInputConfigurator.instance);
                    G2.c_2.b(form, 2131362707, "Telefone", PhoneInputConfigurator.instance);
                    G2.c_2.b(form, 2131362253, "Email", EmailInputConfigurator.instance);
                    G2.c_2.b(form, 2131363072, "Nome", NameInputConfig.INSTANCE);
                    G2.c_2.b(form, 2131361943, "Data de nascimento", BirthDateInputConfig.INSTANCE);
                    form.c(2131362815, new SubmitHandler((EditProfileActivity) target, 3));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Product product = (Product) o;
                    ga.k_2.f(product, "it");
                    ProductDetailActivity activity = (ProductDetailActivity) target;
                    // Removes the product, redraws the whole list because the adapter is not told
                    // which row changed, then recomputes the activity's cart total.
                    Cart.removeProduct(Cart.Companion.getInstance(), product);
                    ProductDetailBinding2 binding = activity.binding;
                    // A binding that was never set ends in an exception rather than a silent skip.
                    if (binding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    activity.updateCartTotal();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
