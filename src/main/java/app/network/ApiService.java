/*
 * Declares the asynchronous calls the app makes for markets, orders, coupons, shopping lists,
 * chats, payments, brands and customers, each taking its inputs plus a Kotlin function that
 * receives the outcome instead of returning a value. Every callback whose type is spelled out ends
 * in a String parameter after its result values, while many others are raw FunctionN or
 * kotlin.Function types whose arity is the only contract. The nested ApiServiceDefaults class lets
 * callers leave out arguments by passing a bit mask, then forwards to the full interface method
 * with null or false filled in.
 */
package app.network;

import app.callbacks2.ReminderSettingsUpdater;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public interface ApiService {
    /**
     * Like many methods here, the callback is a raw Function2, so the compiler checks neither its
     * argument types nor their order, and callers must match whatever the implementation passes.
     */
    void createChat(int id, String text, String otherText, String thirdText, Function2 callback);

    /**
     * A kotlin.Function<?> parameter accepts a lambda of any arity, so not even the argument count
     * is checked; a callback with the wrong number of parameters only fails when the
     * implementation invokes it.
     */
    void saveMarketListReminder(int id, Integer value, Integer otherValue, String text, kotlin.Function<?> callback);

    void fetchBanners(String text, Integer value, Function2 callback);

    void fetchAppInfos(kotlin.Function<?> callback);

    /**
     * The callback receives two Doubles and then a String, and the signature alone does not say
     * which Double is which.
     */
    void fetchDeliveryFee(String text, String otherText, Integer value, String thirdText, String fourthText, int id, Function3<? super Double, ? super Double, ? super String, Unit> callback);

    /**
     * Takes two lists of string-keyed maps. saveMarketList$default always passes null for the
     * second list.
     */
    void saveMarketList(String text, Integer value, String otherText, int id, List<? extends Map<String, ? extends Object>> items, List<? extends Map<String, ? extends Object>> otherItems, boolean enabled, Function1<? super String, Unit> callback);

    void sendCustomReviewAnswers(String text, Integer value, Integer otherValue, List items, Integer thirdValue, kotlin.Function<?> callback);

    void updateOrderItems(int id, Function4 callback);

    void fetchBanner(String text, int id, kotlin.Function<?> callback);

    /**
     * The callback gets an AntifraudStatus followed by two separate Strings, one more String than
     * the usual result-plus-String shape.
     */
    void fetchAntifraudStatus(int id, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback);

    void cancelMarketOrder(int id, String text, int otherId, Function1 callback);

    void fetchBrandDetails(int id, Function2<? super Brand, ? super String, Unit> callback);

    void fetchBrandCrm(int brandId, Function2 callback);

    void fetchCustomBags(String text, Function2 callback);

    void fetchMarkets(int id, Function2 callback);

    void fetchCaptureStatus(String text, Function2<? super CaptureUpResponse, ? super String, Unit> callback);

    void notifyCustomerArrived(int id, Function1 callback);

    void findCustomersByPhone(String text, kotlin.Function<?> callback);

    void fetchAutomaticCoupons(String text, String otherText, Integer value, Function2<? super List<Coupon>, ? super String, Unit> callback);

    void fetchDiscountCoupons(int id, String text, String otherText, Function2<? super List<Coupon>, ? super String, Unit> callback);

    void fetchCustomReviews(String text, Function2<? super CustomReview, ? super String, Unit> callback);

    void fetchDeliveryMethods(String text, DeliveryType deliveryType, Integer value, String otherText, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback);

    void leaveMarketList(int id, String text, Function1 callback);

    void fetchMarket(int id, Function2<? super Market, ? super String, Unit> callback);

    void fetchMarketAppInfos(String text, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback);

    void fetchMarketReviews(String text, Function2<? super List<Review>, ? super String, Unit> callback);

    void fetchMarketListUsers(int id, Function2 callback);

    void fetchAppNotices(String text, Integer value, Integer otherValue, Function2 callback);

    void fetchMarketsByNeighborhood(String text, Integer value, Integer otherValue, Function2<? super List<Market>, ? super String, Unit> callback);

    void saveLastCart(int id, Function1<? super String, Unit> callback);

    void fetchProductByBarcode(String text, String otherText, Function2<? super Product, ? super String, Unit> callback);

    /**
     * Through fetchOperatingDays$default the third Integer is always null, whatever the mask.
     */
    void fetchOperatingDays(Integer value, Integer otherValue, Integer thirdValue, String text, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback);

    /**
     * The callback is a Function0, so it can only signal that the call finished; no data or text
     * reaches the caller through it.
     */
    void sendProductSuggestion(String text, String otherText, Function0 callback);

    void fetchOrderHistory(Function2 callback);

    void answerExtraValueRequest(String text, int id, int otherId, Function1<? super String, Unit> callback);

    void fetchPaymentTypes(Integer value, String text, Function2<? super List<PaymentType>, ? super String, Unit> callback);

    void fetchAdsProducts(String text, int[] ids, Function2 callback);

    void fetchPaymentTypeGroups(Integer value, String text, kotlin.Function<?> callback);

    /**
     * Unlike its neighbours, this method hands results to a ReminderSettingsUpdater object rather
     * than a Kotlin function type.
     */
    void fetchMarketListReminder(int id, ReminderSettingsUpdater reminderSettingsUpdater);

    void fetchPromotionItems(int id, int otherId, Function2<? super List<Product>, ? super String, Unit> callback);

    void sendDataMail(int id, kotlin.Function<?> callback);

    void fetchMarketList(int id, Function4 callback);

    void sendChatMessage(int id, String text, Function1 callback);

    void fetchSimplifiedMarkets(int id, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback);

    void inviteToMarketList(int id, String text, Function1 callback);

    /**
     * Here, and in fetchCards, fetchMarketLists and fetchFlipbook, the callback comes before the
     * String, so Kotlin callers cannot use trailing-lambda syntax and must pass the lambda inside
     * the parentheses.
     */
    void fetchClubOffers(int id, Function2 callback, String text);

    void fetchMissingItemsOptions(String text, Function2 callback);

    void fetchCards(int id, Function2 callback, String text);

    void fetchMarketLists(int id, Function2 callback, String text);

    void fetchFlipbook(int id, Function2 callback, String text);

    void checkAppVersion(Function3 callback);

    void fetchFriendCampaignCredit(String text, int id, Double amount, Function2 callback);

    void fetchOrder(Integer value, Function2 callback);

    void registerCustomer(Customer customer, Function2 callback);

    void fetchFlipbooks(String text, Function2 callback);

    void sendPlayerProductSuggestion(String text, String otherText, String thirdText, kotlin.Function<?> callback);

    void fetchCorreiosTracking(int id, kotlin.Function<?> callback);

    void searchItems(String text, String otherText, int id, String thirdText, Function2 callback);

    void fetchCategoryItems(String text, int[] ids, int id, boolean enabled, Integer value, Function2 callback);

    void fetchSubcategories(String text, int id, Function2 callback);

    /**
     * The callback receives a single Product, then a List<Product>, then a String, so one call
     * returns both the item and a list of other products.
     */
    void fetchItemDetails(int id, int[] ids, int[] otherIds, String text, int otherId, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback);

    void fetchDiscounts(String text, String otherText, Integer value, double firstCoordinate, double secondCoordinate, Integer otherValue, Function2 callback);

    void fetchItemsByIds(String text, int[] ids, Function2<? super List<Mix>, ? super String, Unit> callback);

    void saveBrandAcceptances(int id, int otherId, BrandAcceptancesResponse brandAcceptancesResponse, Function1<? super String, Unit> callback);

    /**
     * This method and sendOrderLog take no callback, so a caller gets neither a result nor a
     * failure signal through this interface.
     */
    void sendChatPushNotification(String text, String otherText, String thirdText, String fourthText);

    void fetchBrandCategories(String text, Function2 callback);

    void fetchOrderItems(int id, Function2 callback);

    void sendOrderLog(int id, String text);

    void checkOrder(String text, Integer value, Function2 callback);

    void deleteCard(String text, int id, String otherText, kotlin.Function<?> callback);

    /**
     * Function5 is the widest callback in the interface, and it is raw, so all five argument types
     * are unchecked.
     */
    void placeOrder(String text, Function5 callback);

    void fetchActiveAppNotices(String text, String otherText, String thirdText, Function2 callback);

    void fetchNextAvailableTimes(Integer value, Integer otherValue, String text, Function2 callback);

    void createOrderChat(int id, kotlin.Function<?> callback);

    void fetchCurrentCustomer(kotlin.Function<?> callback);

    void estimateCorreiosShipping(String text, String otherText, kotlin.Function<?> callback);

    void deleteMarketList(int id, int otherId, kotlin.Function<?> callback);

    void updateCustomer(Customer customer, Function2<? super Customer, ? super String, Unit> callback);

    /** POST /oauth/token with the CPF and password: callback(access token, null) or (null, the server's message). */
    void login(String username, String password, Function2 callback);

    void updateDeliverySchedule(int id, OperatingTime operatingTime, kotlin.Function<?> callback);

    void renameMarketList(int id, String text, String otherText, Function1 callback);

    void saveNotificationWarningSeen(int id, int otherId, kotlin.Function<?> callback);

    void fetchBrandAcceptances(int id, int otherId, kotlin.Function<?> callback);

    void rateOrder(String text, String otherText, String thirdText, int id, int otherId, int thirdId, kotlin.Function<?> callback);

    // Bits set in mask mark the arguments that take their default value.
    public static final class ApiServiceDefaults {
        /**
         * Bit 1 clears the first Integer and bit 2 the second, while the String and callback
         * always pass through as given. For example, mask 3 with values 5 and 7 ends in
         * fetchOperatingDays(null, null, null, text, callback); mask 0 keeps 5 and 7.
         */
        public static void fetchOperatingDays$default(ApiService apiService, Integer value, Integer otherValue, String text, Function3 callback, int mask) {
            if ((mask & 1) != 0) {
                value = null;
            }
            if ((mask & 2) != 0) {
                otherValue = null;
            }
            apiService.fetchOperatingDays(value, otherValue, null, text, callback);
        }

        /**
         * Only bits 0x02, 0x40 and 0x80 are tested: 0x02 clears the Integer, 0x40 forces enabled
         * to false and 0x80 replaces the callback. Text, otherText, id and items pass through
         * whatever the mask holds. For example, mask 0x42 with value 9 and enabled true becomes
         * saveMarketList(text, null, otherText, id, items, null, false, callback).
         */
        public static void saveMarketList$default(ApiService apiService, String text, Integer value, String otherText, int id, List items, boolean enabled, Function1 callback, int mask) {
            if ((mask & 2) != 0) {
                value = null;
            }
            // When bit 0x80 is set, a null callback reaches saveMarketList unchanged, so
            // implementations must allow it.
            apiService.saveMarketList(text, value, otherText, id, items, null, (mask & 0x40) != 0 ? false : enabled, (mask & 0x80) != 0 ? null : callback);
        }
    }
}
