/*
 * Holds the state of a paged medicine search and runs it against the API. search resolves the
 * market and the selected kind, then calls searchItems. Its callback clears the loading flags,
 * replaces the kind list, reports first-page results to CRM and appends new mixes to the running
 * list. selectKind resets that list and the page, then searches again with the last query. Each
 * LiveData comes from one of the initializer singletons.
 */
package app.catalog;

import lang.LazyValue;
import kotlin.Unit;

import lists.EmptyItems;

import delegates.Lazies;

import app.network.BrandCrmStore;

import app.crm2.CrmSessionState;
import app.crm2.SendEmptySearchViewEvent;
import app.crm2.SendSearchEvent;

import app.network.ApiService;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.MedicineKind;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function2;

import lambdas.LambdaBase;

import java.util.Collection;
import java.util.List;

public final class SearchViewModel extends ViewModel {
    /**
     * Page sent with each request; 1 marks a fresh search, and only a fresh search raises the
     * searching flag and sends CRM events.
     */
    public int page = 1;
    /**
     * Last query searched; selectKind runs it again.
     */
    public String query = "";
    public final LazyValue mixes$delegate = Lazies.lazy(MixListInitializer.instance);
    public final LazyValue resultsReady$delegate = Lazies.lazy(ResultsFlagInitializer.instance);
    public final LazyValue searching$delegate = Lazies.lazy(SearchingFlagInitializer.instance);
    public final LazyValue selectedKind$delegate = Lazies.lazy(SelectedKindInitializer.instance);
    public final LazyValue kinds$delegate = Lazies.lazy(KindListInitializer.instance);

    public final MutableLiveData<List<Mix>> getMixes() {
        return (MutableLiveData) mixes$delegate.getValue();
    }

    public final MutableLiveData<MedicineKind> getSelectedKind() {
        return (MutableLiveData) selectedKind$delegate.getValue();
    }

    /**
     * setValue is used here and in the callback, and LiveData accepts setValue only on the main
     * thread.
     */
    public final void search(String query) {
        if (this.page == 1) {
            ((MutableLiveData) searching$delegate.getValue()).setValue(Boolean.TRUE);
        }
        this.query = query;
        ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
        Order order = Cart.getCurrentOrder();
        String kindId = null;
        String marketId;
        // The market id comes from the current order when there is one, else from the session's
        // current market, else the empty string.
        if (order == null || (marketId = Integer.valueOf(order.getMarketId()).toString()) == null) {
            Market currentMarket = CrmSessionState.getCurrentMarket();
            marketId = currentMarket != null ? currentMarket.getId() : null;
            if (marketId == null) {
                marketId = "";
            }
        }
        int i = this.page;
        // With no kind selected, kindId is sent as null.
        MedicineKind value = (MedicineKind) getSelectedKind().getValue();
        if (value != null) {
            kindId = value.getId();
        }
        // Receives the response and an error string, either of which may be null.
        final class SearchCallback extends LambdaBase implements Function2 {
            public SearchCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                SearchResponse searchResponse = (SearchResponse) o;
                String error = (String) o1;
                SearchViewModel viewModel = SearchViewModel.this;
                MutableLiveData resultsReady = (MutableLiveData) viewModel.resultsReady$delegate.getValue();
                Boolean notLoading = Boolean.FALSE;
                resultsReady.setValue(notLoading);
                ((MutableLiveData) viewModel.searching$delegate.getValue()).setValue(notLoading);
                // An error arrives without a response: no mixes and no kinds.
                List<Mix> mixes2 = searchResponse != null ? searchResponse.getMixes() : new java.util.ArrayList<>();
                LazyValue kinds = viewModel.kinds$delegate;
                // The kind list is emptied and refilled in place, then set again so observers are
                // notified even though the object is the same.
                List list = (List) ((MutableLiveData) kinds.getValue()).getValue();
                if (list != null) {
                    list.clear();
                }
                if (list != null) {
                    List<MedicineKind> medicineKinds = searchResponse != null ? searchResponse.getMedicineKinds() : null;
                    list.addAll(medicineKinds != null ? (Collection) medicineKinds : EmptyItems.INSTANCE);
                }
                ((MutableLiveData) kinds.getValue()).setValue(list);
                // On error the kinds have already been reset, but the mixes stay untouched.
                if (error == null) {
                    // Only the first page reports to CRM: an empty result sends the empty-search
                    // event, otherwise the search event with the mixes, and each is sent only
                    // while the CRM module is active.
                    if (viewModel.page == 1) {
                        if (mixes2.isEmpty()) {
                            SendEmptySearchViewEvent sendEmptySearchViewEvent = new SendEmptySearchViewEvent(query);
                            if (CrmSessionState.hasModule(Module.CRM)) {
                                sendEmptySearchViewEvent.invoke();
                            }
                        } else {
                            SendSearchEvent sendSearchEvent = new SendSearchEvent(mixes2, query);
                            if (CrmSessionState.hasModule(Module.CRM)) {
                                sendSearchEvent.invoke();
                            }
                        }
                    }
                    // Results append to the existing list, so each later page adds to what the
                    // earlier pages loaded.
                    List<Mix> list1 = (List) viewModel.getMixes().getValue();
                    if (list1 != null) {
                        list1.addAll((Collection) mixes2);
                    }
                    viewModel.getMixes().setValue(list1);
                }
                return Unit.INSTANCE;
            }
        }

        apiService.searchItems(marketId, query, i, kindId, new SearchCallback());
    }

    /**
     * Order matters: the mix list is cleared and page reset to 1 before searching, so the new
     * kind's results don't append to the old ones and the searching flag is raised.
     */
    public final void selectKind(MedicineKind medicineKind) {
        getSelectedKind().setValue(medicineKind);
        List<Mix> value = (List) getMixes().getValue();
        if (value != null) {
            value.clear();
        }
        getMixes().setValue(value);
        this.page = 1;
        search(this.query);
    }
}
