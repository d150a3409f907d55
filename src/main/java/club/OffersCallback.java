package club;

import android.view.View;
import android.widget.Toast;

import app.adapters.CrmOfferAdapter;
import app.cart.handlers.BalanceErrorFunction;
import app.cart.handlers.CartActionFunction;
import app.cart.handlers.CartValidationFunction;
import app.product.ui.DisplayMode;
import app.product.ui.MixAdapter;

import com.caltanor.core.products.model.Category;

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
        if (fragment.binding == null) {
            return kotlin.Unit.INSTANCE;
        }
        fragment.binding.activityIndicator.setVisibility(View.GONE);
        if (error != null) {
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = Toast.makeText(fragment.requireContext(), "Ocorreram erros ao consultar as ofertas (" + error + ")", Toast.LENGTH_LONG);
            ToastHolder.current.show();
        } else if (offers != null && !((List) offers).isEmpty()) {
            fragment.binding.offersRecyclerView.setAdapter(new CrmOfferAdapter(new ArrayList((List) offers), new CartActionFunction(fragment, 6)));
        } else if (mixes != null) {
            fragment.binding.offersRecyclerView.setAdapter(new MixAdapter((List) mixes, DisplayMode.LIST, Category.crm,
                    new BalanceErrorFunction(fragment, 0), new CartActionFunction(fragment, 0), new CartValidationFunction(fragment, 0), false));
        }
        fragment.page++;
        return kotlin.Unit.INSTANCE;
    }
}
