/*
 * Handles drag events on the cart. A drop carries a product serialized as text in the clip data,
 * which is parsed and added to the cart through the BaseFragment held in cart. When the tapped
 * category is an impulse-recommendation list (id -5 or 0), the matching recommendation from
 * MixRepository is looked up and its tracking and plain URLs are requested with no-op handlers.
 * The device id for the tracking header is resolved lazily and cached in CoreApplication.uniqueID.
 */
package app.cart.handlers;

import api.ApiRequestSender;
import app.auth.CartRefresher;
import app.crm2.MixRepository;
import http.HttpRequest;
import requests.RequestFactory;
import runtime.KotlinIntrinsics;
import storage.PreferencesProvider;
import storage.SecureStorage;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;
import java.util.UUID;

public final class CartDragListener implements View.OnDragListener {
    /**
     * The fragment that receives dropped products and supplies the tapped category from its view
     * model.
     */
    public final BaseFragment cart;

    public CartDragListener(BaseFragment cart) {
        this.cart = cart;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        BaseFragment cartFragment = this.cart;
        KotlinIntrinsics.checkNotNullParameter(cartFragment, "this$0");
        int action = dragEvent.getAction();
        // Android's drag actions run from 1 (started) to 6 (exited); anything else is refused.
        if (action < 1 || action > 6) {
            return false;
        }
        // Only a drop (action 3) adds the product; the other drag events are just accepted.
        if (action != 3) {
            return true;
        }
        // A drop is assumed to carry at least one clip item whose text is the product serialized
        // as JSON.
        ClipData.Item itemAt = dragEvent.getClipData().getItemAt(0);
        KotlinIntrinsics.checkNotNullExpressionValue(itemAt, "getItemAt(...)");
        CharSequence text = itemAt.getText();
        Product.Companion companion = Product.Companion;
        String string = text.toString();
        companion.getClass();
        KotlinIntrinsics.checkNotNullParameter(string, "jsonObject");
        // The clip text is parsed with Product.class as the target type, and the result is cast to
        // Product.
        Object parsed = new com.google.gson.d_2().a().d(Product.class, string);
        KotlinIntrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        Product product = (Product) parsed;
        ImpulseRecommendation impulseRecommendation = null;
        Category category = (Category) cartFragment.getViewModel().getTappedCategory().getValue();
        // Category id -5 searches MixRepository.pendingProducts and id 0 searches
        // MixRepository.sharedProductBuffer; any other category adds the product without any
        // tracking calls.
        if (category != null && category.getId() == -5) {
            Iterator iterator = MixRepository.pendingProducts.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    impulseRecommendation = null;
                    break;
                }
                Object next = iterator.next();
                // Recommendations keep the product id as a string, so it is parsed before
                // comparison, and a non-numeric id throws NumberFormatException out of onDrag.
                if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == product.getProductId()) {
                    impulseRecommendation = (ImpulseRecommendation) next;
                    break;
                }
            }
            ImpulseRecommendation impulseRecommendation2 = impulseRecommendation;
            if (impulseRecommendation2 != null) {
                String trackingUrl = impulseRecommendation2.getTrackingUrl();
                if (trackingUrl != null) {
                    HttpRequest httpRequest = RequestFactory.create(trackingUrl);
                    CoreApplication.Companion.getClass();
                    // The device id is read from SecureStorage only once and then served from the
                    // static cache; if storage holds nothing or an empty string, a random UUID is
                    // generated and saved under "UNIQUE_DEVICE_ID".
                    if (CoreApplication.uniqueID == null) {
                        String storedId = SecureStorage.getString("UNIQUE_DEVICE_ID");
                        if (storedId == null || storedId.length() == 0) {
                            storedId = UUID.randomUUID().toString();
                            PreferencesProvider.getStore().putString("UNIQUE_DEVICE_ID", storedId);
                        }
                        CoreApplication.uniqueID = storedId;
                    }
                    String str = CoreApplication.uniqueID;
                    // The device id is passed to header together with "x-user-id", and "" is used
                    // if the cached id is null.
                    HttpRequest trackingRequest = httpRequest.header(str != null ? str : "", "x-user-id");
                    if (trackingRequest != null) {
                        ApiRequestSender.send(trackingRequest, NoOpTripleHandlerEpsilon.INSTANCE);
                    }
                }
            }
            // The tracking call and the plain URL call are independent, so a recommendation
            // without a tracking URL still has its url requested.
            if (impulseRecommendation2 != null) {
                String url = impulseRecommendation2.getUrl();
                if (url != null) {
                    ApiRequestSender.send(RequestFactory.create(url), NoOpTripleHandlerZeta.INSTANCE);
                }
            }
        }
        // The two category ids are distinct, so at most one branch runs and impulseRecommendation
        // is still null when this search starts.
        if (category != null && category.getId() == 0) {
            Iterator bufferIterator = MixRepository.sharedProductBuffer.iterator();
            while (true) {
                if (!bufferIterator.hasNext()) {
                    break;
                }
                Object next2 = bufferIterator.next();
                if (Integer.parseInt(((ImpulseRecommendation) next2).getProductId()) == product.getProductId()) {
                    impulseRecommendation = (ImpulseRecommendation) next2;
                    break;
                }
            }
            ImpulseRecommendation impulseRecommendation3 = impulseRecommendation;
            if (impulseRecommendation3 != null) {
                String trackingUrl2 = impulseRecommendation3.getTrackingUrl();
                if (trackingUrl2 != null) {
                    HttpRequest httpRequest2 = RequestFactory.create(trackingUrl2);
                    CoreApplication.Companion.getClass();
                    if (CoreApplication.uniqueID == null) {
                        String storedId2 = SecureStorage.getString("UNIQUE_DEVICE_ID");
                        if (storedId2 == null || storedId2.length() == 0) {
                            storedId2 = UUID.randomUUID().toString();
                            PreferencesProvider.getStore().putString("UNIQUE_DEVICE_ID", storedId2);
                        }
                        CoreApplication.uniqueID = storedId2;
                    }
                    String str2 = CoreApplication.uniqueID;
                    HttpRequest trackingRequest2 = httpRequest2.header(str2 != null ? str2 : "", "x-user-id");
                    if (trackingRequest2 != null) {
                        ApiRequestSender.send(trackingRequest2, NoOpTripleHandlerGamma.INSTANCE);
                    }
                }
            }
            if (impulseRecommendation3 != null) {
                String url2 = impulseRecommendation3.getUrl();
                if (url2 != null) {
                    ApiRequestSender.send(RequestFactory.create(url2), NoOpTripleHandlerDelta.INSTANCE);
                }
            }
        }
        // The product is added to the cart whether or not a recommendation matched, and the view
        // is redrawn to reflect the drop.
        cartFragment.addToCart(product);
        CartRefresher.refresh(cartFragment.requireContext(), product);
        view.invalidate();
        return true;
    }
}
