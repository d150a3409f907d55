/*
 * Takes a reply of club offers, product mixes, a state value and an error, and fills the
 * ClubOffersFragment's list from it. Once the binding is gone the reply is dropped. Otherwise the
 * spinner is hidden and the first matching case wins: an error becomes a toast, a non-empty offers
 * list gets a CrmOfferAdapter, and failing that any mixes get a ClubOfferAdapter.
 */
package club;

import android.view.View;
import android.widget.Toast;

import app.adapters.ClubOfferAdapter;
import app.adapters.CrmOfferAdapter;
import app.cart.handlers.CartActionFunction;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import offers.ClubOffersFragment;
import toasts.ToastHolder;

public final class OffersCallback implements fa.r_2 {
    public final ClubOffersFragment fragment;

    public OffersCallback(ClubOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object offers, Object mixes, Object state, Object error) {
        // The binding is null when the fragment has no view, so page stays unchanged here.
        if (fragment.binding == null) {
            return kotlin.Unit.INSTANCE;
        }
        fragment.binding.activityIndicator.setVisibility(View.GONE);
        if (error != null) {
            // The shared toast is cancelled first, so repeated errors replace one another instead
            // of queueing.
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = Toast.makeText(fragment.requireContext(), "Ocorreram erros ao consultar as ofertas (" + error + ")", Toast.LENGTH_LONG);
            ToastHolder.current.show();
        } else if (offers != null && !((List) offers).isEmpty()) {
            fragment.binding.offersRecyclerView.setAdapter(new CrmOfferAdapter(new ArrayList((List) offers), new CartActionFunction(fragment, 6)));
        } else if (mixes != null) {
            // The market's (Merconnect) club offers are product cards; a tap adds the product to the cart.
            ArrayList<Product> products = new ArrayList<>();
            for (Object mix : (List) mixes) {
                // Mixes with a null product list are skipped; for example, mixes of 2, null and 3
                // products give 5 cards.
                if (((Mix) mix).getProducts() != null) products.addAll(((Mix) mix).getProducts());
            }
            fragment.binding.offersRecyclerView.setAdapter(new ClubOfferAdapter(products, new CartActionFunction(fragment, 0)));
        }
        // Advances after every handled reply, errors and empty results included.
        fragment.page++;
        return kotlin.Unit.INSTANCE;
    }
}
