package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static jobs.CheckoutJobsTest.choosePayment;
import static jobs.CheckoutJobsTest.find;
import static jobs.CheckoutJobsTest.finalization;
import static jobs.CheckoutJobsTest.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.checkout.DismissibleDialogFragment;
import stubserver.StubServer;

/** Payment extras: the wallet payment (its payer confirmed on the information screen) and the saved cards screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentExtrasJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.caltanor.core.AppStartTest.startServerWithoutNotices();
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

    /** The next test (here or in another class) starts signed out, with no brand, cart or order choices. */
    @After
    public void signOut() {
        new CheckoutJobsTest().signOut();
    }

    /** The wallet charges the payer the registration sheet confirmed on the information screen, so no prompt asks for them; the wallet pays the order it created (MerconnectPayHelper), its status names its market and the confirmation follows. */
    @Test
    public void aWalletOrderIsPaidForTheConfirmedPayerAndConfirmed() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Carteira digital");
        assertEquals(View.GONE, activity.cardsList.getVisibility());
        android.content.Intent next = placeOrder(activity);
        assertEquals(false, ShadowDialog.getLatestDialog() instanceof DismissibleDialogFragment);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20"));
        assertEquals(5, order.get("payment_type_id").getAsInt());
        assertEquals("52998224725", order.get("cpf").getAsString());
        assertEquals("pending", order.get("status").getAsString());
        assertEquals(order.get("market_id").getAsString(), String.valueOf(app.crm2.CrmSessionState.currentMarket.getId()));
    }

    /** The antifraud cancels a wallet order above its limit; the wallet refuses to pay it and its message shows, with no confirmation. */
    @Test
    public void theWalletRefusesACanceledOrderWithItsMessage() throws Exception {
        OrderFinalizationActivity activity = finalization(16);
        choosePayment(activity, "Pagar pelo app", "Carteira digital");
        com.caltanor.core.AppStartTest.reach(activity.findViewById(R.id.finishOrderButton)).performClick();
        idleUntil(() -> "Pedido cancelado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Pedido cancelado", ShadowToast.getTextOfLatestToast());
        assertEquals("canceled", server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20")).get("status").getAsString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The menu's cards entry lists the customer's saved cards; a card's menu removes it on the server and from the list. */
    @Test
    public void theCardsEntryListsTheSavedCardsAndRemovesOne() throws Exception {
        com.caltanor.core.AppStartTest.signIn();
        CardsActivity cards = ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), MainMenuItem.CARDS.getMenuId(), CardsActivity.class);
        idleUntil(() -> cards.cardsList.getAdapter() != null);
        ListsAndMenusJobsTest.layOut(cards.cardsList);
        assertEquals(1, cards.cardsList.getAdapter().getItemCount());
        org.junit.Assert.assertNotNull(find(cards.cardsList.getChildAt(0), cards.getString(R.string.card_last_digits, "1111")));
        cards.cardsList.getChildAt(0).findViewById(R.id.menuButton).performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2131952272, 0);
        idleUntil(() -> cards.cardsList.getAdapter().getItemCount() == 0);
        assertEquals(0, cards.cardsList.getAdapter().getItemCount());
        assertEquals(null, server.state.byId("cards", "card_1"));
    }
}
