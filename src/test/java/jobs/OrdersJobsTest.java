package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static com.caltanor.core.AppStartTest.reach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.caltanor.core.model.Json;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import app.crm2.CrmSessionState;
import stubserver.StubServer;

/**
 * Orders jobs: signed in as seed customer 1 through the views, each
 * test places its order through the views (launcher, products, cart, information and payment
 * screens); the orders screen and the general chat are the ones the products screen's drawer entries
 * open, the detail and the order chat those the orders list's rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    static StubServer server;
    /** The order placed for the test under way: the newest, so the list's first row. */
    com.google.gson.JsonObject order;
    /** The placed order's confirmation screen, as the payment screen started it. */
    Intent confirmation;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.caltanor.core.AppStartTest.startServerWithoutNotices();
        // the market takes more orders a time than the seed's 5: the class's dozen orders each go to the first free time
        server.state.obj("settings").addProperty("slot_capacity", 50);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Signed in through the views (the brand and market load as the launcher and the products screen load them). */
    @Before
    public void signIn() throws Exception {
        com.caltanor.core.AppStartTest.signIn();
    }

    /** The session statics outlive a test; the next one (here or in another class) starts signed out, with no brand, cart, order choices or edited order. */
    @org.junit.After
    public void signOut() {
        com.caltanor.core.AppStartTest.signedOut();
        CrmSessionState.currentBrand = null;
        CrmSessionState.currentMarket = null;
        Cart.Companion.getInstance().clear();
        Cart.editingOrder = null;
        CurrentOrder current = CurrentOrder.Companion.getInstance();
        current.setDeliveryMethod(null);
        current.setPaymentType(null);
        current.setDeliveryTimes(null, null);
        current.setPagarMeCard(null);
        current.setPagarMeCardCvv(null);
    }

    static String at(long hoursFromNow) {
        return java.time.ZonedDateTime.now().plusHours(hoursFromNow).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    /** Places one unit of the product as a user does (launcher, the delivery method, products, cart, information screen with the first free time, payment screen), paid in cash on delivery, by Pix or with the saved card; the order the server then holds. */
    void place(String method, String payment, int productId) throws Exception {
        OrderFinalizationActivity finalization = CheckoutJobsTest.finalization(method, productId, 1);
        if ("Cartão de crédito online".equals(payment)) CheckoutJobsTest.payWithSavedCard(finalization, "1x");
        else CheckoutJobsTest.choosePayment(finalization, "Pix".equals(payment) ? "Pagar pelo app" : "Pagar na entrega", payment);
        confirmation = CheckoutJobsTest.placeOrder(finalization);
        assertEquals(com.caltanor.core.activities.ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        java.util.List<com.google.gson.JsonObject> all = server.state.all("orders", o -> true);
        order = all.get(all.size() - 1);
    }

    /** On the server, the order's window as it stands hours later: it ended two hours ago (the server then delivers the order). */
    void windowEnded() {
        synchronized (server.state) {
            order.addProperty("delivery_start_time", at(-3));
            order.addProperty("delivery_end_time", at(-2));
        }
    }

    static RecyclerView ordersList(OrdersActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(com.caltanor.core.R.id.ordersRecyclerView);
        idleUntil(() -> list.getAdapter() instanceof app.adapters.OrderListAdapter);
        return list;
    }

    /** The products screen (launcher, home delivery) and its drawer's orders entry; the orders screen from the intent it starts. */
    static OrdersActivity orders() throws Exception {
        return ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), com.caltanor.core.enums.MainMenuItem.ORDERS.getMenuId(), OrdersActivity.class);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The orders list shows the signed-in customer's placed orders, newest first. */
    @Test
    public void ordersListShowsTheCustomersOrders() throws Exception {
        place("Drive-thru", "Dinheiro", 104);
        RecyclerView list = ordersList(orders());
        assertEquals(server.state.all("orders", o -> o.get("customer_id").getAsInt() == 1).size(), list.getAdapter().getItemCount());
        assertTrue("several orders a screen", list.getChildCount() > 1);
        assertEquals("Pedido Nº " + order.get("number").getAsString(), text(list.getChildAt(0), com.caltanor.core.R.id.orderNumberTextView));
        assertEquals("Retirada em loja", text(list.getChildAt(0), com.caltanor.core.R.id.addressTextView));
    }

    /** Taps the first row (or its chat button) and opens the screen it starts. */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> fromRow(Class<T> type, int viewId) throws Exception {
        OrdersActivity orders = orders();
        reach(ordersList(orders).getChildAt(0).findViewById(viewId)).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static <T extends android.app.Activity> T openFromRow(Class<T> type, int viewId) throws Exception {
        return fromRow(type, viewId).get();
    }

    static OrderDetailActivity detail() throws Exception {
        OrderDetailActivity detail = openFromRow(OrderDetailActivity.class, com.caltanor.core.R.id.cardView);
        idleUntil(() -> detail.binding.itemsRecyclerView.getAdapter() != null);
        return detail;
    }

    /** A products screen (the launcher with the delivery method) and the product's card added once: the cart holds it for the next visit. */
    static void putInCart(String method, int productId) throws Exception {
        CheckoutJobsTest.add(Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivity.class, CheckoutJobsTest.toProducts(method)).setup().get(), productId, 1);
    }

    /** A row opens the order's detail, which lists its items (rows on the screen together, real text sizes) without an "original amount" note; "Informações do pedido" shows the status in the orders list's words. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void orderRowOpensTheDetailWithItsItems() throws Exception {
        putInCart("Retirar na loja", 106);
        place("Retirar na loja", "Dinheiro", 104);
        OrderDetailActivity detail = detail();
        RecyclerView items = detail.binding.itemsRecyclerView;
        idleUntil(() -> items.getAdapter().getItemCount() == 2);
        com.caltanor.core.AppStartTest.assertRowsTogether(items);
        assertEquals("Refrigerante cola 2L|Arroz branco tipo 1 5kg", text(items.getChildAt(0), com.caltanor.core.R.id.descriptionTextView) + "|" + text(items.getChildAt(1), com.caltanor.core.R.id.descriptionTextView));
        reach(detail.findViewById(com.caltanor.core.R.id.orderInfoButton)).performClick();
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        idleUntil(() -> !"Carregando...".equals(message(info)));
        // the words the orders list shows for a placed order
        assertEquals("Situação: Em andamento\nPagamento: Dinheiro", message(info));
    }

    /** An item row of the detail that showed a kilo item drops "por kg" when it is bound again to an item sold by unit. */
    @Test
    public void anItemRowReboundFromAKiloItemToAUnitItemShowsNoUnit() throws Exception {
        putInCart("Retirar na loja", 100);
        place("Retirar na loja", "Dinheiro", 104);
        RecyclerView items = detail().binding.itemsRecyclerView;
        idleUntil(() -> items.getAdapter().getItemCount() == 2);
        int kilo = "Banana prata kg".equals(text(items.getChildAt(0), com.caltanor.core.R.id.descriptionTextView)) ? 0 : 1;
        RecyclerView.ViewHolder row = items.getChildViewHolder(items.getChildAt(kilo));
        assertEquals(items.getContext().getString(com.caltanor.core.R.string.por_kg), text(row.itemView, com.caltanor.core.R.id.unitTextView));
        items.getAdapter().onBindViewHolder(row, 1 - kilo);
        assertEquals("", text(row.itemView, com.caltanor.core.R.id.unitTextView));
    }

    static String price(TextView view) {
        return view.getText().toString().replace('\u00a0', ' ');
    }

    /** "edit items" puts the order and its items in the cart and opens the order editing screen; + on its row and a quantity typed in the row's dialog change the new total, confirm sends the items to the order. */
    @Test
    public void editingTheOrderItemsFromTheDetail() throws Exception {
        place("Retirar na loja", "Dinheiro", 104);
        OrderDetailActivity detail = detail();
        reach(detail.findViewById(com.caltanor.core.R.id.editItemsButton)).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.caltanor.core.activities.OrderEditingCheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), Cart.editingOrder.getId());
        assertEquals(104, (int) Cart.Companion.getInstance().getItems().get(0).getId());
        com.caltanor.core.activities.OrderEditingCheckoutActivity editing = Robolectric.buildActivity(com.caltanor.core.activities.OrderEditingCheckoutActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = editing.binding.productsRecycler;
        ((app.adapters.ProductViewHolder2) list.getChildViewHolder(list.getChildAt(0))).binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(price(editing.binding.totalPriceText).replace("27,90", "55,80"), price(editing.binding.newTotalText));
        ((app.adapters.ProductViewHolder2) list.getChildViewHolder(list.getChildAt(0))).binding.amountEditText.performClick();
        androidx.appcompat.app.AlertDialog quantity = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ((android.view.ViewGroup) quantity.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("3");
        clickPositive(quantity);
        assertEquals(price(editing.binding.totalPriceText).replace("27,90", "83,70"), price(editing.binding.newTotalText));
        editing.binding.confirmButton.performClick();
        idleUntil(editing::isFinishing);
        com.google.gson.JsonObject stored = server.state.byId("orders", order.get("id").getAsString());
        assertEquals(3, stored.getAsJsonArray("order_items").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(83.7, stored.get("subtotal").getAsDouble(), 0.001);
        assertEquals(null, Cart.getEditingOrder());
    }

    /** An error answer (a session the server has ended) replaces the skeleton rows with the error. */
    @Test
    public void ordersListShowsTheErrorInsteadOfSkeletonRows() throws Exception {
        server.state.byId("customers", 1).addProperty("token", "stub-token-renewed");
        OrdersActivity screen = orders();
        TextView message = screen.findViewById(com.caltanor.core.R.id.ordersMessageTextView);
        idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Ocorreram erros ao carregar seus pedidos ("));
        assertEquals(null, ((RecyclerView) screen.findViewById(com.caltanor.core.R.id.ordersRecyclerView)).getAdapter());
    }

    static void clickPositive(android.app.Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The options button, its menu's "Cancelar pedido", then the confirmation's yes. */
    static void chooseCancel(OrderDetailActivity detail) {
        reach(detail.findViewById(com.caltanor.core.R.id.orderOptionsButton)).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        clickPositive(ShadowDialog.getLatestDialog());
    }

    /** Cancel from the detail's options, confirm, give a reason (an empty one is asked again); the server cancels the order and the screen says so. */
    @Test
    public void cancellingTheOrderFromItsDetail() throws Exception {
        place("Retirar na loja", "Dinheiro", 104);
        OrderDetailActivity detail = detail();
        chooseCancel(detail);
        // an empty reason is not sent: the screen asks for one
        clickPositive(ShadowDialog.getLatestDialog());
        assertEquals("Por favor, digite um motivo de cancelamento.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooseCancel(detail);
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) find(reason.getWindow().getDecorView(), android.widget.EditText.class)).setText("Comprei errado");
        clickPositive(reason);
        idleUntil(() -> ShadowDialog.getLatestDialog() != reason);
        assertEquals("canceled", server.state.byId("orders", order.get("id").getAsString()).get("status").getAsString());
        assertEquals(detail.getString(2131952334), message(ShadowDialog.getLatestDialog()));
        // the screen shows the order as it now stands: canceled, no action left
        idleUntil(() -> text(detail.binding.root, com.caltanor.core.R.id.orderSummaryText).contains("Cancelado"));
        for (int id : new int[]{com.caltanor.core.R.id.orderOptionsButton, com.caltanor.core.R.id.rescheduleButton, com.caltanor.core.R.id.editItemsButton, com.caltanor.core.R.id.arrivedButton})
            assertTrue(!detail.findViewById(id).isShown());
    }

    /** "new delivery time" opens the market's days and times (OperatingDaysFragment); the one tapped and confirmed becomes the order's window. */
    @Test
    public void newDeliveryTimeFromTheDetail() throws Exception {
        place("Entrega em casa", "Dinheiro", 104);
        OrderDetailActivity detail = detail();
        reach(detail.findViewById(com.caltanor.core.R.id.rescheduleButton)).performClick();
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("operating days") != null);
        checkout.OperatingDaysFragment days = (checkout.OperatingDaysFragment) detail.getSupportFragmentManager().findFragmentByTag("operating days");
        androidx.recyclerview.widget.RecyclerView times = (androidx.recyclerview.widget.RecyclerView) days.binding.recyclerView;
        idleUntil(() -> times.findViewHolderForAdapterPosition(1) != null);
        // each day's header, then its times: the first free time that is not the order's own
        java.util.List<com.caltanor.core.model.OperatingTime> rows = new java.util.ArrayList<>();
        for (com.caltanor.core.model.OperatingDay day : days.operatingDays) {
            rows.add(null);
            rows.addAll(day.getOperatingTimes());
        }
        int free = 1;
        while (rows.get(free) == null || !rows.get(free).getEnabled() || rows.get(free).getStartTime().equals(start(order))) free++;
        times.scrollToPosition(free);
        shadowOf(Looper.getMainLooper()).idle();
        reach(times.findViewHolderForAdapterPosition(free).itemView).performClick();
        reach(days.binding.confirmButton).performClick();
        idleUntil(() -> "Pedido alterado com sucesso".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(rows.get(free).getStartTime(), start(server.state.byId("orders", order.get("id").getAsString())));
    }

    static java.util.Date start(com.google.gson.JsonObject order) {
        return Json.parse("{\"d\":\"" + order.get("delivery_start_time").getAsString() + "\"}", Holder.class).d;
    }

    static class Holder {
        java.util.Date d;
    }

    /** A drive-thru order's confirmation ends with the market's reminder; its "I have arrived" tells the market, and the screen says the notice went. */
    @Test
    public void arrivedAtTheMarketForADriveThruOrder() throws Exception {
        place("Drive-thru", "Dinheiro", 104);
        TextView reminder = Robolectric.buildActivity(com.caltanor.core.activities.ConfirmationActivity.class, confirmation).setup().get().binding.reminderView;
        idleUntil(() -> reminder.getText().toString().endsWith("\n\nAvise quando chegar à loja."));
        assertEquals("Pedido Nº " + order.get("number").getAsString() + " realizado com sucesso!\n\nAvise quando chegar à loja.", reminder.getText().toString());
        OrderDetailActivity detail = detail();
        assertEquals(View.GONE, detail.findViewById(com.caltanor.core.R.id.rescheduleButton).getVisibility());
        reach(detail.findViewById(com.caltanor.core.R.id.arrivedButton)).performClick();
        app.checkout.ActionDialog arrival = (app.checkout.ActionDialog) ShadowDialog.getLatestDialog();
        arrival.binding.button.performClick();
        idleUntil(() -> !arrival.isShowing());
        assertTrue(server.state.byId("orders", order.get("id").getAsString()).has("customer_arrived_at"));
        assertEquals("Sua notificação foi enviada com sucesso!", message(ShadowDialog.getLatestDialog()));
    }

    /** An extra-value request on a weighed, card-paid order shows on the detail; accepting it raises the total the screen shows; a new request the market stages, refused, is denied; after either answer no Aceitar/Recusar is left. */
    @Test
    public void answeringExtraValueRequests() throws Exception {
        place("Retirar na loja", "Cartão de crédito online", 100);
        com.google.gson.JsonObject answered = order;
        // a later order: the answered one is the list's second row
        place("Retirar na loja", "Dinheiro", 104);
        order = answered;
        com.google.gson.JsonObject request = server.state.all("extra_value_requests", x -> x.get("order_id").getAsInt() == order.get("id").getAsInt()).get(0);
        OrderDetailActivity detail = answer(com.caltanor.core.R.id.acceptCaptureButton, request, "accepted");
        assertEquals(request.get("order_value").getAsDouble(), server.state.byId("orders", order.get("id").getAsString()).get("total_price").getAsDouble(), 0.001);
        String total = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("pt", "BR")).format(request.get("order_value").getAsDouble()).replace('\u00a0', ' ');
        assertTrue(text(detail.binding.root, com.caltanor.core.R.id.orderSummaryText).replace('\u00a0', ' ').endsWith("\n" + total));
        // the dialog names the order on the screen (not the last one placed) and the total in the app's money format
        assertEquals("Pedido " + order.get("number").getAsString() + ": o valor adicional foi aceito. Total do pedido com o adicional: " + total + ".", message(ShadowDialog.getLatestDialog()).replace('\u00a0', ' '));
        com.google.gson.JsonObject again = request.deepCopy();
        again.remove("id");
        again.addProperty("status", "pending");
        server.state.add("extra_value_requests", again);
        answer(com.caltanor.core.R.id.denyCaptureButton, again, "denied");
        assertEquals(request.get("order_value").getAsDouble(), server.state.byId("orders", order.get("id").getAsString()).get("total_price").getAsDouble(), 0.001);
        assertEquals("Pedido " + order.get("number").getAsString() + ": o valor adicional foi recusado. Total do pedido com o adicional: " + total + ".", message(ShadowDialog.getLatestDialog()).replace('\u00a0', ' '));
    }

    /** Opens the detail from the orders list's second row, waits for the request's panel and taps the answer; the server holds the answer, the panel is gone and the answer's dialog shows. */
    OrderDetailActivity answer(int button, com.google.gson.JsonObject request, String status) throws Exception {
        OrdersActivity orders = orders();
        reach(ordersList(orders).getChildAt(1).findViewById(com.caltanor.core.R.id.cardView)).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        View panel = detail.findViewById(com.caltanor.core.R.id.captureContainer);
        idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        reach(detail.findViewById(button)).performClick();
        idleUntil(() -> status.equals(request.get("status").getAsString()) && panel.getVisibility() == View.GONE && ShadowDialog.getLatestDialog() != before);
        assertEquals(status, request.get("status").getAsString());
        assertEquals(View.GONE, panel.getVisibility());
        return detail;
    }

    /** A delivery order's tracking shows the events the server computes from its state. */
    @Test
    public void trackingADeliveryOrder() throws Exception {
        place("Entrega em casa", "Dinheiro", 104);
        OrderDetailActivity detail = detail();
        reach(detail.findViewById(com.caltanor.core.R.id.trackingButton)).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && message(ShadowDialog.getLatestDialog()).contains("Pedido recebido"));
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("BR" + (100000000 + order.get("id").getAsInt()) + "BR"));
    }

    /** A Pix order waiting for payment shows its code with the countdown from the order's expiry (25 minutes here); the code and "Copiar código Pix" put the code on the clipboard. */
    @Test
    public void copyingThePixCodeOfAWaitingOrder() throws Exception {
        server.state.obj("settings").addProperty("pix_expires_in", 1500);
        // and stays waiting while the class runs: a payment would show its dialog on a later test's screen
        server.state.obj("settings").addProperty("pix_paid_after_seconds", 3000);
        place("Retirar na loja", "Pix", 104);
        OrderDetailActivity detail = detail();
        String code = order.getAsJsonObject("pix_info").get("pix_qr_code").getAsString();
        assertEquals(code, copied(detail, detail.binding.copyCodeContainer));
        assertEquals(code, copied(detail, detail.findViewById(com.caltanor.core.R.id.copyCodeButton)));
        reach(detail.binding.pixHowToPayText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("Pix bottom sheet") instanceof app.checkout.PaymentTimerSheet);
        // the countdown text counts down from the order's expiry, and its ring from the same time left
        long left = seconds(reach(detail.binding.timerText));
        assertTrue(left + " s left", left > 1440 && left <= 1500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(left - 5, seconds(reach(detail.binding.timerText)));
        assertEquals(100.0 * (left - 5) / left, detail.binding.timer.getProgress(), 0.01);
    }

    /** Taps the view, reached on the screen, with an empty clipboard; returns what the clipboard then holds. */
    static String copied(OrderDetailActivity detail, View view) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""));
        reach(view).performClick();
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static long seconds(TextView countdown) {
        String[] minutesAndSeconds = countdown.getText().toString().split(":");
        return Long.parseLong(minutesAndSeconds[0]) * 60 + Long.parseLong(minutesAndSeconds[1]);
    }

    static View find(View view, Class<?> type) {
        java.util.List<View> all = all(view, type);
        return all.isEmpty() ? null : all.get(0);
    }

    static java.util.List<View> all(View view, Class<?> type) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (type.isInstance(view)) out.add(view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) view).getChildAt(i), type));
        return out;
    }

    /** Gives every star bar of the rating form 5 stars and presses "Avaliar". */
    static void rate(android.app.Dialog form) {
        for (View bar : all(form.getWindow().getDecorView(), android.widget.RatingBar.class)) ((android.widget.RatingBar) bar).setRating(5);
        clickPositive(form);
    }

    /** Answers the market's two questions and sends them. */
    static void answer(android.app.Dialog review) throws InterruptedException {
        // the questions show once the market's answer is in
        idleUntil(() -> {
            RecyclerView shown = (RecyclerView) find(review.getWindow().getDecorView(), RecyclerView.class);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 1;
        });
        RecyclerView questions = (RecyclerView) find(review.getWindow().getDecorView(), RecyclerView.class);
        // both questions on the screen together
        com.caltanor.core.AppStartTest.assertRowsTogether(questions);
        ((android.widget.RatingBar) find(questions.getChildAt(0), android.widget.RatingBar.class)).setRating(5);
        ((android.widget.EditText) reach(questions.getChildAt(1).findViewById(com.caltanor.core.R.id.text_answer_edit_text))).setText("Tudo certo");
        find(review.getWindow().getDecorView(), android.widget.Button.class).performClick();
    }

    /** An order whose delivery window has passed is delivered; its rate button shows the market's reviews and takes the stars, then the market's questions (reviews and questions each shown together, real text sizes). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void reviewingADeliveredOrder() throws Exception {
        place("Entrega em casa", "Dinheiro", 104);
        windowEnded();
        RecyclerView list = ordersList(orders());
        reach(list.getChildAt(0).findViewById(com.caltanor.core.R.id.rateOrderButton)).performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        RecyclerView others = (RecyclerView) find(form.getWindow().getDecorView(), RecyclerView.class);
        // the market's reviews, on the screen together
        com.caltanor.core.AppStartTest.assertRowsTogether(others);
        assertEquals("Tudo certo!", ((TextView) others.getChildAt(0)).getText().toString());
        rate(form);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.checkout.CustomReviewDialog);
        android.app.Dialog review = ShadowDialog.getLatestDialog();
        answer(review);
        idleUntil(() -> !review.isShowing());
        assertEquals("Obrigado pela sua opinião!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.state.all("ratings", x -> order.get("number").getAsString().equals(x.get("order_number").getAsString())).get(0).get("r_delivery_time").getAsInt());
        com.google.gson.JsonObject sent = server.state.all("custom_review_answer_sets", x -> x.get("order_id").getAsInt() == order.get("id").getAsInt()).get(0);
        assertEquals("[{\"custom_review_question_id\":1,\"answer\":\"5\"},{\"custom_review_question_id\":2,\"answer\":\"Tudo certo\"}]", sent.get("custom_review_answers_attributes").toString());
    }

    /** With a rating pending (a rateable order seen in the list), tapping a push about the order opens the review. */
    @Test
    public void ratingPushOpensTheReview() throws Exception {
        place("Retirar na loja", "Dinheiro", 104);
        windowEnded();
        OrdersActivity screen = orders();
        ordersList(screen);
        org.json.JSONObject data = new org.json.JSONObject().put("order_number", order.get("number").getAsString()).put("order_id", order.get("id").getAsString()).put("market_id", "1");
        com.onesignal.OneSignal.Notifications.click(new com.onesignal.notifications.INotification() {
            public org.json.JSONObject getAdditionalData() { return data; }
            public String getTitle() { return "Pedido entregue"; }
            public String getBody() { return "Avalie seu pedido"; }
        });
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        rate(form);
        idleUntil(() -> AddressJobsTest.newest(app.checkout.CustomReviewDialog.class, form) != null);
        assertEquals(order.get("id").getAsInt(), (int) AddressJobsTest.newest(app.checkout.CustomReviewDialog.class, form).orderId);
        assertTrue(!CoreApplication.getDb().getBoolean("AVALIACAO_PENDENTE_KEY"));
        assertEquals(1, server.state.all("ratings", x -> order.get("number").getAsString().equals(x.get("order_number").getAsString())).size());
    }

    /** Reads what the chat list shows, row by row. */
    static String shown(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            for (TextView t : texts(row.itemView)) shown.append(t.getText()).append('\n');
        }
        return shown.toString();
    }

    static void send(ChatActivity chat, String text) {
        chat.messageInput.setText(text);
        ((android.widget.Button) find(chat.getWindow().getDecorView(), android.widget.Button.class)).performClick();
    }

    /** The row's chat button opens the order chat; a message sent shows with the market's answer (the date, the message and the answer on the screen together, real text sizes), and goes to the order's log; back from the background it listens again. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void orderChatSendsAMessageAndShowsTheAnswer() throws Exception {
        place("Retirar na loja", "Dinheiro", 104);
        org.robolectric.android.controller.ActivityController<ChatActivity> screen = fromRow(ChatActivity.class, com.caltanor.core.R.id.chatButton);
        ChatActivity chat = screen.get();
        RecyclerView list = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        send(chat, "Vocês têm sacola?");
        idleUntil(() -> list.getAdapter().getItemCount() >= 4 && chat.messageInput.getText().length() == 0);
        assertTrue(shown(list), shown(list).contains("Vocês têm sacola?\n"));
        assertTrue(shown(list), shown(list).contains("Recebemos sua mensagem. Um atendente responderá em instantes.\n"));
        com.caltanor.core.AppStartTest.assertRowsTogether(list);
        assertEquals("", chat.messageInput.getText().toString());
        assertEquals("Vocês têm sacola?", server.state.byId("orders", order.get("id").getAsString()).getAsJsonArray("logs").get(0).getAsJsonObject().get("message").getAsString());
        screen.pause().stop();
        screen.start().resume();
        send(chat, "E entregam hoje?");
        idleUntil(() -> shown(list).contains("E entregam hoje?\n"));
        assertTrue(shown(list), shown(list).contains("E entregam hoje?\n"));
    }

    /** The products screen's drawer entry "Chat" (item 999999) and the chat from the intent it starts (market_id). */
    static ChatActivity drawerChat() throws Exception {
        return ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), 999999, ChatActivity.class);
    }

    /** The drawer's "Chat" (intent with market_id) of a signed-in customer opens the customer's chat over the websocket. */
    @Test
    public void generalChatOfASignedInCustomer() throws Exception {
        ChatActivity chat = drawerChat();
        RecyclerView list = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class);
        idleUntil(() -> ((app.chat.LegacyChatViewModel) chat.viewModel).webSocket != null);
        send(chat, "Qual o horário da loja?");
        idleUntil(() -> shown(list).contains("Recebemos sua mensagem") && chat.messageInput.getText().length() == 0);
        assertTrue(shown(list), shown(list).contains("Qual o horário da loja?\n"));
        assertEquals(1, server.state.all("chats", c -> c.get("order_id").isJsonNull() && c.get("customer_id").getAsInt() == 1).size());
    }

    /** Without a signed-in customer the drawer's "Chat" is the realtime-database room; the message and the market's answer show. */
    @Test
    public void realtimeChatSendsAMessageAndShowsTheAnswer() throws Exception {
        com.caltanor.core.AppStartTest.signedOut();
        ChatActivity chat = drawerChat();
        RecyclerView list = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class);
        send(chat, "Tem pão hoje?");
        idleUntil(() -> shown(list).contains("Recebemos sua mensagem") && chat.messageInput.getText().length() == 0);
        assertTrue(shown(list), shown(list).contains("Tem pão hoje?\n"));
        assertEquals("", chat.messageInput.getText().toString());
    }

    static java.util.List<TextView> texts(View view) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }
}
