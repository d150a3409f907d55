package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static com.caltanor.core.AppStartTest.reach;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.AppStartTest;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Payment and placing the order: from the products screen's cart to the finalization screen (as the information screen opens it) and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStartTest.startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void emptyCartAndOrder() {
        Cart.Companion.setInstance(null);
        CurrentOrder.Companion.getInstance().setPaymentType(null);
    }

    /** The session statics outlive a test; the next one (here or in another class) starts signed out, with no brand, cart or order choices. */
    @org.junit.After
    public void signOut() {
        AppStartTest.signedOut();
        app.crm2.CrmSessionState.currentBrand = null;
        app.crm2.CrmSessionState.currentMarket = null;
        Cart.Companion.getInstance().clear();
        CurrentOrder current = CurrentOrder.Companion.getInstance();
        current.setPaymentType(null);
        current.setDeliveryTimes(null, null);
        current.setPagarMeCard(null);
        current.setPagarMeCardCvv(null);
        current.setInstallment(null);
    }

    /** Signed in, home delivery, the first section's first product (Banana prata) once: the payment screen as the information screen opens it. */
    static OrderFinalizationActivity finalization() throws Exception {
        return finalization(1);
    }

    static OrderFinalizationActivity finalization(int units) throws Exception {
        return finalization("Entrega em casa", 100, units);
    }

    /** As a user gets there: signed in, the launcher's delivery method (its display name), the product (a seed id) added `units` times from its category, the cart, its checkout, the information screen completed; the payment screen it opens. */
    static OrderFinalizationActivity finalization(String method, int productId, int units) throws Exception {
        return finalization(method, productId, units, null);
    }

    /** The same, with the information screen's continue (which stores the delivery times) run under this default locale, when given. */
    static OrderFinalizationActivity finalization(String method, int productId, int units, java.util.Locale locale) throws Exception {
        AppStartTest.signIn();
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, toProducts(method)).setup().get();
        add(products, productId, units);
        InformationActivity info = CartJobsTest.information(CartJobsTest.checkout(CartJobsTest.openCart(products)));
        CartJobsTest.confirmRegistration(info);
        if ("Entrega em casa".equals(method)) CartJobsTest.fillAddressForm(info);
        // the first free time of the first day that has one
        for (int day = 0; info.selectedTime == null; day++) {
            scrollTo(info.binding.operatingDaysRecyclerView, day);
            reach(((app.adapters.OperatingDayViewHolder) CartJobsTest.row(info.binding.operatingDaysRecyclerView, day)).binding.cardView).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            java.util.List<com.caltanor.core.model.OperatingTime> times = info.operatingDays.get(day).getOperatingTimes();
            for (int t = 0; t < times.size() && info.selectedTime == null; t++) {
                if (!times.get(t).getEnabled()) continue;
                scrollTo(info.binding.operatingTimesRecyclerView, t);
                reach(((app.adapters.OperatingTimeViewHolder) CartJobsTest.row(info.binding.operatingTimesRecyclerView, t)).binding.cardView).performClick();
            }
        }
        java.util.Locale before = java.util.Locale.getDefault();
        if (locale != null) java.util.Locale.setDefault(locale);
        try {
            reach(info.binding.continueButton).performClick();
        } finally {
            java.util.Locale.setDefault(before);
        }
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(OrderFinalizationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OrderFinalizationActivity.class, next).setup().get();
    }

    /** Scrolls the list to the row and lets a frame lay it out. */
    static void scrollTo(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The launcher with the delivery method: home delivery at the CEP's address, or a pickup method at the drive-thru button's first store for a physical person; the products screen's intent. */
    static Intent toProducts(String method) throws Exception {
        if ("Entrega em casa".equals(method)) return AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        AddressActivity launcher = AddressJobsTest.launcher();
        AddressJobsTest.drivethruStore(launcher).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppStartTest.tapMethod(launcher, method);
        idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** On the products screen: the product's category from the drawer, its subcategory's tab, then its card's add button and + (as the stand-in's seed files it). */
    static void add(ProductsActivity products, int productId, int units) throws Exception {
        Intent tutorial = shadowOf(products).getNextStartedActivity();
        if (tutorial != null && tutorial.getComponent().getClassName().equals(com.caltanor.core.TutorialAppActivity.class.getName())) reach(Robolectric.buildActivity(com.caltanor.core.TutorialAppActivity.class, tutorial).setup().get().bindingTutorial.btnSkip).performClick();
        stubserver.State seed = new stubserver.State(java.nio.file.Files.readString(java.nio.file.Path.of("stubs/stubserver/seed.json")));
        JsonObject product = seed.byId("products", productId);
        JsonObject sub = seed.byId("categories", product.get("category_id").getAsInt());
        JsonObject top = seed.byId("categories", sub.get("parent_id").getAsInt());
        android.view.Menu menu = ((NavigationView) products.findViewById(R.id.sideNavigation)).getMenu();
        idleUntil(() -> menu.findItem(top.get("id").getAsInt()) != null);
        menu.performIdentifierAction(top.get("id").getAsInt(), 0);
        idleUntil(() -> Boolean.FALSE.equals(products.getViewModel().getLoading().getValue()) && products.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT") == null
                && top.get("display_name").getAsString().equals(String.valueOf(products.getSupportActionBar().getTitle())));
        com.google.android.material.tabs.TabLayout tabs = products.findViewById(R.id.subcategoryTabs);
        for (int i = 1; i < tabs.getTabCount(); i++) if (sub.get("display_name").getAsString().equals(String.valueOf(tabs.getTabAt(i).getText()))) reach(tabs.getTabAt(i).view).performClick();
        String description = product.get("description").getAsString();
        // the cards take taps once the stored cart is recovered (before it they only ask to wait)
        idleUntil(() -> Boolean.FALSE.equals(products.getViewModel().getLoading().getValue()) && Boolean.TRUE.equals(products.getViewModel().getCartRecovered().getValue())
                && find(products.findViewById(R.id.fragmentContainer), description) != null);
        reach(button(products, description, R.id.primaryAddButton)).performClick();
        // each further unit by the card's +
        for (int i = 1; i < units; i++) reach(button(products, description, R.id.addOneImageView)).performClick();
    }

    /** The first of these buttons that the product card showing this description shows, once a frame has laid it out on the screen (the cart's change and its answers rebuild the cards; a copy not laid out may stand beside it). */
    static View button(ProductsActivity products, String description, int... ids) throws InterruptedException {
        View[] shown = {null};
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.List<View> buttons = new java.util.ArrayList<>();
            for (int id : ids) ProductsJobsTest.collect(products.findViewById(R.id.fragmentContainer), id, buttons);
            for (View b : buttons) {
                View card = b;
                while (card.findViewById(R.id.descriptionTextView) == null) card = (View) card.getParent();
                if (shown[0] == null && b.isShown() && b.getHeight() > 0 && description.equals(((TextView) card.findViewById(R.id.descriptionTextView)).getText().toString())) shown[0] = b;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static View sheet(FragmentActivity activity, String tag) throws InterruptedException {
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        idleUntil(() -> f.getDialog() != null && f.getDialog().isShowing());
        return f.getDialog().getWindow().getDecorView();
    }

    /** Taps the row or button showing this text, as a finger on it would (the nearest clickable ancestor). */
    static void tap(View root, String text) {
        View v = find(root, text);
        androidx.recyclerview.widget.RecyclerView list = v == null ? list(root) : null;
        for (int i = 0; list != null && v == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 300), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
            v = find(root, text);
        }
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            assertTrue("nothing on the screen takes a tap on " + text, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static androidx.recyclerview.widget.RecyclerView list(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static String texts(View view) {
        String out = view instanceof TextView ? ((TextView) view).getText() + "|" : view instanceof androidx.recyclerview.widget.RecyclerView ? "RV" + ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() + "/" + view.getHeight() + "|" : "";
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out += texts(((ViewGroup) view).getChildAt(i));
        return out;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The payment button, the groups sheet, the group, then the type. */
    static void choosePayment(OrderFinalizationActivity activity, String group, String type) throws InterruptedException {
        choosePayment(activity, group, type, false);
    }

    /** The same, with `rowsTogether` checking that each sheet's rows lie on it together. */
    static void choosePayment(OrderFinalizationActivity activity, String group, String type, boolean rowsTogether) throws InterruptedException {
        reach(activity.findViewById(R.id.choosePaymentButton)).performClick();
        tap(sheet(activity, "Payment Options Bottom Sheet"), "Escolher forma de pagamento");
        View groups = sheet(activity, "Payments Bottom Sheet");
        if (rowsTogether) AppStartTest.assertRowsTogether(list(groups));
        tap(groups, group);
        tap(groups, "Confirmar");
        View types = sheet(activity, "Payment Types Bottom Sheet");
        if (rowsTogether) AppStartTest.assertRowsTogether(list(types));
        tap(types, type);
        tap(types, "Confirmar");
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Payment Types Bottom Sheet") == null
                && (group + ": " + type).equals(((TextView) activity.findViewById(R.id.finalizationPaymentText)).getText().toString()));
    }

    /** Types the card's CVV and continues: the choice completes again and the cards are listed anew. */
    static void confirmCvv(OrderFinalizationActivity activity, String code) throws InterruptedException {
        View cvv = sheet(activity, "Cvv Dialog");
        ((TextView) cvv.findViewById(R.id.cvvEditText)).setText(code);
        idleUntil(() -> find(cvv, "Continuar") != null);
        Object cards = activity.cardsList.getAdapter();
        tap(cvv, "Continuar");
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Cvv Dialog") == null && activity.cardsList.getAdapter() != cards);
    }

    /** Places the order and lets the antifraud poll run (its re-polls wait 3 s each) until the confirmation starts or an alert shows. */
    static Intent placeOrder(OrderFinalizationActivity activity) throws InterruptedException {
        reach(activity.findViewById(R.id.finishOrderButton)).performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The saved card (its row), its CVV typed and confirmed, then the installment. */
    static void payWithSavedCard(OrderFinalizationActivity activity, String parcels) throws InterruptedException {
        choosePayment(activity, "Pagar pelo app", "Cartão de crédito online");
        idleUntil(() -> activity.cardsList.getAdapter() != null);
        tap(activity.cardsList, activity.getString(R.string.card_last_digits, "1111"));
        confirmCvv(activity, "123");
        tap(activity.installmentsList, parcels);
    }

    static JsonObject lastOrder() {
        return server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20"));
    }

    /** An order paid on delivery (cash) is placed and confirmed; the server holds it with the total the payment screen showed (15 bananas, the 8,90 delivery fee, the automatic AUTO5 discount) and the last-order keys name it. */
    @Test
    public void anOrderPaidOnDeliveryIsPlacedAndConfirmed() throws Exception {
        OrderFinalizationActivity activity = finalization(15);
        choosePayment(activity, "Pagar na entrega", "Dinheiro");
        assertEquals("Pagar na entrega: Dinheiro", ((TextView) activity.findViewById(R.id.finalizationPaymentText)).getText().toString());
        idleUntil(() -> activity.totalText.getText().toString().contains("desconto"));
        String total = activity.totalText.getText().toString();
        Intent next = placeOrder(activity);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(8.9, order.get("delivery_tax").getAsDouble(), 0.001);
        assertEquals(app.ui.swipe.AppUtils.formatPrice(order.get("total_price").getAsDouble()) + " (" + app.ui.swipe.AppUtils.formatPrice(order.get("total_discounts").getAsDouble()) + " de desconto)", total);
        assertEquals(1, order.get("payment_type_id").getAsInt());
        assertEquals(100, order.getAsJsonArray("order_items").get(0).getAsJsonObject().get("item_id").getAsInt());
        assertEquals(order.get("number").getAsInt(), CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20"));
        assertEquals(order.get("market_id").getAsString(), CoreApplication.getDb().getString("LAST_ORDER_MARKET_ID_V20"));
        assertTrue("the cart is emptied once the order stands", Cart.Companion.getInstance().isEmpty());
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, next).setup().get();
        // the market's app infos, asked for here too, have answered: a reminder asked for at the screen's start would stand by now
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        app.network.BrandCrmStore.INSTANCE.getApiService().fetchMarketAppInfos(order.get("market_id").getAsString(), (infos, error) -> { answered.set(true); return kotlin.Unit.INSTANCE; });
        idleUntil(answered::get);
        assertEquals("a home-delivery order's confirmation is its own sentence alone", "Pedido Nº " + order.get("number").getAsString() + " realizado com sucesso!", confirmation.binding.reminderView.getText().toString());
        assertEquals(View.GONE, confirmation.binding.copyPixButton.getVisibility());
    }

    /** The chosen delivery time is kept as an ISO timestamp with ASCII digits whatever the device's locale (here one with Arabic-Indic digits). */
    @Test
    public void theDeliveryTimesAreIsoTimestampsUnderALocaleWithOtherDigits() throws Exception {
        finalization("Entrega em casa", 100, 1, java.util.Locale.forLanguageTag("ar-EG"));
        org.json.JSONObject order = CurrentOrder.Companion.getInstance().toJson().getJSONObject("order");
        String iso = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{4}";
        assertTrue(order.getString("delivery_start_time"), order.getString("delivery_start_time").matches(iso));
        assertTrue(order.getString("delivery_end_time"), order.getString("delivery_end_time").matches(iso));
    }

    /** A missing payment choice: the server refuses the order and the screen shows its message; nothing is stored. */
    @Test
    public void anOrderWithoutPaymentIsRefusedWithItsMessage() throws Exception {
        OrderFinalizationActivity activity = finalization();
        int orders = server.state.arr("orders").size();
        reach(activity.findViewById(R.id.finishOrderButton)).performClick();
        idleUntil(() -> "Escolha uma forma de pagamento".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Escolha uma forma de pagamento", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.state.arr("orders").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The price check before the order reports a product that ran out meanwhile; the problem is shown and no order is placed. */
    @Test
    public void aPriceCheckProblemStopsTheOrder() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar na entrega", "Dinheiro");
        JsonObject banana = server.state.byId("products", 100);
        double stock = banana.get("stock").getAsDouble();
        int orders = server.state.arr("orders").size();
        banana.addProperty("stock", 0);
        try {
            reach(activity.findViewById(R.id.finishOrderButton)).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            banana.addProperty("stock", stock);
        }
        View message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Banana prata kg está sem estoque", ((TextView) message).getText().toString());
        assertEquals(orders, server.state.arr("orders").size());
    }

    /** A Pix order, paid by the customer the registration sheet confirmed (no details sheet asks again; the order carries that CPF): the confirmation copies its code, the last Pix order and its expiry are stored for the countdown, and the websocket brings the paid outcome. */
    @Test
    public void aPixOrderShowsItsCodeAndThePaymentArrivesOverTheWebsocket() throws Exception {
        server.state.obj("settings").addProperty("pix_paid_after_seconds", 1);
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Pix");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Card Details Sheet"));
        Intent next = placeOrder(activity);
        JsonObject order = lastOrder();
        assertEquals(4, order.get("payment_type_id").getAsInt());
        assertEquals("52998224725", order.get("cpf").getAsString());
        assertEquals(order.get("id").getAsInt(), CoreApplication.getDb().getInt("LAST_PIX_ORDER_ID"));
        assertEquals(java.time.OffsetDateTime.parse(order.getAsJsonObject("pix_info").get("expires_at").getAsString(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toEpochSecond(),
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(CoreApplication.getDb().getString("PIX_CREATED_AT")).getTime() / 1000);
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, confirmation.binding.copyPixButton.getVisibility());
        reach(confirmation.binding.copyPixButton).performClick();
        android.content.ClipboardManager clipboard = confirmation.getSystemService(android.content.ClipboardManager.class);
        assertEquals(order.getAsJsonObject("pix_info").get("pix_qr_code").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.checkout.PixPaymentDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.checkout.PixPaymentDialog);
        assertEquals("pending", order.get("status").getAsString());
        assertEquals(0, CoreApplication.getDb().getInt("LAST_PIX_ORDER_ID"));
    }

    /** An order paid with the saved card, its CVV and one installment; the antifraud analysis lets it through. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anOrderPaidWithASavedCardCarriesItsCvvAndInstallments() throws Exception {
        OrderFinalizationActivity activity = finalization();
        payWithSavedCard(activity, "1x");
        // the installments lie on the screen together (real text sizes); the order button below them is reached when placing
        AppStartTest.assertRowsTogether(activity.installmentsList);
        assertEquals("123", CurrentOrder.Companion.getInstance().getPagarMeCardCvv());
        Intent next = placeOrder(activity);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(3, order.get("payment_type_id").getAsInt());
        assertEquals("card_1", order.get("card_id").getAsString());
        assertEquals(1, order.get("installments").getAsInt());
    }

    /** An installment without a minimum value can be chosen like any other: the order carries it. */
    @Test
    public void anInstallmentWithoutAMinimumValueCanBeChosen() throws Exception {
        JsonObject single = server.state.byId("payment_types", 3).getAsJsonArray("installments").get(0).getAsJsonObject();
        com.google.gson.JsonElement min = single.remove("min_value");
        try {
            OrderFinalizationActivity activity = finalization();
            payWithSavedCard(activity, "1x");
            Intent next = placeOrder(activity);
            assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, lastOrder().get("installments").getAsInt());
        } finally {
            single.add("min_value", min);
        }
    }

    /** The antifraud refuses a card order above its limit: the refusal alert shows and the order stands canceled. */
    @Test
    public void anAntifraudRefusalStopsTheCheckout() throws Exception {
        OrderFinalizationActivity activity = finalization(16);
        payWithSavedCard(activity, "1x");
        assertNull(placeOrder(activity));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131952210), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("canceled", lastOrder().get("status").getAsString());
    }

    /** The add-card row opens the card form; the saved card joins the list and pays the order; "Meus cartões" lists it beside the first. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anOrderPaidWithANewCard() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Cartão de crédito online", true);
        idleUntil(() -> activity.cardsList.getAdapter() != null);
        tap(activity.cardsList, "Adicionar novo cartão");
        View form = sheet(activity, "New Card Form");
        app.databinding.CheckoutBinding b = ((app.checkout.CheckoutPaymentDialog) activity.getSupportFragmentManager().findFragmentByTag("New Card Form")).getBinding();
        fillCard(b, "1230");
        // the billing address is the delivery address: the switch says so and hides its fields
        assertEquals("Endereço de cobrança igual ao de entrega", reach(b.switchButton).getText().toString());
        b.switchButton.performClick();
        assertEquals(View.GONE, b.addressInfoLayout.getVisibility());
        idleUntil(() -> find(form, "Continuar") != null);
        tap(form, "Continuar");
        idleUntil(() -> "Cartão salvo com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Cartão salvo com sucesso", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> activity.cardsList.getAdapter().getItemCount() == 3);
        tap(activity.cardsList, activity.getString(R.string.card_last_digits, "8884"));
        confirmCvv(activity, "321");
        tap(activity.installmentsList, "1x");
        Intent next = placeOrder(activity);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject card = server.state.byId("cards", lastOrder().get("card_id").getAsString());
        assertEquals("8884", card.get("last_four_digits").getAsString());
        assertEquals("Cliente Teste", card.get("holder_name").getAsString());
        // "Meus cartões" lists both cards, together on the screen
        com.caltanor.core.activities.CardsActivity cards = ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), com.caltanor.core.enums.MainMenuItem.CARDS.getMenuId(), com.caltanor.core.activities.CardsActivity.class);
        idleUntil(() -> cards.cardsList.getAdapter() != null);
        assertEquals(2, cards.cardsList.getAdapter().getItemCount());
        AppStartTest.assertRowsTogether(cards.cardsList);
    }

    /** The new card form filled for the test customer's card 8884, with the given expiry (MMYY). */
    static void fillCard(app.databinding.CheckoutBinding b, String expiry) {
        b.nameEditText.setText("Cliente Teste");
        b.cardNumberEditText.setText("5555666677778884");
        b.expirationDateEditText.setText(expiry);
        b.cvvEditText.setText("321");
        b.cpfEditText.setText("52998224725");
        b.birthDateEditText.setText("20051990");
    }

    /** The card form refuses an expiry month above 12 even with a future year: the field shows its error and no card is saved. */
    @Test
    public void aNewCardWithAMonthAbove12IsRefused() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Cartão de crédito online");
        idleUntil(() -> activity.cardsList.getAdapter() != null);
        tap(activity.cardsList, "Adicionar novo cartão");
        View form = sheet(activity, "New Card Form");
        app.databinding.CheckoutBinding b = ((app.checkout.CheckoutPaymentDialog) activity.getSupportFragmentManager().findFragmentByTag("New Card Form")).getBinding();
        int cards = server.state.arr("cards").size();
        try {
            fillCard(b, "1330");
            b.switchButton.performClick();
            idleUntil(() -> find(form, "Continuar") != null);
            tap(form, "Continuar");
            idleUntil(() -> b.expirationDateEditText.getError() != null || "Cartão salvo com sucesso".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Data inválida", String.valueOf(b.expirationDateEditText.getError()));
            assertEquals(cards, server.state.arr("cards").size());
        } finally {
            while (server.state.arr("cards").size() > cards) server.state.arr("cards").remove(cards);
        }
    }
}
