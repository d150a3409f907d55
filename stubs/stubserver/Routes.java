// Stand-in for the app's server (not to be had): routes each request to a handler that computes the answer from the State.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static stubserver.State.digits;
import static stubserver.State.fold;
import static stubserver.State.has;
import static stubserver.State.num;
import static stubserver.State.str;

public final class Routes extends Dispatcher {
    interface H {
        Object handle(Req r) throws Exception;
    }

    record Route(boolean api, String method, Pattern pattern, H h) {
    }

    static final class Req {
        String method, path;
        String[] p;
        HttpUrl url;
        JsonObject body;
        RecordedRequest raw;
        String text;

        String q(String k) {
            String v = url.queryParameter(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v.trim();
        }

        Integer qi(String k) {
            try {
                return q(k) == null ? null : (int) Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String b(String k) {
            return str(body, k);
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final String[] LIST_KINDS = {"offers", "top_most_purchased_items", "highlighted_items", "publicity_items", "free_delivery_items", "items_with_promotion"};
    private final List<Route> routes = new ArrayList<>();
    private final StubServer srv;
    private final State st;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-timer");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();
    private Integer sessionCustomerId;

    Routes(StubServer srv) {
        this.srv = srv;
        this.st = srv.state;
        // brands, markets, delivery (address screen)
        api("GET", "/brands/{}", r -> found(st.byId("brands", r.p[0]), "Marca não encontrada"));
        api("GET", "/brands/{}/brand_crm", r -> {
            JsonObject b = st.byId("brands", r.p[0]);
            return b == null || !b.has("brand_crm") ? notFound("Marca sem clube de vantagens") : wrap("brand_crm", b.get("brand_crm"));
        });
        api("GET", "/brands/{}/brand_notification_acceptances", this::acceptances);
        api("PUT", "/brands/{}/brand_notification_acceptances/save", this::saveAcceptances);
        api("POST", "/brands/{}/last_carts", this::lastCart);
        api("PUT", "/brand_customers", this::brandCustomer);
        api("GET", "/markets", r -> wrap("markets", st.all("markets", m -> r.qi("brand_id") == null || r.qi("brand_id") == num(m, "brand_id", 0))));
        api("GET", "/markets/by_neighborhood", this::marketsByNeighborhood);
        api("GET", "/markets/drivethru_markets", this::drivethruMarkets);
        api("GET", "/markets/{}", r -> found(st.byId("markets", r.p[0]), "Loja não encontrada"));
        api("GET", "/markets/{}/delivery_methods", this::deliveryMethods);
        api("GET", "/markets/{}/delivery_methods/{}/full_address_tax", this::fullAddressTax);
        api("GET", "/markets/{}/times", this::times);
        api("GET", "/markets/{}/next_available_times", this::nextTimes);
        // catalog
        api("GET", "/markets/{}/brand_categories", this::categories);
        api("GET", "/markets/{}/brand_categories/{}/subcategories", this::subcategories);
        api("GET", "/markets/{}/items", r -> itemsList(r, "-10".equals(r.q("category_id")) ? "highlighted_items" : ""));
        for (String kind : LIST_KINDS) api("GET", "/markets/{}/items/" + kind, r -> itemsList(r, kind));
        api("GET", "/markets/{}/items/search", this::search);
        api("GET", "/markets/{}/items/ads_products", r -> wrap("mixes", mixes(byIds(r.p[0], r.q("product_ids")))));
        api("GET", "/markets/{}/items/club_offers", this::clubOffers);
        api("GET", "/markets/{}/items/by_barcode", this::byBarcode);
        api("GET", "/markets/{}/items/promotion_items", this::promotionItems);
        api("GET", "/items/promotion_items", this::promotionItems);
        api("GET", "/markets/{}/items/{}", this::item);
        api("GET", "/markets/{}/banners", r -> wrap("banners", banners(r.p[0])));
        api("GET", "/markets/{}/banners/{}", this::banner);
        api("GET", "/markets/{}/flipbooks", r -> wrap("flipbooks", st.all("flipbooks", f -> str(f, "market_id").equals(r.p[0]))));
        api("GET", "/markets/{}/flipbooks/{}", r -> found(st.byId("flipbooks", r.p[1]), "Encarte não encontrado"));
        api("GET", "/markets/{}/market_app_infos", r -> wrap("market_app_infos", st.all("market_app_infos", null)));
        // checkout and payment
        api("POST", "/markets/{}/orders/check", this::checkOrder);
        api("POST", "/markets/{}/orders/create", this::createOrder);
        api("GET", "/markets/{}/payment_types", r -> wrap("payment_types", paymentTypes(r.qi("delivery_method_id"), null)));
        api("GET", "/markets/{}/payment_type_groups", this::paymentTypeGroups);
        api("GET", "/markets/{}/custom_bags", r -> wrap("custom_bags", st.all("custom_bags", null)));
        api("GET", "/markets/{}/missing_items_options", r -> wrap("missing_items_options", st.all("missing_items_options", null)));
        api("GET", "/markets/{}/correios_estimate", this::correiosEstimate);
        api("POST", "/discount_manager/discounts", this::discounts);
        api("GET", "/discount_coupons", r -> coupons(r, false));
        api("GET", "/discount_coupons/automatic", r -> coupons(r, true));
        api("GET", "/friend_campaigns/credit", this::friendCredit);
        api("GET", "/cards", r -> customerOf(r) == null ? fail(401, "Login inválido, refaça seu login") : wrap("cards", st.all("cards", c -> str(c, "customer_id").equals(str(customerOf(r), "id")))));
        api("POST", "/cards", this::addCard);
        api("DELETE", "/cards/{}", this::deleteCard);
        // customer
        api("POST", "/customers", this::register);
        api("PUT", "/customers", this::updateCustomer);
        api("PUT", "/customers/{}", this::updateCustomer);
        api("GET", "/customers/me", r -> customerAnswer(authed(r, true)));
        api("GET", "/customers/by_phone", this::byPhone);
        api("GET", "/customers/{}/send_data_mail", this::dataMail);
        root("POST", "/oauth/token", this::token);
        // orders
        api("GET", "/orders", this::orders);
        api("GET", "/orders/{}", r -> order(r) == null ? notFound("Pedido não encontrado") : shown(order(r)));
        api("GET", "/orders/{}/order_items", r -> order(r) == null ? notFound("Pedido não encontrado") : wrap("order_items", list(order(r).getAsJsonArray("order_items"))));
        api("GET", "/orders/{}/status", this::orderStatus);
        api("POST", "/orders/{}/update_order_items", this::updateOrderItems);
        api("POST", "/orders/{}/update_delivery_schedule_time", this::reschedule);
        api("POST", "/orders/{}/cancel", this::cancel);
        api("POST", "/orders/{}/notify_that_customer_arrived_at_market", this::arrived);
        api("POST", "/orders/{}/merconnect_pay", this::walletPay);
        api("GET", "/orders/{}/correios_tracking", this::tracking);
        api("GET", "/orders/{}/customer_extra_value_requests", this::extraValue);
        api("PATCH", "/orders/{}/customer_extra_value_requests/{}", this::answerExtraValue);
        api("POST", "/order_logs", this::orderLog);
        // reviews
        api("GET", "/markets/{}/custom_reviews", r -> found(st.find("custom_reviews", c -> str(c, "market_id").equals(r.p[0])), "Nenhuma avaliação"));
        api("POST", "/markets/{}/custom_review_answer_sets", this::answerSet);
        api("GET", "/markets/{}/ratings/visible", r -> wrap("visible_ratings", st.all("ratings", x -> str(x, "market_id").equals(r.p[0]) && x.get("visible").getAsBoolean()).stream().map(x -> { JsonObject v = x.deepCopy(); v.addProperty("text", str(x, "review")); return v; }).toList()));
        api("POST", "/markets/{}/ratings", this::rate);
        // shopping lists
        api("GET", "/caltanor_market_lists", this::lists);
        api("POST", "/caltanor_market_lists/save", this::saveList);
        api("POST", "/caltanor_market_lists/invite", r -> listMember(r, true));
        api("POST", "/caltanor_market_lists/leave", r -> listMember(r, false));
        api("GET", "/caltanor_market_lists/{}", r -> list(r) == null ? notFound("Lista não encontrada") : listView(list(r)));
        api("PATCH", "/caltanor_market_lists/{}", this::renameList);
        api("DELETE", "/caltanor_market_lists/{}", this::deleteList);
        api("GET", "/caltanor_market_lists/{}/users", this::listUsers);
        api("GET", "/caltanor_market_lists/{}/get_reminder", this::reminder);
        api("POST", "/caltanor_market_lists/{}/market_list_reminders/save", this::saveReminder);
        // chat
        api("POST", "/chats/create_order_chat", this::orderChat);
        api("POST", "/chats", this::chat);
        api("POST", "/chats/{}/send_message", this::sendMessage);
        api("POST", "/chats/send_push_notification", this::chatPush);
        root("GET", "/websockets/chats/{}", r -> st.byId("chats", r.p[0]) == null ? notFound("Conversa não encontrada") : socket("chat:" + r.p[0], this::chatFrame, this::chatRead));
        root("GET", "/websockets/pix/{}", r -> pixSocket(r.p[0]));
        root("GET", "/websockets/pix", r -> pixSocket(r.q("order_id")));
        // notices, infos, the rest
        api("GET", "/app_infos", r -> wrap("app_infos", st.obj("app_infos")));
        api("GET", "/app_version/get", this::appVersion);
        // v2 (the login screen's) answers one notice, the first not tied to a screen, as AppNotice parses it.
        api("GET", "/app_notices", r -> notices(r).stream().filter(n -> str(n, "app_screen") == null).findFirst().map(n -> (Object) n).orElseGet(() -> notFound("Nenhum aviso")));
        api("GET", "/app_notices/active", r -> wrap("app_notices", notices(r)));
        api("POST", "/product_suggestions", this::suggestion);
        // outside services, at the same paths as their own hosts or under /crm/{company}
        root("GET", "/ws/{}/json", this::viaCep);
        root("POST", "/v7/events/views/{}", this::event);
        root("GET", "/v7/events/views/{}", this::event);
        root("GET", "/v0/pages/recommendations", this::recommendations);
        root("GET", "/IntegracaoSHIzPayRest/api/saldo/consulta", this::balance);
        root("POST", "/IntegracaoSHIzPayRest/api/autenticacao", this::cashbackAuth);
        root("POST", "/zoombox/register", this::zoombox);
        root("GET", "/zoombox/customer", this::zoomboxLookup);
        root("GET", "/zoombox/register/options", r -> st.obj("crm").getAsJsonObject("zoombox_register_options"));
        root("GET", "/crm/{}/retail/user-promotions/{}", this::propzUserPromotions);
        root("GET", "/crm/{}/retail/promotions", r -> wrap("items", page(r, propz(r.q("promotionType") == null ? "massive" : r.q("promotionType"), null))));
        root("GET", "/crm/{}/retail/skus", this::propzSkus);
        root("POST", "/crm/{}/retail/pos/loyalty-program-state/v1", this::propzLoyalty);
        root("POST", "/crm/{}/PessoaRest/api/Pessoa/GerarTokenAutoLogin", this::izioLogin);
        root("POST", "/crm/{}/PessoaRest/api/Pessoa/ConsultarPessoa/{}", this::izioFind);
        root("POST", "/crm/{}/PessoaRest/api/Pessoa/InserirPessoa/{}", r -> izioSave(r, true));
        root("POST", "/crm/{}/PessoaRest/api/Pessoa/AtualizarPessoa/{}", r -> izioSave(r, false));
        root("POST", "/crm/{}/user", this::mercafacilUser);
        root("GET", "/crm/{}/user-sales/{}", this::userSales);
        root("GET", "/crm/login", this::crmLoginPage);
        root("POST", "/crm/login", this::crmLogin);
        root("GET", "/crm/successful_redirect", r -> new MockResponse().setBody("ok"));
        root("GET", "/img/{}", r -> new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PNG)));
    }

    private void api(String m, String path, H h) {
        add(true, m, path, h);
    }

    private void root(String m, String path, H h) {
        add(false, m, path, h);
    }

    private void add(boolean api, String m, String path, H h) {
        routes.add(new Route(api, m, Pattern.compile(path.replace("{}", "([^/]+)")), h));
    }

    void close() {
        timer.shutdownNow();
        synchronized (sockets) {
            for (List<WebSocket> l : sockets.values()) for (WebSocket w : l) w.close(1001, "Server stopped");
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest rr) {
        Req r = new Req();
        r.raw = rr;
        r.url = rr.getRequestUrl();
        String override = rr.getHeader("X-HTTP-Method-Override");
        r.method = override != null ? override.toUpperCase(Locale.ROOT) : rr.getMethod();
        String path = "/" + String.join("/", r.url.pathSegments());
        while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        boolean api = false;
        while (path.startsWith("/mapp/v2/") || path.startsWith("/mapp/v3/")) {
            path = path.substring(8);
            api = true;
        }
        r.path = path;
        String text = rr.getBody().readUtf8().trim();
        r.text = text;
        JsonObject body = new JsonObject();
        try {
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        r.body = body;
        for (Route route : routes) {
            if (route.api() != api || !route.method().equals(r.method)) continue;
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            r.p = new String[m.groupCount()];
            for (int i = 0; i < r.p.length; i++) r.p[i] = m.group(i + 1);
            try {
                Object out;
                synchronized (st) {
                    out = route.h().handle(r);
                }
                return out instanceof MockResponse mr ? mr : json(200, out);
            } catch (Exception e) {
                return fail(500, "Erro interno: " + e);
            }
        }
        return fail(404, "Rota não encontrada: " + r.method + " " + rr.getPath());
    }

    // ---- answers

    private MockResponse json(int code, Object o) {
        String s = (o instanceof JsonElement e ? gson.toJson(e) : gson.toJson(o)).replace("{server}", srv.url());
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(s);
    }

    private MockResponse fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return json(code, o);
    }

    private MockResponse notFound(String message) {
        return fail(404, message);
    }

    private Object found(JsonObject o, String message) {
        return o == null ? notFound(message) : o;
    }

    private MockResponse created(Object o) {
        return json(201, o);
    }

    private static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement e ? e : list((List<?>) value));
        return o;
    }

    private static JsonArray list(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add((JsonElement) o);
        return a;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private String now() {
        return iso(ZonedDateTime.now(ZoneId.of("America/Sao_Paulo")));
    }

    private static String iso(ZonedDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    private static ZonedDateTime parseIso(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date d = f.parse(s.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2").replace("Z", "+0000").replaceAll("\\.\\d+", ""));
            return ZonedDateTime.ofInstant(d.toInstant(), ZoneId.of("America/Sao_Paulo"));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- customers

    private JsonObject authed(Req r, boolean session) {
        String a = r.raw.getHeader("Authorization");
        if (a == null) a = r.raw.getHeader("token");
        if (a == null) a = r.q("token");
        if (a != null) return st.customerByToken(a.replaceFirst("^(?i)(bearer|token)\\s+", "").replaceFirst("^token=", "").trim());
        // no token, no customer: the sign-in (POST /oauth/token) hands the token out
        return null;
    }

    private JsonObject customerOf(Req r) {
        return authed(r, false);
    }

    private JsonObject customerView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("password");
        return v;
    }

    private Object customerAnswer(JsonObject c) {
        return c == null ? fail(401, "Login inválido, refaça seu login") : wrap("customer", customerView(c));
    }

    private JsonObject sameCustomer(JsonObject data, JsonObject except) {
        String email = str(data, "email"), doc = digits(str(data, "cpf") != null ? str(data, "cpf") : str(data, "document"));
        return st.find("customers", c -> c != except && ((email != null && email.equalsIgnoreCase(str(c, "email")))
                || (!doc.isEmpty() && (doc.equals(digits(str(c, "cpf"))) || doc.equals(digits(str(c, "document")))))));
    }

    private Object register(Req r) {
        JsonObject data = r.body.has("customer") && r.body.get("customer").isJsonObject() ? r.body.getAsJsonObject("customer") : null;
        if (data == null || (str(data, "email") == null && str(data, "cpf") == null && str(data, "document") == null))
            return fail(422, "Informe e-mail ou CPF");
        if (sameCustomer(data, null) != null) return fail(422, "Já existe um cadastro com este e-mail ou CPF");
        JsonObject c = data.deepCopy();
        c.remove("id");
        int id = st.nextId("customers");
        c.addProperty("id", id);
        c.addProperty("token", "stub-token-" + id + "-" + Long.toHexString(System.nanoTime()));
        c.addProperty("brand_id", r.b("brand_id") == null ? 1 : Integer.parseInt(digits(r.b("brand_id"))));
        st.add("customers", c);
        sessionCustomerId = id;
        return created(wrap("customer", customerView(c)));
    }

    private Object updateCustomer(Req r) {
        JsonObject c = authed(r, true);
        if (c == null || (r.p.length > 0 && !str(c, "id").equals(r.p[0]))) return fail(401, "Login inválido, refaça seu login");
        JsonObject data = r.body.has("customer") && r.body.get("customer").isJsonObject() ? r.body.getAsJsonObject("customer") : new JsonObject();
        if (sameCustomer(data, c) != null) return fail(422, "Já existe um cadastro com este e-mail ou CPF");
        for (String k : data.keySet()) if (!k.equals("id") && !k.equals("token")) c.add(k, data.get(k));
        return wrap("customer", customerView(c));
    }

    /**
     * A grant is read only from a JSON body or the query, so a form-encoded body, which RFC 6749
     * uses for token requests, goes unread. A refused grant carries message and errors but not the
     * "error" member, such as invalid_grant, that the RFC requires in a token error.
     */
    private Object token(Req r) {
        String grant = r.b("grant_type") != null ? r.b("grant_type") : r.q("grant_type");
        JsonObject c;
        if ("refresh_token".equals(grant)) {
            String rt = r.b("refresh_token") != null ? r.b("refresh_token") : r.q("refresh_token");
            c = rt == null ? null : st.customerByToken(rt.replaceFirst("^refresh-", ""));
        } else {
            String user = r.b("username") != null ? r.b("username") : r.q("username");
            String pass = r.b("password") != null ? r.b("password") : r.q("password");
            c = user == null ? null : st.find("customers", x -> (user.equalsIgnoreCase(str(x, "email")) || digits(user).equals(digits(str(x, "cpf")))
                    || (!digits(user).isEmpty() && digits(user).equals(digits(str(x, "document")))))
                    && pass != null && pass.equals(str(x, "password")));
        }
        // a refused grant is 400 (RFC 6749 invalid_grant)
        if (c == null) return fail(400, "Usuário ou senha inválidos");
        sessionCustomerId = c.get("id").getAsInt();
        return o("access_token", str(c, "token"), "refresh_token", "refresh-" + str(c, "token"), "token_type", "Bearer", "customer_id", sessionCustomerId);
    }

    private Object byPhone(Req r) {
        String q = digits(r.q("q"));
        if (q.length() < 8) return fail(422, "Informe o telefone com DDD");
        return wrap("customers", st.all("customers", c -> digits(str(c, "phone_number")).endsWith(q) || q.endsWith(digits(str(c, "phone_number"))))
                .stream().map(c -> o("id", c.get("id"), "name", str(c, "name"), "phone_number", str(c, "phone_number"))).toList());
    }

    private Object dataMail(Req r) {
        JsonObject c = authed(r, false);
        if (c == null || !str(c, "id").equals(r.p[0])) return fail(401, "Login inválido, refaça seu login");
        st.add("mails", o("customer_id", c.get("id"), "to", str(c, "email"), "sent_at", now()));
        return o("email", str(c, "email"), "sent", true);
    }

    // ---- brand data

    private JsonArray acceptancesFor(String customerId) {
        JsonObject saved = st.obj("acceptances_by_customer");
        if (customerId != null && saved.has(customerId)) return saved.getAsJsonArray(customerId);
        return st.arr("brand_acceptances").deepCopy();
    }

    private Object acceptances(Req r) {
        JsonObject me = authed(r, false);
        if (me == null || !str(me, "id").equals(r.q("customer_id"))) return fail(401, "Login inválido, refaça seu login");
        return wrap("brand_notification_acceptances", acceptancesFor(r.q("customer_id")));
    }

    private Object saveAcceptances(Req r) {
        String cid = r.q("customer_id");
        JsonObject me = authed(r, false);
        if (me == null || !str(me, "id").equals(cid)) return fail(401, "Login inválido, refaça seu login");
        JsonArray list = acceptancesFor(cid);
        JsonElement sent = r.body.get("brand_notification_acceptances");
        if (sent != null && sent.isJsonArray())
            for (JsonElement e : sent.getAsJsonArray())
                for (JsonElement mine : list)
                    if (num(mine.getAsJsonObject(), "id", -1) == num(e.getAsJsonObject(), "id", -2) && e.getAsJsonObject().has("accepted"))
                        mine.getAsJsonObject().add("accepted", e.getAsJsonObject().get("accepted"));
        st.obj("acceptances_by_customer").add(cid, list);
        return wrap("brand_notification_acceptances", list);
    }

    private Object brandCustomer(Req r) {
        JsonObject c = authed(r, false);
        if (c == null || !str(c, "id").equals(r.q("customer_id"))) return fail(401, "Login inválido, refaça seu login");
        String brand = r.q("brand_id");
        JsonObject bc = st.find("brand_customers", x -> str(x, "customer_id").equals(r.q("customer_id")) && String.valueOf(str(x, "brand_id")).equals(brand));
        if (bc == null) bc = st.add("brand_customers", o("brand_id", brand == null ? null : Integer.parseInt(brand), "customer_id", c.get("id"), "notification_central_warning_seen", false));
        for (String k : r.body.keySet()) bc.add(k, r.body.get(k));
        c.add("brand_customer", bc);
        return bc;
    }

    private Object lastCart(Req r) {
        JsonObject cart = o("brand_id", r.p[0], "customer_id", r.body.get("customer_id"), "last_cart_items", r.body.get("last_cart_items_attributes"), "created_at", now());
        st.arr("last_carts").add(cart);
        return created(wrap("last_cart", cart));
    }

    // ---- markets and delivery

    private JsonObject neighborhoodOf(String cep) {
        String d = digits(cep);
        if (d.length() != 8) return null;
        return st.find("neighborhoods", n -> d.compareTo(str(n, "cep_start")) >= 0 && d.compareTo(str(n, "cep_end")) <= 0);
    }

    private boolean serves(JsonObject market, Integer neighborhoodId, String cep) {
        if (neighborhoodId != null) return has(market, "neighborhood_ids", neighborhoodId);
        JsonObject n = neighborhoodOf(cep);
        return n != null && has(market, "neighborhood_ids", n.get("id").getAsInt());
    }

    private Object marketsByNeighborhood(Req r) {
        Integer brand = r.qi("brand_id"), nb = r.qi("neighborhood_id");
        String cep = r.q("cep");
        String d = cep == null ? "" : digits(cep);
        List<JsonObject> shared = st.all("neighborhoods", n -> d.length() == 8 && d.compareTo(str(n, "cep_start")) >= 0 && d.compareTo(str(n, "cep_end")) <= 0);
        if (nb == null && shared.size() > 1) {
            // a CEP that several neighborhoods cover: the app asks which one (ClientAddresss.instantiateWithJson)
            JsonObject n = shared.get(0);
            return json(422, o("cep", o("cep", d.substring(0, 5) + "-" + d.substring(5), "locality", str(n, "city"), "state", str(n, "state")),
                    "neighborhoods", list(shared.stream().map(x -> (JsonElement) o("id", x.get("id"), "nome", str(x, "name"))).toList())));
        }
        return wrap("markets", st.all("markets", m -> (brand == null || brand == num(m, "brand_id", 0)) && (nb == null && cep == null || serves(m, nb, cep))));
    }

    private List<JsonObject> methodsOf(JsonObject market) {
        return st.all("delivery_methods", d -> has(market, "delivery_method_ids", d.get("id").getAsInt()));
    }

    private Object drivethruMarkets(Req r) {
        Integer brand = r.qi("brand_id");
        return wrap("markets", st.all("markets", m -> (brand == null || brand == num(m, "brand_id", 0)) && methodsOf(m).stream().anyMatch(d -> "drivethru".equals(str(d, "type"))))
                .stream().map(m -> o("id", m.get("id"), "name", str(m, "name"), "address", str(m, "address"), "logo_url", str(m, "logo_url"), "photos", m.get("photos"))).toList());
    }

    private Object deliveryMethods(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        String mode = r.q("mode");
        Integer nb = r.qi("neighborhood_id");
        String cep = r.q("cep");
        List<JsonObject> source = market != null ? methodsOf(market) : st.all("markets", null).stream().flatMap(m -> methodsOf(m).stream()).distinct().toList();
        if (market == null && !"0".equals(r.p[0])) return notFound("Loja não encontrada");
        boolean knownMode = mode != null && st.find("delivery_methods", d -> str(d, "type").equalsIgnoreCase(mode)) != null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : source) {
            if (knownMode && !str(d, "type").equalsIgnoreCase(mode)) continue;
            JsonObject v = d.deepCopy();
            boolean reach = !"delivery".equals(str(d, "type")) || market == null || (nb == null && cep == null) || serves(market, nb, cep);
            v.addProperty("available", d.get("available").getAsBoolean() && reach);
            out.add(v);
        }
        return wrap("delivery_methods", out);
    }

    private Object fullAddressTax(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        JsonObject dm = st.byId("delivery_methods", r.p[1]);
        if (market == null || dm == null) return notFound("Loja ou forma de entrega não encontrada");
        if ("delivery".equals(str(dm, "type")) && !serves(market, r.qi("neighborhood_id"), r.q("cep")))
            return fail(422, "Não entregamos neste endereço");
        JsonObject n = r.qi("neighborhood_id") != null ? st.byId("neighborhoods", r.q("neighborhood_id")) : neighborhoodOf(r.q("cep"));
        // a quote by CEP alone (a CEP changed from the products header) needs no street; a given street must be the CEP's
        if ("delivery".equals(str(dm, "type")) && n != null && r.q("street") != null && !fold(r.q("street")).equals(fold(str(n, "street"))))
            return fail(422, "Endereço não encontrado no CEP informado");
        double tax = num(dm, "tax", 0);
        return o("delivery_tax", tax, "round_trip_tax", dm.has("round_trip") && !dm.get("round_trip").isJsonNull() ? tax : 0.0);
    }

    private List<JsonObject> slots(JsonObject market, Integer excludeOrder) {
        ZoneId zone = ZoneId.of(str(market, "time_zone") == null ? "America/Sao_Paulo" : str(market, "time_zone"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        int cap = (int) num(st.obj("settings"), "slot_capacity", 5);
        List<JsonObject> days = new ArrayList<>();
        for (int d = 0; d <= num(st.obj("settings"), "days_ahead", 3); d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            int wd = date.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : date.getDayOfWeek().getValue();
            JsonArray times = new JsonArray();
            for (JsonObject rule : st.all("operating_days", x -> has(x, "weekdays", wd))) {
                int i = 0;
                for (JsonElement t : rule.getAsJsonArray("times")) {
                    ZonedDateTime start = date.atTime(LocalTime.parse(t.getAsJsonArray().get(0).getAsString())).atZone(zone);
                    ZonedDateTime end = date.atTime(LocalTime.parse(t.getAsJsonArray().get(1).getAsString())).atZone(zone);
                    i++;
                    if (!start.isAfter(now)) continue;
                    String s = iso(start);
                    long taken = st.all("orders", x -> s.equals(str(x, "delivery_start_time")) && !"canceled".equals(str(x, "status"))
                            && !x.get("id").getAsString().equals(String.valueOf(excludeOrder))).size();
                    times.add(o("id", Integer.parseInt(date.format(DateTimeFormatter.BASIC_ISO_DATE).substring(2)) * 10 + i, "start_time", s, "end_time", iso(end),
                            "available", taken < cap, "enabled", taken < cap, "remaining", Math.max(0, cap - taken)));
                }
            }
            if (!times.isEmpty()) days.add(o("date", date.toString(), "weekday", wd, "operating_times", times,
                    "display_name", date.format(DateTimeFormatter.ofPattern("EEEE, dd/MM", new Locale("pt", "BR")))));
        }
        return days;
    }

    private Object times(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        if (market == null) return notFound("Loja não encontrada");
        List<String> missing = new ArrayList<>();
        for (String id : csv(r.q("item_ids"))) {
            JsonObject p = st.byId("products", id);
            if (p == null || num(p, "stock", 0) <= 0) missing.add(p == null ? id : str(p, "description"));
        }
        JsonObject out = wrap("operating_times", slots(market, r.qi("order_id_for_reschedule")));
        out.addProperty("message", missing.isEmpty() ? null : "Itens sem estoque: " + String.join(", ", missing));
        return out;
    }

    private Object nextTimes(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        if (market == null) return notFound("Loja não encontrada");
        // the next three free slots, grouped by day as OperatingDay reads them (display_name, operating_times)
        JsonArray out = new JsonArray();
        int left = 3;
        for (JsonObject day : slots(market, null)) {
            JsonArray times = new JsonArray();
            for (JsonElement t : day.getAsJsonArray("operating_times")) {
                JsonObject s = t.getAsJsonObject();
                if (left > 0 && s.get("available").getAsBoolean()) {
                    times.add(o("start_time", s.get("start_time"), "end_time", s.get("end_time"), "enabled", true));
                    left--;
                }
            }
            LocalDate date = LocalDate.parse(str(day, "date"));
            if (!times.isEmpty()) out.add(o("display_name", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.forLanguageTag("pt-BR"))
                    + ", " + date.format(DateTimeFormatter.ofPattern("dd/MM")), "operating_times", times));
        }
        return wrap("next_available_times", out);
    }

    // ---- catalog

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String x : s.split("[,\\s]+")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    private List<JsonObject> products(String marketId) {
        boolean any = marketId == null || marketId.isEmpty() || "0".equals(marketId) || st.byId("markets", marketId) == null;
        return st.all("products", p -> any || has(p, "market_ids", marketId));
    }

    private List<JsonObject> byIds(String marketId, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : csv(ids)) {
            JsonObject p = st.byId("products", id);
            if (p != null && products(marketId).contains(p)) out.add(p);
        }
        return out;
    }

    private JsonObject prod(JsonObject p) {
        JsonObject v = p.deepCopy();
        double price = num(p, "price", 0), original = num(p, "original_price", price);
        v.add("product_id", p.get("id"));
        v.add("filter_id", p.get("category_id"));
        v.addProperty("available_stock", num(p, "stock", 0) > 0 ? (int) num(p, "stock", 0) + " em estoque" : "Sem estoque");
        v.addProperty("offer", price < original);
        v.addProperty("discount_percentage", original > 0 ? Math.round((1 - price / original) * 100) : 0);
        return v;
    }

    private JsonArray mixes(List<JsonObject> ps) {
        Map<String, JsonObject> byMix = new LinkedHashMap<>();
        for (JsonObject p : ps) {
            String mixId = str(p, "mix_id") == null ? str(p, "id") : str(p, "mix_id");
            JsonObject mix = byMix.computeIfAbsent(mixId, k -> o("id", Integer.parseInt(k), "name", str(p, "description"), "category_id", p.get("category_id"), "products", new JsonArray()));
            mix.getAsJsonArray("products").add(prod(p));
        }
        return list(byMix.values());
    }

    private Set<String> subtree(String categoryId) {
        Set<String> ids = new HashSet<>();
        ids.add(categoryId);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : st.all("categories", null))
                if (str(c, "parent_id") != null && ids.contains(str(c, "parent_id")) && ids.add(str(c, "id"))) grew = true;
        }
        return ids;
    }

    private List<JsonObject> inCategory(String marketId, String categoryId) {
        Set<String> ids = subtree(categoryId);
        return products(marketId).stream().filter(p -> ids.contains(str(p, "category_id"))).toList();
    }

    private JsonObject categoryView(String marketId, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("subcategories", list(st.all("categories", x -> str(c, "id").equals(str(x, "parent_id")) && !inCategory(marketId, str(x, "id")).isEmpty())));
        return v;
    }

    private Object categories(Req r) {
        return wrap("categories", st.all("categories", c -> str(c, "parent_id") == null && !inCategory(r.p[0], str(c, "id")).isEmpty())
                .stream().map(c -> categoryView(r.p[0], c)).toList());
    }

    private Object subcategories(Req r) {
        if (st.byId("categories", r.p[1]) == null) return notFound("Categoria não encontrada");
        return wrap("subcategories", st.all("categories", x -> r.p[1].equals(str(x, "parent_id")) && !inCategory(r.p[0], str(x, "id")).isEmpty()));
    }

    private Map<String, Double> purchased() {
        Map<String, Double> count = new HashMap<>();
        for (JsonObject o : st.all("orders", x -> !"canceled".equals(str(x, "status"))))
            for (JsonElement i : o.getAsJsonArray("order_items"))
                count.merge(str(i.getAsJsonObject(), "item_id"), num(i.getAsJsonObject(), "quantity", 1), Double::sum);
        return count;
    }

    private Set<String> bannerProducts(String marketId, boolean publicityOnly) {
        Set<String> ids = new HashSet<>();
        for (JsonObject b : st.all("banners", x -> (marketId == null || marketId.equals(str(x, "market_id"))) && (!publicityOnly || x.get("publicity").getAsBoolean())))
            for (JsonElement e : b.getAsJsonArray("product_ids")) ids.add(e.getAsString());
        return ids;
    }

    private Object itemsList(Req r, String kind) {
        String m = r.p[0];
        List<JsonObject> ps = r.q("items_ids") != null ? byIds(m, r.q("items_ids"))
                : r.q("category_id") != null && kind.isEmpty() ? inCategory(m, r.q("category_id")) : products(m);
        Map<String, Double> bought = purchased();
        Set<String> highlighted = bannerProducts(m, false), publicity = bannerProducts(m, true);
        ps = ps.stream().filter(p -> switch (kind) {
            case "offers" -> num(p, "price", 0) < num(p, "original_price", 0);
            case "top_most_purchased_items" -> bought.containsKey(str(p, "id"));
            case "highlighted_items" -> highlighted.contains(str(p, "id"));
            case "publicity_items" -> publicity.contains(str(p, "id"));
            case "free_delivery_items" -> p.has("has_free_delivery") && p.get("has_free_delivery").getAsBoolean();
            case "items_with_promotion" -> str(p, "promotion_id") != null;
            default -> true;
        }).filter(p -> !"true".equals(r.q("only_offers")) || num(p, "price", 0) < num(p, "original_price", 0)).toList();
        if (kind.equals("top_most_purchased_items")) ps = ps.stream().sorted(Comparator.comparing(p -> -bought.get(str(p, "id")))).toList();
        List<JsonObject> ads = byIds(m, r.q("ads_product_ids"));
        List<JsonObject> all = new ArrayList<>(ads);
        for (JsonObject p : ps) if (!all.contains(p)) all.add(p);
        Integer limit = r.qi("limit");
        if (limit != null && all.size() > limit) all = all.subList(0, limit);
        return wrap("mixes", mixes(all));
    }

    private List<JsonObject> page(Req r, List<JsonObject> all) {
        int size = r.qi("limit") != null ? r.qi("limit") : (int) num(st.obj("settings"), "page_size", 20);
        int from = r.qi("offset") != null ? r.qi("offset") : Math.max(0, (r.qi("page") == null ? 1 : r.qi("page")) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private Object search(Req r) {
        String q = fold(r.q("query"));
        String kind = r.q("medicine_kind");
        List<JsonObject> found = products(r.p[0]).stream().filter(p -> {
            if (q.isBlank()) return false;
            if (q.equals(str(p, "barcode"))) return true;
            for (String w : q.split("\\s+")) if (!fold(str(p, "description")).contains(w)) return false;
            return true;
        }).toList();
        List<JsonObject> hits = found.stream().filter(p -> kind == null || kind.equals(str(p, "medicine_kind"))).toList();
        JsonObject out = wrap("mixes", mixes(page(r, hits)));
        // The kinds the query's hits carry, whatever kind is picked.
        out.add("medicine_kinds", list(st.all("medicine_kinds", k -> found.stream().anyMatch(p -> str(k, "id").equals(str(p, "medicine_kind"))))));
        out.addProperty("total", hits.size());
        return out;
    }

    private Object clubOffers(Req r) {
        return wrap("mixes", mixes(page(r, products(r.p[0]).stream().filter(p -> p.has("club_offer") && p.get("club_offer").getAsBoolean()).toList())));
    }

    private Object byBarcode(Req r) {
        String code = digits(r.q("barcode"));
        JsonObject p = products(r.p[0]).stream().filter(x -> code.equals(str(x, "barcode"))).findFirst().orElse(null);
        return p == null ? notFound("Produto não encontrado") : wrap("item", prod(p));
    }

    private Object promotionItems(Req r) {
        String promo = r.q("promotion_id"), except = r.q("except_item_id");
        return wrap("items", products(r.p.length > 0 ? r.p[0] : null).stream()
                .filter(p -> promo != null && promo.equals(str(p, "promotion_id")) && !str(p, "id").equals(except)).map(this::prod).toList());
    }

    private Object item(Req r) {
        JsonObject p = st.byId("products", r.p[1]);
        if (p == null || !products(r.p[0]).contains(p)) return notFound("Produto não encontrado");
        int n = r.qi("related_items_quantity") == null ? 6 : r.qi("related_items_quantity");
        List<JsonObject> related = new ArrayList<>(byIds(r.p[0], r.q("product_ids")));
        for (JsonObject x : byIds(r.p[0], r.q("ads_product_ids"))) if (!related.contains(x)) related.add(x);
        for (JsonObject x : inCategory(r.p[0], str(p, "category_id"))) if (!related.contains(x)) related.add(x);
        related.remove(p);
        JsonObject out = wrap("item", prod(p));
        out.add("related", list(related.stream().limit(n).map(this::prod).toList()));
        return out;
    }

    private List<JsonObject> banners(String marketId) {
        return st.all("banners", b -> str(b, "market_id").equals(marketId)).stream().sorted(Comparator.comparing(b -> num(b, "position", 0))).toList();
    }

    private Object banner(Req r) {
        JsonObject b = st.byId("banners", r.p[1]);
        if (b == null) return notFound("Banner não encontrado");
        JsonObject out = wrap("banner", b);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("product_ids")) ids.add(e.getAsString());
        out.add("mixes", mixes(byIds(r.p[0], String.join(",", ids))));
        return out;
    }

    // ---- cart, discounts, orders

    final class Calc {
        JsonArray items = new JsonArray(), problems = new JsonArray(), discounts = new JsonArray();
        double subtotal, discount, delivery, service;
        String error;
        JsonObject coupon;

        double total() {
            return money(Math.max(0, subtotal - discount + delivery + service));
        }
    }

    private static JsonArray itemsOf(JsonObject body) {
        for (JsonObject o : new JsonObject[]{body, body.has("order") && body.get("order").isJsonObject() ? body.getAsJsonObject("order") : null})
            if (o != null) for (String k : new String[]{"order_items_attributes", "order_items", "items"})
                if (o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        return new JsonArray();
    }

    private static String pick(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    private Calc calc(JsonObject market, JsonArray reqItems, String dmId, String couponCode, JsonObject customer) {
        Calc c = new Calc();
        String marketId = str(market, "id");
        for (JsonElement e : reqItems) {
            if (!e.isJsonObject()) continue;
            JsonObject i = e.getAsJsonObject();
            String pid = pick(i, "item_id", "product_id", "id");
            if (pid == null && i.has("product") && i.get("product").isJsonObject()) pid = str(i.getAsJsonObject("product"), "id");
            double qty = num(i, "quantity", num(i, "amount", num(i, "qty", 1)));
            JsonObject p = st.byId("products", pid);
            if (p == null || !has(p, "market_ids", marketId)) {
                c.problems.add(o("item_id", pid, "kind", "unavailable", "message", "Produto indisponível nesta loja", "available_quantity", 0));
                continue;
            }
            double stock = num(p, "stock", 0);
            if (stock <= 0) c.problems.add(o("item_id", p.get("id"), "kind", "out_of_stock", "message", str(p, "description") + " está sem estoque", "available_quantity", 0));
            else if (qty > stock) c.problems.add(o("item_id", p.get("id"), "kind", "insufficient_stock", "message", "Só temos " + (int) stock + " de " + str(p, "description"), "available_quantity", stock));
            double price = num(p, "price", 0);
            c.subtotal += price * qty;
            c.items.add(o("item_id", p.get("id"), "product", prod(p), "quantity", qty, "price", price, "total", money(price * qty), "observation", str(i, "observation"),
                    // the order item as the order screens read it
                    "description", str(p, "description"), "total_price", money(price * qty), "amount", qty, "original_amount", qty, "unit", "kg".equals(str(p, "unit")) ? "kilo" : "unit", "amount_in_kilo", "kg".equals(str(p, "unit")) ? qty : null,
                    "amount_text", "kg".equals(str(p, "unit")) ? qty + " kg" : (int) qty + " un", "image", str(p, "image_url")));
        }
        c.subtotal = money(c.subtotal);
        JsonObject dm = st.byId("delivery_methods", dmId);
        c.delivery = dm == null ? 0 : num(dm, "tax", 0);
        c.service = num(market, "service_tax", 0);
        List<JsonObject> apply = new ArrayList<>(st.all("coupons", x -> x.get("automatic").getAsBoolean() && c.subtotal >= num(x, "min_purchase_value", 0)));
        if (couponCode != null && !couponCode.isBlank()) {
            JsonObject cp = st.find("coupons", x -> couponCode.trim().equalsIgnoreCase(str(x, "code")) && !x.get("automatic").getAsBoolean());
            if (cp == null) c.error = "Cupom inválido";
            else if (c.subtotal < num(cp, "min_purchase_value", 0)) c.error = String.format(Locale.ROOT, "Compra mínima de R$ %.2f para este cupom", num(cp, "min_purchase_value", 0));
            else if (customer != null && st.find("orders", x -> str(customer, "id").equals(str(x, "customer_id")) && couponCode.equalsIgnoreCase(str(x, "coupon_code")) && !"canceled".equals(str(x, "status"))) != null)
                c.error = "Cupom já utilizado";
            else {
                apply.add(cp);
                c.coupon = cp;
            }
        }
        for (JsonObject cp : apply) {
            String type = str(cp, "discount_type");
            double v = "percentage".equals(type) ? c.subtotal * num(cp, "discount_value", 0) / 100 : "free_delivery".equals(type) ? c.delivery : num(cp, "discount_value", 0);
            v = money(Math.min(v, c.subtotal + c.delivery - c.discount));
            c.discount += v;
            c.discounts.add(o("coupon_id", cp.get("id"), "code", str(cp, "code"), "title", str(cp, "title"), "discount_type", type, "value", v, "automatic", cp.get("automatic")));
        }
        c.discount = money(c.discount);
        return c;
    }

    private JsonObject totals(Calc c) {
        return o("order_subtotal", c.subtotal, "total_discounts", c.discount, "delivery_tax", c.delivery, "service_tax", c.service, "total_price", c.total());
    }

    // the names CaltanorRemoteApi.checkOrder sends: delivery_method_id and order.order_items_attributes
    private Object checkOrder(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        if (market == null) return notFound("Loja não encontrada");
        JsonArray items = r.body.has("order") ? r.body.getAsJsonObject("order").getAsJsonArray("order_items_attributes") : null;
        Calc c = calc(market, items == null ? new JsonArray() : items, r.b("delivery_method_id"), null, customerOf(r));
        JsonObject out = totals(c);
        out.add("problems", c.problems);
        if (c.problems.isEmpty()) return out;
        out.addProperty("message", "Alguns itens do carrinho precisam de atenção");
        return json(422, out);
    }

    private Object discounts(Req r) {
        JsonObject market = st.byId("markets", r.b("market_id"));
        if (market == null) return notFound("Loja não encontrada");
        JsonArray items = itemsOf(r.body);
        Calc c = items.isEmpty() ? calcWithSubtotal(market, r) : calc(market, items, r.b("delivery_method_id"), r.b("coupon_code"), customerOf(r));
        if (r.body.has("delivery_tax_that_the_customer_will_pay")) c.delivery = num(r.body, "delivery_tax_that_the_customer_will_pay", c.delivery);
        JsonObject out = totals(c);
        out.add("discounts", c.discounts);
        out.addProperty("error_message", c.error);
        return out;
    }

    private Calc calcWithSubtotal(JsonObject market, Req r) {
        JsonObject fake = st.add("products", o("description", "subtotal", "price", num(r.body, "order_subtotal", 0), "stock", 1, "market_ids", list(List.of(market.get("id")))));
        try {
            JsonArray items = new JsonArray();
            items.add(o("item_id", fake.get("id"), "quantity", 1));
            Calc c = calc(market, items, r.b("delivery_method_id"), r.b("coupon_code"), customerOf(r));
            c.items = new JsonArray();
            return c;
        } finally {
            st.remove("products", fake);
        }
    }

    private Object createOrder(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        if (market == null) return notFound("Loja não encontrada");
        // only the names CurrentOrder.toJson sends: {"order": {...}, "customer": {...}}
        JsonObject b = r.body.has("order") && r.body.get("order").isJsonObject() ? r.body.getAsJsonObject("order") : new JsonObject();
        JsonObject customer = customerOf(r);
        if (customer == null) return fail(401, "Login inválido, refaça seu login");
        String dmId = str(b, "delivery_method_id");
        JsonObject dm = st.byId("delivery_methods", dmId);
        JsonObject pt = st.byId("payment_types", str(b, "payment_type_id"));
        JsonArray items = b.has("order_items_attributes") ? b.getAsJsonArray("order_items_attributes") : new JsonArray();
        Calc c = calc(market, items, dmId, str(b, "coupon_code"), customer);
        boolean wallet = pt != null && "merconnect_pay".equals(str(pt, "company"));
        boolean card = pt != null && pt.get("online_payment").getAsBoolean() && !pt.get("pix").getAsBoolean() && !wallet;
        JsonObject savedCard = st.byId("cards", str(b, "card_id"));
        String problem = items.isEmpty() ? "Seu carrinho está vazio" : !c.problems.isEmpty() ? "Alguns itens do carrinho precisam de atenção"
                : dm == null || !has(market, "delivery_method_ids", dm.get("id").getAsInt()) ? "Escolha uma forma de entrega"
                : pt == null ? "Escolha uma forma de pagamento"
                : card && (savedCard == null || !str(savedCard, "customer_id").equals(str(customer, "id"))) ? "Escolha um cartão"
                : card && digits(str(b, "card_cvv")).length() < 3 ? "Informe o CVV do cartão"
                : card && !installmentsAllowed(pt, (int) num(b, "installments", 1), c.total()) ? "Parcelamento indisponível para este valor" : c.error;
        if (problem != null) {
            JsonObject err = o("message", problem, "problems", c.problems);
            return json(422, err);
        }
        int id = st.nextId("orders");
        String start = str(b, "delivery_start_time"), end = str(b, "delivery_end_time");
        // antifraud: an online card or wallet order above the settings' limit is refused and canceled
        boolean refused = (card || wallet) && c.total() > num(st.obj("settings"), "antifraud_max_total", Double.MAX_VALUE);
        JsonObject order = o("id", id, "number", String.valueOf(1000 + id), "order_number", String.valueOf(1000 + id), "market_id", market.get("id"),
                "market_name", str(market, "name"), "customer_id", customer.get("id"), "status", refused ? "canceled" : pt.get("pix").getAsBoolean() || wallet ? "waiting" : "pending",
                "created_at", now(), "delivery_method_id", dm.get("id"), "delivery_method", dm, "payment_type_id", pt.get("id"), "payment_type", pt,
                "address", b.get("address"), "delivery_start_time", start, "delivery_end_time", end, "order_items", c.items,
                "subtotal", c.subtotal, "total_price", c.total(), "total_discounts", c.discount, "service_tax", c.service, "delivery_tax", c.delivery,
                "discounts", c.discounts, "coupon_code", c.coupon == null ? null : str(c.coupon, "code"), "cpf", str(b, "cpf") != null ? str(b, "cpf") : str(customer, "cpf"),
                "missing_items_option_id", b.get("missing_items_option_id"), "observation", str(b, "observation"),
                "can_cancel", !refused, "can_rate", false, "can_chat", true, "logs", new JsonArray(), "card_id", card ? savedCard.get("id") : null, "installments", card ? (int) num(b, "installments", 1) : null);
        if (pt.get("pix").getAsBoolean()) {
            long secs = (long) num(st.obj("settings"), "pix_expires_in", 600);
            JsonObject pix = o("expires_in", secs, "expires_at", iso(ZonedDateTime.now(ZoneId.of("America/Sao_Paulo")).plusSeconds(secs)),
                    "pix_qr_code", String.format(Locale.ROOT, "00020126580014br.gov.bcb.pix0136stub-%d5204000053039865406%.2f5802BR6009SAO PAULO62070503***6304", id, c.total()));
            order.add("online_buy", pix);
            order.add("pix_info", pix);
        }
        for (JsonElement e : refused ? new JsonArray() : c.items) {
            JsonObject p = st.byId("products", str(e.getAsJsonObject(), "item_id"));
            p.addProperty("stock", num(p, "stock", 0) - num(e.getAsJsonObject(), "quantity", 1));
        }
        st.add("orders", order);
        boolean weighed = false;
        for (JsonElement e : c.items) weighed |= "kg".equals(str(e.getAsJsonObject().getAsJsonObject("product"), "unit"));
        if (weighed && pt.get("online_payment").getAsBoolean())
            st.add("extra_value_requests", o("order_id", id, "status", "pending", "order_value", money(c.total() * 1.05), "buy", o("total_price", c.total()), "created_at", now()));
        return created(o("order", order, "cashback_coupons", new JsonArray()));
    }

    // the wallet payment of an unpaid online order of the signed-in customer: the wallet pays it (it leaves "waiting"); where it was paid, and its Pix info
    private Object walletPay(Req r) {
        JsonObject order = order(r), customer = customerOf(r);
        if (customer == null) return fail(401, "Login inválido, refaça seu login");
        if (order == null || !str(order, "customer_id").equals(str(customer, "id"))) return notFound("Pedido não encontrado");
        if (!order.getAsJsonObject("payment_type").get("online_payment").getAsBoolean() || !"waiting".equals(str(order, "status"))) return fail(422, "canceled".equals(str(order, "status")) ? "Pedido cancelado" : "Pedido sem pagamento pendente");
        order.addProperty("status", "pending");
        return o("picPayUrl", r.url.newBuilder().encodedPath("/pay/" + order.get("id").getAsString()).build().toString(), "pixInfo", order.get("pix_info"));
    }

    // an installment count the payment type offers whose minimum value the total reaches
    private static boolean installmentsAllowed(JsonObject pt, int parcels, double total) {
        if (parcels <= 1) return true;
        if (!pt.has("installments")) return false;
        for (JsonElement e : pt.getAsJsonArray("installments"))
            if (num(e.getAsJsonObject(), "number_of_parcels", 0) == parcels) return total >= num(e.getAsJsonObject(), "min_value", 0);
        return false;
    }

    private JsonObject order(Req r) {
        return st.byId("orders", r.p[0]);
    }

    private Object orders(Req r) {
        JsonObject c = authed(r, true);
        if (c == null) return fail(401, "Login inválido, refaça seu login");
        return list(st.all("orders", o -> str(o, "customer_id").equals(str(c, "id"))).stream().sorted(Comparator.comparing(o -> -o.get("id").getAsInt())).map(o -> listed(shown(o))).toList());
    }

    // An open order whose delivery window has ended is delivered; it can be rated for 7 days after.
    private JsonObject advance(JsonObject order) {
        ZonedDateTime end = parseIso(str(order, "delivery_end_time"));
        if (open(order) && !"waiting".equals(str(order, "status")) && end != null && end.isBefore(ZonedDateTime.now())) {
            order.addProperty("status", "delivered");
            order.addProperty("delivered_at", iso(end));
            order.addProperty("can_cancel", false);
            order.addProperty("can_rate", st.all("ratings", x -> str(order, "number").equals(str(x, "order_number"))).isEmpty());
        }
        ZonedDateTime at = parseIso(str(order, "delivered_at"));
        order.addProperty("has_not_expirated_rate", at != null && at.plusDays(7).isAfter(ZonedDateTime.now()));
        return order;
    }

    // The order as the order screens read it: the address as text, drivethru from its delivery method, the tracking code of deliveries.
    private JsonObject shown(JsonObject order) {
        JsonObject copy = advance(order).deepCopy();
        if (order.has("address") && order.get("address").isJsonObject()) {
            JsonObject a = order.getAsJsonObject("address");
            JsonObject n = st.byId("neighborhoods", str(a, "neighborhood_id"));
            copy.addProperty("address", String.join(", ", java.util.stream.Stream.of(str(a, "street"), str(a, "number"), str(a, "complement"), n == null ? null : str(n, "name")).filter(x -> x != null && !x.isBlank()).toList()));
            copy.add("neighborhood_id", a.get("neighborhood_id"));
        }
        JsonObject pt = copy.getAsJsonObject("payment_type");
        if (pt != null) for (String[] k : new String[][]{{"display_name", "name"}, {"online_payment", "is_online_payment"}, {"pix", "is_pix"}})
            if (!pt.has(k[0]) && pt.has(k[1])) pt.add(k[0], pt.get(k[1]));
        if (!copy.has("custom_bag_value_total")) copy.addProperty("custom_bag_value_total", 0.0);
        JsonObject dm = order.getAsJsonObject("delivery_method");
        copy.addProperty("drivethru", dm != null && dm.get("is_drivethru").getAsBoolean());
        copy.addProperty("tracking_code", dm != null && "delivery".equals(str(dm, "type")) ? "BR" + (100000000 + order.get("id").getAsInt()) + "BR" : null);
        return copy;
    }

    // The list's rows read the status as an object with its label and colour.
    private JsonObject listed(JsonObject order) {
        JsonObject copy = order.deepCopy();
        String s = str(order, "status");
        copy.add("status", o("codename", s, "display_name", switch (s) {
            case "waiting" -> "Aguardando pagamento";
            case "canceled" -> "Cancelado";
            case "delivered" -> "Entregue";
            default -> "Em andamento";
        }, "color", "canceled".equals(s) ? "#D32F2F" : "delivered".equals(s) ? "#388E3C" : "#F57C00"));
        return copy;
    }

    private Object orderStatus(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        ZonedDateTime created = parseIso(str(order, "created_at"));
        long age = created == null ? 999 : (System.currentTimeMillis() - created.toInstant().toEpochMilli()) / 1000;
        boolean wallet = "merconnect_pay".equals(str(order.getAsJsonObject("payment_type"), "company"));
        boolean online = order.getAsJsonObject("payment_type").get("online_payment").getAsBoolean() && !order.getAsJsonObject("payment_type").get("pix").getAsBoolean() && !wallet;
        String status = "canceled".equals(str(order, "status")) ? "REPROVED" : wallet && "waiting".equals(str(order, "status")) ? "CREATED" : !online || age >= 9 ? "APPROVED" : age >= 3 ? "IN_ANALYSIS" : "CREATED";
        return o("status", status, "code", "APPROVED".equals(status) ? "done" : "waiting", "message", "REPROVED".equals(status) ? "Pedido cancelado" : null, "order_status", str(order, "status"));
    }

    private boolean open(JsonObject order) {
        return !"canceled".equals(str(order, "status")) && !"delivered".equals(str(order, "status"));
    }

    private Object updateOrderItems(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        if (!open(order)) return fail(422, "Pedido não pode ser alterado");
        JsonObject market = st.byId("markets", str(order, "market_id"));
        restock(order, 1);
        Calc c = calc(market, itemsOf(r.body), str(order, "delivery_method_id"), str(order, "coupon_code"), st.byId("customers", str(order, "customer_id")));
        if (!c.problems.isEmpty() || c.items.isEmpty()) {
            restock(order, -1);
            return json(422, o("message", c.items.isEmpty() ? "O pedido precisa de ao menos um item" : "Alguns itens precisam de atenção", "problems", c.problems));
        }
        order.add("order_items", c.items);
        for (Map.Entry<String, JsonElement> e : totals(c).entrySet()) order.add(e.getKey().equals("order_subtotal") ? "subtotal" : e.getKey(), e.getValue());
        restock(order, -1);
        return wrap("order", order);
    }

    private void restock(JsonObject order, int sign) {
        for (JsonElement e : order.getAsJsonArray("order_items")) {
            JsonObject p = st.byId("products", str(e.getAsJsonObject(), "item_id"));
            if (p != null) p.addProperty("stock", num(p, "stock", 0) + sign * num(e.getAsJsonObject(), "quantity", 1));
        }
    }

    private Object reschedule(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        if (!open(order)) return fail(422, "Pedido não pode ser reagendado");
        ZonedDateTime s = parseIso(r.b("new_deliver_start_time")), e = parseIso(r.b("new_deliver_end_time"));
        if (s == null || e == null || !s.isBefore(e)) return fail(422, "Horário inválido");
        if (s.isBefore(ZonedDateTime.now())) return fail(422, "Escolha um horário futuro");
        order.addProperty("delivery_start_time", iso(s));
        order.addProperty("delivery_end_time", iso(e));
        return wrap("order", order);
    }

    private Object cancel(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        if (!open(advance(order)) || !order.get("can_cancel").getAsBoolean()) return fail(422, "Pedido não pode ser cancelado");
        order.addProperty("status", "canceled");
        order.addProperty("can_cancel", false);
        order.addProperty("cancellation_reason", r.b("cancellation_reason"));
        order.addProperty("canceled_at", now());
        restock(order, 1);
        return wrap("order", order);
    }

    private Object arrived(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        if (!open(order)) return fail(422, "Pedido encerrado");
        order.addProperty("customer_arrived_at", now());
        return wrap("order", order);
    }

    private Object tracking(Req r) {
        JsonObject order = order(r);
        if (order == null) return notFound("Pedido não encontrado");
        JsonArray events = new JsonArray();
        events.add(o("date", str(order, "created_at"), "description", "Pedido recebido"));
        String s = str(advance(order), "status");
        if ("canceled".equals(s)) events.add(o("date", str(order, "canceled_at"), "description", "Pedido cancelado"));
        else if (!"waiting".equals(s)) events.add(o("date", str(order, "delivery_start_time"), "description", "Objeto saiu para entrega"));
        if ("delivered".equals(s)) events.add(o("date", str(order, "delivered_at"), "description", "Objeto entregue ao destinatário"));
        // The code has the Correios shape of two letters, nine digits and BR, but its ninth digit
        // is the order id's last digit, not the UPU S10 check digit: order 42 gives BR100000042BR.
        return o("tracking_code", "BR" + (100000000 + order.get("id").getAsInt()) + "BR", "events", events);
    }

    private Object extraValue(Req r) {
        List<JsonObject> reqs = st.all("extra_value_requests", x -> str(x, "order_id").equals(r.p[0]));
        return reqs.isEmpty() ? notFound("Nenhuma solicitação") : reqs.get(reqs.size() - 1);
    }

    private Object answerExtraValue(Req r) {
        JsonObject x = st.byId("extra_value_requests", r.p[1]);
        JsonObject order = order(r);
        if (x == null || order == null || !str(x, "order_id").equals(r.p[0])) return notFound("Solicitação não encontrada");
        String status = r.b("status");
        if (!"accepted".equals(status) && !"denied".equals(status)) return fail(422, "Status inválido");
        if (!"pending".equals(str(x, "status"))) return fail(422, "Solicitação já respondida");
        x.addProperty("status", status);
        if (status.equals("accepted")) order.addProperty("total_price", num(x, "order_value", 0));
        return x;
    }

    private Object orderLog(Req r) {
        JsonObject log = r.body.has("order_log") ? r.body.getAsJsonObject("order_log") : new JsonObject();
        JsonObject order = st.byId("orders", str(log, "order_id"));
        if (order == null) return notFound("Pedido não encontrado");
        log.addProperty("created_at", now());
        order.getAsJsonArray("logs").add(log);
        return created(new JsonObject());
    }

    private List<JsonObject> paymentTypes(Integer dmId, String group) {
        return st.all("payment_types", p -> (dmId == null || dmId == 0 || has(p, "delivery_method_ids", dmId)) && (group == null || group.equals(str(p, "payment_type_group_id"))));
    }

    private Object paymentTypeGroups(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.all("payment_type_groups", null)) {
            List<JsonObject> types = paymentTypes(r.qi("delivery_method_id"), str(g, "id"));
            if (types.isEmpty()) continue;
            JsonObject v = g.deepCopy();
            v.add("payment_types", list(types));
            out.add(v);
        }
        return wrap("payment_type_groups", out);
    }

    private Object correiosEstimate(Req r) {
        JsonObject market = st.byId("markets", r.p[0]);
        String cep = digits(r.q("destiny_cep"));
        if (market == null) return notFound("Loja não encontrada");
        if (cep.length() != 8) return fail(422, "CEP inválido");
        double units = 0;
        try {
            for (JsonElement e : JsonParser.parseString(r.q("cart") == null ? "[]" : r.q("cart")).getAsJsonArray())
                units += e.isJsonObject() ? num(e.getAsJsonObject(), "quantity", num(e.getAsJsonObject(), "amount", 1)) : 1;
        } catch (RuntimeException e) {
            return fail(422, "Carrinho inválido");
        }
        JsonObject n = st.byId("neighborhoods", market.getAsJsonArray("neighborhood_ids").get(0).getAsString());
        int distance = Math.abs(Integer.parseInt(cep.substring(0, 3)) - Integer.parseInt(str(n, "cep_start").substring(0, 3)));
        // Prices and days come from a formula, not from Correios. With 2 units and CEP prefixes 40
        // apart, PAC costs 15 + 3 + 2 = 20.00 and takes 3 days, and SEDEX costs 1.6 times that,
        // 32.00, and takes 1 day.
        double pac = money(15 + 1.5 * units + distance / 20.0);
        JsonArray out = new JsonArray();
        out.add(o("id", "PAC", "name", "PAC", "price", pac, "days", 3 + distance / 100));
        out.add(o("id", "SEDEX", "name", "SEDEX", "price", money(pac * 1.6), "days", 1 + distance / 200));
        return out;
    }

    private Object coupons(Req r, boolean automatic) {
        if (automatic && r.q("customer_id") == null && authed(r, false) == null) return wrap("discount_coupons", List.of());
        JsonObject customer = st.byId("customers", r.q("customer_id"));
        // a coupon the customer used in a delivered order is spent; one an open order holds names that order (Coupon.pending_order_number: not pickable)
        // the minimum purchase needs the cart, which only /discount_manager/discounts is sent: it refuses a coupon below it with its message
        JsonArray out = new JsonArray();
        for (JsonObject c : st.all("coupons", c -> c.get("automatic").getAsBoolean() == automatic)) {
            JsonObject used = customer == null ? null : st.find("orders", o -> str(customer, "id").equals(str(o, "customer_id")) && str(c, "code").equalsIgnoreCase(str(o, "coupon_code")) && !"canceled".equals(str(o, "status")));
            if (used != null && "delivered".equals(str(used, "status"))) continue;
            JsonObject coupon = c.deepCopy();
            if (used != null) coupon.add("pending_order_number", used.get("number"));
            out.add(coupon);
        }
        return wrap("discount_coupons", out);
    }

    private Object friendCredit(Req r) {
        JsonObject c = authed(r, false);
        if (c == null || !str(c, "id").equals(r.q("customer_id"))) return fail(401, "Login inválido, refaça seu login");
        JsonObject fc = st.obj("friend_campaign").deepCopy();
        double subtotal = r.q("order_subtotal") == null ? 0 : Double.parseDouble(r.q("order_subtotal"));
        double credit = num(c, "friend_credit", 0);
        fc.addProperty("available_credit", credit);
        fc.addProperty("credit", subtotal >= num(fc, "min_order_subtotal", 0) ? credit : 0.0);
        return wrap("friend_campaign", fc);
    }

    private Object addCard(Req r) {
        JsonObject data = r.body.has("card") && r.body.get("card").isJsonObject() ? r.body.getAsJsonObject("card") : r.body;
        String number = digits(pick(data, "number", "card_number"));
        JsonObject c = customerOf(r);
        if (c == null) return fail(401, "Login inválido, refaça seu login");
        if (number.length() < 13) return fail(422, "Número do cartão inválido");
        int n = st.arr("cards").size() + 1;
        while (st.byId("cards", "card_" + n) != null) n++;
        JsonObject card = o("id", "card_" + n, "customer_id", c.get("id"), "brand", number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : "elo",
                "type", "credit", "last_four_digits", number.substring(number.length() - 4), "first_digits", number.substring(0, 6), "holder_name", pick(data, "holder_name", "name"), "expiration_date", pick(data, "expiration_date"));
        st.arr("cards").add(card);
        return created(wrap("card", card));
    }

    private Object deleteCard(Req r) {
        JsonObject card = st.byId("cards", r.p[0]);
        if (card == null || (r.q("customer_id") != null && !r.q("customer_id").equals(str(card, "customer_id")))) return notFound("Cartão não encontrado");
        st.remove("cards", card);
        return o("deleted", true, "id", r.p[0]);
    }

    // ---- reviews

    private Object answerSet(Req r) {
        JsonObject set = r.body.has("custom_review_answer_set") ? r.body.getAsJsonObject("custom_review_answer_set") : null;
        if (set == null || st.byId("custom_reviews", str(set, "custom_review_id")) == null) return fail(422, "Avaliação inválida");
        if (!set.has("custom_review_answers_attributes") || set.getAsJsonArray("custom_review_answers_attributes").isEmpty()) return fail(422, "Responda ao menos uma pergunta");
        set.addProperty("market_id", r.p[0]);
        return created(wrap("custom_review_answer_set", st.add("custom_review_answer_sets", set)));
    }

    private Object rate(Req r) {
        JsonObject rating = r.body.has("rating") ? r.body.getAsJsonObject("rating") : null;
        if (rating == null) return fail(422, "Avaliação vazia");
        JsonObject order = st.find("orders", o -> str(o, "number").equals(str(rating, "order_number")));
        for (String k : new String[]{"r_delivery_time", "r_items_quality", "r_items_variety"}) {
            double v = num(rating, k, -1);
            if (v < 1 || v > 5) return fail(422, "Nota inválida: " + k);
        }
        rating.addProperty("market_id", r.p[0]);
        rating.addProperty("visible", str(rating, "review") != null && !str(rating, "review").isBlank());
        if (order != null) {
            order.addProperty("can_rate", false);
            JsonObject c = st.byId("customers", str(order, "customer_id"));
            rating.addProperty("customer_name", c == null ? null : str(c, "name"));
        }
        return created(wrap("rating", st.add("ratings", rating)));
    }

    // ---- shopping lists

    private JsonObject list(Req r) {
        return st.byId("market_lists", r.p[0]);
    }

    private JsonObject listView(JsonObject l) {
        JsonArray items = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("items")) {
            JsonObject p = st.byId("products", str(e.getAsJsonObject(), "product_id"));
            if (p == null) continue;
            // The fields ProductListItem reads: the product's description and image, who changed the item, availability, kilo amounts.
            double amount = num(e.getAsJsonObject(), "amount", 1);
            boolean kilo = "kg".equals(str(p, "unit"));
            JsonObject by = st.byId("customers", str(e.getAsJsonObject(), "client_id") != null ? str(e.getAsJsonObject(), "client_id") : str(l, "owner_id"));
            items.add(o("product_id", p.get("id"), "description", str(p, "description"), "client_name", by == null ? null : str(by, "name"), "image_url", str(p, "image_url"),
                    "available", num(p, "stock", 0) > 0, "amount", amount, "amount_in_kilo", kilo ? amount : null, "amount_in_kilo_string", kilo ? String.format(java.util.Locale.ROOT, "%.3f kg", amount).replace('.', ',') : null, "product", prod(p)));
        }
        return o("id", l.get("id"), "name", str(l, "name"), "market_id", l.get("market_id"), "owner_id", l.get("owner_id"),
                "is_shared", l.getAsJsonArray("user_ids").size() > 1, "list_items", items, "last_update", o("time", str(l, "updated_at")));
    }

    private Object lists(Req r) {
        String cid = r.q("customer_id");
        return list(st.all("market_lists", l -> cid != null && has(l, "user_ids", cid)).stream()
                .map(l -> o("id", l.get("id"), "name", str(l, "name"), "is_shared", l.getAsJsonArray("user_ids").size() > 1, "items_count", l.getAsJsonArray("items").size())).toList());
    }

    private static String idOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        return pick(o, "product_id", "item_id", "id");
    }

    private Object saveList(Req r) {
        JsonObject c = customerOf(r);
        if (c == null) return fail(401, "Login inválido, refaça seu login");
        JsonObject l = st.byId("market_lists", r.b("id"));
        if (l == null && r.b("id") != null) return notFound("Lista não encontrada");
        if (l == null) {
            if (r.b("name") == null || r.b("name").isBlank()) return fail(422, "Informe um nome para a lista");
            JsonArray users = new JsonArray();
            users.add(c.get("id"));
            l = st.add("market_lists", o("name", r.b("name"), "market_id", r.body.get("market_id"), "owner_id", c.get("id"), "user_ids", users, "items", new JsonArray(), "reminder", null));
        } else if (!has(l, "user_ids", str(c, "id"))) return fail(403, "Você não participa desta lista");
        else if (r.b("name") != null && !r.b("name").isBlank()) l.addProperty("name", r.b("name"));
        Map<String, JsonElement> items = new LinkedHashMap<>();
        if (!"true".equals(r.b("should_override_items")))
            for (JsonElement e : l.getAsJsonArray("items")) items.put(str(e.getAsJsonObject(), "product_id"), e.getAsJsonObject().get("amount"));
        else items.clear();
        JsonElement add = r.body.get("products_to_add"), rem = r.body.get("products_to_remove");
        if (add != null && add.isJsonArray()) for (JsonElement e : add.getAsJsonArray()) {
            String pid = idOf(e);
            if (pid == null || st.byId("products", pid) == null) continue;
            double amount = e.isJsonObject() ? Math.max(1, num(e.getAsJsonObject(), "amount", num(e.getAsJsonObject(), "quantity", 1))) : 1;
            items.put(pid, new com.google.gson.JsonPrimitive(amount));
        }
        if (rem != null && rem.isJsonArray()) for (JsonElement e : rem.getAsJsonArray()) items.remove(idOf(e));
        JsonArray stored = new JsonArray();
        Map<String, JsonElement> by = new HashMap<>();
        for (JsonElement e : l.getAsJsonArray("items")) by.put(str(e.getAsJsonObject(), "product_id"), e.getAsJsonObject().get("client_id"));
        for (Map.Entry<String, JsonElement> e : items.entrySet()) stored.add(o("product_id", Integer.parseInt(e.getKey()), "amount", e.getValue(), "client_id", by.getOrDefault(e.getKey(), c.get("id"))));
        l.add("items", stored);
        l.addProperty("updated_at", now());
        return listView(l);
    }

    private JsonObject byPhoneDigits(String phone) {
        String d = digits(phone);
        return d.length() < 8 ? null : st.find("customers", c -> !digits(str(c, "phone_number")).isEmpty() && (digits(str(c, "phone_number")).endsWith(d) || d.endsWith(digits(str(c, "phone_number")))));
    }

    private Object listMember(Req r, boolean invite) {
        JsonObject l = st.byId("market_lists", r.b("id"));
        if (l == null) return notFound("Lista não encontrada");
        JsonObject c = byPhoneDigits(r.b("phone_number"));
        if (c == null) return notFound("Nenhum cliente com este telefone");
        JsonArray users = l.getAsJsonArray("user_ids");
        if (invite) {
            if (has(l, "user_ids", str(c, "id"))) return fail(422, "Este cliente já participa da lista");
            users.add(c.get("id"));
        } else {
            if (!has(l, "user_ids", str(c, "id"))) return fail(422, "Este cliente não participa da lista");
            leave(l, str(c, "id"));
        }
        return listView(l);
    }

    private void leave(JsonObject l, String customerId) {
        JsonArray users = l.getAsJsonArray("user_ids");
        for (int i = users.size() - 1; i >= 0; i--) if (users.get(i).getAsString().equals(customerId)) users.remove(i);
        if (users.isEmpty()) st.remove("market_lists", l);
        else if (str(l, "owner_id").equals(customerId)) l.add("owner_id", users.get(0));
    }

    private Object renameList(Req r) {
        JsonObject l = list(r);
        if (l == null) return notFound("Lista não encontrada");
        if (r.b("name") == null || r.b("name").isBlank()) return fail(422, "Informe um nome para a lista");
        JsonObject c = byPhoneDigits(r.b("phone_number"));
        if (c != null && !has(l, "user_ids", str(c, "id"))) return fail(403, "Você não participa desta lista");
        l.addProperty("name", r.b("name"));
        l.addProperty("updated_at", now());
        return listView(l);
    }

    private Object deleteList(Req r) {
        JsonObject l = list(r);
        if (l == null) return notFound("Lista não encontrada");
        String cid = r.q("customer_id");
        if (cid == null || str(l, "owner_id").equals(cid)) st.remove("market_lists", l);
        else if (has(l, "user_ids", cid)) leave(l, cid);
        else return fail(403, "Você não participa desta lista");
        return o("deleted", true, "id", l.get("id"));
    }

    private Object listUsers(Req r) {
        JsonObject l = list(r);
        if (l == null) return notFound("Lista não encontrada");
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : l.getAsJsonArray("user_ids")) {
            JsonObject c = st.byId("customers", e.getAsString());
            if (c != null) users.add(o("id", c.get("id"), "name", str(c, "name")));
        }
        return wrap("users", users);
    }

    private Object reminder(Req r) {
        JsonObject l = list(r);
        if (l == null) return notFound("Lista não encontrada");
        JsonElement rem = l.get("reminder");
        return rem == null || rem.isJsonNull() ? o("weekday", null, "time_interval", null, "send_time", null, "active", false) : rem;
    }

    private Object saveReminder(Req r) {
        JsonObject l = list(r);
        if (l == null) return notFound("Lista não encontrada");
        // Either a weekday as the app's picker counts it (Calendar, 1 = Sunday … 7 = Saturday) or a period in days, and a time.
        double wd = num(r.body, "weekday", 0), days = num(r.body, "time_interval", 0);
        if ((wd == 0) == (days <= 0) || wd < 0 || wd > 7 || r.b("send_time") == null || r.b("send_time").isBlank()) return fail(422, "Lembrete inválido");
        JsonObject rem = o("weekday", wd == 0 ? null : (int) wd, "time_interval", days <= 0 ? null : (int) days, "send_time", r.b("send_time"), "active", true);
        l.add("reminder", rem);
        return rem;
    }

    // ---- chat and websockets

    private JsonObject newChat(JsonObject fields) {
        JsonObject chat = st.add("chats", fields);
        chat.add("messages", new JsonArray());
        String who = str(fields, "name") == null ? "" : ", " + str(fields, "name");
        addMessage(chat, "Olá" + who + "! Como podemos ajudar?", true);
        return chat;
    }

    private void addMessage(JsonObject chat, String text, boolean fromMarket) {
        ZonedDateTime t = ZonedDateTime.now(ZoneId.of("America/Sao_Paulo"));
        JsonArray msgs = chat.getAsJsonArray("messages");
        msgs.add(o("id", msgs.size() + 1, "text", text, "from_market", fromMarket, "created_at", iso(t),
                "created_at_date", t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "created_at_time", t.format(DateTimeFormatter.ofPattern("HH:mm")), "read_at", null));
    }

    // A customer's message in a realtime-database room: the market's first answer goes into the room.
    private Object chatPush(Req r) {
        if (r.b("chat_id") == null) return fail(422, "Conversa inválida");
        com.google.firebase.database.DatabaseReference room = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child(r.b("market_id") == null ? "" : r.b("market_id")).child(r.b("chat_id"));
        if (st.find("push_notifications", x -> r.b("chat_id").equals(str(x, "chat_id")) && java.util.Objects.equals(r.b("market_id"), str(x, "market_id"))) == null)
            room.child("messages").push().setValue(Map.of("content", "Recebemos sua mensagem. Um atendente responderá em instantes.", "created_at", System.currentTimeMillis(), "is_from_market", true));
        return created(st.add("push_notifications", r.body));
    }

    private Object orderChat(Req r) {
        JsonObject order = st.byId("orders", r.b("order_id"));
        if (order == null) return notFound("Pedido não encontrado");
        JsonObject chat = st.find("chats", c -> str(order, "id").equals(str(c, "order_id")));
        if (chat == null) {
            JsonObject c = st.byId("customers", str(order, "customer_id"));
            chat = newChat(o("order_id", order.get("id"), "customer_id", order.get("customer_id"), "market_id", order.get("market_id"), "name", c == null ? null : str(c, "name")));
        }
        return o("id", chat.get("id"));
    }

    private Object chat(Req r) {
        String cid = r.b("customer_id"), mid = r.b("market_id");
        if (st.byId("customers", cid) == null) return fail(401, "Login inválido, refaça seu login");
        if (st.byId("markets", mid) == null) return notFound("Loja não encontrada");
        JsonObject chat = st.find("chats", c -> str(c, "order_id") == null && cid.equals(str(c, "customer_id")) && mid.equals(str(c, "market_id")));
        if (chat == null) chat = newChat(o("order_id", null, "customer_id", Integer.parseInt(cid), "market_id", Integer.parseInt(mid), "name", r.b("name"), "player_id", r.b("player_id")));
        return o("id", chat.get("id"));
    }

    private Object sendMessage(Req r) {
        JsonObject chat = st.byId("chats", r.p[0]);
        if (chat == null) return notFound("Conversa não encontrada");
        String text = r.b("text");
        if (text == null || text.isBlank()) return fail(422, "Mensagem vazia");
        boolean first = chat.getAsJsonArray("messages").asList().stream().noneMatch(m -> !m.getAsJsonObject().get("from_market").getAsBoolean());
        addMessage(chat, text.trim(), false);
        if (first) addMessage(chat, "Recebemos sua mensagem. Um atendente responderá em instantes.", true);
        broadcast("chat:" + r.p[0], chatFrame(chat));
        return created(wrap("chat_message", chat.getAsJsonArray("messages").get(chat.getAsJsonArray("messages").size() - 1)));
    }

    private String chatFrame(String key) {
        synchronized (st) {
            JsonObject chat = st.byId("chats", key.substring(5));
            return chat == null ? null : chatFrame(chat);
        }
    }

    private String chatFrame(JsonObject chat) {
        return gson.toJson(chat.getAsJsonArray("messages"));
    }

    private void chatRead(String key, String text) {
        if (!"market_messages_readed".equals(text.trim())) return;
        synchronized (st) {
            JsonObject chat = st.byId("chats", key.substring(5));
            if (chat != null) for (JsonElement m : chat.getAsJsonArray("messages"))
                if (m.getAsJsonObject().get("from_market").getAsBoolean() && m.getAsJsonObject().get("read_at").isJsonNull()) m.getAsJsonObject().addProperty("read_at", now());
        }
    }

    private MockResponse socket(String key, java.util.function.Function<String, String> opening, java.util.function.BiConsumer<String, String> onText) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (sockets) {
                    sockets.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(ws);
                }
                String first = opening.apply(key);
                if (first != null) ws.send(first);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (onText != null) onText.accept(key, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop(key, ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(key, ws);
            }
        });
    }

    private void drop(String key, WebSocket ws) {
        synchronized (sockets) {
            List<WebSocket> l = sockets.get(key);
            if (l != null) l.remove(ws);
        }
    }

    private void broadcast(String key, String text) {
        List<WebSocket> l;
        synchronized (sockets) {
            l = sockets.get(key);
        }
        if (l != null && text != null) for (WebSocket ws : l) ws.send(text);
    }

    private String pixFrame(JsonObject order) {
        String status = str(order, "status");
        if ("waiting".equals(status)) {
            ZonedDateTime exp = order.has("online_buy") ? parseIso(str(order.getAsJsonObject("online_buy"), "expires_at")) : null;
            if (exp == null || exp.isAfter(ZonedDateTime.now())) return null;
            order.addProperty("status", "canceled");
            order.addProperty("cancellation_reason", "Pix expirado");
            restock(order, 1);
            return gson.toJson(o("title", "Pix expirado", "message", "O prazo do Pix do pedido <b>" + str(order, "number") + "</b> acabou e o pedido foi cancelado.", "order_id", order.get("id"), "status", "expired"));
        }
        if ("canceled".equals(status)) return gson.toJson(o("title", "Pedido cancelado", "message", "O pedido <b>" + str(order, "number") + "</b> foi cancelado.", "order_id", order.get("id"), "status", "canceled"));
        return gson.toJson(o("title", "Pagamento confirmado", "message", "Recebemos o Pix do pedido <b>" + str(order, "number") + "</b>.", "order_id", order.get("id"), "status", "paid"));
    }

    private Object pixSocket(String orderId) {
        synchronized (st) {
            if (st.byId("orders", orderId) == null) return notFound("Pedido não encontrado");
        }
        String key = "pix:" + orderId;
        long after = (long) num(st.obj("settings"), "pix_paid_after_seconds", 5);
        return socket(key, k -> {
            synchronized (st) {
                JsonObject order = st.byId("orders", orderId);
                String now = pixFrame(order);
                if (now != null) return now;
            }
            timer.schedule(() -> {
                String frame;
                synchronized (st) {
                    JsonObject order = st.byId("orders", orderId);
                    if ("waiting".equals(str(order, "status"))) {
                        order.addProperty("status", "pending");
                        order.getAsJsonObject("online_buy").addProperty("paid_at", now());
                    }
                    frame = pixFrame(order);
                }
                broadcast(key, frame);
            }, after, TimeUnit.SECONDS);
            return null;
        }, null);
    }

    // ---- notices, infos, suggestions

    private List<JsonObject> notices(Req r) {
        String screen = r.q("app_screen"), market = r.q("market_id"), brand = r.q("brand_id");
        return st.all("app_notices", n -> (screen == null || screen.equals(str(n, "app_screen")))
                && (market == null || str(n, "market_id") == null || market.equals(str(n, "market_id")))
                && (brand == null || str(n, "brand_id") == null || brand.equals(str(n, "brand_id"))));
    }

    private Object appVersion(Req r) {
        // The app sends only its id and platform: the stand-in keeps, per app, the version it runs and the oldest still supported.
        JsonObject s = st.obj("settings");
        JsonObject app = st.find("app_versions", v -> String.valueOf(r.q("app")).equals(str(v, "app")) && String.valueOf(r.q("plataform")).equals(str(v, "platform")));
        String current = app == null ? null : str(app, "installed_version");
        boolean outdated = current != null && current.compareTo(str(s, "latest_app_version")) < 0;
        boolean forced = current != null && current.compareTo(str(s, "min_app_version")) < 0;
        return o("app", r.q("app"), "platform", r.q("plataform"), "should_update", outdated, "force_update", forced, "latest_version", str(s, "latest_app_version"));
    }

    private Object suggestion(Req r) {
        JsonObject s = r.body.has("product_suggestion") ? r.body.getAsJsonObject("product_suggestion") : null;
        if (s == null || str(s, "message") == null || str(s, "message").isBlank()) return fail(422, "Escreva sua sugestão");
        s.addProperty("created_at", now());
        return created(wrap("product_suggestion", st.add("product_suggestions", s)));
    }

    // ---- outside services

    private Object viaCep(Req r) {
        String d = digits(r.p[0]);
        if (d.length() != 8) return fail(400, "CEP inválido");
        JsonObject n = neighborhoodOf(d);
        if (n == null) return o("erro", true);
        // ddd is always "11" and ibge always empty, whereas ViaCEP gives the locality's own area
        // code and IBGE municipality code.
        return o("cep", d.substring(0, 5) + "-" + d.substring(5), "logradouro", str(n, "street"), "complemento", "", "bairro", str(n, "name"),
                "localidade", str(n, "city"), "uf", str(n, "state"), "ibge", "", "ddd", "11");
    }

    private Object event(Req r) {
        JsonObject e = o("kind", r.p[0], "body", r.body, "received_at", now());
        st.events.add(e);
        return o("ok", true);
    }

    /** Impulse recommendations for a product: others of its category on top, the rest of the catalogue in the middle; for the home page, the publicity banners' products of every market (the request names none). */
    private Object recommendations(Req r) {
        JsonObject p = st.byId("products", r.q("productId"));
        JsonArray top = new JsonArray(), middle = new JsonArray();
        Set<String> ads = bannerProducts(null, true);
        for (JsonObject other : st.all("products", x -> p == null ? ads.contains(str(x, "id")) : !x.get("id").equals(p.get("id")))) {
            boolean same = p != null && other.get("category_id") != null && other.get("category_id").equals(p.get("category_id"));
            (same ? top : middle).add(o("product_id", str(other, "id"), "url", "{server}/products/" + str(other, "id"), "tracking_url", "{server}/v7/events/views/recommendation"));
        }
        return o("top", widgets(top), "middle", widgets(middle));
    }

    private JsonArray widgets(JsonArray recommendations) {
        JsonArray list = new JsonArray();
        if (recommendations.size() > 0) list.add(o("impression_url", "{server}/v7/events/views/impression", "recommendations", recommendations));
        return list;
    }

    // Izio cashback sign-in: the brand's CRM credentials and a club member's CPF
    private Object cashbackAuth(Req r) {
        JsonObject crm = st.byId("brands", 1).getAsJsonObject("crm_module");
        if (!String.valueOf(r.b("client_id")).equals(str(crm, "token")) || !String.valueOf(r.b("client_secret")).equals(str(crm, "secret"))) return fail(401, "Credenciais inválidas");
        JsonObject p = izioPerson(r.b("cpf"));
        if (p == null) return fail(404, "Pessoa não encontrada");
        return o("access_token", "cashback-" + str(p, "cod_pessoa"));
    }

    // the balance of the member the token was issued to
    private Object balance(Req r) {
        String a = r.raw.getHeader("Authorization");
        String code = a == null ? "" : a.replaceFirst("^Bearer cashback-", "");
        JsonObject p = st.all2("crm", "izio_people").stream().filter(x -> code.equals(str(x, "cod_pessoa"))).findFirst().orElse(null);
        if (p == null) return fail(401, "Token inválido");
        return o("balance", num(p, "cashback_balance", 0));
    }

    private Object zoombox(Req r) {
        JsonObject cl = r.body.has("cliente") ? r.body.getAsJsonObject("cliente") : null;
        if (cl == null || digits(str(cl, "cpfcnpj")).isEmpty()) return fail(422, "Informe o CPF");
        String cpf = digits(str(cl, "cpfcnpj"));
        if (st.find("zoombox_clients", x -> cpf.equals(digits(str(x, "cpfcnpj")))) != null) return fail(422, "Cliente já cadastrado");
        cl.addProperty("brand_id", r.q("brand_id"));
        JsonObject saved = st.add("zoombox_clients", cl);
        return o("payload", o("possui_senha", str(cl, "senha") != null, "cod_pessoa", saved.get("id")));
    }

    // the brand's club member with the CPF: the person's code and whether a password is set (null code when none)
    private Object zoomboxLookup(Req r) {
        String cpf = digits(r.q("cpf"));
        JsonObject cl = st.find("zoombox_clients", x -> cpf.equals(digits(str(x, "cpfcnpj"))) && String.valueOf(r.q("brand_id")).equals(str(x, "brand_id")));
        return o("payload", o("possui_senha", cl != null && str(cl, "senha") != null, "cod_pessoa", cl == null ? null : cl.get("id")));
    }

    private List<JsonObject> propz(String type, String customerId) {
        return st.all2("crm", "propz_promotions").stream().filter(p -> type.equals(str(p, "promotionType"))
                && (customerId == null || str(p, "customerId") == null || customerId.equals(str(p, "customerId")))).toList();
    }

    private Object propzUserPromotions(Req r) {
        return wrap("items", page(r, propz("personalized", r.p[1])).stream().map(p -> o("promotion", p)).toList());
    }

    private Object propzSkus(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : csv(r.q("skuId"))) {
            JsonObject p = st.byId("products", id);
            if (p != null) out.add(o("sku_id", str(p, "id"), "name", str(p, "description"), "price", p.get("price"), "barcode", str(p, "barcode"), "imageUrl", str(p, "image_url")));
        }
        return wrap("items", out);
    }

    private Object propzLoyalty(Req r) {
        String cpf = digits(r.b("customerId"));
        JsonObject c = st.find("customers", x -> cpf.equals(digits(str(x, "cpf"))));
        if (c == null) return notFound("Cliente não participa do programa");
        double points = 0;
        for (JsonObject o : st.all("orders", x -> str(x, "customer_id").equals(str(c, "id")) && !"canceled".equals(str(x, "status")))) points += num(o, "total_price", 0);
        return wrap("customer", o("customer_id", cpf, "name", str(c, "name"), "mobilePhone", r.b("mobilePhone"), "points", (int) points, "loyaltyProgramState", "active"));
    }

    private JsonObject izioPerson(String cpf) {
        String d = digits(cpf);
        return d.isEmpty() ? null : st.all2("crm", "izio_people").stream().filter(p -> d.equals(digits(str(p, "cod_cpf")))).findFirst().orElse(null);
    }

    private MockResponse izioError(int code, String message) {
        JsonArray errors = new JsonArray();
        errors.add(o("message", message));
        return json(code, o("errors", errors, "payload", null));
    }

    private Object izioLogin(Req r) {
        JsonObject p = izioPerson(r.b("cod_cpf"));
        if (p == null || !String.valueOf(r.b("nom_senha")).equals(str(p, "nom_senha"))) return izioError(401, "CPF ou senha inválidos");
        return o("payload", o("token", "izio-" + str(p, "cod_pessoa")));
    }

    private JsonObject izioView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("possui_senha", str(p, "nom_senha") != null && !str(p, "nom_senha").isEmpty());
        v.add("id", p.get("cod_pessoa"));
        v.remove("nom_senha");
        return v;
    }

    private Object izioFind(Req r) {
        JsonObject p = izioPerson(r.b("cod_cpf"));
        return p == null ? izioError(404, "Pessoa não encontrada") : o("payload", izioView(p));
    }

    private Object izioSave(Req r, boolean insert) {
        JsonObject p = r.b("cod_pessoa") != null ? st.all2("crm", "izio_people").stream().filter(x -> r.b("cod_pessoa").equals(str(x, "cod_pessoa"))).findFirst().orElse(null) : izioPerson(r.b("cod_cpf"));
        if (insert && p != null) return izioError(422, "CPF já cadastrado");
        if (!insert && p == null) return izioError(404, "Pessoa não encontrada");
        if (insert) {
            if (digits(r.b("cod_cpf")).length() != 11) return izioError(422, "CPF inválido");
            p = new JsonObject();
            p.addProperty("cod_pessoa", 500 + st.obj("crm").getAsJsonArray("izio_people").size() + 1);
            st.obj("crm").getAsJsonArray("izio_people").add(p);
        }
        for (String k : r.body.keySet()) if (!k.equals("cod_pessoa")) p.add(k, r.body.get(k));
        return o("payload", izioView(p));
    }

    // the club's sales of one customer: the promotions open to everyone, and those naming that customer's CPF
    private Object userSales(Req r) {
        JsonObject c = st.find("customers", x -> digits(r.p[1]).equals(digits(str(x, "cpf"))));
        if (c == null) return notFound("Cliente não encontrado");
        String cpf = digits(str(c, "cpf"));
        return wrap("promotions", st.all2("crm", "mercafacil_promotions").stream()
                .filter(p -> !p.has("customer_cpfs") || has(p, "customer_cpfs", cpf)).toList());
    }

    private Object mercafacilUser(Req r) {
        JsonObject u = r.body.has("user") && r.body.get("user").isJsonObject() ? r.body.getAsJsonObject("user") : null;
        if (u == null || str(u, "email") == null) return fail(422, "Informe o e-mail");
        JsonObject found = st.find("mercafacil_users", x -> str(u, "email").equalsIgnoreCase(str(x, "email")) || (str(u, "client_id") != null && str(u, "client_id").equals(str(x, "client_id"))));
        if (found == null) found = st.add("mercafacil_users", new JsonObject());
        for (String k : u.keySet()) if (!k.equals("id")) found.add(k, u.get(k));
        // answered as the app reads it back (a Customer): the document and phone under the app's names
        JsonObject v = found.deepCopy();
        v.add("document", found.get("client_id"));
        v.add("phone_number", found.get("phone"));
        return v;
    }

    // the club's login page: a form for the CPF and password
    private Object crmLoginPage(Req r) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>Clube</h1><form method=\"post\" action=\"" + srv.url() + "/crm/login\">"
                        + "<input name=\"cpf\"><input name=\"password\" type=\"password\"><button>Entrar</button></form></body></html>");
    }

    // the form's post: a known CPF with its password is redirected to successful_redirect?login=<CPF>
    private Object crmLogin(Req r) {
        Map<String, String> form = new HashMap<>();
        for (String kv : r.text.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) form.put(p[0], java.net.URLDecoder.decode(p[1], java.nio.charset.StandardCharsets.UTF_8));
        }
        String cpf = digits(form.get("cpf"));
        JsonObject c = st.find("customers", x -> !cpf.isEmpty() && cpf.equals(digits(str(x, "cpf"))) && str(x, "password") != null && str(x, "password").equals(form.get("password")));
        if (c == null) return fail(401, "CPF ou senha inválidos");
        return new MockResponse().setResponseCode(302).setHeader("Location", srv.url() + "/crm/successful_redirect?login=" + cpf);
    }
}
