/*
 * Routes one two-argument result callback to one of four screen-specific bodies, chosen by kind,
 * with target holding the object that body updates. Kind 0 stores the market terms text into a
 * MarketTermsViewModel, kind 1 fills or abandons a CheckoutSheet's opening-hours view, and kind 2
 * shows field validation errors on a CardDetailsSheet. Any other kind handles a CRM customer
 * result in a ClubOffersFragment. Each body casts p1, p2 and target to the types its kind expects,
 * so the kind passed to the constructor must match the target passed with it.
 */
package app.market;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import offers.ClubOffersFragment;
import club.OffersCallback;

import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.views.SpinnerView;

import app.crm2.CrmOffers;

import app.databinding.CartInputBinding;
import databinding.ClubOffersBinding;
import databinding.HoursBinding;

import toasts.ToastHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.checkout.CardDetailsSheet;
import app.checkout.CheckoutActionHandler;
import sheets.CheckoutSheet;

import utils.DateUtils;

import validation.FieldError;

// Two-argument result callback shared by several screens; kind selects the body.
public final class CallbackLambda extends Lambda implements Function2 {
    /**
     * Selects the body in invoke: 0, 1, 2, or any other value for the ClubOffersFragment path.
     */
    public final int kind;
    public final Object target;

    public CallbackLambda(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                List infos = (List) p1;
                String infosError = (String) p2;
                // Reading through the view model's Lazy returns the same MutableLiveData that its
                // initializer created and exposes.
                MutableLiveData terms = (MutableLiveData) ((MarketTermsViewModel) target).terms.getValue();
                if (infos != null) {
                    // The terms text is the app info titled "Termos"
                    Iterator iterator = ((Iterable) infos).iterator();
                    // Linear search for the first entry whose title equals "Termos"; found ends as
                    // null when none matches.
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((MarketAppInfo) found).getTitle(), "Termos"));
                    MarketAppInfo info = (MarketAppInfo) found;
                    if (info != null) {
                        obj = info.getText();
                    }
                }
                // Null infos, no matching title or a null text all post null, so observers receive
                // null.
                terms.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                List hours = (List) p1;
                String hoursError = (String) p2;
                CheckoutSheet checkoutSheet = (CheckoutSheet) target;
                HoursBinding hoursBinding = checkoutSheet.binding;
                if (hoursBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinnerView activityIndicator = (SpinnerView) hoursBinding.activityIndicator;
                Intrinsics.checkNotNullExpressionValue(activityIndicator, "activityIndicator");
                // 8 is View.GONE, so the spinner is hidden whether the call succeeded or failed.
                activityIndicator.setVisibility(8);
                if (hoursError != null) {
                    Context context = checkoutSheet.context;
                    Log.d("A", "Foi impossivel consultar os hor\u00e1rios no momento, tente novamente mais tarde!");
                    // Cancels any toast still held in ToastHolder.current before replacing it, so
                    // repeated errors do not stack toasts; duration 1 is Toast.LENGTH_LONG.
                    Toast previous = ToastHolder.current;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.current = null;
                    Toast toast = Toast.makeText(context,
                            "Foi impossivel consultar os hor\u00e1rios no momento, tente novamente mais tarde!", 1);
                    ToastHolder.current = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    // On error the sheet closes instead of showing an empty hours view.
                    checkoutSheet.dismiss();
                } else {
                    // Each hour is mapped through CheckoutActionHandler with kind 2, and the
                    // results are joined by two HTML line breaks; limit -1 means no truncation, so
                    // "..." is never appended. Example: mapped entries A and B give "A<br><br>B".
                    String joined = hours != null ? CollectionsKt.joinToString(hours, "<br><br>", "", "", -1, "...", new CheckoutActionHandler(checkoutSheet, 2)) : null;
                    HoursBinding textBinding = checkoutSheet.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Null hours leave obj null, which clears the hours text.
                    if (joined != null) {
                        obj = DateUtils.fromHtml(joined);
                    }
                    ((TextView) textBinding.hoursText).setText((CharSequence) obj);
                }
                return Unit.INSTANCE;
            case 2:
                EditText editText = (EditText) p1;
                List errors = (List) p2;
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Only the first error is shown; an empty list leaves the input's current error
                // untouched.
                if (!errors.isEmpty()) {
                    CartInputBinding cartInputBinding = ((CardDetailsSheet) target).binding;
                    // A null binding throws UninitializedPropertyAccessException, the same failure
                    // as reading an uninitialized lateinit property.
                    if (cartInputBinding != null) {
                        cartInputBinding.input.setError(((FieldError) CollectionsKt.first(errors)).message);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                CustomerCRMPropz propz = (CustomerCRMPropz) p1;
                String crmError = (String) p2;
                ClubOffersFragment clubOffersFragment = (ClubOffersFragment) target;
                // On a CRM error only the spinner is hidden, and nothing else changes here.
                if (crmError != null) {
                    ClubOffersBinding clubOffersBinding = clubOffersFragment.binding;
                    if (clubOffersBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SpinnerView activityIndicator2 = (SpinnerView) clubOffersBinding.activityIndicator;
                    Intrinsics.checkNotNullExpressionValue(activityIndicator2, "activityIndicator");
                    activityIndicator2.setVisibility(8);
                } else {
                    // Paging restarts at 0 before offers are reloaded for the fragment's
                    // otherCode, and OffersCallback receives the results.
                    clubOffersFragment.page = 0;
                    Map<String, OfferCRM> offers = CrmOffers.offersByBarcode;
                    CrmOffers.loadOffers(clubOffersFragment.otherCode, false, 0, new OffersCallback(clubOffersFragment));
                }
                return Unit.INSTANCE;
        }
    }
}
