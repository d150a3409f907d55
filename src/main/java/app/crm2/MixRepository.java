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
        BrandCrmStore.INSTANCE.getApiService().fetchCategoryItems(market != null ? market.getId() : "0", null, category.getId(), onlyOffers, limit, (Function2<Object, Object, Object>) (mixes, error) -> {
            if (mixes != null) {
                loadedMixes.addAll((List<Mix>) mixes);
                category.getMixes().clear();
                category.getMixes().addAll((List<Mix>) mixes);
            }
            return callback.invoke(mixes, error);
        });
    }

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
            if (mix.getProducts() != null) mix.getProducts().removeIf(p -> Objects.equals(p.getProductId(), product.getProductId()));
        }
    }

    public static void clear() {
        loadedMixes.clear();
        pendingProducts.clear();
        sharedProductBuffer.clear();
    }

    public static void reset() {
        clear();
        categories = new ArrayList<>();
    }
}
