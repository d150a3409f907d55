/*
 * Serves the app's ApiService calls in three ways. Most methods build a URL under the server's v2
 * or v3 base path and turn it, with a JSON body or query pairs, into an HttpRequest through
 * DateUtils.createRequest. They then pass it to ApiRequestSender with a result adapter that turns
 * the reply into the caller's callback arguments. Other methods skip the network: they read a JSON
 * file from assets/mocks through loadMockResponse, launch a prepared coroutine task, or invoke the
 * callback at once with fixed values. The only fields are the two base URLs set in the
 * constructor, while bodies and queries also read process-wide objects such as Cart, CurrentOrder,
 * CrmOffers and the local key-value database.
 */
package apimock;

import app.network.ApiService;
import apimock.StringOutlines.CustomerIdProvider;
import apimock.StringOutlines.DialogHelper;
import apimock.StringOutlines.JsonHelper;
import apimock.StringOutlines.MessageBuilder;
import apimock.StringOutlines.PathBuilder;
import apimock.StringOutlines.PathJoiner;
import app.api.AntifraudStatusHandler;
import app.api.CustomerOrdersSuspend;
import app.api.DiscountResultBinder;
import app.api.FlipbookResultBinder;
import app.api.FlipbookResultHandler;
import app.api.FlipbooksResponseHandler;
import app.api.GsonListConverter;
import app.api.GsonResponseConverter;
import app.api.MixListHandler;
import app.api.MixesAndSearchResultBinder;
import app.api.MixesResponseHandler;
import app.api.OperatingDaysHandler;
import app.api.OrderResultDispatcher;
import app.api.OrdersParser;
import app.api.PagarMeCardResultHandler;
import app.api.PaymentTypesHandler;
import app.api.ProductHandler;
import app.api.ProductListHandler;
import app.api.ProductListsFetchCoroutine;
import app.api.RelatedProductsHandler;
import app.api.ReviewListHandler;
import app.api.StringHandler;
import app.api.SubCategoriesResponseHandler;
import app.api.callbacks.CaptureUpResultAdapter;
import app.api.callbacks.CouponListResultAdapter;
import app.api.callbacks.CustomReviewResultAdapter;
import app.api.callbacks.GsonParser;
import app.api.callbacks.JsonRelay;
import app.api.callbacks.MarketAppInfoResultAdapter;
import app.api.callbacks.NoOpCallbackAdapter;
import app.api.callbacks.NoOpResultAdapter;
import app.api.callbacks.StringCallbackAdapter;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.products.model.Category;
import basics.Pair;
import basics.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import app.callbacks2.ReminderSettingsUpdater;
import charsets.CharsetHolder;
import closing.ResourceHelper;
import collectionutils.ArrayFormatter;
import collectionutils.CollectionSizes;
import collectionutils.MapFactory;
import collectionutils.PairArrays;
import collectionutils.SingleMapFactory;
import app.util.DateFormatter;
import app.coroutines.context.Continuation;
import coroutinebase.DebugMetadata;
import coroutinebase.SuspendLambda;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.GlobalLaunchScope;
import app.crm2.CrmOffers;
import app.crm2.CrmSessionState;
import dispatch.UiDispatcherHolder;
import http.HttpMethod;
import http.HttpRequest;
import httpresult.ApiResponse;
import intrinsics.KotlinIntrinsics;
import pairlists.PairMapFactory;
import progress.ProgressHelper;
import requests.ApiRequestSender;
import requests.DateUtils;
import suspension.CoroutineSingletons;
import app.buffer.IntArrayTable;
import urls.UrlJoiner;

import android.content.res.AssetManager;
import android.util.Log;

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
import com.caltanor.core.model.Review;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class is final and its only fields are set once in the constructor. Each method decides
 * alone, in its own body, whether it reaches the server, reads an asset file or answers on the
 * spot.
 */
public final class MerconnectApiMock implements ApiService {

    /**
     * Server URL joined with /mapp/v2. It is the base for every endpoint here except the three
     * that use apiV3Url.
     */
    public final String apiV2Url;

    /**
     * Server URL joined with /mapp/v3. Only fetchCurrentCustomer, fetchCorreiosTracking and
     * estimateCorreiosShipping use it.
     */
    public final String apiV3Url;

    /**
     * Reads the server URL from the app-wide config holder. checkNotNull throws when no config is
     * held, so this object must be created only after the config has been loaded.
     */
    public MerconnectApiMock() {
        CaltanorCoreConfig config = AppConfigProvider.holder.get().config;
        KotlinIntrinsics.checkNotNull(config);
        String serverUrl = config.getServerUrl();
        // Both bases come from the same server URL, so switching servers changes both at once and
        // they differ only in the version segment.
        apiV2Url = UrlJoiner.join(serverUrl, "/mapp/v2");
        apiV3Url = UrlJoiner.join(serverUrl, "/mapp/v3");
    }

    // Reads assets/mocks/<endpoint> on a background coroutine and hands its text to the callback.
    public static void loadMockResponse(String endpoint, Function1 callback) {
        // The indicator is shown before the coroutine starts. The matching hide runs inside the
        // coroutine after the callback returns, so the indicator covers both the file read and the
        // handler's parsing.
        ProgressHelper.show();
        // DebugMetadata only records source names for coroutine stack traces and has no effect on
        // behaviour.
        @DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMockForEndpoint$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
        final class MockLoadLambda extends SuspendLambda implements Function2 {
            // The 2 passed to super is the lambda's arity, matching Function2's scope and
            // continuation arguments. The launch call below passes a null completion.
            MockLoadLambda(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Makes a fresh instance bound to the given continuation. The captured endpoint
                // and callback are reused, and no per-run state is kept in the lambda object.
                return (Continuation<Unit>) (Continuation) new MockLoadLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Launcher entry point: it makes a bound copy through create and runs its body at
                // once, with Unit as the resume value.
                return ((MockLoadLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the coroutine was resumed with a failure, that failure is thrown here
                    // before any asset is touched.
                    ResultUtils.throwOnFailure(result);
                    // Assets come from the application context, so CoreApplication must already
                    // hold a context before any asset-backed method runs.
                    AssetManager assets = CoreApplication.getContext().getAssets();
                    KotlinIntrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                    // The endpoint is a path relative to the mocks folder: orders.json opens
                    // mocks/orders.json in the app's assets. AssetManager.open throws an
                    // IOException when no such file exists.
                    String fileName = "mocks/" + endpoint;
                    KotlinIntrinsics.checkNotNullParameter(fileName, "fileName");
                    InputStream inputStream = assets.open(fileName);
                    KotlinIntrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                    // Every asset file is decoded with the same shared charset from CharsetHolder.
                    Charset charset = CharsetHolder.charset;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader;
                    // An InputStreamReader is not a BufferedReader, so the else branch runs and
                    // wraps the reader with an 8192-character buffer.
                    if ((Object) inputStreamReader instanceof BufferedReader) {
                        bufferedReader = (BufferedReader) (Object) inputStreamReader;
                    } else {
                        bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    }
                    String text;
                    try {
                        // Reads the whole file into one string before anything is parsed, so a
                        // large list file is held in memory in full.
                        text = IntArrayTable.readAll(bufferedReader);
                    } catch (Throwable error) {
                        // On a read failure, the reader is closed with the original throwable
                        // passed to closeWith, and the same throwable is then propagated.
                        try {
                            throw error;
                        } finally {
                            ResourceHelper.closeWith(bufferedReader, error);
                        }
                    }
                    // On success the reader is closed with no pending error before the text is
                    // used, so the asset stream does not stay open while the callback runs.
                    ResourceHelper.closeWith(bufferedReader, null);
                    // Logs the full response body under the MOCKING tag. For list files this can
                    // be a long log line.
                    Log.d("MOCKING", "Using mock: ".concat(text));
                    // Wraps the raw text in an ApiResponse, so handlers shared with network
                    // replies can parse asset data the same way.
                    ApiResponse apiResponse = new ApiResponse(text);
                    // The callback runs on the default dispatcher's background thread, not on the
                    // thread that called loadMockResponse.
                    callback.invoke(apiResponse);
                    // Hidden only after the callback has returned, so any parsing the handler does
                    // while invoked is still covered by the indicator.
                    ProgressHelper.hide();
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    // The whole body sits in this try so that checked exceptions from open and
                    // read can leave invokeSuspend, whose override declares none.
                    throw rethrow(undeclared);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the original throwable leaves unchanged.
                // The RuntimeException return type only lets the caller write throw rethrow(...).
                throw (T) thrown;
            }
        }
        // Starts the load in the global scope on the default dispatcher. loadMockResponse returns
        // at once and the callback fires later on a background thread.
        CoroutineLauncher.launch(GlobalLaunchScope.instance, CoroutineDispatchers.defaultDispatcher, null, new MockLoadLambda(null), 2);
    }

    @Override
    public final void fetchBrandAcceptances(int brandId, int customerId, kotlin.Function<?> callback) {
        StringBuilder builder = new StringBuilder();
        String url = PathBuilder.build(brandId, this.apiV2Url, "/brands/", "/brand_notification_acceptances", builder);
        HttpRequest request = DateUtils.createRequest(url, null, null, PairMapFactory.of(new Pair<>("customer_id", Integer.valueOf(customerId))), 3);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, BrandAcceptancesResponse.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchMissingItemsOptions(String marketId, Function2 callback) {
        // No method, body or query pairs are given. JsonRelay receives the missing_items_options
        // key and the MissingItemOption class, which describe what to take from the reply.
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/missing_items_options"), null, null, null, 7), new JsonRelay(callback, "missing_items_options", MissingItemOption.class));
    }

    @Override
    public final void fetchOrderHistory(Function2 callback) {
        // length() is called directly on this value, so getString must return an empty string
        // rather than null when the key is unset.
        String ordersTestList = CoreApplication.getDb().getString("ORDERS_TEST_LIST");
        ProgressHelper.show();
        if (ordersTestList.length() > 0) {
            List orders = Order.OrderParser.parse(ordersTestList);
            GlobalLaunchScope scope = GlobalLaunchScope.instance;
            CoroutineLauncher.launch(scope, UiDispatcherHolder.dispatcher, null, new CustomerOrdersSuspend(callback, orders, null), 2);
        } else {
            // Without a stored test list, the order history comes from orders.json and is parsed
            // by OrdersParser.
            loadMockResponse("orders.json", new OrdersParser(callback));
        }
        // Runs as soon as the launch or the asset read has been scheduled, not when it finishes.
        // In the asset branch, loadMockResponse shows and later hides the indicator on its own.
        ProgressHelper.hide();
    }

    @Override
    public final void fetchCards(int customerId, Function2 callback, String marketId) {
        // Sends market_id and customer_id as a JSON body to /cards with no explicit HTTP method.
        // PagarMeCardResultHandler converts the reply for the two-argument callback.
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/cards");
        ApiRequestSender.send(DateUtils.createRequest(url, null, JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("market_id", marketId), new Pair<>("customer_id", Integer.valueOf(customerId)))), null, 5), new PagarMeCardResultHandler(callback));
    }

    @Override
    public final void createOrderChat(int orderId, kotlin.Function<?> callback) {
        // POSTs {"order_id": orderId} to /chats/create_order_chat. JsonRelay is pointed at the
        // reply's id field, so the callback receives that value.
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/chats/create_order_chat");
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("order_id", Integer.valueOf(orderId))));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, "id"));
    }

    @Override
    public final void fetchCustomReviews(String marketId, Function2<? super CustomReview, ? super String, Unit> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/custom_reviews"), null, null, null, 7), new CustomReviewResultAdapter(callback));
    }

    @Override
    public final void fetchCaptureStatus(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        HttpRequest request = DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(orderId, "orderId"), this.apiV2Url, "/orders/", orderId, "/customer_extra_value_requests"), null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, CaptureUpResponse.class), new CaptureUpResultAdapter(callback));
    }

    @Override
    public final void fetchMarketAppInfos(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/market_app_infos"), null, null, null, 7), new MarketAppInfoResultAdapter(callback));
    }

    @Override
    public final void fetchMarketReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/ratings/visible"), null, null, null, 7), new ReviewListHandler(callback));
    }

    @Override
    public final void saveNotificationWarningSeen(int brandId, int customerId, kotlin.Function<?> callback) {
        String url = this.apiV2Url + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        Map map = SingleMapFactory.of(new Pair<>("notification_central_warning_seen", Boolean.TRUE));
        String body = new JSONObject(map).toString();
        KotlinIntrinsics.checkNotNullExpressionValue(body, "toString(...)");
        HttpRequest request = DateUtils.createRequest(url, HttpMethod.PUT, body, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, BrandCustomer.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchItemsByIds(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/items");
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        String joinToString = ArrayFormatter.joinToString(itemIds, null, null, 62);
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("items_ids", joinToString), new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)}), 3), new MixListHandler(callback));
    }

    @Override
    public final void answerExtraValueRequest(String status, int orderId, int requestId, Function1<? super String, Unit> callback) {
        String url = this.apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.PATCH, JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("status", status))), null, 4), new StringHandler(callback));
    }

    @Override
    public final void fetchSimplifiedMarkets(int id, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        loadMockResponse("drivethru_markets.json", new MockHandler(callback, "markets", SimplifiedMarket.class));
    }

    @Override
    public final void fetchOrder(Integer orderId, Function2 callback) {
        ApiRequestSender.send(DateUtils.createRequest(this.apiV2Url + "/orders/" + orderId, null, null, null, 7), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchMarketLists(int customerId, Function2 callback, String marketId) {
        CoroutineLauncher.launch(GlobalLaunchScope.instance, CoroutineDispatchers.defaultDispatcher, null, new ProductListsFetchCoroutine(callback, null), 2);
    }

    @Override
    public final void registerCustomer(Customer customer, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(customer, "customer");
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("customer", customer.toMap())));
        HttpRequest request = DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/customers"), HttpMethod.POST, body, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, CustomerResponse.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchDeliveryFee(String playerId, String message, Integer playerIds, String status, String description, int suggestions, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        callback.invoke(Double.valueOf(10.0d), Double.valueOf(0.0d), null);
    }

    @Override
    public final void sendPlayerProductSuggestion(String marketId, String playerId, String message, kotlin.Function<?> callback) {
        String url = DialogHelper.appendPath(MessageBuilder.checkedBuilder(message, "message"), this.apiV2Url, "/product_suggestions");
        Map suggestion = MapFactory.mapOfPairs(new Pair<>("market_id", marketId), new Pair<>("player_id", playerId), new Pair<>("message", message));
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("product_suggestion", suggestion)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    // The mock has no token asset: the sign-in goes to the server as the remote client sends it.
    @Override
    public final void login(String username, String password, Function2 callback) {
        new app.api.callbacks.CaltanorRemoteApi().login(username, password, callback);
    }

    @Override
    public final void updateCustomer(Customer customer, Function2<? super Customer, ? super String, Unit> callback) {
        KotlinIntrinsics.checkNotNullParameter(customer, "customer");
        Integer id = customer.getId();
        int customerId = id != null ? id.intValue() : 0;
        String url = this.apiV2Url + "/customers/" + customerId;
        Map<String, Object> customerMap = customer.toMap();
        Map map = SingleMapFactory.of(new Pair<>("customer", customerMap));
        String strJSONObject = new JSONObject(map).toString();
        KotlinIntrinsics.checkNotNullExpressionValue(strJSONObject, "toString(...)");
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.PUT, strJSONObject, null, 4), new JsonRelay(callback, "customer", Customer.class));
    }

    @Override
    public final void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers, Integer customReviewId, kotlin.Function<?> callback) {
        String url = PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/custom_review_answer_sets");
        Pair orderPair = new Pair<>("order_id", orderId);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair reviewPair = new Pair<>("custom_review_id", customReviewId);
        // The list is presized from answers. The loop casts each element to Pair, so any element
        // of another type throws ClassCastException during iteration.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(answers));
        for (Pair answer : (Iterable<Pair>) answers) {
            Object questionId = answer.first;
            arrayList.add(MapFactory.mapOfPairs(new Pair<>("custom_review_question_id", questionId), new Pair<>("answer", answer.second)));
        }
        // The four id pairs and the answer list form one answer set, which is nested under
        // custom_review_answer_set before being POSTed to
        // /markets/<marketId>/custom_review_answer_sets.
        Map answerSet = MapFactory.mapOfPairs(orderPair, customerPair, marketPair, reviewPair, new Pair<>("custom_review_answers_attributes", arrayList));
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("custom_review_answer_set", answerSet)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void saveMarketListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime, kotlin.Function<?> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(listId, this.apiV2Url, "/caltanor_market_lists/", "/market_list_reminders/save", new StringBuilder()), HttpMethod.POST, JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("weekday", weekday), new Pair<>("time_interval", timeInterval), new Pair<>("send_time", sendTime))), null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer itemId, String cardType, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        KotlinIntrinsics.checkNotNullParameter(mode, "mode");
        loadMockResponse("delivery_methods.json", new MockHandler(callback, "delivery_methods", DeliveryMethod.class));
    }

    @Override
    public final void fetchAdsProducts(String marketId, int[] productIds, Function2 callback) {
        String url = PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/items/ads_products");
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        String joinToString = ArrayFormatter.joinToString(productIds, null, null, 62);
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("product_ids", joinToString), new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)}), 3), new MixesAndSearchResultBinder(callback, 0));
    }

    @Override
    public final void fetchNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2 callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/next_available_times"), null, null, PairArrays.toMap(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId), new Pair<>("neighborhood_id", neighborhoodId)}), 3), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchCurrentCustomer(kotlin.Function<?> callback) {
        HttpRequest request = DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV3Url, "/customers/me"), null, null, null, 7);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, CustomerResponse.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchFlipbook(int flipbookId, Function2 callback, String marketId) {
        StringBuilder builder = new StringBuilder();
        CustomerIdProvider.appendParts(builder, this.apiV2Url, "/markets/", marketId, "/flipbooks/");
        ApiRequestSender.send(DateUtils.createRequest(builder.append(flipbookId).toString(), null, null, null, 7), new FlipbookResultHandler(callback));
    }

    @Override
    public final void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
        KotlinIntrinsics.checkNotNullParameter(callBack, "callBack");
        CaltanorCoreConfig config = AppConfigProvider.holder.get().config;
        KotlinIntrinsics.checkNotNull(config);
        int brandId = config.getBrandId();
        StringBuilder builder = new StringBuilder();
        String url = PathBuilder.build(brandId, this.apiV2Url, "/brands/", "/last_carts", builder);
        Market currentMarket = CrmSessionState.getCurrentMarket();
        // Every cart item shares this market id, and it is null when no current market is set.
        String marketId = currentMarket != null ? currentMarket.getId() : null;
        // The map keys are the item ids. The product and quantity held in each value are not part
        // of the body, so items 10 and 11 in market "3" give
        // [{"item_id":10,"market_id":"3"},{"item_id":11,"market_id":"3"}].
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getItemsById();
        ArrayList arrayList = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            Object itemId = entry.getKey();
            arrayList.add(MapFactory.mapOfPairs(new Pair<>("item_id", itemId), new Pair<>("market_id", marketId)));
        }
        Map map = MapFactory.mapOfPairs(new Pair<>("last_cart_items_attributes", arrayList), new Pair<>("customer_id", Integer.valueOf(customerId)));
        String strJSONObject = new JSONObject(map).toString();
        KotlinIntrinsics.checkNotNullExpressionValue(strJSONObject, "toString(...)");
        HttpRequest request = DateUtils.createRequest(url, HttpMethod.POST, strJSONObject, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, Object.class), new StringCallbackAdapter(callBack));
    }

    @Override
    public final void checkOrder(String name, Integer id, Function2 resultCallback) {
        resultCallback.invoke(null, null);
    }

    @Override
    public final void deleteCard(String cardId, int cardNumber, String marketId, kotlin.Function<?> callback) {
        KotlinIntrinsics.checkNotNullParameter(cardId, "cardId");
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        ApiRequestSender.send(DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/cards/" + cardId), HttpMethod.DELETE, null, null, 6), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchAppInfos(kotlin.Function<?> callback) {
        ApiRequestSender.send(DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/app_infos"), null, null, null, 7), new JsonRelay(callback, "app_infos"));
    }

    @Override
    public final void fetchFriendCampaignCredit(String marketId, int customerId, Double amountSpent, Function2 callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/friend_campaigns/credit");
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("order_subtotal", amountSpent), new Pair<>("customer_id", Integer.valueOf(customerId)), new Pair<>("market_id", marketId)}), 3), new JsonRelay(callback, "friend_campaign", FriendCampaignInfo.class));
    }

    @Override
    public final void renameMarketList(int listId, String phoneNumber, String name, Function1 callback) {
        ApiRequestSender.send(DateUtils.createRequest(this.apiV2Url + "/caltanor_market_lists/" + listId, HttpMethod.PATCH, JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("phone_number", phoneNumber), new Pair<>("name", name))), null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        StringBuilder builder = new StringBuilder();
        CustomerIdProvider.appendParts(builder, this.apiV2Url, "/markets/", marketId, "/items/");
        String url = builder.append(itemId).toString();
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // When the current order has no delivery method, 0 is sent as delivery_method_id instead
        // of leaving the key out.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        // The list must be mutable because the optional id pairs are appended after it is created.
        List params = PairArrays.toMutableList(new Pair[]{new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId), new Pair<>("delivery_method_id", deliveryMethodId), new Pair<>("related_items_quantity", Integer.valueOf(relatedItemsQuantity))});
        if (!(productIds.length == 0)) {
            params.add(new Pair("product_ids", ArrayFormatter.joinToString(productIds, null, null, 62)));
        }
        if (!(adsProductIds.length == 0)) {
            params.add(new Pair("ads_product_ids", ArrayFormatter.joinToString(adsProductIds, null, null, 62)));
        }
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, params, 3), new RelatedProductsHandler(callback));
    }

    @Override
    public final void fetchSubcategories(String marketId, int limit, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("subcategories.json", new SubCategoriesResponseHandler(callback));
    }

    @Override
    public final void fetchMarketList(int listId, Function4 callback) {
        ApiRequestSender.send(DateUtils.createRequest(this.apiV2Url + "/caltanor_market_lists/" + listId, null, null, null, 7), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchFlipbooks(String marketId, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("flipbooks.json", new FlipbooksResponseHandler(callback));
    }

    @Override
    public final void placeOrder(String marketId, Function5 callback) {
        String url = PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/orders/create");
        // The body is read from the shared CurrentOrder singleton at call time, so the order must
        // be filled in before placeOrder runs. The same JSON is logged under the json order tag.
        JSONObject order = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", order.toString());
        String body = order.toString();
        HttpRequest request = DateUtils.createRequest(url, HttpMethod.POST, body, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonResponseConverter(gson, 0), new OrderResultDispatcher(callback, 0));
    }

    @Override
    public final void fetchCategoryItems(String marketId, int[] productIds, int pageSize, boolean currentOnly, Integer size, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("products.json", new MixesResponseHandler(callback));
    }

    @Override
    public final void sendChatMessage(int chatId, String messageText, Function1 callback) {
        StringBuilder builder = MessageBuilder.checkedBuilder(messageText, "messageText");
        String url = PathBuilder.build(chatId, this.apiV2Url, "/chats/", "/send_message", builder);
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("text", messageText)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void createChat(int customerId, String name, String playerId, String marketId, Function2 callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/chats");
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("player_id", playerId), new Pair<>("customer_id", Integer.valueOf(customerId)), new Pair<>("name", name), new Pair<>("market_id", marketId)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, "id"));
    }

    @Override
    public final void updateOrderItems(int listId, Function4 callback) {
        ProgressHelper.show();
        GlobalLaunchScope scope = GlobalLaunchScope.instance;
        CoroutineLauncher.launch(scope, UiDispatcherHolder.dispatcher, null, new MockTask(callback), 2);
        ProgressHelper.hide();
    }

    @Override
    public final void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
        KotlinIntrinsics.checkNotNullParameter(chatId, "chatId");
        KotlinIntrinsics.checkNotNullParameter(text, "text");
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/chats/send_push_notification");
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("player_ids", playerIds), new Pair<>("text", text), new Pair<>("chat_id", chatId), new Pair<>("market_id", marketId)));
        ApiRequestSender.sendRaw(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), NoOpCallbackAdapter.INSTANCE);
    }

    @Override
    public final void fetchClubOffers(int page, Function2 callback, String marketId) {
        String url = PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/items/club_offers");
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairMapFactory.of(new Pair<>("page", Integer.valueOf(page))), 3), new MixListHandler(callback));
    }

    @Override
    public final void sendOrderLog(int orderId, String message) {
        String url = DialogHelper.appendPath(MessageBuilder.checkedBuilder(message, "message"), this.apiV2Url, "/order_logs");
        Map orderLog = MapFactory.mapOfPairs(new Pair<>("order_id", Integer.valueOf(orderId)), new Pair<>("message", message));
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("order_log", orderLog)));
        ApiRequestSender.sendRaw(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), NoOpResultAdapter.INSTANCE);
    }

    @Override
    public final void rateOrder(String marketId, String orderNumber, String review, int deliveryTime, int itemsVariety, int itemsQuality, kotlin.Function<?> callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        KotlinIntrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        String url = PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/ratings");
        Map rating = MapFactory.mapOfPairs(new Pair<>("order_number", orderNumber), new Pair<>("review", orderNumber), new Pair<>("r_delivery_time", Integer.valueOf(deliveryTime)), new Pair<>("r_items_quality", Integer.valueOf(itemsQuality)), new Pair<>("r_items_variety", Integer.valueOf(itemsVariety)), new Pair<>("review", review));
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("rating", rating)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchProductByBarcode(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback) {
        String url = PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/items/by_barcode");
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("barcode", barcode), new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)}), 3), new ProductHandler(callback));
    }

    @Override
    public final void fetchOperatingDays(Integer day, Integer identifier, Integer schedulePeriods, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("operating_times.json", new OperatingDaysHandler(callback));
    }

    @Override
    public final void fetchAutomaticCoupons(String marketId, String cpf, Integer customerId, Function2<? super List<Coupon>, ? super String, Unit> callBack) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        KotlinIntrinsics.checkNotNullParameter(cpf, "cpf");
        KotlinIntrinsics.checkNotNullParameter(callBack, "callBack");
        ApiRequestSender.send(DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/discount_coupons/automatic"), null, null, PairArrays.toMap(new Pair[]{new Pair<>("customer_id", customerId), new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3), new CouponListResultAdapter(callBack));
    }

    @Override
    public final void checkAppVersion(Function3 callback) {
        Boolean bool = Boolean.FALSE;
        callback.invoke(bool, bool, null);
    }

    @Override
    public final void fetchBrandCategories(String marketId, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("categories.json", new MockHandler(callback, "categories", Category.class));
    }

    @Override
    public final void searchItems(String marketId, String query, int page, String description, Function2 callback) {
        String url = PathJoiner.join(MessageBuilder.checkedBuilder(query, "query"), this.apiV2Url, "/markets/", marketId, "/items/search");
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("query", query), new Pair<>("cpf", cpf), new Pair<>("page", Integer.valueOf(page)), new Pair<>("customer_id", customerId)}), 3), new MixesAndSearchResultBinder(callback, 1));
    }

    @Override
    public final void fetchCorreiosTracking(int orderId, kotlin.Function<?> callback) {
        ApiRequestSender.sendAndParse(DateUtils.createRequest(PathBuilder.build(orderId, this.apiV3Url, "/orders/", "/correios_tracking", new StringBuilder()), null, null, null, 7), new GsonParser(new Gson(), Object.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchAppNotices(String marketId, Integer brandId, Integer customerId, Function2 callback) {
        HttpRequest request = DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/app_notices"), null, null, PairArrays.toMap(new Pair[]{new Pair<>("customer_id", customerId), new Pair<>("market_id", marketId), new Pair<>("brand_id", brandId)}), 3);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, AppNotice.class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchBanners(String marketId, Integer size, Function2 callback) {
        KotlinIntrinsics.checkNotNullParameter(marketId, "marketId");
        loadMockResponse("banners.json", new MockHandler(callback, "banners", com.caltanor.core.orders.model.Banner.class));
    }

    @Override
    public final void fetchMarket(int id, Function2<? super Market, ? super String, Unit> callback) {
        loadMockResponse("market_3.json", new MockHandler(callback, null, Market.class));
    }

    @Override
    public final void fetchMarketListReminder(int id, ReminderSettingsUpdater callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(id, this.apiV2Url, "/caltanor_market_lists/", "/get_reminder", new StringBuilder()), null, null, null, 7), new app.api.CustomerResultHandler(callback, 0));
    }

    @Override
    public final void fetchMarketsByNeighborhood(String query, Integer page, Integer id, Function2<? super List<Market>, ? super String, Unit> callback) {
        loadMockResponse("by_neighborhood_one_market.json", new MockHandler(callback, "markets", Market.class));
    }

    @Override
    public final void fetchDiscounts(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal, double deliveryTax, Integer deliveryMethodId, Function2 callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/discount_manager/discounts");
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair deliveryMethodPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Pair subtotalPair = new Pair<>("order_subtotal", Double.valueOf(orderSubtotal));
        Pair deliveryTaxPair = new Pair<>("delivery_tax_that_the_customer_will_pay", Double.valueOf(deliveryTax));
        ArrayList orderItems = Cart.Companion.getInstance().getOrderItems();
        // A mutable map is required because the optional keys are put after it is created.
        Map params = MapFactory.mutableMapOfPairs(marketPair, deliveryMethodPair, subtotalPair, deliveryTaxPair, new Pair<>("order_items", orderItems));
        if (couponCode != null) {
            // Coupon codes are upper-cased with Brazilian Portuguese locale rules, so "promo10" is
            // sent as "PROMO10".
            String upperCase = couponCode.toUpperCase(new Locale("pt", "BR"));
            KotlinIntrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            params.put("coupon_code", upperCase);
        }
        if (neighborhoodId != null) {
            params.put("neighborhood_id", Integer.valueOf(neighborhoodId.intValue()));
        }
        // The map passes through MapFactory.toStringMap before JSONObject serialises it, and
        // DiscountResultBinder, built with 0, handles the reply.
        String strJSONObject = new JSONObject(MapFactory.toStringMap(params)).toString();
        KotlinIntrinsics.checkNotNullExpressionValue(strJSONObject, "toString(...)");
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, strJSONObject, null, 4), new DiscountResultBinder(callback, 0));
    }

    @Override
    public final void updateDeliverySchedule(int id, OperatingTime newOperatingTime, kotlin.Function<?> callback) {
        KotlinIntrinsics.checkNotNullParameter(newOperatingTime, "newOperatingTime");
        String url = PathBuilder.build(id, this.apiV2Url, "/orders/", "/update_delivery_schedule_time", new StringBuilder());
        String startTime = DateFormatter.formatDeliveryTime(newOperatingTime.getStartTime());
        Pair startPair = new Pair<>("new_deliver_start_time", startTime);
        String endTime = DateFormatter.formatDeliveryTime(newOperatingTime.getEndTime());
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(startPair, new Pair<>("new_deliver_end_time", endTime)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchBrandDetails(int id, Function2<? super Brand, ? super String, Unit> callback) {
        loadMockResponse("brand_67.json", new MockHandler(callback, null, Brand.class));
    }

    @Override
    public final void fetchBrandCrm(int brandId, Function2 callback) {
        // No mock file holds a brand CRM: the brand has none.
        callback.invoke(null, null);
    }

    @Override
    public final void estimateCorreiosShipping(String marketId, String destinyCep, kotlin.Function<?> callback) {
        String url = PathJoiner.join(new StringBuilder(), this.apiV3Url, "/markets/", marketId, "/correios_estimate");
        ArrayList shippingItems = Cart.Companion.getInstance().getShippingItems();
        Pair cepPair = new Pair<>("destiny_cep", destinyCep);
        String cart = new JSONArray(shippingItems).toString();
        ApiRequestSender.sendAndParse(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{cepPair, new Pair<>("cart", cart)}), 3), new GsonParser(new Gson(), ShippingMethod[].class), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchPaymentTypeGroups(Integer deliveryMethodId, String marketId, kotlin.Function<?> callback) {
        HttpRequest request = DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/payment_type_groups"), null, null, PairMapFactory.of(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(new Gson(), Object.class), new JsonRelay(callback, null));
    }

    @Override
    public final void saveMarketList(String marketId, Integer listId, String listName, int pollingInterval, List<? extends Map<String, ? extends Object>> items, List<? extends Map<String, ? extends Object>> extraItems, boolean limitContribution, Function1<? super String, Unit> callback) {
        KotlinIntrinsics.checkNotNullParameter(listName, "listName");
        ProgressHelper.show();
        CoroutineLauncher.launch(GlobalLaunchScope.instance, CoroutineDispatchers.defaultDispatcher, null, new MockTask(callback), 2);
    }

    @Override
    public final void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(MessageBuilder.checkedBuilder(marketId, "marketId"), this.apiV2Url, "/markets/", marketId, "/payment_types"), null, null, PairMapFactory.of(new Pair<>("delivery_method_id", deliveryMethodId)), 3), new PaymentTypesHandler(callback));
    }

    @Override
    public final void fetchCustomBags(String marketId, Function2 callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathJoiner.join(new StringBuilder(), this.apiV2Url, "/markets/", marketId, "/custom_bags"), null, null, null, 7), new JsonRelay(callback, "custom_bags", CustomBag.class));
    }

    @Override
    public final void inviteToMarketList(int listId, String invitedPhoneNumber, Function1 callback) {
        String url = DialogHelper.appendPath(MessageBuilder.checkedBuilder(invitedPhoneNumber, "invitedPhoneNumber"), this.apiV2Url, "/caltanor_market_lists/invite");
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("id", Integer.valueOf(listId)), new Pair<>("phone_number", invitedPhoneNumber)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void deleteMarketList(int listId, int itemId, kotlin.Function<?> callback) {
        ProgressHelper.show();
        CoroutineLauncher.launch(GlobalLaunchScope.instance, CoroutineDispatchers.defaultDispatcher, null, new MockTask(callback), 2);
    }

    @Override
    public final void findCustomersByPhone(String phone, kotlin.Function<?> callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/customers/by_phone");
        CaltanorCoreConfig config = AppConfigProvider.holder.get().config;
        KotlinIntrinsics.checkNotNull(config);
        int brandId = config.getBrandId();
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("q", phone), new Pair<>("brand_id", Integer.valueOf(brandId))}), 3), new JsonRelay(callback, null));
    }

    @Override
    public final void sendProductSuggestion(String marketId, String message, Function0 callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/product_suggestions");
        Pair marketPair = new Pair<>("market_id", marketId);
        String playerId = CoreApplication.getDb().getString("PUSH_USER_ID_KEY");
        Map suggestion = MapFactory.mapOfPairs(marketPair, new Pair<>("player_id", playerId), new Pair<>("message", message));
        String body = JsonHelper.toJsonString("toString(...)", SingleMapFactory.of(new Pair<>("product_suggestion", suggestion)));
        ApiRequestSender.sendRaw(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void cancelMarketOrder(int orderId, String reason, int customerId, Function1 callback) {
        String url = PathBuilder.build(orderId, this.apiV2Url, "/orders/", "/cancel", new StringBuilder());
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("cancellation_reason", reason), new Pair<>("customer_id", Integer.valueOf(customerId))));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void leaveMarketList(int listId, String phoneNumber, Function1 callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/caltanor_market_lists/leave");
        String body = JsonHelper.toJsonString("toString(...)", MapFactory.mapOfPairs(new Pair<>("id", Integer.valueOf(listId)), new Pair<>("phone_number", phoneNumber)));
        ApiRequestSender.send(DateUtils.createRequest(url, HttpMethod.POST, body, null, 4), new JsonRelay(callback, null));
    }

    @Override
    public final void notifyCustomerArrived(int orderId, Function1 callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(orderId, this.apiV2Url, "/orders/", "/notify_that_customer_arrived_at_market", new StringBuilder()), HttpMethod.POST, null, null, 6), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchAntifraudStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(orderId, this.apiV2Url, "/orders/", "/status", new StringBuilder()), null, null, null, 7), new AntifraudStatusHandler(callback));
    }

    @Override
    public final void fetchOrderItems(int orderId, Function2 callback) {
        String ordersTestList = CoreApplication.getDb().getString("ORDERS_TEST_LIST");
        ProgressHelper.show();
        if (ordersTestList.length() > 0) {
            List orders = Order.OrderParser.parse(ordersTestList);
            GlobalLaunchScope scope = GlobalLaunchScope.instance;
            CoroutineLauncher.launch(scope, UiDispatcherHolder.dispatcher, null, new CustomerOrdersSuspend(callback, orders, null), 2);
        } else {
            loadMockResponse("order_items.json", new MockHandler(callback, "order_items", com.caltanor.core.orders.model.OrderItem.class));
        }
        ProgressHelper.hide();
    }

    @Override
    public final void saveBrandAcceptances(int brandId, int customerId, BrandAcceptancesResponse response, Function1<? super String, Unit> callback) {
        // Built by concatenation, so brand 7 with customer 42 gives
        // .../brands/7/brand_notification_acceptances/save?customer_id=42. The PUT body is the
        // response's own toJson output.
        String url = this.apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id=" + customerId;
        String body = response.toJson();
        HttpRequest request = DateUtils.createRequest(url, HttpMethod.PUT, body, null, 4);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonParser(gson, Object.class), new StringCallbackAdapter(callback));
    }

    @Override
    public final void sendDataMail(int customerId, kotlin.Function<?> callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(customerId, this.apiV2Url, "/customers/", "/send_data_mail", new StringBuilder()), null, null, null, 7), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchMarkets(int playerId, Function2 callback) {
        loadMockResponse("drivethru_markets.json", new MockHandler(callback, "markets", Market.class));
    }

    @Override
    public final void fetchBanner(String marketId, int bannerId, kotlin.Function<?> callback) {
        StringBuilder builder = new StringBuilder();
        CustomerIdProvider.appendParts(builder, this.apiV2Url, "/markets/", marketId, "/banners/");
        String url = builder.append(bannerId).toString();
        String cpf = CrmOffers.query;
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        ApiRequestSender.send(DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)}), 3), new JsonRelay(callback, null));
    }

    @Override
    public final void fetchMarketListUsers(int listId, Function2 callback) {
        ApiRequestSender.send(DateUtils.createRequest(PathBuilder.build(listId, this.apiV2Url, "/caltanor_market_lists/", "/users", new StringBuilder()), null, null, null, 7), new FlipbookResultBinder(callback, 0));
    }

    @Override
    public final void fetchPromotionItems(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback) {
        String url = DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/items/promotion_items");
        Pair promotionPair = new Pair<>("promotion_id", String.valueOf(promotionId));
        String exceptItem = String.valueOf(exceptItemId);
        HttpRequest request = DateUtils.createRequest(url, null, null, PairArrays.toMap(new Pair[]{promotionPair, new Pair<>("except_item_id", exceptItem)}), 3);
        Gson gson = new Gson();
        ApiRequestSender.sendAndParse(request, new GsonListConverter(gson), new ProductListHandler(callback));
    }

    @Override
    public final void fetchDiscountCoupons(int customerId, String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback) {
        KotlinIntrinsics.checkNotNullParameter(cpf, "cpf");
        loadMockResponse("discount.json", new MockHandler(callback, "discount_coupons", Coupon.class));
    }

    @Override
    public final void fetchActiveAppNotices(String brandId, String marketId, String appScreen, Function2 callback) {
        ApiRequestSender.send(DateUtils.createRequest(DialogHelper.appendPath(new StringBuilder(), this.apiV2Url, "/app_notices/active"), null, null, PairArrays.toMap(new Pair[]{new Pair<>("brand_id", brandId), new Pair<>("market_id", marketId), new Pair<>("app_screen", appScreen)}), 3), new JsonRelay(callback, "app_notices", AppNotices.class));
    }
}
