/*
 * Callback for the registration screen. Type 0 reacts to any text change by calling
 * onFieldChanged. Any other type copies the form into the Client and Customer records, runs an age
 * check against the cart, and then either redirects with a toast or saves the customer through the
 * API. The check has three outcomes: under 15 without the cart's age-check skip goes to the
 * address screen; under 18 with an adult-restricted product in the cart goes back to the cart;
 * everyone else is saved. Every read of the screen's binding throws if the binding was never set.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crm2.CrmSessionState;
import app.crm2.MixRepository;
import app.databinding.RegistrationBinding;
import dialogs.DialogHolder;
import app.handlers.ProductsV2ActionLambda;
import app.network.BrandCrmStore;
import toasts.ToastHolder;
import utils.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCheckoutLambda extends Lambda implements Function1 {
    public final int type;
    public final RegistrationScreen screen;

    public ConfirmCheckoutLambda(RegistrationScreen registrationScreen, int i) {
        super(1);
        this.type = i;
        this.screen = registrationScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The string is only null-checked; its contents never affect onFieldChanged.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.screen.onFieldChanged();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((G2.d_2) obj, "it");
                RegistrationScreen registrationScreen = this.screen;
                // Built before any field is read, but handed to SaveResultCallback only on the
                // save path; the redirect paths never use it.
                ProductsV2ActionLambda onSaved = new ProductsV2ActionLambda(registrationScreen, 1);
                // Each Client setter is preceded by a fresh Client.Companion.loadCurrent() call,
                // and the same form values are written to the Customer further down.
                Client loadCurrent = Client.Companion.loadCurrent();
                // The binding is re-read and null-checked before every field; if it is unset, the
                // first check throws UninitializedPropertyAccessException and no value is written.
                RegistrationBinding registrationBinding = registrationScreen.binding;
                if (registrationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadCurrent.setName(String.valueOf(registrationBinding.nameInput.getText()));
                Client loadCurrent2 = Client.Companion.loadCurrent();
                RegistrationBinding registrationBinding2 = registrationScreen.binding;
                if (registrationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadCurrent2.setEmail(String.valueOf(registrationBinding2.emailInput.getText()));
                Client loadCurrent3 = Client.Companion.loadCurrent();
                RegistrationBinding registrationBinding3 = registrationScreen.binding;
                if (registrationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Document and phone numbers are stored after DateUtils.digitsOnly. Name, email and
                // birth date are stored as typed.
                loadCurrent3.setDocument(DateUtils.digitsOnly(String.valueOf(registrationBinding3.documentInput.getText())));
                Client loadCurrent4 = Client.Companion.loadCurrent();
                RegistrationBinding registrationBinding4 = registrationScreen.binding;
                if (registrationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadCurrent4.setPhoneNumber(DateUtils.digitsOnly(String.valueOf(registrationBinding4.phoneInput.getText())));
                Client loadCurrent5 = Client.Companion.loadCurrent();
                RegistrationBinding registrationBinding5 = registrationScreen.binding;
                if (registrationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadCurrent5.setSecondPhoneNumber(DateUtils.digitsOnly(String.valueOf(registrationBinding5.secondPhoneInput.getText())));
                Customer customer = Customer.Companion.getCurrent();
                RegistrationBinding registrationBinding6 = registrationScreen.binding;
                if (registrationBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setName(String.valueOf(registrationBinding6.nameInput.getText()));
                RegistrationBinding registrationBinding7 = registrationScreen.binding;
                if (registrationBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setEmail(String.valueOf(registrationBinding7.emailInput.getText()));
                RegistrationBinding registrationBinding8 = registrationScreen.binding;
                if (registrationBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setDocument(DateUtils.digitsOnly(String.valueOf(registrationBinding8.documentInput.getText())));
                RegistrationBinding registrationBinding9 = registrationScreen.binding;
                if (registrationBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The phone goes through updatePhoneNumber instead of a setter. The second phone
                // number is written to the Client only, not to the Customer.
                customer.updatePhoneNumber(DateUtils.digitsOnly(String.valueOf(registrationBinding9.phoneInput.getText())));
                RegistrationBinding registrationBinding10 = registrationScreen.binding;
                if (registrationBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The birth date is stored before getAge is first read by the checks below.
                customer.setBirthDate(registrationBinding10.birthDateInput.getText().toString());
                Cart.Companion cartCompanion = Cart.Companion;
                // When the cart does not skip the check, age 14 falls to the path after this
                // block, age 16 goes through the adult-product scan, and age 30 goes straight to
                // saving. With skipsAgeCheck true, every age is saved without the scan.
                if (cartCompanion.getInstance().skipsAgeCheck() || customer.getAge() >= 15) {
                    // Customers under 18 are sent back to the cart while it holds an adult-restricted product
                    if (!cartCompanion.getInstance().skipsAgeCheck() && customer.getAge() < 18) {
                        ArrayList<Product> products = cartCompanion.getInstance().getProducts();
                        // An empty cart skips the scan and saves directly.
                        if (!products.isEmpty()) {
                            for (Product product : products) {
                                Object restrictedCategory = null;
                                // For each product, the top-level categories are scanned for one
                                // whose subcategory list holds an entry with the product's
                                // category id and adultRestricted equal to TRUE. A null
                                // adultRestricted or a null subcategory list counts as not
                                // restricted. For example, a product with category 42 matches a
                                // subcategory 42 flagged TRUE.
                                Iterator iterator = ((Iterable) MixRepository.categories).iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    List<Category> subcategories = ((Category) next).getSubcategories();
                                    Category match = null;
                                    if (subcategories != null) {
                                        for (Category subcategory : subcategories) {
                                            if (subcategory.getId() == product.getCategoryId() && Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                                                match = subcategory;
                                                break;
                                            }
                                        }
                                    }
                                    if (match != null) {
                                        restrictedCategory = next;
                                        break;
                                    }
                                }
                                // The first matching product ends the whole method. The remaining
                                // products are not scanned, and Client.saveSingleton and
                                // updateCustomer are not reached on this path.
                                if (restrictedCategory != null) {
                                    Context context = registrationScreen.requireContext();
                                    // The previous toast in ToastHolder is cancelled and the new
                                    // one is stored there, so a later user of the holder can
                                    // cancel this one in turn.
                                    Toast previousToast = ToastHolder.current;
                                    if (previousToast != null) {
                                        previousToast.cancel();
                                    }
                                    ToastHolder.current = null;
                                    // Log.d under tag "A" writes the same message text to logcat.
                                    ToastHolder.current = Toast.makeText(context, context.getString(R.string.adult_category_in_the_cart), 1);
                                    Log.d("A", context.getString(R.string.adult_category_in_the_cart));
                                    Toast toast = ToastHolder.current;
                                    if (toast != null) {
                                        toast.show();
                                    }
                                    Context context1 = registrationScreen.requireContext();
                                    Brand brand = CrmSessionState.getCurrentBrand();
                                    Business business;
                                    Class<?> cartActivityClass;
                                    // The cart screen is CartActivityV2 when the current brand's
                                    // business id is 3, or failing that when the configured brand
                                    // id is 349; otherwise it is CartActivity. A null brand or
                                    // business falls through to the config check, which throws
                                    // NullPointerException if the config is null.
                                    if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
                                        CaltanorCoreConfig config = AppConfigProvider.holder.getInstance().config;
                                        Intrinsics.checkNotNull(config);
                                        if (config.getBrandId() != 349) {
                                            cartActivityClass = CartActivity.class;
                                        } else {
                                            cartActivityClass = CartActivityV2.class;
                                        }
                                    } else {
                                        cartActivityClass = CartActivityV2.class;
                                    }
                                    // A fresh intent with only the flags set; no extras are passed
                                    // to the cart screen.
                                    Intent intent = new Intent(context1, cartActivityClass);
                                    intent.setFlags(67108864);
                                    registrationScreen.startActivity(intent);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    // Save path: the DialogHolder dialog is shown, Client.saveSingleton persists
                    // the Client singleton, and updateCustomer sends the Customer with a
                    // SaveResultCallback holding the screen and the onSaved action built earlier.
                    DialogHolder.show(registrationScreen.requireContext());
                    Client.Companion.loadCurrent();
                    Client.saveSingleton();
                    BrandCrmStore.INSTANCE.getApiService().updateCustomer(customer, new SaveResultCallback(registrationScreen, onSaved));
                    return Unit.INSTANCE;
                }
                // Reached only when the check is not skipped and the age is below 15. The
                // nao_cliente_menor toast replaces any held toast, and the user is sent to
                // AddressActivity without anything being saved.
                Context context2 = registrationScreen.requireContext();
                Toast previousToast2 = ToastHolder.current;
                if (previousToast2 != null) {
                    previousToast2.cancel();
                }
                ToastHolder.current = null;
                ToastHolder.current = Toast.makeText(context2, context2.getString(R.string.nao_cliente_menor), 1);
                Log.d("A", context2.getString(R.string.nao_cliente_menor));
                Toast toast2 = ToastHolder.current;
                if (toast2 != null) {
                    toast2.show();
                }
                Context context3 = registrationScreen.requireContext();
                Intent intent2 = new Intent(context3, AddressActivity.class);
                intent2.setFlags(67108864);
                registrationScreen.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
