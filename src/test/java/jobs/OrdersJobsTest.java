package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;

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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.crm2.CrmSessionState;
import stubserver.StubServer;

/**
 * Orders jobs (area 8 J23-J25, J30): nothing in the app starts OrdersActivity, so it is opened
 * directly, signed in as seed customer 1 (stored access token, current customer).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    static StubServer server;
    /** The order placed for the test under way: the newest, so the list's first row. */
    com.google.gson.JsonObject order;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void signInAndOrder() throws Exception {
        CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", "stub-token-1");
        Customer.Companion.fromJson("{\"id\":1,\"name\":\"Cliente Teste\"}").createOrUpdateStorage();
        boolean[] loaded = {false};
        CrmSessionState.loadBrandAndMarket(1, () -> { loaded[0] = true; return kotlin.Unit.INSTANCE; });
        idleUntil(() -> loaded[0]);
        // An order of customer 1, placed through the server's own order endpoint.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/mapp/v3/markets/1/orders/create").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer stub-token-1");
        c.getOutputStream().write("{\"order\":{\"delivery_method_id\":2,\"payment_type_id\":1,\"order_items\":[{\"item_id\":104,\"quantity\":1}]}}".getBytes(StandardCharsets.UTF_8));
        assertEquals(201, c.getResponseCode());
        order = com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("order");
    }


    static RecyclerView ordersList(OrdersActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(com.caltanor.core.R.id.ordersRecyclerView);
        idleUntil(() -> list.getAdapter() instanceof app.adapters.OrderListAdapter);
        layOut(list);
        return list;
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** J23: the orders list shows the signed-in customer's order from the server. */
    @Test
    public void ordersListShowsTheCustomersOrder() throws Exception {
        RecyclerView list = ordersList(Robolectric.buildActivity(OrdersActivity.class).setup().get());
        assertEquals(server.state.all("orders", o -> o.get("customer_id").getAsInt() == 1).size(), list.getAdapter().getItemCount());
        assertEquals("Pedido Nº " + order.get("number").getAsString(), text(list.getChildAt(0), com.caltanor.core.R.id.orderNumberTextView));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the first row (or its chat button) and opens the screen it starts. */
    static <T extends android.app.Activity> T openFromRow(Class<T> type, int viewId) throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        ordersList(orders).getChildAt(0).findViewById(viewId).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** J23/J25: a row opens the order's detail, which lists its items from the server. */
    @Test
    public void orderRowOpensTheDetailWithItsItems() throws Exception {
        OrderDetailActivity detail = openFromRow(OrderDetailActivity.class, com.caltanor.core.R.id.cardView);
        RecyclerView items = detail.binding.itemsRecyclerView;
        idleUntil(() -> items.getAdapter() != null);
        layOut(items);
        assertEquals("Arroz branco tipo 1 5kg", text(items.getChildAt(0), com.caltanor.core.R.id.descriptionTextView));
    }

    static void clickPositive(android.app.Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J25: cancel from the detail menu, confirm, give a reason; the server cancels the order and the screen says so. */
    @Test
    public void cancellingTheOrderFromItsDetail() throws Exception {
        OrderDetailActivity detail = openFromRow(OrderDetailActivity.class, com.caltanor.core.R.id.cardView);
        detail.binding.root.performLongClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        clickPositive(ShadowDialog.getLatestDialog());
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) find(reason.getWindow().getDecorView(), android.widget.EditText.class)).setText("Comprei errado");
        clickPositive(reason);
        idleUntil(() -> ShadowDialog.getLatestDialog() != reason);
        assertEquals("canceled", server.state.byId("orders", order.get("id").getAsString()).get("status").getAsString());
        assertEquals(detail.getString(2131952334), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** J24: once the market delivers the order, its rate button opens the market's questions; the answers go to the server. */
    @Test
    public void reviewingADeliveredOrder() throws Exception {
        com.google.gson.JsonObject stored = server.state.byId("orders", order.get("id").getAsString());
        stored.addProperty("status", "delivered");
        stored.addProperty("can_rate", true);
        stored.addProperty("has_not_expirated_rate", true);
        RecyclerView list = ordersList(Robolectric.buildActivity(OrdersActivity.class).setup().get());
        list.getChildAt(0).findViewById(com.caltanor.core.R.id.rateOrderButton).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.checkout.CustomReviewDialog);
        android.app.Dialog review = ShadowDialog.getLatestDialog();
        RecyclerView questions = (RecyclerView) find(review.getWindow().getDecorView(), RecyclerView.class);
        layOut(questions);
        ((android.widget.RatingBar) find(questions.getChildAt(0), android.widget.RatingBar.class)).setRating(5);
        questions.scrollToPosition(1);
        layOut(questions);
        ((android.widget.EditText) questions.findViewById(com.caltanor.core.R.id.text_answer_edit_text)).setText("Tudo certo");
        find(review.getWindow().getDecorView(), android.widget.Button.class).performClick();
        idleUntil(() -> !review.isShowing());
        assertEquals("Obrigado pela sua opinião!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject sent = server.state.all("custom_review_answer_sets", x -> x.get("order_id").getAsInt() == order.get("id").getAsInt()).get(0);
        assertEquals("[{\"custom_review_question_id\":1,\"answer\":\"5\"},{\"custom_review_question_id\":2,\"answer\":\"Tudo certo\"}]", sent.get("custom_review_answers_attributes").toString());
    }

    /** J23/J30: the row's chat button opens the order chat; a message sent shows with the market's answer. */
    @Test
    public void orderChatSendsAMessageAndShowsTheAnswer() throws Exception {
        ChatActivity chat = openFromRow(ChatActivity.class, com.caltanor.core.R.id.chatButton);
        RecyclerView list = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        chat.messageInput.setText("Vocês têm sacola?");
        ((android.widget.Button) find(chat.getWindow().getDecorView(), android.widget.Button.class)).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() >= 4);
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            for (TextView t : texts(row.itemView)) shown.append(t.getText()).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains("Vocês têm sacola?\n"));
        assertTrue(shown.toString(), shown.toString().contains("Recebemos sua mensagem. Um atendente responderá em instantes.\n"));
        assertEquals("", chat.messageInput.getText().toString());
    }

    static java.util.List<TextView> texts(View view) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }
}
