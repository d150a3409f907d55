/*
 * Holds the state of a product list screen and loads the mixes it shows. Each piece of state is a
 * MutableLiveData taken from a kotlin Lazy built from a factory or an inline Function0; the
 * loadedMixes, customerLoad, pixOrderLoad and captureResponse functions also start a request. Taps
 * flow through onCategoryTapped, selectTopCategory or selectSubCategory, which update topCategory
 * and subCategory and call refreshMixes; refreshMixes loads the top category's mixes from
 * MixRepository, filters them by subcategory, orders them by the sort option and publishes them in
 * mixes with loading cleared. acceptCapture and denyCapture answer the capture request for the
 * last stored order.
 */
package app.catalog;

import app.callbacks.FormActionHandler;

import app.capture.CaptureResultHandler;

import app.handlers.ActionLambda;

import app.product.ui.DisplayMode;

import S9.t_2;

import app.crm2.CrmSessionState;
import app.crm2.MixDescriptionComparator;
import app.crm2.MixDescriptionReverseComparator;
import app.crm2.MixPriceReverseComparator;
import app.crm2.ModeComparator;
import app.crm2.MixRepository;
import app.crm2.SortOption;

import app.network.ApiService;
import app.network.BrandCrmStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.customer.CustomerIdProvider;


import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ProductListViewModel extends ViewModel {

    /**
     * Each getter casts its Lazy's getValue() to MutableLiveData; the starting values come from
     * the factories, for example loading true, viewMode GRID, topCategory the default category and
     * mixes an empty list.
     */
    public final Lazy tappedCategory = D2.d_2.l(TappedCategoryFactory.INSTANCE);
    public final Lazy topCategory = D2.d_2.l(TopCategoryFactory.INSTANCE);
    public final Lazy subCategory = D2.d_2.l(SubCategoryFactory.INSTANCE);
    public final Lazy cartRecovered = D2.d_2.l(CartRecoveredFactory.INSTANCE);
    public final Lazy loading = D2.d_2.l(LoadingFactory.INSTANCE);
    public final Lazy viewMode = D2.d_2.l(GridModeFactory.INSTANCE);
    public final Lazy sortOrder = D2.d_2.l(SortOrderFactory.INSTANCE);
    public final Lazy mixes = D2.d_2.l(MixListFactory.INSTANCE);
    /**
     * Before returning an empty LiveData, this Function0 calls loadInitialMixes, whose market
     * callback later sets the fetched category list on it.
     */
    public final Lazy loadedMixes = D2.d_2.l(new Function0() {
        @Override
        public final Object invoke() {
            MutableLiveData data = new MutableLiveData();
            loadInitialMixes();
            return data;
        }
    });
    /**
     * Falls back to id 0 when there is no current market or its id is null; the id's string form
     * and the customer id go to fetchBanners, and a FormActionHandler over this view model with 3
     * receives the answer. The LiveData is returned with no value.
     */
    public final Lazy customerLoad = D2.d_2.l(new Function0() {
        @Override
        public final Object invoke() {
            MutableLiveData data = new MutableLiveData();
            Market market = CrmSessionState.getCurrentMarket();
            Object id;
            if (market == null || (id = market.getId()) == null) {
                id = 0;
            }

            BrandCrmStore.INSTANCE.getApiService().fetchBanners(
                    id.toString(),
                    CustomerIdProvider.getCustomerId(Customer.Companion),
                    new FormActionHandler(ProductListViewModel.this, 3));

            return data;
        }
    });
    /**
     * Reads the order id stored under LAST_PIX_ORDER_ID and sends it to fetchOrder with an
     * ActionLambda over this view model as the callback; the LiveData is returned with no value.
     */
    public final Lazy pixOrderLoad = D2.d_2.l(new Function0() {
        @Override
        public final Object invoke() {
            MutableLiveData data = new MutableLiveData();
            int orderId = CoreApplication.getDb().getInt("LAST_PIX_ORDER_ID");
            BrandCrmStore.INSTANCE.getApiService().fetchOrder(
                    orderId,
                    new ActionLambda(ProductListViewModel.this, 1)
            );
            return data;
        }
    });
    /**
     * Uses the order id under LAST_ORDER_ID_V20 as a string reference for fetchCaptureStatus; an
     * exception while getting the service or sending is caught and ignored, and the LiveData is
     * still returned. acceptCapture and denyCapture read its value for the response id.
     */
    public final Lazy captureResponse = D2.d_2.l(new Function0() {
        @Override
        public final Object invoke() {
            MutableLiveData data = new MutableLiveData();
            int orderId = CoreApplication.getDb().getInt("LAST_ORDER_ID_V20");

            try {
                ApiService api = BrandCrmStore.INSTANCE.getApiService();
                String reference = String.valueOf(orderId);

                api.fetchCaptureStatus(reference, new CaptureResultHandler(ProductListViewModel.this, 1));
            } catch (Exception ignored) {
            }

            return data;
        }
    });

    /**
     * Sends the accepted answer for the order under LAST_ORDER_ID_V20 with the id of the
     * CaptureUpResponse held in captureResponse, or 0 when none has arrived. onAccepted runs
     * through AcceptResultHandler only when the callback's string is null; when an exception is
     * caught here no request goes out and onAccepted never runs.
     */
    public final void acceptCapture(final Function0<Unit> onAccepted) {
        ApiService api;
        int orderId;
        CaptureUpResponse captureResponse;
        int responseId = 0;

        try {
            api = BrandCrmStore.INSTANCE.getApiService();
            orderId = CoreApplication.getDb().getInt("LAST_ORDER_ID_V20");
            captureResponse = getCaptureResponse().getValue();
            if (captureResponse != null) {
                responseId = captureResponse.getId();
            }
            String status = "accepted";

            api.answerExtraValueRequest(
                    status,
                    orderId,
                    responseId,
                    new AcceptResultHandler(onAccepted)
            );
        } catch (Exception ignored) {
        }
    }

    public final MutableLiveData<CaptureUpResponse> getCaptureResponse() {
        return (MutableLiveData) captureResponse.getValue();
    }

    public final MutableLiveData<Category> getTopCategory() {
        return (MutableLiveData) topCategory.getValue();
    }

    public final MutableLiveData<Category> getSubCategory() {
        return (MutableLiveData) subCategory.getValue();
    }

    public final MutableLiveData<List<Mix>> getMixes() {
        return (MutableLiveData) mixes.getValue();
    }

    /**
     * Sets loading true and fetches the brand categories for the current market, using 0 when
     * there is no market or its id is null; MarketMixesLoader handles the answer.
     */
    public final void loadInitialMixes() {
        getLoading().setValue(Boolean.TRUE);
        Market market = CrmSessionState.getCurrentMarket();
        Object marketId = market != null ? market.getId() : null;
        if (marketId == null) {
            marketId = 0;
        }

        // Handles the fetchBrandCategories answer: only an answer without error and with a
        // non-empty list is used; otherwise nothing here changes and loading stays true.
        final class MarketMixesLoader extends Lambda implements Function2 {
            MarketMixesLoader() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                List mixes = (List) obj;
                String error = (String) obj2;

                if (error == null && mixes != null && !((Collection) mixes).isEmpty()) {
                    // Fixed categories go first, the CRM category before them when a CRM brand is set
                    List categories = t_2.M(
                            t_2.M(
                                    (Collection) I0.p_2.h(
                                            Category.Companion.getDefaultCategory()),
                                    (Iterable) I0.p_2.h(
                                            Category.Companion.getLeadingCategory())),
                            (Iterable) mixes
                    );

                    if (CrmSessionState.getBrandCrm() != null) {
                        MixRepository repository = MixRepository.instance;
                        categories = t_2.M(
                                (Collection) I0.p_2.h(Category.Companion.getCrmCategory()),
                                (Iterable) categories);
                    }

                    // MixRepository.categories gets the full list, which onCategoryTapped checks
                    // for membership, while loadedMixes gets only the fetched list. The top-mixes
                    // and sponsored loads then run one after the other, and refreshMixes runs once
                    // the sponsored load answers, whatever either answer holds.
                    MixRepository.categories = categories;
                    ((MutableLiveData) loadedMixes.getValue()).setValue(mixes);
                    // The offers home shows the top mixes and sponsored rows with its mixes, so they are loaded first.
                    MixRepository.instance.loadMixesForCategory(Category.getTopMixes(), false, null, (Function2) (top, topError) ->
                            { MixRepository.instance.loadMixesForCategory(Category.getSponsored(), false, null, (Function2) (sponsored, sponsoredError) -> { refreshMixes(); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                }

                return Unit.INSTANCE;
            }
        }

        BrandCrmStore.INSTANCE.getApiService().fetchBrandCategories(
                marketId.toString(),
                new MarketMixesLoader());
    }

    /**
     * Loads every aggregated category in turn and shows their mixes together: the shown list is
     * cleared, the first category is taken off and loaded with true and a limit of 20, and
     * CategoryMixLoader carries the rest until MixesAppender fills the shown list and ends
     * loading. An empty aggregated list throws NoSuchElementException.
     */
    public final void loadAllMixes() {
        getLoading().setValue(Boolean.TRUE);

        List<Category> categories = Category.Companion.getAggregatedCategories();
        final List<Mix> combined = this.getMixes().getValue();
        if (combined != null) {
            combined.clear();
        }

        Function1 onComplete = new MixesAppender(combined, this);
        List<Mix> accumulated = new ArrayList();
        MixRepository repository = MixRepository.instance;

        if (categories.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }

        Category first = categories.remove(0);
        repository.loadMixesForCategory(
                first,
                true,
                20,
                new CategoryMixLoader(accumulated, categories, this, onComplete)
        );
    }

    /**
     * Reloads the top category's mixes and publishes them filtered and ordered; topId falls back
     * to 0 and subId to null when nothing is selected.
     */
    public final void refreshMixes() {
        getLoading().setValue(Boolean.TRUE);
        Category topCat = getTopCategory().getValue();
        int topId = topCat != null ? topCat.getId() : 0;
        Category subCat = getSubCategory().getValue();
        Integer subId = subCat != null ? Integer.valueOf(subCat.getId()) : null;
        Brand brand = CrmSessionState.getCurrentBrand();
        boolean magetMode = false;
        Business business;
        // magetMode is true when the current brand's business id is 3, otherwise only when the
        // configured brand id is 349; it goes to loadMixesForCategory as the second argument.
        if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
            CaltanorCoreConfig mercadConfig = AppConfigProvider.current().config;

            if (mercadConfig.getBrandId() == 349) {
                magetMode = true;
            }
        } else {
            magetMode = true;
        }

        MixRepository repository = MixRepository.instance;
        // topCategory and subCat are kept for the callback, which compares them with the LiveData
        // values by reference, so setting an equal but different Category object also makes a
        // pending answer stale.
        Category topCategory = getTopCategory().getValue();

        final class FilteredMixesLoader extends Lambda implements Function2 {
            FilteredMixesLoader() {
                super(2);
            }

            @Override
            public final Object invoke(Object arg1, Object errorMessage) {
                List loaded = (List) arg1;
                Intrinsics.checkNotNullParameter(loaded, "mixes");
                // An answer for a category the user has since left (a tap during the first load) is dropped: the newer load shows.
                if (topCategory != getTopCategory().getValue() || subCat != getSubCategory().getValue()) return Unit.INSTANCE;
                // current is the list object held by mixes; it is cleared and refilled in place,
                // then set again on the LiveData.
                List<Mix> current = getMixes().getValue();
                if (current != null) {
                    current.clear();
                }

                List result = loaded;
                // With a subcategory selected, only mixes whose thumb product's filterId equals
                // subId stay; a mix without thumb product is dropped because null never equals the
                // Integer. Example: subId 7 keeps a mix with filterId 7 and drops one with 5.
                if (subId != null) {
                    ArrayList filtered = new ArrayList();
                    for (Object item : (Iterable) loaded) {
                        Product thumbProduct = ((Mix) item).getThumbProduct();
                        if (Intrinsics.areEqual(thumbProduct != null ? Integer.valueOf(thumbProduct.getFilterId()) : null, subId)) {
                            filtered.add(item);
                        }
                    }
                    result = filtered;
                }

                // Sorting applies only while a top category is selected
                if (topId != 0) {
                    // With no SortOption stored the repository order stays. The switch relies on
                    // the SortOption ordinal order, so reordering its constants changes which
                    // comparator each option gets, and an ordinal above 3 throws
                    // NoWhenBranchMatchedException; t_2.Q receives the chosen comparator and the
                    // list.
                    if (((MutableLiveData) sortOrder.getValue()).getValue() != null) {
                        SortOption option = (SortOption) ((MutableLiveData) sortOrder.getValue()).getValue();
                        List sorted;
                        if (option != null) {
                            Comparator comparator;
                            switch (option.ordinal()) {
                                case 0:
                                    comparator = new MixDescriptionComparator<>();
                                    break;
                                case 1:
                                    comparator = new MixPriceReverseComparator<>();
                                    break;
                                case 2:
                                    comparator = new MixDescriptionReverseComparator();
                                    break;
                                case 3:
                                    comparator = new ModeComparator(0);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            sorted = t_2.Q(comparator, (Iterable) result);
                        } else {
                            sorted = result;
                        }
                        result = sorted;
                    }
                }

                // When mixes holds null, current is null, the results are dropped and null is set
                // again, but loading still ends.
                if (current != null) {
                    current.addAll((Collection) result);
                }
                getLoading().setValue(Boolean.FALSE);
                getMixes().setValue(current);
                return Unit.INSTANCE;
            }
        }

        Function2 onLoaded = new FilteredMixesLoader();

        repository.loadMixesForCategory(topCategory, magetMode, null, onLoaded);
    }

    /**
     * Same flow as acceptCapture with the answer denied: onDenied runs through DenyResultHandler
     * only on a null string, and when an exception is caught here it never runs.
     */
    public final void denyCapture(final Function0<Unit> onDenied) {
        try {
            ApiService api = BrandCrmStore.INSTANCE.getApiService();
            int orderId = CoreApplication.getDb().getInt("LAST_ORDER_ID_V20");
            CaptureUpResponse response = getCaptureResponse().getValue();
            int itemId = response != null ? response.getId() : 0;

            api.answerExtraValueRequest(
                    "denied",
                    orderId,
                    itemId,
                    new DenyResultHandler(onDenied));
        } catch (Exception ignored) {
        }
    }

    /**
     * Compares by id, so another object with the same id, or null while none is set, changes
     * nothing; otherwise it sets the top category, clears the subcategory and reloads. Example:
     * with id 12 selected, passing id 12 does nothing and passing id 15 reloads.
     */
    public final void selectTopCategory(Category category) {
        Integer newId = category != null ? Integer.valueOf(category.getId()) : null;
        Category current = getTopCategory().getValue();
        Integer currentId = current != null ? Integer.valueOf(current.getId()) : null;

        if (!Intrinsics.areEqual(newId, currentId)) {
            getTopCategory().setValue(category);
            getSubCategory().setValue(null);
            refreshMixes();
        }
    }

    /**
     * Same id rule as selectTopCategory; passing null while a subcategory is set removes the
     * subcategory filter and reloads.
     */
    public final void selectSubCategory(Category category) {
        Integer newId = category != null ? Integer.valueOf(category.getId()) : null;
        Category current = getSubCategory().getValue();
        Integer currentId = current != null ? Integer.valueOf(current.getId()) : null;
        if (Intrinsics.areEqual(newId, currentId)) {
            return;
        }
        getSubCategory().setValue(category);
        refreshMixes();
    }

    /**
     * Reloads even when the option is unchanged; null turns ordering off.
     */
    public final void setSortOrder(SortOption option) {
        ((MutableLiveData) sortOrder.getValue()).setValue(option);
        refreshMixes();
    }

    public final MutableLiveData<Category> getTappedCategory() {
        return (MutableLiveData) tappedCategory.getValue();
    }

    public final MutableLiveData<DisplayMode> getViewMode() {
        return (MutableLiveData) viewMode.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) loading.getValue();
    }

    public final MutableLiveData<Boolean> getCartRecovered() {
        return (MutableLiveData) cartRecovered.getValue();
    }

    /**
     * The category must not be null. Tapping the already tapped id does nothing. The aggregate
     * category loads all mixes. A home section, a loaded (drawer) or the offers category becomes the
     * top category; a market
     * category (positive id) first loads its subcategories, and its first one becomes the top.
     */
    public final void onCategoryTapped(Category category) {
        Category current = getTappedCategory().getValue();
        // The tapped value is stored before any branch runs, so even a tap that loads nothing
        // blocks a repeat tap on the same id.
        if (current == null || category.getId() != current.getId()) {
            getTappedCategory().setValue(category);

            // This branch does not return, so the membership check below also runs for the
            // aggregate category.
            if (category.getId() == Category.Companion.getAggregateCategory().getId()) {
                loadAllMixes();
            }

            if (Category.Companion.getAggregatedCategories().contains(category) || MixRepository.categories.contains(category)
                    || category.getId() == Category.Companion.getSelectableCategory().getId()) {
                // Positive ids go through fetchSubcategories with the market id, or "0" with no
                // market, and CategorySelectedTracker later picks the top category; other ids are
                // set directly with the subcategory cleared, which reloads even when the same top
                // id is already set, unlike selectTopCategory.
                if (category.getId() > 0) {
                    Market market = CrmSessionState.getCurrentMarket();
                    BrandCrmStore.INSTANCE.getApiService().fetchSubcategories(market != null ? market.getId() : "0", category.getId(),
                            new CategorySelectedTracker(category, this, null));
                    return;
                }
                getTopCategory().setValue(category);
                getSubCategory().setValue(null);
                refreshMixes();
            }
        }
    }
}
