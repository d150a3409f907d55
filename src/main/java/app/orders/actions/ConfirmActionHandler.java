/*
 * Runs one of five single-argument callbacks, picked by kind, against the stored receiver. Kind 0
 * handles the result of a delivery-time change on the order screen: on success it reloads and
 * shows a toast, otherwise it shows a failure toast. Kind 1 takes a submitted search term, logs it
 * to three analytics sinks and restarts the search from the first page. Kind 2 reports whether a
 * card save failed. Kinds 3 and 4 configure input dialogs for the address form's city field and
 * for a registration field. Each branch casts the receiver to its own type.
 */
package app.orders.actions;

import app.auth.CartRefresher;
import app.checkout.AddressFormFragment;
import app.checkout.NewCardFragment;
import app.checkout.DeliveryAvailabilityCheck;
import app.checkout.EmailAvailabilityCheck;
import app.checkout.EmailValidator;
import app.checkout.PhoneAvailabilityCheck;
import app.checkout.PhoneValidator;
import app.checkout.ProductCartHandler;
import app.checkout.RegistrationScreen;
import app.forms.InputDialogBuilder;
import app.matcher.ViewMatcher;
import app.fragments.FragmentActionHandler;
import app.catalog.SearchViewModel;
import app.crm2.CrmSessionState;
import toasts.ToastHolder;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.model.Market;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import java.util.Map;

public final class ConfirmActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs
    public final int kind;

    /**
     * Object the chosen branch acts on. Its type must match kind, or the cast in invoke() throws
     * ClassCastException.
     */
    public final Object receiver;

    public ConfirmActionHandler(Object object, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // OrderActionHandler kind 0 routes the schedule-update result here; a null result
                // would make the unboxing throw.
                boolean booleanValue = ((Boolean) object).booleanValue();
                OrderDetailActivity activity = (OrderDetailActivity) this.receiver;
                if (booleanValue) {
                    // The order is reloaded before the toast so the screen shows the new time.
                    activity.loadOrder();
                    Log.d("A", "Pedido alterado com sucesso");
                    // Only one toast is kept in ToastHolder.current: the previous one is cancelled
                    // before the new one replaces it.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(activity, "Pedido alterado com sucesso", Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                } else {
                    ga.k_2.f(activity, "context");
                    Log.d("A", "Não foi possivel alterar o horário do seu pedido.");
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(activity, "Não foi possivel alterar o horário do seu pedido.", Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String it = (String) object;
                ga.k_2.f(it, "it");
                ProductsSearchActivity activity = (ProductsSearchActivity) this.receiver;
                activity.getClass();
                // An empty term does nothing: no events are logged and the current results stay.
                if (it.length() > 0) {
                    activity.isFirstResume = false;
                    Market market = CrmSessionState.getCurrentMarket();
                    String marketName = market != null ? market.getName() : null;
                    // Without a current market, every event carries an empty market name instead
                    // of null.
                    if (marketName == null) {
                        marketName = "";
                    }
                    // The three maps hold the same market, platform, term and success value of 1,
                    // each under its own key names. params goes to the Facebook event, params1 to
                    // the generic search event and params2 to the AppsFlyer event.
                    R9.j_2[] parameters = new R9.j_2[4];
                    parameters[0] = new R9.j_2<>("Mercado", marketName);
                    parameters[1] = new R9.j_2<>("Plataforma", "android");
                    parameters[2] = new R9.j_2<>("fb_search_string", it);
                    parameters[3] = new R9.j_2<>("fb_success", 1);
                    Map params = S9.C_2.q(parameters);
                    R9.j_2[] pairArr = {
                        new R9.j_2<>("Mercado", marketName),
                        new R9.j_2<>("Plataforma", "android"),
                        new R9.j_2<>("search_term", it),
                        new R9.j_2<>("success", 1)
                    };
                    Map params1 = S9.C_2.q(pairArr);
                    Map params2 = S9.C_2.q(
                            new R9.j_2<>("Mercado", marketName),
                            new R9.j_2<>("Plataforma", "android"),
                            new R9.j_2<>("af_search_string", it),
                            new R9.j_2<>("af_success", 1));
                    CartRefresher.logEvent("search", params1);
                    CartRefresher.logFacebookEvent(activity, "fb_mobile_search", null, params);
                    CartRefresher.logAppsFlyerEvent(activity, "af_search", params2);
                    SearchViewModel searchViewModel = activity.getSearchViewModel();
                    searchViewModel.getClass();
                    // The current list is emptied in place and posted back, so observers see no
                    // old results before the new search fills them. A null list is posted as null.
                    List<Mix> list = (List) searchViewModel.getMixes().getValue();
                    if (list != null) {
                        list.clear();
                    }
                    searchViewModel.getSelectedKind().setValue(null);
                    searchViewModel.getMixes().setValue(list);
                    // Page is reset to 1 before searching so the new term doesn't continue the
                    // previous paging.
                    searchViewModel.page = 1;
                    searchViewModel.search(it);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String error = (String) object;
                NewCardFragment cardFormFragment = (NewCardFragment) this.receiver;
                // A non-null error means the save failed. Only a fixed message is shown, not the
                // error text.
                if (error != null) {
                    Context context = cardFormFragment.requireContext();
                    Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(context, "Não foi possível salvar seu cartão, tente novamente", Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                } else {
                    Context context = cardFormFragment.requireContext();
                    Log.d("A", "Cartão salvo com sucesso");
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(context, "Cartão salvo com sucesso", Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                    // onCardSaved runs only on success, after the toast.
                    cardFormFragment.onCardSaved();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) object;
                ga.k_2.f(inputDialogBuilder, "$this$input");
                inputDialogBuilder.getField().description = "Digite sua cidade";
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.receiver;
                // The check is SearchActionHandler kind 2, which returns a Boolean from the
                // fragment's city text. The string is the message paired with that check.
                inputDialogBuilder.addCheck("Digite sua cidade", new SearchActionHandler(addressFormFragment, 2));
                // Errors go to FragmentActionHandler kind 1 on the same fragment.
                inputDialogBuilder.onErrors = new FragmentActionHandler(addressFormFragment, 1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) object;
                ga.k_2.f(inputDialogBuilder, "$this$input");
                F2.b_2.Required field = inputDialogBuilder.getField();
                RegistrationScreen registrationScreen = (RegistrationScreen) this.receiver;
                // The prompt is built from RegistrationScreen.fieldName, so the same setup serves
                // whatever field the screen reports.
                field.description = "Digite seu ".concat(RegistrationScreen.fieldName(registrationScreen));
                ProductCartHandler productCartHandler = new ProductCartHandler(registrationScreen, 1);
                // Three rules are added, each pairing a check with a validator. Only the first
                // validator is bound to this screen, through ProductCartHandler kind 1.
                inputDialogBuilder.addRule(DeliveryAvailabilityCheck.instance, productCartHandler);
                inputDialogBuilder.addRule(EmailAvailabilityCheck.instance, EmailValidator.instance);
                inputDialogBuilder.addRule(PhoneAvailabilityCheck.instance, PhoneValidator.instance);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
