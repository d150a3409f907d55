/*
 * Process-wide store of product categories and loaded mixes, plus two recommendation buffers
 * shared across requests. loadMixesForCategory asks the API for a category's mixes, sends the
 * product ids held in the matching buffer and starts a refresh of that buffer. Results are
 * appended to the loaded list and replace the category's own mixes before the caller's callback
 * runs. The static helpers look up a category colour, remove a product from every loaded mix, and
 * clear or reset the state.
 */
package app.crm2;

import app.network.BrandCrmStore;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class MixRepository {
    public static final MixRepository instance = new MixRepository();
    public static List<Category> categories = new ArrayList<>();
    public static List<ImpulseRecommendation> pendingProducts = new ArrayList<>();
    public static List<ImpulseRecommendation> sharedProductBuffer = new ArrayList<>();
    private static final List<Mix> loadedMixes = new ArrayList<>();

    public final void loadMixesForCategory(Category category, boolean onlyOffers, Integer limit, Function2 callback) {
        Market market = CrmSessionState.getCurrentMarket();
        // A tap or drop in the offers (0) or highlighted (-5) lists tracks the impulse recommendation kept for its product;
        // the recommendations kept so far go with the list's request as ads_product_ids, and the buffer is refreshed for the next one.
        List<ImpulseRecommendation> buffer = category.getId() == 0 ? sharedProductBuffer : category.getId() == -5 ? pendingProducts : null;
        // Ids are parsed as ints, so a non-numeric product id throws here. For example, buffer ids
        // "12" and "34" send [12, 34], an empty buffer sends an empty array, and other categories
        // send null.
        int[] adsProductIds = buffer == null ? null : buffer.stream().mapToInt(r -> Integer.parseInt(r.getProductId())).toArray();
        // The ids are copied into the array before the refresh starts, so the refresh cannot
        // change what this request sends.
        if (buffer != null) loadRecommendations(buffer);
        // Without a current market, the market id "0" is sent.
        BrandCrmStore.INSTANCE.getApiService().fetchCategoryItems(market != null ? market.getId() : "0", adsProductIds, category.getId(), onlyOffers, limit, (Function2<Object, Object, Object>) (mixes, error) -> {
            // On a null result, the category keeps its previous mixes and nothing is added to the
            // loaded list, but the callback still runs with the error.
            if (mixes != null) {
                // Mixes are appended, not replaced, so the mixes of every category loaded so far
                // stay here for removeProductFromMixes until clear.
                loadedMixes.addAll((List<Mix>) mixes);
                category.getMixes().clear();
                category.getMixes().addAll((List<Mix>) mixes);
            }
            return callback.invoke(mixes, error);
        });
    }

    /** Keeps the impulse home page's recommendations (its "middle" widgets, parsed by WidgetFetchAction) in buffer. */
    static void loadRecommendations(List<ImpulseRecommendation> buffer) {
        com.caltanor.core.model.brand.Brand brand = CrmSessionState.getCurrentBrand();
        String deviceId = com.caltanor.core.CoreApplication.uniqueID;
        List<kotlin.Pair<String, Object>> params = new ArrayList<>();
        // A missing brand sends null keys, and a missing device id is sent as an empty string.
        params.add(new kotlin.Pair<>("apiKey", brand != null ? brand.getImpulseApiKey() : null));
        params.add(new kotlin.Pair<>("secretKey", brand != null ? brand.getImpulseSecretKey() : null));
        params.add(new kotlin.Pair<>("name", "home"));
        params.add(new kotlin.Pair<>("source", "app"));
        params.add(new kotlin.Pair<>("deviceId", deviceId != null ? deviceId : ""));
        network.ApiRequestSender.send(com.github.kittinunf.fuel.Fuel.INSTANCE.get("https://recs.chaordicsystems.com/v0/pages/recommendations", params),
                new WidgetFetchAction(new RecommendationsKeeper(buffer), 0));
    }

    /**
     * Callback that replaces the buffer's contents with the recommendations it receives. A null
     * list leaves the old ones in place, and the urls and error arguments are ignored.
     */
    static final class RecommendationsKeeper extends runtime.LambdaBase implements kotlin.jvm.functions.Function3 {
        final List<ImpulseRecommendation> buffer;

        RecommendationsKeeper(List<ImpulseRecommendation> buffer) {
            super(3);
            this.buffer = buffer;
        }

        @Override
        public Object invoke(Object recommendations, Object urls, Object error) {
            if (recommendations != null) {
                buffer.clear();
                buffer.addAll((List<ImpulseRecommendation>) recommendations);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Matches a top-level category or one of its subcategories and returns the top-level
     * category's colour in either case; a null id or no match gives null. For example, id 12 found
     * as a subcategory of a red category returns red.
     */
    public static String findCategoryColor(Integer sectionId) {
        for (Category category : categories) {
            if (sectionId != null && category.getId() == sectionId) return category.getColor();
            if (category.getSubcategories() != null) for (Category sub : category.getSubcategories()) {
                if (sectionId != null && sub.getId() == sectionId) return category.getColor();
            }
        }
        return null;
    }

    public static void removeProductFromMixes(Product product) {
        for (Mix mix : loadedMixes) {
            // Matching is by productId equality, so every copy of the product in every loaded mix
            // is removed; mixes without a product list are skipped.
            if (mix.getProducts() != null) mix.getProducts().removeIf(p -> Objects.equals(p.getProductId(), product.getProductId()));
        }
    }

    public static void clear() {
        // Categories are kept here; reset also replaces the category list.
        loadedMixes.clear();
        pendingProducts.clear();
        sharedProductBuffer.clear();
    }

    public static void reset() {
        clear();
        // A new list is assigned rather than clearing the old one, so any list handed out earlier
        // keeps its contents.
        categories = new ArrayList<>();
    }
}
