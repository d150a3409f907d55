/*
 * Loads CRM offers and club mixes for the current session and reports them to one four-argument
 * callback as (offers, mixes, state, error). The CRM company of the session's module picks a
 * provider. With a disabled or missing provider and no forced refresh only mixes are fetched; with
 * an enabled provider only offers are fetched and indexed by barcode. A forced refresh with a
 * disabled provider fetches offers first and then mixes. The last query and the barcode index are
 * static and shared by every caller.
 */
package app.crm2;

import app.auth.CRMPromotionService;
import app.auth.CrmOfferRepository;
import app.auth.CrmOffersFallback;
import app.auth.CrmRepository;
import app.auth.CrmSalesOffersFetcher;
import app.crm.CrmProvider;
import app.crm.CrmRequestState;
import app.network.ApiService;
import app.network.BrandCrmStore;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrmOffers {
    /**
     * Replaced as a whole after each successful fetch from an enabled provider; left untouched on
     * errors and on the other paths.
     */
    public static Map<String, OfferCRM> offersByBarcode = new LinkedHashMap<>();
    /**
     * Set at the start of every loadOffers call, before any request, so it holds the latest query
     * even if that request fails.
     */
    public static String query;


    public static final CrmProvider getProvider() {
        final CRMCompany company;
        final CRMModule module = CrmSessionState.getCrmModule();

        if (module != null) {
            company = module.getCompany();
        } else {

            company = null;
        }

        // This null check must come first, since switching on a null enum throws
        // NullPointerException.
        if (company == null) {
            return null;
        }

        switch (company) {
            case PROPZ:
                return CRMPromotionService.INSTANCE;

            case IZIO:
                    return CrmRepository.INSTANCE;

            case ZOOMBOX:
                return CrmOffersFallback.instance;

            case EXTRABOM:
                return CrmOfferRepository.INSTANCE;

            case MERCAFACIL:
                return CrmSalesOffersFetcher.instance;
            // Companies not listed here yield no provider, which loadOffers treats like a disabled
            // one.
            default:
                return null;
        }
    }


    public static void loadOffers(final String query,
                                  final boolean forceRefresh,
                                  final Integer page,
                                  final kotlin.jvm.functions.Function4 onResult) {
        // Adapts onResult to the four-argument callback type that every result path below calls.
        final fa.r_2 callback = onResult::invoke;

        CrmOffers.query = query;

        final CrmProvider provider = getProvider();
        // forceRefresh takes the provider path even when no provider is enabled.
        boolean shouldFetch =
                (provider != null && provider.isEnabled()) || forceRefresh;

        if (!shouldFetch) {
            CRMModule module = CrmSessionState.getCrmModule();

            Integer nextPage = page;

            // Only for PROPZ is the given page advanced by one, e.g. page 2 requests page 3; a
            // null page stays null and becomes 1 below.
            if (module != null
                    && module.getCompany() == CRMCompany.PROPZ
                    && page != null) {
                nextPage = page + 1;
            }

            Brand brand = CrmSessionState.getCurrentBrand();

            Integer brandMarketId = brand != null ? brand.getMainMarketId() : null;
            // A brand without a main market, or no brand at all, falls back to market 0.
            final int marketId = brandMarketId != null
                    ? brandMarketId
                    : 0;

            BrandCrmStore store = BrandCrmStore.INSTANCE;
            ApiService apiService = store.getApiService();

            String marketIdString = String.valueOf(marketId);

            int pageToUse = (nextPage != null) ? nextPage : 1;

            // Passes the fetched mixes straight to the caller, without offers or state.
            final class MixesOnlyCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
                MixesOnlyCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object mixesValue, Object errorValue) {
                    List mixes = (List) mixesValue;
                    String error = (String) errorValue;
                    // Offers and state are always null on this path; only the mixes and the error
                    // reach the caller.
                    callback.h(null, mixes, null, error);
                    return kotlin.Unit.INSTANCE;
                }
            }

            kotlin.jvm.functions.Function2 mixesCallback = new MixesOnlyCallback();

            apiService.fetchClubOffers(pageToUse, mixesCallback, marketIdString);

            return;
        }

        // Looked up again to tell an enabled provider from the forced-refresh case.
        CrmProvider enabledProvider = getProvider();

        if (enabledProvider != null && enabledProvider.isEnabled()) {

            CrmProvider currentProvider = getProvider();

            if (currentProvider == null) {
                return;
            }

            // Indexes the received offers by barcode before handing them to the caller.
            final class BarcodeOffersCallback extends ga.l_2 implements fa.q_2 {
                BarcodeOffersCallback() {
                    super(3);
                }

                @Override
                public final Object c(Object offersValue, Object stateValue, Object errorValue) {
                    List offersList = (List) offersValue;
                    CrmRequestState state = (CrmRequestState) stateValue;
                    String error = (String) errorValue;

                    fa.r_2<List<OfferCRM>, List<Mix>, CrmRequestState, String, kotlin.Unit> callbackFunction = callback;

                    // On error or a null list only the error is reported and the existing barcode
                    // index is kept.
                    if (error == null && offersList != null) {

                        // Offers without a barcode are left out of the index but are still passed
                        // to the caller in the full list.
                        ArrayList<OfferCRM> offersWithBarcode = new ArrayList<>();
                        for (Object item : offersList) {
                            if (((OfferCRM) item).getBarcode() != null) {
                                offersWithBarcode.add((OfferCRM) item);
                            }
                        }

                        ArrayList<R9.j_2<String, OfferCRM>> pairs = new ArrayList<>(S9.o_2.u(offersWithBarcode));
                        for (OfferCRM offer : offersWithBarcode) {
                            String barcode = offer.getBarcode();
                            if (barcode == null) {
                                barcode = "";
                            }
                            pairs.add(new R9.j_2<>(barcode, offer));
                        }

                        offersByBarcode = S9.C_2.w(S9.C_2.t(pairs));

                        callbackFunction.h(offersList, null, state, null);

                    } else {

                        callbackFunction.h(null, null, null, error);
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }

            currentProvider.loadOffers(
                    query,
                    page,
                    new BarcodeOffersCallback()
            );

            return;
        }

        CrmProvider currentProvider = getProvider();

        // Reached only on a forced refresh; with no provider at all the method returns without
        // calling onResult.
        if (currentProvider == null) {
            return;
        }

        // Once the offers request succeeds, loads the mixes of the brand's main market.
        final class MainMarketMixesCallback extends ga.l_2 implements fa.q_2 {
            MainMarketMixesCallback() {
                super(3);
            }

            @Override
            public final Object c(Object offersValue, Object stateValue, Object errorValue) {
                CrmRequestState state = (CrmRequestState) stateValue;
                String error = (String) errorValue;

                fa.r_2<List<OfferCRM>, List<Mix>, CrmRequestState, String, kotlin.Unit> callbackFunction = callback;

                // A missing state counts as failure even without an error message, and no mixes
                // are fetched.
                if (error != null || state == null) {

                    callbackFunction.h(null, null, null, error);

                    return kotlin.Unit.INSTANCE;
                }

                final Brand brand = CrmSessionState.getCurrentBrand();
                Integer brandMarketId = brand != null ? brand.getMainMarketId() : null;
                final int mainMarketId =

                        brandMarketId != null
                                ? brandMarketId
                                : 0;

                BrandCrmStore store = BrandCrmStore.INSTANCE;
                ApiService apiService = store.getApiService();

                kotlin.jvm.functions.Function2 mixesCallback =
                        new MixesCallback(callbackFunction, state, error);

                // Unlike the mixes-only path, the page is not advanced for PROPZ here; a null page
                // becomes 1.
                apiService.fetchClubOffers(
                        page != null ? page : 1,
                        mixesCallback,
                        String.valueOf(mainMarketId)
                );

                return kotlin.Unit.INSTANCE;
            }
        }

        currentProvider.loadOffers(query, page, new MainMarketMixesCallback());

    }


    }
