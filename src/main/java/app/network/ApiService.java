package app.network;

import app.market.CallbackLambda;

import app.callbacks.FormActionHandler;

import app.callbacks.ActionCallback;

import app.callbacks.AnalyticsEvent;

import app.preferences.PreferencesCallback;

import app.orders.callbacks.OperatingTimeCallback;
import app.orders.callbacks.OrderCreationCallback;
import app.orders.callbacks.OrderHistoryCallback;

import app.handlers.ActionLambda;

import app.cart.handlers.RatingsCallback;

import R9.r_2;

import app.catalog.CategorySelectedTracker;

import app.crm2.MixCacheUpdater;
import app.crm2.MixCacheStore;

import app.auth.ResultForwarder;
import app.auth.NoticesDisplayHandler;

import app.checkout.AddressesCallback;
import app.checkout.MultiActionCallback;
import app.checkout.MultiCallbackLambda;
import app.checkout.CallbackDispatcher;
import app.checkout.SettingsPayload;

import app.callbacks2.CartUpdateCallback;
import app.callbacks2.CartSummaryCallback;
import app.callbacks2.CrmRegistrationAction;
import app.callbacks2.ActionResultHandler;
import app.callbacks2.CustomBagsListHandler;
import app.callbacks2.MarketAppInfoFailureHandler;
import app.callbacks2.ReminderSettingsUpdater;

import app.orders.actions.SearchActionHandler;

import app.reviews.ReviewsPageCallback;

import app.session.SessionState;

import app.checkout.callbacks.FormBuilderCallback;
import app.checkout.callbacks.StateFieldCallback;

import app.details.CouponDetailsCallback;
import app.details.ProductReviewsCallback;

import app.device.DeviceRegistrationCallback;

import app.topics.TopicSubscriptionCallback;

import fa.l_2;
import fa.p_2;
import fa.q_2;

import com.caltanor.core.activities.ScreenDestination;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

/**
 * Every method returns void, so each outcome can only reach the caller through its callback
 * argument. Boxed Integer parameters accept null, and the default helpers below pass null for
 * omitted values.
 */
public interface ApiService {
    /**
     * CallbackDispatcher here is the imported app.checkout type, because a single-type import
     * shadows the interface of the same name in this package.
     */
    void applyCoupon(int id, String text, String otherText, String thirdText, CallbackDispatcher callbackDispatcher);

    /**
     * Both Integer arguments may be null, so implementations must not unbox them unchecked.
     */
    void cancelOrder(int id, Integer value, Integer otherValue, String text, ResultCallback resultCallback);

    void checkDeliveryArea(String text, Integer value, FormActionHandler formActionHandler);

    void clearSession(CrmRegistrationAction crmRegistrationAction);

    void createAddress(String text, String otherText, Integer value, String thirdText, String fourthText, int id, q_2<? super Double, ? super Double, ? super String, r_2> callback);

    /**
     * Takes two lists of string-keyed maps. createCampaign$default always passes null for the
     * second list.
     */
    void createCampaign(String text, Integer value, String otherText, int id, List<? extends Map<String, ? extends Object>> items, List<? extends Map<String, ? extends Object>> otherItems, boolean enabled, l_2<? super String, r_2> callback);

    /**
     * items is a raw List, so the compiler checks no element type.
     */
    void createOrder(String text, Integer value, Integer otherValue, List items, Integer thirdValue, OrderCreationCallback orderCreationCallback);

    void deleteFavorite(int id, ResultCallback resultCallback);

    void fetchAddresses(String text, int id, AddressesCallback addressesCallback);

    void fetchAntifraudStatus(int id, q_2<? super AntifraudStatus, ? super String, ? super String, r_2> callback);

    void fetchBannerList(int id, String text, int otherId, SearchActionHandler searchActionHandler);

    void fetchBrandDetails(int id, p_2<? super Brand, ? super String, r_2> callback);

    void fetchCardInfo(String text, CustomBagsListHandler customBagsListHandler);

    void fetchCartItems(int id, MultiCallbackLambda multiCallbackLambda);

    void fetchCaptureStatus(String text, p_2<? super CaptureUpResponse, ? super String, r_2> callback);

    void fetchCategories(int id, ActionCallback actionCallback);

    void fetchCouponDetails(String text, CouponDetailsCallback couponDetailsCallback);

    void fetchCoupons(String text, String otherText, Integer value, p_2<? super List<Coupon>, ? super String, r_2> callback);

    void fetchCouponsPage(int id, String text, String otherText, p_2<? super List<Coupon>, ? super String, r_2> callback);

    void fetchCustomReviews(String text, p_2<? super CustomReview, ? super String, r_2> callback);

    void fetchDeliveryMethods(String text, DeliveryType deliveryType, Integer value, String otherText, p_2<? super List<DeliveryMethod>, ? super String, r_2> callback);

    void fetchFavorites(int id, String text, StateFieldCallback stateFieldCallback);

    void fetchMarket(int id, p_2<? super Market, ? super String, r_2> callback);

    void fetchMarketAppInfos(String text, p_2<? super List<MarketAppInfo>, ? super String, r_2> callback);

    void fetchMarketReviews(String text, p_2<? super List<Review>, ? super String, r_2> callback);

    void fetchMarketSettings(int id, MultiActionCallback multiActionCallback);

    /**
     * Takes the same app.checkout CallbackDispatcher as applyCoupon, not the interface declared in
     * this package.
     */
    void fetchMarketsByLocation(String text, Integer value, Integer otherValue, CallbackDispatcher callbackDispatcher);

    void fetchMarketsInRegion(String text, Integer value, Integer otherValue, p_2<? super List<Market>, ? super String, r_2> callback);

    void fetchNotifications(int id, l_2<? super String, r_2> callback);

    void fetchOffers(String text, String otherText, p_2<? super Product, ? super String, r_2> callback);

    /**
     * Through fetchOperatingHours$default the third Integer is always null, whatever the mask.
     */
    void fetchOperatingHours(Integer value, Integer otherValue, Integer thirdValue, String text, q_2<? super List<OperatingDay>, ? super String, ? super String, r_2> callback);

    void fetchOrderDetails(String text, String otherText, OrderDetailsCallback orderDetailsCallback);

    void fetchOrderHistory(OrderHistoryCallback orderHistoryCallback);

    void fetchPageOfItems(String text, int id, int otherId, l_2<? super String, r_2> callback);

    void fetchPaymentTypes(Integer value, String text, p_2<? super List<PaymentType>, ? super String, r_2> callback);

    void fetchProductDetails(String text, int[] ids, MixCacheUpdater mixCacheUpdater);

    void fetchProductReviews(Integer value, String text, ProductReviewsCallback productReviewsCallback);

    void fetchProductsByBrand(int id, ReminderSettingsUpdater reminderSettingsUpdater);

    void fetchProductsPage(int id, int otherId, p_2<? super List<Product>, ? super String, r_2> callback);

    void fetchRatings(int id, RatingsCallback ratingsCallback);

    void fetchReviewsPage(int id, ReviewsPageCallback reviewsPageCallback);

    void fetchShippingQuote(int id, String text, ResultForwarder resultForwarder);

    void fetchSimplifiedMarkets(int id, p_2<? super List<SimplifiedMarket>, ? super String, r_2> callback);

    void fetchSuggestions(int id, String text, FormBuilderCallback formBuilderCallback);

    /**
     * The callback comes before the String here, unlike most methods; loadDeliveryOptions,
     * loadTokens and loadUserProfile use the same order. The callback is a raw type, so its
     * argument types are not checked at compile time.
     */
    void fetchUserOrders(int id, p_2 callback, String text);

    void loadCartSummary(String text, CartSummaryCallback cartSummaryCallback);

    void loadDeliveryOptions(int id, p_2 callback, String text);

    void loadTokens(int id, p_2 callback, String text);

    void loadUserProfile(int id, p_2 callback, String text);

    void logout(ResultCallback resultCallback);

    void recordPurchase(String text, int id, Double amount, FormActionHandler formActionHandler);

    void refreshAddresses(Integer value, ActionLambda actionLambda);

    void registerCustomer(Customer customer, FormActionHandler formActionHandler);

    void registerDevice(String text, DeviceRegistrationCallback deviceRegistrationCallback);

    void removeAddress(String text, String otherText, String thirdText, ResultCallback resultCallback);

    void removeFavorite(int id, ResultCallback resultCallback);

    void requestPasswordReset(String text, String otherText, int id, String thirdText, PasswordResetCallback passwordResetCallback);

    void reserveStock(String text, int[] ids, int id, boolean enabled, Integer value, MixCacheStore mixCacheStore);

    void saveAddress(String text, int id, CategorySelectedTracker categorySelectedTracker);

    void searchCatalog(int id, int[] ids, int[] otherIds, String text, int otherId, q_2<? super Product, ? super List<Product>, ? super String, r_2> callback);

    void searchMarketsByCoordinates(String text, String otherText, Integer value, double firstCoordinate, double secondCoordinate, Integer otherValue, CoordinatesSearchCallback coordinatesSearchCallback);

    void searchProducts(String text, int[] ids, p_2<? super List<Mix>, ? super String, r_2> callback);

    void sendBrandAcceptances(int id, int otherId, BrandAcceptancesResponse brandAcceptancesResponse, l_2<? super String, r_2> callback);

    /**
     * There is no callback parameter, so the caller gets no result from this call.
     */
    void sendFeedback(String text, String otherText, String thirdText, String fourthText);

    void sendRequest(String text, RequestCallback requestCallback);

    void setAntifraudCheck(int id, FormActionHandler formActionHandler);

    /**
     * This also takes no callback and reports nothing back.
     */
    void setLanguage(int id, String text);

    void setPreferences(String text, Integer value, PreferencesCallback preferencesCallback);

    void showScreen(String text, int id, String otherText, ScreenDestination screenDestination);

    void subscribeToTopic(String text, TopicSubscriptionCallback topicSubscriptionCallback);

    void submitOrderPayment(String text, String otherText, String thirdText, NoticesDisplayHandler noticesDisplayHandler);

    void submitPayment(Integer value, Integer otherValue, String text, CallbackLambda callbackLambda);

    void submitRating(int id, RatingPayload ratingPayload);

    void trackEvent(AnalyticsEvent analyticsEvent);

    void updateAddress(String text, String otherText, MarketAppInfoFailureHandler marketAppInfoFailureHandler);

    void updateCart(int id, int otherId, CartUpdateCallback cartUpdateCallback);

    void updateCustomer(Customer customer, p_2<? super Customer, ? super String, r_2> callback);

    void updateOperatingTime(int id, OperatingTime operatingTime, OperatingTimeCallback operatingTimeCallback);

    void updatePaymentMethod(int id, String text, String otherText, ActionResultHandler actionResultHandler);

    void updateProductStock(int id, int otherId, ResultCallback resultCallback);

    void updateSessionState(int id, int otherId, SessionState sessionState);

    void updateSettings(String text, String otherText, String thirdText, int id, int otherId, int thirdId, SettingsPayload settingsPayload);

    // Bits set in mask mark the arguments that take their default value.
    public static final class ApiServiceDefaults {
        /**
         * Reads only bits 1 and 2. text and callback always pass through, and the third Integer is
         * always null. Example: mask 3 sends (null, null, null, text, callback), and mask 0 keeps
         * both values.
         */
        public static void fetchOperatingHours$default(ApiService apiService, Integer value, Integer otherValue, String text, q_2 callback, int mask) {
            if ((mask & 1) != 0) {
                value = null;
            }
            if ((mask & 2) != 0) {
                otherValue = null;
            }
            apiService.fetchOperatingHours(value, otherValue, null, text, callback);
        }

        /**
         * Reads only bits 2, 0x40 and 0x80. text, otherText, id and items always pass through, and
         * the second list is always null. Example: mask 0xC2 (2 + 0x40 + 0x80) sends value null,
         * enabled false and callback null.
         */
        public static void createCampaign$default(ApiService apiService, String text, Integer value, String otherText, int id, List items, boolean enabled, l_2 callback, int mask) {
            if ((mask & 2) != 0) {
                value = null;
            }
            // When bit 0x80 is set, a null callback reaches createCampaign unchanged, so
            // implementations must allow it.
            apiService.createCampaign(text, value, otherText, id, items, null, (mask & 0x40) != 0 ? false : enabled, (mask & 0x80) != 0 ? null : callback);
        }
    }
}
