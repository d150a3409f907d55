/*
 * Implements ApiService by turning each call into an HTTP request against two base URLs, /mapp/v2
 * and /mapp/v3 under the configured server URL, which the constructor fixes once. Each method
 * builds a URL, a list of parameter pairs or an org.json body and passes them to
 * RequestBuilder.build. It then hands the request to ApiRequestSender with an adapter that turns
 * the reply into a call on the caller's Kotlin callback. Many methods also read app-wide state at
 * call time rather than taking it as arguments: the CPF query in CrmOffers, the signed-in customer
 * id, the client address's neighborhood, the current order's delivery method and the Cart
 * singleton. Some replies are first parsed by Gson into a response class, and a few
 * fire-and-forget posts end in no-op adapters.
 */
package app.api.callbacks;



import app.callbacks2.ReminderSettingsUpdater;






import app.collections.EmptyLists;
import app.collections.IntArrayJoins;
import app.collections.IterableJoins;
import app.collections.IterableSizes;
import app.collections.ListBuilders;
import app.collections.MapBuilders;
import app.collections.SingleEntryMaps;




import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;


import app.http.HttpMethod;
import app.http.HttpRequest;

import app.lang.Pair;
import kotlin.Unit;

import app.listutil.SingleLists;



import app.network.ApiService;







import app.requests.ApiRequestSender;
import app.requests.RequestBuilder;








import android.util.Log;

import app.crm2.CrmOffers;
import app.support.SessionHelpers;
import app.crm2.CrmSessionState;
import app.crm2.PreferencesStore;
import app.util.DateFormatter;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.model.ProductList;
import app.api.FlipbookResultBinder;

import com.google.gson.Gson;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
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
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Apart from the two base URLs set in the constructor, nothing is kept between calls, so each
 * request reflects whatever the shared singletons hold at the moment it is built.
 */
public final class CaltanorRemoteApi implements ApiService {

    /**
     * Prefix for most endpoints; a server URL S gives S/mapp/v2, and login strips this suffix off
     * again to reach the server root.
     */
    public final String apiV2Url;
    /**
     * Prefix for the order, customer, discount-manager and some market endpoints, e.g. S/mapp/v3
     * for a server URL S.
     */
    public final String apiV3Url;

    /**
     * Reads the server URL once from the app config; because both fields are final, a later config
     * change does not reach an instance that already exists.
     */
    public CaltanorRemoteApi() {
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        String serverUrl = config.getServerUrl();
        this.apiV2Url = serverUrl + "/mapp/v2";
        this.apiV3Url = serverUrl + "/mapp/v3";
    }

    /**
     * Sends customer_id as a parameter pair, parses the reply with Gson into
     * BrandAcceptancesResponse and forwards the parsed object through a JsonRelay given no key.
     */
    @Override
    public final void fetchBrandAcceptances(int brandId, int customerId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances";
        HttpRequest request = RequestBuilder.build(url, null, null,
                SingleLists.listOf(new Pair<>("customer_id", customerId)), 3);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, BrandAcceptancesResponse.class),
                new JsonRelay(callback, null));
    }

    /**
     * Fetches a market's missing-item options; the JsonRelay is given the key
     * missing_items_options and the MissingItemOption class to read the reply with.
     */
    @Override
    public final void fetchMissingItemsOptions(String marketId, Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/missing_items_options", null, null, null, 7),
                new JsonRelay(callback, "missing_items_options", MissingItemOption.class));
    }

    /**
     * Reads the customer's order list from the v3 orders endpoint, with no parameters of its own;
     * the JsonRelay gets no key and the Order class.
     */
    @Override
    public final void fetchOrderHistory(Function2 callback) {
        ApiRequestSender.execute(RequestBuilder.build(apiV3Url + "/orders", null, null, null, 7),
                new JsonRelay(callback, null, Order.class));
    }

    /**
     * The market and customer ids travel as parameter pairs rather than in the path, and the reply
     * goes to PagarMeCardsResultHandler instead of a generic relay.
     */
    @Override
    public final void fetchCards(int customerId, Function2 callback, String marketId) {
        String url = apiV2Url + "/cards";
        Pair marketPair = new Pair<>("market_id", marketId);
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{marketPair, new Pair<>("customer_id", customerId)}), 3),
                new PagarMeCardsResultHandler(callback));
    }

    /**
     * Posts a body such as {"order_id": 42} and passes the reply to a JsonRelay keyed on id, the
     * same key createChat uses for a new chat.
     */
    @Override
    public final void createOrderChat(int orderId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/chats/create_order_chat";
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("order_id", orderId))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, "id"));
    }

    /**
     * Plain fetch of the market's custom reviews; CustomReviewResultAdapter turns the reply into a
     * CustomReview or an error string for the callback.
     */
    @Override
    public final void fetchCustomReviews(String marketId,
            Function2<? super CustomReview, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/custom_reviews", null, null, null, 7),
                new CustomReviewResultAdapter(callback));
    }

    /**
     * Takes the order id as a String and parses the extra-value request reply with Gson into
     * CaptureUpResponse before CaptureUpResultAdapter calls back.
     */
    @Override
    public final void fetchCaptureStatus(String orderId,
            Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        HttpRequest request = RequestBuilder.build(
                apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests", null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, CaptureUpResponse.class),
                new CaptureUpResultAdapter(callback));
    }

    /**
     * Fetches the market's app infos; MarketAppInfoResultAdapter delivers them as a list or an
     * error string.
     */
    @Override
    public final void fetchMarketAppInfos(String marketId,
            Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/market_app_infos", null, null, null, 7),
                new MarketAppInfoResultAdapter(callback));
    }

    /**
     * Asks only for the market ratings under ratings/visible; ReviewListResultHandler delivers a
     * list of Review or an error string.
     */
    @Override
    public final void fetchMarketReviews(String marketId,
            Function2<? super List<Review>, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/ratings/visible", null, null, null, 7),
                new ReviewListResultHandler(callback));
    }

    /**
     * Unlike most methods, customer_id and brand_id are written into the URL's query string by
     * hand, and a PUT body {"notification_central_warning_seen": true} marks the warning as seen;
     * the reply is parsed as BrandCustomer.
     */
    @Override
    public final void saveNotificationWarningSeen(int brandId, int customerId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        Map body = SingleEntryMaps.mapOf(new Pair<>("notification_central_warning_seen", Boolean.TRUE));
        String json = new JSONObject(body).toString();
        HttpRequest request = RequestBuilder.build(url, HttpMethod.PUT, json, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, BrandCustomer.class),
                new JsonRelay(callback, null));
    }

    /**
     * Joins the requested ids into items_ids and sends them together with the shopper context read
     * from the singletons: the CPF query, signed-in customer id, current delivery method and
     * address neighborhood.
     */
    @Override
    public final void fetchItemsByIds(String marketId, int[] itemIds,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/items";
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        String ids = IntArrayJoins.joinToString(itemIds, null, null, 62);
        Pair idsPair = new Pair<>("items_ids", ids);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method chosen on the current order, 0 is sent instead of leaving the
        // pair out, so a fresh session asks with delivery_method_id=0.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{idsPair, cpfPair, customerPair,
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new MixListResultHandler(callback));
    }

    /**
     * PATCHes a body such as {"status": "accepted"} onto one extra-value request of an order;
     * StringListenerAdapter gives the callback only a single String.
     */
    @Override
    public final void answerExtraValueRequest(String status, int orderId, int requestId,
            Function1<? super String, Unit> callback) {
        String url = apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("status", status))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.PATCH, body, null, 4),
                new StringListenerAdapter(callback));
    }

    /**
     * The brand id goes into the URL query string by hand; the reply comes back as a list of
     * SimplifiedMarket through SimplifiedMarketResultAdapter.
     */
    @Override
    public final void fetchSimplifiedMarkets(int brandId,
            Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/drivethru_markets?brand_id=" + brandId, null, null, null, 7),
                new SimplifiedMarketResultAdapter(callback));
    }

    /**
     * Reads one order from the v3 API; Gson parses it into OrderShowResponse before the JsonRelay,
     * which has no key, forwards it.
     */
    @Override
    public final void fetchOrder(Integer orderId, Function2 callback) {
        HttpRequest request = RequestBuilder.build(apiV3Url + "/orders/" + orderId, null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, OrderShowResponse.class), new JsonRelay(callback, null));
    }

    /**
     * Both ids go into the URL by hand, e.g. market 7 and customer 9 give
     * ?market_id=7&customer_id=9; the JsonRelay reads ProductList items.
     */
    @Override
    public final void fetchMarketLists(int customerId, Function2 callback, String marketId) {
        String url = apiV2Url + "/caltanor_market_lists?market_id=" + marketId + "&customer_id=" + customerId;
        ApiRequestSender.execute(RequestBuilder.build(url, null, null, null, 7),
                new JsonRelay(callback, null, ProductList.class));
    }

    /**
     * Nests customer.toMap() under customer and adds the configured brand id as text, so brand 12
     * is sent as "brand_id": "12". The CustomerResponse parsed by Gson goes to ResultDispatcher2
     * with argument 0.
     */
    @Override
    public final void registerCustomer(Customer customer, Function2 callback) {
        String url = apiV3Url + "/customers";
        Map map = customer.toMap();
        Pair customerPair = new Pair<>("customer", map);
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        String brandId = String.valueOf(config.getBrandId());
        Map body = MapBuilders.mapOf(customerPair, new Pair<>("brand_id", brandId));
        String json = new JSONObject(body).toString();
        HttpRequest request = RequestBuilder.build(url, HttpMethod.POST, json, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, CustomerResponse.class), new ResultDispatcher2(callback, 0));
    }

    /**
     * Prices delivery to a full address for one delivery method; neighborhood, street, cep and
     * number go as parameter pairs. CoordinatesResultAdapter calls back with two Doubles and an
     * error string.
     */
    @Override
    public final void fetchDeliveryFee(String street, String number, Integer neighborhoodId, String cep,
            String marketId, int deliveryMethodId,
            Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/delivery_methods/" + deliveryMethodId
                + "/full_address_tax";
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{
                                new Pair<>("neighborhood_id", neighborhoodId),
                                new Pair<>("street", street),
                                new Pair<>("cep", cep),
                                new Pair<>("number", number)}), 3),
                new CoordinatesResultAdapter(callback));
    }

    /**
     * Posts a product suggestion for a caller-given player id, nested under product_suggestion;
     * sendProductSuggestion builds the same body but reads the player id from storage.
     */
    @Override
    public final void sendPlayerProductSuggestion(String marketId, String playerId, String message, kotlin.Function<?> callback) {
        String url = apiV2Url + "/product_suggestions";
        Map suggestion = MapBuilders.mapOf(new Pair<>("market_id", marketId), new Pair<>("player_id", playerId),
                new Pair<>("message", message));
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new ResultDispatcherZero(callback, 1));
    }

    /**
     * Unlike registerCustomer, this sends a PUT with only the customer map and no brand id, and
     * CustomerResultAdapter hands back a Customer or an error string.
     */
    @Override
    public final void updateCustomer(Customer customer,
            Function2<? super Customer, ? super String, Unit> callback) {
        String url = apiV3Url + "/customers";
        Map<String, Object> map = customer.toMap();
        Map body = SingleEntryMaps.mapOf(new Pair<>("customer", map));
        String json = new JSONObject(body).toString();
        HttpRequest request = RequestBuilder.build(url, HttpMethod.PUT, json, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, CustomerResponse.class), new CustomerResultAdapter(callback));
    }

    /**
     * Password-grant login posting username and password as JSON.
     */
    @Override
    public final void login(String username, String password, Function2 callback) {
        // The token endpoint sits at the server's root, next to /mapp. TokenSaver stores both
        // tokens; a refusal reaches the callback with the server's message.
        String url = apiV2Url.substring(0, apiV2Url.length() - "/mapp/v2".length()) + "/oauth/token";
        String body = new JSONObject(MapBuilders.mapOf(new Pair<>("grant_type", "password"), new Pair<>("username", username),
                new Pair<>("password", password))).toString();
        // The same result is offered to a TokenSaver that wraps the caller's Function2 through
        // callback::invoke, and to a MultiModeResponseHandler built with argument 1.
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4), (Function3) (request, response, result) -> {
            results.ResultHandlers.onSuccess(result, new app.auth.TokenSaver((Function2) callback::invoke));
            results.ResultHandlers.onFailure(result, new app.api.MultiModeResponseHandler(1, callback));
            return Unit.INSTANCE;
        });
    }

    /**
     * Posts one answer set for a custom review, nesting the order, customer, market and review ids
     * with the answers under custom_review_answer_set.
     */
    @Override
    public final void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers,
            Integer customReviewId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/custom_review_answer_sets";
        Pair orderPair = new Pair<>("order_id", orderId);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair reviewPair = new Pair<>("custom_review_id", customReviewId);
        ArrayList answerMaps = new ArrayList<>(IterableSizes.collectionSizeOrDefault(answers));
        // Each answer is a pair of question id and answer value
        for (kotlin.Pair answer : (List<kotlin.Pair>) answers) {
            Object questionId = answer.getFirst();
            // Each answer is cast to a kotlin.Pair, so the list must hold only pairs; e.g. (4,
            // "Yes") becomes {custom_review_question_id: 4, answer: "Yes"}.
            answerMaps.add(MapBuilders.mapOf(new Pair<>("custom_review_question_id", questionId),
                    new Pair<>("answer", answer.getSecond())));
        }
        // The answer maps sit under custom_review_answers_attributes, beside the four id pairs
        // built above.
        Map answerSet = MapBuilders.mapOf(orderPair, customerPair, marketPair, reviewPair,
                new Pair<>("custom_review_answers_attributes", answerMaps));
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("custom_review_answer_set", answerSet)))
                .toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Posts weekday, time_interval and send_time for one market list's reminder; any of them may
     * be null because they are boxed types.
     */
    @Override
    public final void saveMarketListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime,
            kotlin.Function<?> callback) {
        String url = apiV2Url + "/caltanor_market_lists/" + listId + "/market_list_reminders/save";
        String body = new JSONObject(MapBuilders.mapOf(
                new Pair<>("weekday", weekday),
                new Pair<>("time_interval", timeInterval),
                new Pair<>("send_time", sendTime))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Lists the market's delivery methods for a mode, neighborhood and cep. Mode must not be null,
     * because its codename is read before the request is built.
     */
    @Override
    public final void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep,
            Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/delivery_methods";
        String codename = mode.getCodename();
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{
                                new Pair<>("mode", codename),
                                new Pair<>("neighborhood_id", neighborhoodId),
                                new Pair<>("cep", cep)}), 3),
                new DeliveryMethodResultAdapter(callback));
    }

    /**
     * Shares the context parameters of fetchItemsByIds but sends the joined ids as product_ids to
     * the ads_products endpoint and answers through ResultRouter with argument 0.
     */
    @Override
    public final void fetchAdsProducts(String marketId, int[] productIds, Function2 callback) {
        String url = apiV2Url + "/markets/" + marketId + "/items/ads_products";
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String ids = IntArrayJoins.joinToString(productIds, null, null, 62);
        Pair idsPair = new Pair<>("product_ids", ids);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{idsPair, cpfPair, customerPair,
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new ResultRouter(callback, 0));
    }

    /**
     * Requests the next free delivery slots for a delivery method and neighborhood; the JsonRelay
     * reads OperatingDay items under next_available_times.
     */
    @Override
    public final void fetchNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId,
            Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/next_available_times", null, null,
                        ListBuilders.listOf(new Pair[]{
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new JsonRelay(callback, "next_available_times", OperatingDay.class));
    }

    /**
     * Reads the customer from the v3 customers/me endpoint, which takes no id, and parses the
     * reply with Gson into CustomerResponse.
     */
    @Override
    public final void fetchCurrentCustomer(kotlin.Function<?> callback) {
        HttpRequest request = RequestBuilder.build(apiV3Url + "/customers/me", null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, CustomerResponse.class),
                new JsonRelay(callback, null));
    }

    /**
     * Fetches one flipbook of a market; FlipbookResultHandler turns the reply into the callback's
     * arguments.
     */
    @Override
    public final void fetchFlipbook(int flipbookId, Function2 callback, String marketId) {
        String url = apiV2Url + "/markets/" + marketId + "/flipbooks/" + flipbookId;
        ApiRequestSender.execute(RequestBuilder.build(url, null, null, null, 7),
                new FlipbookResultHandler(callback));
    }

    /**
     * Posts the current cart's items as the brand's last cart for a customer; the brand comes from
     * the app config, not from a parameter.
     */
    @Override
    public final void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        int brandId = config.getBrandId();
        String url = apiV2Url + "/brands/" + brandId + "/last_carts";
        // The map's keys are item ids and its values pair a Product with an Integer; only the key
        // and the product's market id are sent, and the Integer is not.
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getProductsById();
        int size = cartItems.size();
        ArrayList items = new ArrayList<>(size);
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            Object itemId = entry.getKey();
            Pair itemPair = new Pair<>("item_id", itemId);
            Integer marketId = entry.getValue().first.getMarketId();
            // Example: key 15 whose Product has market id 3 becomes {item_id: 15, market_id: 3};
            // an empty cart sends an empty last_cart_items_attributes list.
            items.add(MapBuilders.mapOf(itemPair, new Pair<>("market_id", marketId)));
        }
        Pair itemsPair = new Pair<>("last_cart_items_attributes", items);
        Map body = MapBuilders.mapOf(itemsPair, new Pair<>("customer_id", customerId));
        String json = new JSONObject(body).toString();
        // Goes through executeRaw, so StringCallbackAdapter gets the raw reply handling rather
        // than a parsed one.
        ApiRequestSender.executeRaw(RequestBuilder.build(url, HttpMethod.POST, json, null, 4),
                new StringCallbackAdapter(callBack));
    }

    /**
     * Posts the cart's order items with the CPF query, signed-in customer id and the given
     * delivery method to the v3 check endpoint, and replies with any problems the server finds in
     * the cart.
     */
    @Override
    public final void checkOrder(String marketId, Integer deliveryMethodId, Function2 callback) {
        String url = apiV3Url + "/markets/" + marketId + "/orders/check";
        ArrayList orderItems = Cart.Companion.getInstance().getOrderItemsAttributes();
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair deliveryPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Map order = SingleEntryMaps.mapOf(new Pair<>("order_items_attributes", orderItems));
        Map body = MapBuilders.mapOf(cpfPair, customerPair, deliveryPair, new Pair<>("order", order));
        JSONObject json = new JSONObject(body);
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, json.toString(), null, 4),
                (Function3) (request, response, result) -> {
                    // On this path the result is paired with a SuccessRelay that reads
                    // CartCheckingProblem items under problems.
                    K.y0_2.D((g4.a_2) result, new SuccessRelay(callback, "problems", CartCheckingProblem.class));
                    // The other call gets a lambda that builds a CartCheckingCoroutine from the
                    // error value and the caller's callback.
                    K.y0_2.k((g4.a_2) result, e -> ra.g_2.b(ra.j0_2.a, ra.W_2.a, null, new CartCheckingCoroutine(null, (Y3.p_2) e, callback), 2));
                    return Unit.INSTANCE;
                });
    }

    /**
     * Sends a DELETE for one card with market_id and customer_id as parameter pairs; the JsonRelay
     * gets no key.
     */
    @Override
    public final void deleteCard(String cardId, int customerId, String marketId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/cards/" + cardId;
        Pair marketPair = new Pair<>("market_id", marketId);
        List params = ListBuilders.listOf(new Pair[]{marketPair, new Pair<>("customer_id", customerId)});
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.DELETE, null, params, 2),
                new JsonRelay(callback, null));
    }

    /**
     * Fetches app infos with no parameters; the JsonRelay reads the value under app_infos.
     */
    @Override
    public final void fetchAppInfos(kotlin.Function<?> callback) {
        ApiRequestSender.execute(RequestBuilder.build(apiV2Url + "/app_infos", null, null, null, 7),
                new JsonRelay(callback, "app_infos"));
    }

    /**
     * Sends order_subtotal, customer_id and market_id as parameter pairs; the reply goes to
     * ResultDispatcher2 with argument 2.
     */
    @Override
    public final void fetchFriendCampaignCredit(String marketId, int customerId, Double orderSubtotal,
            Function2 callback) {
        String url = apiV2Url + "/friend_campaigns/credit";
        Pair subtotalPair = new Pair<>("order_subtotal", orderSubtotal);
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{subtotalPair, new Pair<>("customer_id", customerId),
                                new Pair<>("market_id", marketId)}), 3),
                new ResultDispatcher2(callback, 2));
    }

    /**
     * PATCHes the list with a phone number and the new name; ResultDispatcher2 with argument 3
     * handles the reply.
     */
    @Override
    public final void renameMarketList(int listId, String phoneNumber, String name, Function1 callback) {
        String url = apiV2Url + "/caltanor_market_lists/" + listId;
        String body = new JSONObject(MapBuilders.mapOf(new Pair<>("phone_number", phoneNumber),
                new Pair<>("name", name))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.PATCH, body, null, 4),
                new ResultDispatcher2(callback, 3));
    }

    /**
     * Loads one item with the shopper context and related_items_quantity, and optionally product
     * and ad id lists; ProductWithListResultHandler answers with a Product, a list of Products and
     * an error string.
     */
    @Override
    public final void fetchItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId,
            int relatedItemsQuantity,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/items/" + itemId;
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Pair deliveryPair = new Pair<>("delivery_method_id", deliveryMethodId);
        // mutableListOf is used here, unlike listOf elsewhere, because the id lists below are
        // appended only when they are not empty.
        List params = ListBuilders.mutableListOf(new Pair[]{cpfPair, customerPair, deliveryPair,
                new Pair<>("related_items_quantity", relatedItemsQuantity),
                new Pair<>("neighborhood_id", neighborhoodId)});
        // Example: productIds {} and adsProductIds {5, 7} add only ads_product_ids, so an empty
        // array never sends an empty id string.
        if (productIds.length != 0) {
            String ids = IntArrayJoins.joinToString(productIds, null, null, 62);
            params.add(new Pair("product_ids", ids));
        }
        if (adsProductIds.length != 0) {
            String ids = IntArrayJoins.joinToString(adsProductIds, null, null, 62);
            params.add(new Pair("ads_product_ids", ids));
        }
        ApiRequestSender.execute(RequestBuilder.build(url, null, null, params, 3),
                new ProductWithListResultHandler(callback));
    }

    /**
     * Lists a brand category's subcategories for the current delivery method, 0 when none is
     * chosen; the JsonRelay reads Category items under subcategories.
     */
    @Override
    public final void fetchSubcategories(String marketId, int categoryId, Function2 callback) {
        String url = apiV2Url + "/markets/" + marketId + "/brand_categories/" + categoryId + "/subcategories";
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.mutableListOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId)}), 3),
                new JsonRelay(callback, "subcategories", Category.class));
    }

    /**
     * Fetches one market list with no parameters; ResultDispatcherZero with argument 0 feeds the
     * four-argument callback.
     */
    @Override
    public final void fetchMarketList(int listId, Function4 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/caltanor_market_lists/" + listId, null, null, null, 7),
                new ResultDispatcherZero(callback, 0));
    }

    /**
     * Lists the market's flipbooks; the JsonRelay reads Flipbook items under flipbooks.
     */
    @Override
    public final void fetchFlipbooks(String marketId, Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/flipbooks", null, null, null, 7),
                new JsonRelay(callback, "flipbooks", Flipbook.class));
    }

    /**
     * Creates an order from CurrentOrder's own JSON, so every field the app set on that singleton
     * is sent as it is. The JSON is also logged at info level under the tag "json order", and the
     * reply passes through GsonResponseConverter and then OrderResultDispatcher, both with
     * argument 0.
     */
    @Override
    public final void placeOrder(String marketId, Function5 callback) {
        String url = apiV3Url + "/markets/" + marketId + "/orders/create";
        JSONObject order = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", order.toString());
        String body = order.toString();
        HttpRequest request = RequestBuilder.build(url, HttpMethod.POST, body, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new app.api.GsonResponseConverter(gson, 0),
                new app.api.OrderResultDispatcher(callback, 0));
    }

    /**
     * Lists a category's mixes along with the shopper context, a device identifier, ad ids,
     * only_offers and limit; the endpoint depends on which special category the id matches.
     */
    @Override
    public final void fetchCategoryItems(String marketId, int[] adsProductIds, int categoryId, boolean onlyOffers,
            Integer limit, Function2 callback) {
        int offersId = Category.Companion.getOffersCategory().getId();
        // The ids are tested in order against the special categories, e.g. the offers category's
        // id gives /items/offers, while an ordinary id falls through to /items with category_id as
        // a pair. The last test compares against a Category built inline instead of a Companion
        // constant.
        String url = apiV2Url + "/markets/" + marketId
                + (categoryId == offersId ? "/items/offers"
                : categoryId == Category.Companion.getTopMostPurchasedCategory().getId()
                        ? "/items/top_most_purchased_items"
                : categoryId == Category.Companion.getHighlightedCategory().getId() ? "/items/highlighted_items"
                : categoryId == Category.Companion.getPublicityCategory().getId() ? "/items/publicity_items"
                : categoryId == Category.Companion.getFreeDeliveryCategory().getId() ? "/items/free_delivery_items"
                : categoryId == new Category(-5325123, "Compre mais com menos", "Compre mais com menos", null).getId() ? "/items/items_with_promotion" : "/items");
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String uniqueId = CoreApplication.uniqueID;
        // Without a device id in memory, load the stored id, or generate and store a new one
        if (uniqueId == null) {
            // A stored id that is null or of length 0 counts as missing; in every branch
            // CoreApplication.uniqueID ends up set, so later calls skip this lookup.
            String storedId = CoreApplication.getDb().getString("UNIQUE_DEVICE_ID");
            if (storedId == null || storedId.length() == 0) {
                PreferencesStore preferences = CoreApplication.getDb();
                String currentId = UUID.randomUUID().toString();
                // The new UUID is written to the store before it is cached in memory, so the same
                // visitor_identifier comes back after a restart.
                preferences.putString("UNIQUE_DEVICE_ID", currentId);
                CoreApplication.uniqueID = currentId;
            } else {
                CoreApplication.uniqueID = storedId;
            }
        }
        String currentUniqueId = CoreApplication.uniqueID;
        // Falls back to an empty identifier if the field was cleared between the lookup above and
        // this read.
        String visitorIdentifier = currentUniqueId != null ? currentUniqueId : "";
        Pair categoryPair = new Pair<>("category_id", categoryId);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair neighborhoodPair = new Pair<>("neighborhood_id", neighborhoodId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Pair deliveryPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Pair originatorPair = new Pair<>("originator", 3);
        Pair visitorPair = new Pair<>("visitor_identifier", visitorIdentifier);
        // A null adsProductIds sends ads_product_ids as null rather than a joined string.
        String adsIds = adsProductIds != null ? IntArrayJoins.joinToString(adsProductIds, null, null, 62) : null;
        Pair adsPair = new Pair<>("ads_product_ids", adsIds);
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{categoryPair, cpfPair, customerPair, neighborhoodPair,
                                deliveryPair, originatorPair, visitorPair, adsPair,
                                new Pair<>("only_offers", onlyOffers), new Pair<>("limit", limit)}), 3),
                new JsonRelay(callback, "mixes", Mix.class));
    }

    /**
     * Posts {"text": ...} to one chat; the JsonRelay gets no key.
     */
    @Override
    public final void sendChatMessage(int chatId, String messageText, Function1 callback) {
        String url = apiV2Url + "/chats/" + chatId + "/send_message";
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("text", messageText))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Creates a chat from the player id, customer id, name and market id; the reply is read under
     * id, as in createOrderChat.
     */
    @Override
    public final void createChat(int customerId, String name, String playerId, String marketId,
            Function2 callback) {
        String url = apiV2Url + "/chats";
        Pair playerPair = new Pair<>("player_id", playerId);
        String body = new JSONObject(MapBuilders.mapOf(playerPair, new Pair<>("customer_id", customerId),
                new Pair<>("name", name), new Pair<>("market_id", marketId))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, "id"));
    }

    /**
     * Posts the cart's update attributes with the CPF query to an existing order; the Gson parse
     * targets Object and the reply goes to CustomerResultHandler with argument 1.
     */
    @Override
    public final void updateOrderItems(int orderId, Function4 callback) {
        String url = apiV3Url + "/orders/" + orderId + "/update_order_items";
        String cpf = CrmOffers.query;
        Pair cpfPair = new Pair<>("cpf", cpf);
        ArrayList orderItems = Cart.Companion.getInstance().getUpdateOrderItemsAttributes();
        Map order = SingleEntryMaps.mapOf(new Pair<>("order_items_attributes", orderItems));
        Map body = MapBuilders.mapOf(cpfPair, new Pair<>("order", order));
        // The body holds the two pairs built just above, so this check decides between sending and
        // the 406 reply below.
        if (!body.isEmpty()) {
            String json;
            // If building the JSON throws, its message (or empty text when it has none) is logged
            // under JSONException and the method returns without calling back.
            try {
                json = new JSONObject(body).toString();
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                json = null;
            }
            if (json == null) {
                return;
            }
            HttpRequest request = RequestBuilder.build(url, HttpMethod.POST, json, null, 4);
            Gson gson = new Gson();
            ApiRequestSender.executeParsed(request, new GsonParser(gson, Object.class),
                    new app.api.CustomerResultHandler(callback, 1));
        } else {
            // Calls back with 406, two nulls and a fixed message, without sending a request.
            callback.invoke(406, null, null, "Algo inesperado aconteceu!");
        }
    }

    /**
     * Posts player_ids as one string, with the text, chat id and market id; no callback is taken
     * and the raw reply goes to a no-op adapter.
     */
    @Override
    public final void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
        String url = apiV2Url + "/chats/send_push_notification";
        String body = new JSONObject(MapBuilders.mapOf(new Pair<>("player_ids", playerIds),
                new Pair<>("text", text), new Pair<>("chat_id", chatId), new Pair<>("market_id", marketId)))
                .toString();
        ApiRequestSender.executeRaw(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                NoOpCallbackAdapter.INSTANCE);
    }

    /**
     * Pages through club offers with page, delivery method and neighborhood; MixListResultHandler
     * delivers the mixes.
     */
    @Override
    public final void fetchClubOffers(int page, Function2 callback, String marketId) {
        String url = apiV2Url + "/markets/" + marketId + "/items/club_offers";
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair pagePair = new Pair<>("page", page);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{pagePair, new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new MixListResultHandler(callback));
    }

    /**
     * Posts {"order_log": {order_id, message}} and ignores the reply through NoOpResultAdapter, so
     * a failure reaches no caller.
     */
    @Override
    public final void sendOrderLog(int orderId, String message) {
        String url = apiV2Url + "/order_logs";
        Map log = MapBuilders.mapOf(new Pair<>("order_id", orderId), new Pair<>("message", message));
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("order_log", log))).toString();
        ApiRequestSender.executeRaw(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                NoOpResultAdapter.INSTANCE);
    }

    /**
     * Posts the order number, the review text and the three integer ratings nested under rating to
     * the market's ratings endpoint.
     */
    @Override
    public final void rateOrder(String marketId, String orderNumber, String review, int deliveryTimeRating,
            int itemsVarietyRating, int itemsQualityRating, kotlin.Function<?> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/ratings";
        Pair orderNumberPair = new Pair<>("order_number", orderNumber);
        Pair orderNumberReviewPair = new Pair<>("review", orderNumber);
        Pair deliveryTimePair = new Pair<>("r_delivery_time", deliveryTimeRating);
        Pair itemsQualityPair = new Pair<>("r_items_quality", itemsQualityRating);
        Map rating = MapBuilders.mapOf(orderNumberPair, orderNumberReviewPair, deliveryTimePair, itemsQualityPair,
                new Pair<>("r_items_variety", itemsVarietyRating), new Pair<>("review", review));
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("rating", rating))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Looks up one product by barcode with the shopper context; ProductResultHandler gives a
     * Product or an error string.
     */
    @Override
    public final void fetchProductByBarcode(String marketId, String barcode,
            Function2<? super Product, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/items/by_barcode";
        String cpf = CrmOffers.query;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Pair barcodePair = new Pair<>("barcode", barcode);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{barcodePair, cpfPair, customerPair,
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new ProductResultHandler(callback));
    }

    /**
     * Sends the ids of the items in the cart so the offered times depend on the cart, along with
     * delivery method, neighborhood and an optional order id for rescheduling.
     */
    @Override
    public final void fetchOperatingDays(Integer deliveryMethodId, Integer neighborhoodId, Integer rescheduleOrderId,
            String marketId,
            Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/times";
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getProductsById();
        ArrayList itemIds = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            // Example: cart keys 12 and 40 are joined with the "," passed below into item_ids
            // "12,40"; an empty cart sends an empty string.
            itemIds.add(entry.getKey().intValue());
        }
        String ids = IterableJoins.joinToString(itemIds, ",", null, null, null, 62);
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("item_ids", ids),
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId),
                                new Pair<>("order_id_for_reschedule", rescheduleOrderId)}), 3),
                new OperatingDayResultAdapter(callback));
    }

    /**
     * Fetches the coupons applied automatically for a customer and market; without a customer id
     * no request is sent.
     */
    @Override
    public final void fetchAutomaticCoupons(String marketId, String cpf, Integer customerId,
            Function2<? super List<Coupon>, ? super String, Unit> callBack) {
        // A null customerId answers at once with an empty list and no error, so callers need not
        // check first.
        if (customerId == null) {
            ((Function2) callBack).invoke(EmptyLists.EMPTY, null);
            return;
        }
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/discount_coupons/automatic", null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("customer_id", customerId),
                                new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3),
                new CouponListResultAdapter(callBack));
    }

    /**
     * Asks whether this application id on android needs an update, then maps the reply into two
     * Booleans and an error.
     */
    @Override
    public final void checkAppVersion(Function3 callback) {
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        String applicationId = config.getApplicationId();
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/app_version/get", null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("app", applicationId),
                                new Pair<>("plataform", "android")}), 3),
                // The callback takes (should update, must update, error), as the mock API class hands them.
                new JsonRelay((Function2<Object, String, Unit>) (json, error) -> {
                    // optBoolean returns false for a missing key, e.g. {"should_update": true}
                    // gives (true, false, error); a null reply gives (null, null, error).
                    callback.invoke(json == null ? null : ((JSONObject) json).optBoolean("should_update"),
                            json == null ? null : ((JSONObject) json).optBoolean("force_update"), error);
                    return Unit.INSTANCE;
                }, null));
    }

    /**
     * Lists the market's brand categories for the current delivery method; ResultDispatcher2 with
     * argument 1 answers.
     */
    @Override
    public final void fetchBrandCategories(String marketId, Function2 callback) {
        String url = apiV2Url + "/markets/" + marketId + "/brand_categories";
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.mutableListOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId)}), 3),
                new ResultDispatcher2(callback, 1));
    }

    /**
     * Searches a market's items by query and page, optionally by medicine kind, with the shopper
     * context; Gson parses the reply into SearchResponse.
     */
    @Override
    public final void searchItems(String marketId, String query, int page, String medicineKind,
            Function2 callback) {
        String url = apiV2Url + "/markets/" + marketId + "/items/search";
        String cpf = CrmOffers.query;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Pair queryPair = new Pair<>("query", query);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair pagePair = new Pair<>("page", page);
        Pair medicineKindPair = new Pair<>("medicine_kind", medicineKind);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        HttpRequest request = RequestBuilder.build(url, null, null,
                ListBuilders.listOf(new Pair[]{queryPair, cpfPair, pagePair, medicineKindPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, SearchResponse.class), new JsonRelay(callback, null));
    }

    /**
     * Uses the CorreiosTracking Deserializer instead of Gson, and TrackingResultForwarder with
     * argument 3 passes the result on.
     */
    @Override
    public final void fetchCorreiosTracking(int orderId, kotlin.Function<?> callback) {
        ApiRequestSender.executeParsed(
                RequestBuilder.build(apiV3Url + "/orders/" + orderId + "/correios_tracking", null, null, null, 7),
                new app.shipping.CorreiosTracking.Deserializer(), new app.formatting.TrackingResultForwarder(3, callback));
    }

    /**
     * Lists app notices for a market and brand, adding the customer only when one is known; Gson
     * parses the reply as AppNotice.
     */
    @Override
    public final void fetchAppNotices(String marketId, Integer brandId, Integer customerId,
            Function2 callback) {
        String url = apiV2Url + "/app_notices";
        List params;
        // With a customer the list holds three pairs, without one only market_id and brand_id, so
        // no customer_id pair is sent as null.
        if (customerId != null) {
            int customerIdValue = customerId.intValue();
            Pair marketPair = new Pair<>("market_id", marketId);
            Pair brandPair = new Pair<>("brand_id", brandId);
            params = ListBuilders.listOf(new Pair[]{marketPair, brandPair,
                    new Pair<>("customer_id", customerIdValue)});
        } else {
            params = ListBuilders.listOf(new Pair[]{new Pair<>("market_id", marketId),
                    new Pair<>("brand_id", brandId)});
        }
        HttpRequest request = RequestBuilder.build(url, null, null, params, 3);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, AppNotice.class), new JsonRelay(callback, null));
    }

    /**
     * Lists the market's banners for the current delivery method and customer; the JsonRelay reads
     * Banner items under banners.
     */
    @Override
    public final void fetchBanners(String marketId, Integer customerId, Function2 callback) {
        String url = apiV2Url + "/markets/" + marketId + "/banners/";
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("customer_id", customerId)}), 3),
                new JsonRelay(callback, "banners", Banner.class));
    }

    /**
     * Reads one market by numeric id; Gson parses it into Market and MarketResultAdapter calls
     * back.
     */
    @Override
    public final void fetchMarket(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        HttpRequest request = RequestBuilder.build(apiV2Url + "/markets/" + marketId, null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, Market.class), new MarketResultAdapter(callback));
    }

    /**
     * Reads one market list's reminder settings; the ReminderSettingsUpdater is passed to
     * CustomerResultHandler with argument 0.
     */
    @Override
    public final void fetchMarketListReminder(int listId, ReminderSettingsUpdater callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/caltanor_market_lists/" + listId + "/get_reminder", null, null,
                        null, 7),
                new app.api.CustomerResultHandler(callback, 0));
    }

    /**
     * Finds the markets that serve a neighborhood, cep and brand; MarketListResultAdapter delivers
     * a list of Market.
     */
    @Override
    public final void fetchMarketsByNeighborhood(String cep, Integer neighborhoodId, Integer brandId,
            Function2<? super List<Market>, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/by_neighborhood", null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("neighborhood_id", neighborhoodId),
                                new Pair<>("brand_id", brandId), new Pair<>("cep", cep)}), 3),
                new MarketListResultAdapter(callback));
    }

    /**
     * Posts the cart's discount items with market, delivery method, subtotal and delivery tax to
     * the v3 discount manager, adding coupon and neighborhood only when given; the reply is read
     * as DiscountManager.
     */
    @Override
    public final void fetchDiscounts(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal,
            double deliveryTax, Integer deliveryMethodId, Function2 callback) {
        String url = apiV3Url + "/discount_manager/discounts";
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair deliveryPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Pair subtotalPair = new Pair<>("order_subtotal", orderSubtotal);
        Pair taxPair = new Pair<>("delivery_tax_that_the_customer_will_pay", deliveryTax);
        ArrayList orderItems = Cart.Companion.getInstance().getDiscountOrderItems();
        Map body = MapBuilders.mutableMapOf(marketPair, deliveryPair, subtotalPair, taxPair,
                new Pair<>("order_items", orderItems));
        // The code is uppercased with the pt-BR locale, e.g. "promo10" becomes "PROMO10"; without
        // a code the key is left out.
        if (couponCode != null) {
            String upperCode = couponCode.toUpperCase(new Locale("pt", "BR"));
            body.put("coupon_code", upperCode);
        }
        // mutableMapOf allows these later puts; a null neighborhood leaves the key out instead of
        // sending null.
        if (neighborhoodId != null) {
            body.put("neighborhood_id", neighborhoodId.intValue());
        }
        String json = new JSONObject(MapBuilders.toMap(body)).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, json, null, 4),
                new JsonRelay(callback, null, DiscountManager.class));
    }

    /**
     * Posts new start and end times for an order's delivery slot, both formatted by
     * DateFormatter.formatDeliveryTime.
     */
    @Override
    public final void updateDeliverySchedule(int orderId, OperatingTime newOperatingTime,
            kotlin.Function<?> callback) {
        String url = apiV3Url + "/orders/" + orderId + "/update_delivery_schedule_time";
        String startTime = DateFormatter.formatDeliveryTime(newOperatingTime.getStartTime());
        Pair startPair = new Pair<>("new_deliver_start_time", startTime);
        String endTime = DateFormatter.formatDeliveryTime(newOperatingTime.getEndTime());
        String body = new JSONObject(MapBuilders.mapOf(startPair, new Pair<>("new_deliver_end_time", endTime)))
                .toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Reads one brand; Gson parses it into Brand and BrandResultAdapter calls back.
     */
    @Override
    public final void fetchBrandDetails(int brandId, Function2<? super Brand, ? super String, Unit> callback) {
        HttpRequest request = RequestBuilder.build(apiV2Url + "/brands/" + brandId, null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, Brand.class), new BrandResultAdapter(callback));
    }

    /**
     * Reads the brand's brand_crm settings and answers the callback with the result.
     */
    @Override
    public final void fetchBrandCrm(int brandId, Function2 callback) {
        // The brand's loyalty-club settings, read as a BrandCRMResponse.
        ApiRequestSender.execute(RequestBuilder.build(apiV2Url + "/brands/" + brandId + "/brand_crm", null, null, null, 7),
                (kotlin.jvm.functions.Function3<Object, Object, Object, Unit>) (request, response, result) -> {
                    // The result is handed along with a BrandCrmHandler and then with a
                    // FailureRelay, both wrapping the same callback.
                    K.y0_2.D((g4.a_2) result, new BrandCrmHandler(callback));
                    K.y0_2.k((g4.a_2) result, new FailureRelay(callback));
                    return Unit.INSTANCE;
                });
    }

    /**
     * Estimates Correios shipping for the cart to a destination cep; Gson parses the reply as an
     * array of ShippingMethod.
     */
    @Override
    public final void estimateCorreiosShipping(String marketId, String destinyCep, kotlin.Function<?> callback) {
        String url = apiV3Url + "/markets/" + marketId + "/correios_estimate";
        ArrayList orderItems = Cart.Companion.getInstance().getOrderItemsAttributes();
        Pair cepPair = new Pair<>("destiny_cep", destinyCep);
        // The cart is not sent as a body: its order items are serialized to a JSON array string
        // and passed as the cart parameter.
        String cart = new JSONArray(orderItems).toString();
        HttpRequest request = RequestBuilder.build(url, null, null,
                ListBuilders.listOf(new Pair[]{cepPair, new Pair<>("cart", cart)}), 3);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, ShippingMethod[].class),
                new JsonRelay(callback, null));
    }

    /**
     * Lists payment type groups for a delivery method; the JsonRelay reads PaymentTypeGroup items
     * under payment_type_groups.
     */
    @Override
    public final void fetchPaymentTypeGroups(Integer deliveryMethodId, String marketId, kotlin.Function<?> callback) {
        HttpRequest request = RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/payment_type_groups",
                null, null, SingleLists.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        ApiRequestSender.execute(request, new JsonRelay(callback, "payment_type_groups", PaymentTypeGroup.class));
    }

    /**
     * Posts the whole list change in one body: market, id, name, customer, should_override_items
     * and the products to add and remove. StringResultAdapter gives back one String.
     */
    @Override
    public final void saveMarketList(String marketId, Integer listId, String listName, int customerId,
            List<? extends Map<String, ? extends Object>> productsToAdd,
            List<? extends Map<String, ? extends Object>> productsToRemove,
            boolean shouldOverrideItems, Function1<? super String, Unit> callback) {
        String url = apiV2Url + "/caltanor_market_lists/save";
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair idPair = new Pair<>("id", listId);
        Pair namePair = new Pair<>("name", listName);
        Pair customerPair = new Pair<>("customer_id", customerId);
        String body = new JSONObject(MapBuilders.mapOf(marketPair, idPair, namePair, customerPair,
                new Pair<>("should_override_items", shouldOverrideItems),
                new Pair<>("products_to_add", productsToAdd),
                new Pair<>("products_to_remove", productsToRemove))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new StringResultAdapter(callback));
    }

    /**
     * Lists the market's payment types for a delivery method; PaymentTypesResultHandler gives a
     * list or an error string.
     */
    @Override
    public final void fetchPaymentTypes(Integer deliveryMethodId, String marketId,
            Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/payment_types", null, null,
                        SingleLists.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3),
                new PaymentTypesResultHandler(callback));
    }

    /**
     * Lists the market's custom bags; the JsonRelay reads CustomBag items under custom_bags.
     */
    @Override
    public final void fetchCustomBags(String marketId, Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/markets/" + marketId + "/custom_bags", null, null, null, 7),
                new JsonRelay(callback, "custom_bags", CustomBag.class));
    }

    /**
     * Posts the list id and the invited phone number; the JsonRelay gets no key.
     */
    @Override
    public final void inviteToMarketList(int listId, String invitedPhoneNumber, Function1 callback) {
        String url = apiV2Url + "/caltanor_market_lists/invite";
        String body = new JSONObject(MapBuilders.mapOf(new Pair<>("id", listId),
                new Pair<>("phone_number", invitedPhoneNumber))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Sends a DELETE for a market list with customer_id as the only parameter pair.
     */
    @Override
    public final void deleteMarketList(int listId, int customerId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/caltanor_market_lists/" + listId;
        List params = SingleLists.listOf(new Pair<>("customer_id", customerId));
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.DELETE, null, params, 2),
                new JsonRelay(callback, null));
    }

    /**
     * Searches customers of the configured brand by phone with the q parameter; the JsonRelay gets
     * no key.
     */
    @Override
    public final void findCustomersByPhone(String query, kotlin.Function<?> callback) {
        String url = apiV2Url + "/customers/by_phone";
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        int brandId = config.getBrandId();
        Pair queryPair = new Pair<>("q", query);
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{queryPair, new Pair<>("brand_id", brandId)}), 3),
                new JsonRelay(callback, null));
    }

    /**
     * Same body and endpoint as sendPlayerProductSuggestion, but the player id comes from the
     * stored PUSH_USER_ID_KEY and the raw reply goes to ResultRouter with argument 1.
     */
    @Override
    public final void sendProductSuggestion(String marketId, String message, Function0 callback) {
        String url = apiV2Url + "/product_suggestions";
        Pair marketPair = new Pair<>("market_id", marketId);
        String playerId = CoreApplication.getDb().getString("PUSH_USER_ID_KEY");
        Map suggestion = MapBuilders.mapOf(marketPair, new Pair<>("player_id", playerId),
                new Pair<>("message", message));
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        ApiRequestSender.executeRaw(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new ResultRouter(callback, 1));
    }

    /**
     * Posts only the cancellation reason text to the order's v3 cancel endpoint.
     */
    @Override
    public final void cancelMarketOrder(int orderId, String cancellationReason, int cancellationReasonId,
            Function1 callback) {
        String url = apiV3Url + "/orders/" + orderId + "/cancel";
        String body = new JSONObject(SingleEntryMaps.mapOf(new Pair<>("cancellation_reason", cancellationReason)))
                .toString();
        // The caller's callback takes whether the order was cancelled.
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(new app.auth.ResultForwarder(4, (Function1) callback), null));
    }

    /**
     * Posts the list id and the leaving phone number; the JsonRelay gets no key.
     */
    @Override
    public final void leaveMarketList(int listId, String phoneNumber, Function1 callback) {
        String url = apiV2Url + "/caltanor_market_lists/leave";
        String body = new JSONObject(MapBuilders.mapOf(new Pair<>("id", listId),
                new Pair<>("phone_number", phoneNumber))).toString();
        ApiRequestSender.execute(RequestBuilder.build(url, HttpMethod.POST, body, null, 4),
                new JsonRelay(callback, null));
    }

    /**
     * Sends a POST with no body and no parameters to mark that the customer arrived at the market.
     */
    @Override
    public final void notifyCustomerArrived(int orderId, Function1 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV3Url + "/orders/" + orderId + "/notify_that_customer_arrived_at_market",
                        HttpMethod.POST, null, null, 6),
                new JsonRelay(callback, null));
    }

    /**
     * Reads the order's status from the v3 API; AntifraudStatusResultAdapter calls back with an
     * AntifraudStatus and two strings.
     */
    @Override
    public final void fetchAntifraudStatus(int orderId,
            Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV3Url + "/orders/" + orderId + "/status", null, null, null, 7),
                new AntifraudStatusResultAdapter(callback));
    }

    /**
     * Lists an order's items; the JsonRelay reads OrderItem items under order_items.
     */
    @Override
    public final void fetchOrderItems(int orderId, Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV3Url + "/orders/" + orderId + "/order_items", null, null, null, 7),
                new JsonRelay(callback, "order_items", OrderItem.class));
    }

    /**
     * PUTs the acceptances' own JSON back, with customer_id written into the URL by hand; the raw
     * reply goes to StringCallbackAdapter.
     */
    @Override
    public final void saveBrandAcceptances(int brandId, int customerId, BrandAcceptancesResponse response,
            Function1<? super String, Unit> callback) {
        String url = apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id="
                + customerId;
        String body = response.toJson();
        ApiRequestSender.executeRaw(RequestBuilder.build(url, HttpMethod.PUT, body, null, 4),
                new StringCallbackAdapter(callback));
    }

    /**
     * Asks the v3 API to mail the customer's data using a request built with no method or body,
     * only the URL.
     */
    @Override
    public final void sendDataMail(int customerId, kotlin.Function<?> callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV3Url + "/customers/" + customerId + "/send_data_mail", null, null, null, 7),
                new JsonRelay(callback, null));
    }

    /**
     * Lists the brand's markets; the brand id goes into the URL by hand and the JsonRelay reads
     * Market items under markets.
     */
    @Override
    public final void fetchMarkets(int brandId, Function2 callback) {
        ApiRequestSender.execute(RequestBuilder.build(apiV2Url + "/markets?brand_id=" + brandId, null, null, null, 7),
                new JsonRelay(callback, "markets", Market.class));
    }

    /**
     * Reads one banner with the shopper context; the JsonRelay reads a Banner under banner.
     */
    @Override
    public final void fetchBanner(String marketId, int bannerId, kotlin.Function<?> callback) {
        String url = apiV2Url + "/markets/" + marketId + "/banners/" + bannerId;
        String cpf = CrmOffers.query;
        Integer customerId = SessionHelpers.currentCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{cpfPair, customerPair,
                                new Pair<>("delivery_method_id", deliveryMethodId),
                                new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new JsonRelay(callback, "banner", Banner.class));
    }

    /**
     * Lists the users of a market list; FlipbookResultBinder with argument 0 handles the reply.
     */
    @Override
    public final void fetchMarketListUsers(int listId, Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV2Url + "/caltanor_market_lists/" + listId + "/users", null, null, null, 7),
                new FlipbookResultBinder(callback, 0));
    }

    /**
     * Fetches a promotion's items for the market in CrmSessionState, leaving out one item id; Gson
     * parses the reply as PromotionItemsResponse.
     */
    @Override
    public final void fetchPromotionItems(int promotionId, int exceptItemId,
            Function2<? super List<Product>, ? super String, Unit> callback) {
        Market market = CrmSessionState.getCurrentMarket();
        Object marketId;
        // With no current market, or a market whose id is null, market 0 is used, so the URL
        // becomes .../markets/0/items/promotion_items.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        String url = apiV2Url + "/markets/" + marketId + "/items/promotion_items";
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // Both ids are sent as text, e.g. promotion 8 becomes "8", unlike most ids here, which go
        // as numbers.
        Pair promotionPair = new Pair<>("promotion_id", String.valueOf(promotionId));
        Pair exceptPair = new Pair<>("except_item_id", String.valueOf(exceptItemId));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        HttpRequest request = RequestBuilder.build(url, null, null,
                ListBuilders.listOf(new Pair[]{promotionPair, exceptPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3);
        Gson gson = new Gson();
        ApiRequestSender.executeParsed(request, new GsonParser(gson, PromotionItemsResponse.class),
                new ProductListResultHandler(callback));
    }

    /**
     * Lists a customer's discount coupons for a market and CPF; CouponListListenerAdapter gives a
     * list or an error string.
     */
    @Override
    public final void fetchDiscountCoupons(int customerId, String marketId, String cpf,
            Function2<? super List<Coupon>, ? super String, Unit> callback) {
        String url = apiV2Url + "/discount_coupons";
        ApiRequestSender.execute(
                RequestBuilder.build(url, null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("customer_id", customerId),
                                new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3),
                new CouponListListenerAdapter(callback));
    }

    /**
     * Lists the v3 notices active for a brand, market and app screen, all passed as strings; the
     * JsonRelay reads AppNotices under app_notices.
     */
    @Override
    public final void fetchActiveAppNotices(String brandId, String marketId, String appScreen,
            Function2 callback) {
        ApiRequestSender.execute(
                RequestBuilder.build(apiV3Url + "/app_notices/active", null, null,
                        ListBuilders.listOf(new Pair[]{new Pair<>("brand_id", brandId),
                                new Pair<>("market_id", marketId), new Pair<>("app_screen", appScreen)}), 3),
                new JsonRelay(callback, "app_notices", AppNotices.class));
    }
}
