/*
 * Shows the loyalty club's offers in a list, starting each view creation from the first page. What
 * it loads depends on the company of the current CRM module. One company goes through the loyalty
 * programme state call; every other company loads offers through CrmOffers, which gets an
 * OffersCallback holding this fragment. reloadItems redraws the list after the data behind its
 * adapter changes.
 */
package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.handlers.BaseFragment;
import app.auth.CRMPromotionService;
import app.crm2.CrmOffers;
import app.crm2.CrmSessionState;
import app.market.CallbackLambda;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.CRMModule;
import club.OffersCallback;

import databinding.ClubOffersBinding;

public final class ClubOffersFragment extends BaseFragment {
    public ClubOffersBinding binding;
    public int page;
    /**
     * Code passed to both loads. A null is sent as "" to the loyalty call but stays null for
     * CrmOffers.
     */
    public String otherCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClubOffersBinding.inflate(inflater, container, false);
        binding.offersRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reset on each view creation so a recreated view loads from page 0 again.
        page = 0;
        CRMModule module = CrmSessionState.getCrmModule();
        // No CRM module means a null company, which takes the CrmOffers branch with forced set to
        // false.
        CRMCompany company = module != null ? module.getCompany() : null;
        if (company == CRMCompany.PROPZ) {
            // PROPZ: the customer's loyalty programme state first; CallbackLambda's fragment kind then loads the offers.
            CRMPromotionService.fetchLoyaltyProgramState(otherCode == null ? "" : otherCode, Customer.current().getPhoneNumber(), (kotlin.jvm.functions.Function2) new CallbackLambda(this, 3)::invoke);
        } else {
            // IZIO, ZOOMBOX and EXTRABOM answer the customer, not offers: forced, the club offers of the main market follow.
            CrmOffers.loadOffers(otherCode, company == CRMCompany.IZIO || company == CRMCompany.ZOOMBOX || company == CRMCompany.EXTRABOM, page, new OffersCallback(this));
        }
        return binding.root;
    }

    @Override
    public void reloadItems() {
        RecyclerView.Adapter adapter = binding.offersRecyclerView.getAdapter();
        // Before any adapter is set there is nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
