package app.crm2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import kotlin.jvm.functions.Function2;
import app.network.BrandCrmStore;

/**
 * Holds the current Brand, the current Market and the BrandCRM configuration.
 *
 * The getters first check the in-memory cache, then fall back to the values
 * persisted in the preferences.
 *
 * Also exposes the static "load brand and market" entry point.
 */
public final class CrmSessionState {

    /**
     * Process-wide caches shared by every caller. Null means "not loaded yet", so each getter
     * retries the stored copy until a value is cached.
     */
    public static Brand currentBrand;
    public static BrandCRM brandCrm;
    public static Market currentMarket;

    /**
     * Returns the class of the CRM activity that should be launched.
     *
     * {@link CRMWebViewActivity} is used when the CRM module has a web view
     * config whose kind is not {@link CRMWebViewKind#COMPLEMENT}; otherwise
     * {@link ClubOffersActivity} is returned.
     */
    public static Class<?> getCrmActivityClass() {
        // Only a module with a web view config picks CRMWebViewActivity, and only when its kind is
        // not COMPLEMENT. A null kind also counts as "not COMPLEMENT". A missing brand, module or
        // config falls back to ClubOffersActivity.
        CRMModule module = getCrmModule();
        CRMWebViewConfig webViewConfig = module != null ? module.getWebViewConfig() : null;
        CRMWebViewKind crmViewsType = webViewConfig != null ? webViewConfig.getKind() : null;

        if (crmViewsType != CRMWebViewKind.COMPLEMENT && (module != null ? module.getWebViewConfig() : null) != null) {
            return CRMWebViewActivity.class;
        } else {
            return ClubOffersActivity.class;
        }
    }

    public static CRMModule getCrmModule() {
        Brand brand = getCurrentBrand();
        return brand != null ? brand.getCrmModule() : null;
    }

    /**
     * Returns the cached brand, or else reads "CURRENT_BRAND_V20". An absent or empty entry
     * returns null without caching. Any exception also leaves the cache null, so the next call
     * tries again.
     */
    public static Brand getCurrentBrand() {
        if (currentBrand == null) {
            try {
                Context context = CoreApplication.getContext();
                // Package name plus "_preferences" in mode 0 (private) is the file Android's
                // default shared preferences use.
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);

                String brandData = prefs.getString("CURRENT_BRAND_V20", "");

                if ((brandData == null ? "" : brandData).length() == 0) {
                    return null;
                }

                Gson gson = new GsonBuilder().create();
                String storedBrand = prefs.getString("CURRENT_BRAND_V20", "");
                currentBrand = (Brand) gson.fromJson(storedBrand != null ? storedBrand : "", Brand.class);
            } catch (Exception e) {
                currentBrand = null;
            }
        }
        return currentBrand;
    }

    /**
     * Same rules as getCurrentBrand, for the "BRAND CRM" entry.
     */
    public static BrandCRM getBrandCrm() {
        if (brandCrm == null) {
            try {
                Context context = CoreApplication.getContext();
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);

                String brandData = prefs.getString("BRAND CRM", "");

                if ((brandData == null ? "" : brandData).length() == 0) {
                    return null;
                }

                Gson gson = new GsonBuilder().create();
                String storedBrandCrm = prefs.getString("BRAND CRM", "");
                brandCrm = (BrandCRM) gson.fromJson(storedBrandCrm != null ? storedBrandCrm : "", BrandCRM.class);
            } catch (Exception e) {
                brandCrm = null;
            }
        }
        return brandCrm;
    }

    /**
     * Loads the current brand and market from the backend, in that order:
     * first the {@link Brand} referenced by the configured brand id, then the
     * {@link Market} matching {@code marketId}. Each step is skipped when the
     * corresponding value is already cached locally.
     *
     * @param marketId market id to fetch when the local cache is missing.
     * @param callback invoked once both values are available; not invoked
     *                 when a request reports an error.
     */
    public static void loadBrandAndMarket(int marketId, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        // The brand must be stored before the market fetch starts. A brand error therefore ends
        // the chain, and callback never runs.
        Brand brand = getCurrentBrand();
        if (brand == null) {
            final class BrandLoadedCallback extends runtime.LambdaBase implements Function2 {
                BrandLoadedCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object result, Object error) {
                    Brand loadedBrand = (Brand) result;
                    if ((String) error == null) {
                        currentBrand = loadedBrand;
                        // Persisted under the key getCurrentBrand reads, so later calls skip the
                        // fetch.
                        CoreApplication.getDb().putString("CURRENT_BRAND_V20", new GsonBuilder().create().toJson(loadedBrand));
                        kotlin.jvm.functions.Function0<kotlin.Unit> fn = callback;
                        // Kind 0 selects the Market branch, which caches the market and then runs
                        // fn.
                        ResultCallbackHandler resultCallbackHandler = new ResultCallbackHandler(fn, 0);

                        if (CrmSessionState.getCurrentMarket() == null) {
                            BrandCrmStore.INSTANCE.getApiService().fetchMarket(marketId, resultCallbackHandler);
                        } else {
                            fn.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            BrandCrmStore.INSTANCE.getApiService().fetchBrandDetails(
                    com.caltanor.core.AppConfigProvider.holder.getInstance().config.getBrandId(),
                    new BrandLoadedCallback()
            );
        } else if (getCurrentMarket() == null) {
            // The brand is cached but the market is missing, so only the market is fetched.
            BrandCrmStore.INSTANCE.getApiService().fetchMarket(marketId, new ResultCallbackHandler(callback, 0));
        } else {
            callback.invoke();
        }
    }

    /**
     * Reads "CURRENT_MARKET_V20" through the db store. An empty value returns null without
     * caching, and any exception leaves the cache null.
     */
    public static Market getCurrentMarket() {
        // Tenta primeiro o cache em memoria
        if (currentMarket == null) {
            try {
                PreferencesStore db = CoreApplication.getDb();
                if (db.getString("CURRENT_MARKET_V20").length() == 0) return null;

                String value = db.getString("CURRENT_MARKET_V20");
                return currentMarket = (Market) new GsonBuilder().create().fromJson(value, Market.class);
            } catch (Exception e) {
                currentMarket = null;
            }
        }
        return currentMarket;
    }

    /**
     * True when the stored BrandCRM has an active value or, without a
     * BrandCRM, when the current brand has a CRM module.
     */
    public static boolean isCrmActive() {
        // A stored BrandCRM takes precedence. When it exists, only its active value counts, even
        // if the brand has a CRM module.
        BrandCRM crm = getBrandCrm();
        Object activeCRM;
        if (crm != null) {
            activeCRM = crm.getActive();
        } else {
            Brand brand = getCurrentBrand();
            activeCRM = brand != null ? brand.getCrmModule() : null;
        }
        return activeCRM != null;
    }

    /**
     * False whenever no brand can be loaded.
     */
    public static boolean hasModule(Module m) {
        Brand brand = getCurrentBrand();
        if (brand != null) {
            return brand.hasModule(m);
        }
        return false;
    }
}
