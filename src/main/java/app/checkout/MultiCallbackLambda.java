/*
 * Two-argument callback shared by three screens, with kind choosing both the target type and the
 * handler. Kind 0 creates a card for a NewCardFragment, and kind 1 puts a validation message on a
 * RegistrationScreen input. Any other kind fills a BrandInfoActivity's market spinner or shows a
 * load error. Each branch casts target and both arguments, so a kind must be paired with matching
 * types or a ClassCastException follows.
 */
package app.checkout;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.CardService;
import app.callbacks2.MarketSelectedListener;
import app.databinding.ActivityBrandInfoBinding;
import app.databinding.RegistrationBinding;
import app.orders.actions.ConfirmActionHandler;
import toasts.ToastHolder;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MultiCallbackLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public MultiCallbackLambda(final Object target, final int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default label comes first but still catches only values other than 0 and 1.
        switch (this.kind) {
            default: {
                return invoke$lambda$0((BrandInfoActivity)this.target, (List)o, (String)o2);
            }
            case 1: {
                return invoke$lambda$0((RegistrationScreen)this.target, (EditText)o, (List)o2);
            }
            case 0: {
                return invoke$lambda$0((NewCardFragment)this.target, (String)o, (androidx.fragment.app.FragmentManager)o2);
            }
        }
    }

    private static final Unit invoke$lambda$0(final NewCardFragment newCardFragment, final String s, final androidx.fragment.app.FragmentManager u) {
        final String tag = CardService.TAG;
        // The string argument goes to CardService.createCard, together with a ConfirmActionHandler
        // of kind 2 bound to the fragment.
        CardService.createCard(s, new ConfirmActionHandler(newCardFragment, 2));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(final RegistrationScreen inputFormDialog, final EditText editText, final List list) {
        // An empty list leaves the input layout's current error as it is. Otherwise the c field of
        // the element that S9.t_2.C picks from the list becomes the error text.
        if (!list.isEmpty()) {
            final RegistrationBinding binding = inputFormDialog.binding;
            final String description = ((E2.a_2) S9.t_2.C(list)).c;
            binding.inputLayout.setError(description);
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(final BrandInfoActivity brandInfoActivity, final List list, final String s) {
        // Success needs a null error and a non-null list; an empty list still succeeds and leaves
        // the spinner with no entries.
        if (s == null && list != null) {
            // The markets list is cleared and refilled from the result, so its indexes line up
            // with the names built next for the adapter.
            brandInfoActivity.markets.clear();
            final ArrayList<SimplifiedMarket> c = brandInfoActivity.markets;
            c.addAll(list);
            final Iterable<SimplifiedMarket> iterable = c;
            final ArrayList<String> list2 = new ArrayList<String>(S9.o_2.u(iterable));
            final Iterator<SimplifiedMarket> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                list2.add(iterator.next().getName());
            }
            // ArrayAdapter takes the context, a fixed item layout resource and the name list, in
            // that order.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(brandInfoActivity, 2131558727, list2);
            final ActivityBrandInfoBinding binding = brandInfoActivity.binding;
            binding.marketSpinner.setAdapter(arrayAdapter);
            final ActivityBrandInfoBinding binding2 = brandInfoActivity.binding;
            binding2.marketSpinner.setOnItemSelectedListener(new MarketSelectedListener(brandInfoActivity));
            return Unit.INSTANCE;
        }
        // Java string concatenation means a null list with a null error shows the message followed
        // by "null".
        final String string = "Erro ao carregar os mercados. " + s;
        Log.d("A", String.valueOf(string));
        // As on success elsewhere, any current toast is cancelled and the shared slot replaced, so
        // at most one message from this path is visible.
        final Toast b = ToastHolder.current;
        if (b != null) {
            b.cancel();
        }
        ToastHolder.current = null;
        final Toast makeText = Toast.makeText(brandInfoActivity, string, 1);
        ToastHolder.current = makeText;
        if (makeText != null) {
            makeText.show();
        }
        return Unit.INSTANCE;
    }
}
