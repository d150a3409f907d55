package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.handlers.BaseFragment;
import app.crm2.CrmOffers;
import club.OffersCallback;

import databinding.ClubOffersBinding;

public final class ClubOffersFragment extends BaseFragment {
    public ClubOffersBinding binding;
    public int page;
    public String otherCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClubOffersBinding.inflate(inflater, container, false);
        binding.offersRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        page = 0;
        CrmOffers.loadOffers(otherCode, false, page, new OffersCallback(this));
        return binding.root;
    }

    @Override
    public void reloadItems() {
        RecyclerView.Adapter adapter = binding.offersRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
