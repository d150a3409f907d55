package app.auth;

import android.widget.EditText;

import app.checkout.RegistrationScreen;
import app.databinding.RegistrationBinding;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import validation.FieldError;

/**
 * A two-argument callback with three roles chosen by kind. Kind 0 receives (offers, error) and,
 * when there is no error, gathers product ids from offers that carry a non-empty inclusion. It
 * fetches SKUs for them through CRMPromotionService and merges the results with
 * OfferProductMerger. Kind 1 shows the first validation error on the registration input. Other
 * kinds pass content to a node built from the callback's state.
 */
public final class ProductIdJoiner extends Lambda implements Function2 {
    /**
     * Its type depends on kind: a Function2 for kind 0 and a RegistrationScreen for kind 1. Any
     * other kind casts it to l0.P_2.
     */
    public final Object callback;
    public final int kind;

    public ProductIdJoiner(Object callback, int kind) {
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Function2 onResult = (Function2) this.callback;
                // A non-null p2 skips the lookup and ends with onResult(null, p2), so the p2
                // value itself is passed on.
                if (Intrinsics.areEqual(p2, null)) {
                    List list = (List) p1;
                    // The block is entered when the list is null or non-empty. A null list ends
                    // with an empty product-id string and an empty-list result. An empty non-null
                    // list skips the block and ends with onResult(null, null).
                    if (list == null || list.size() != 0) {
                        // Only offers that name the products they include take part in the lookup
                        ArrayList withProductIds = null;
                        if (list != null) {
                            withProductIds = new ArrayList();
                            for (Object item : list) {
                                OfferCRMPropz offer = (OfferCRMPropz) item;
                                PropertiesProduct properties = offer.getProperties();
                                // Both a null inclusion and an empty one exclude the offer. For
                                // example, offers whose inclusions are "10", "" and null keep only
                                // the first.
                                if ((properties != null ? properties.getProductIdInclusion() : null) != null) {
                                    PropertiesProduct sameProperties = offer.getProperties();
                                    if (!Intrinsics.areEqual(sameProperties != null ? sameProperties.getProductIdInclusion() : null, "")) {
                                        withProductIds.add(item);
                                    }
                                }
                            }
                        }
                        // A limit of -1 means no truncation, so each kept offer adds one element.
                        // ProductIdSelector supplies that element, and the elements are joined
                        // with commas.
                        String productIds = withProductIds != null ? CollectionsKt.joinToString(withProductIds, ",", "", "", -1, "...", ProductIdSelector.INSTANCE) : null;
                        if (productIds == null) {
                            productIds = "";
                        }
                        // When no offer qualified, no request is made and the caller gets an empty
                        // list with no error.
                        if (productIds.length() > 0) {
                            // OfferProductMerger receives the full original list, not only the
                            // filtered offers.
                            CRMPromotionService.fetchSkus(productIds, new OfferProductMerger(onResult::invoke, list));
                        } else {
                            onResult.invoke(EmptyList.INSTANCE, null);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached when p2 is non-null, or when the list is empty but not null.
                onResult.invoke(null, p2);
                return Unit.INSTANCE;
            case 1:
                EditText editText = (EditText) p1;
                List errors = (List) p2;
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Only the first error is shown. An empty list leaves whatever error the input
                // already displays unchanged.
                if (!errors.isEmpty()) {
                    RegistrationBinding binding = ((RegistrationScreen) this.callback).binding;
                    // Throws when the screen's binding was never assigned; the throw null that
                    // follows never runs.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.input.setError(((FieldError) CollectionsKt.first(errors)).message);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.node.e_2 node = (androidx.compose.ui.node.e_2) p1;
                Function2 content = (Function2) p2;
                l0.p_2 state = ((l0.P_2) this.callback).a();
                // A new q_2 is built from the callback's a() result and the content, then passed
                // to node.g.
                node.g(new l0.q_2(state, content));
                return Unit.INSTANCE;
        }
    }
}
