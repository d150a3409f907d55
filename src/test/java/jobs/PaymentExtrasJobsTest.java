package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static jobs.CheckoutJobsTest.choosePayment;
import static jobs.CheckoutJobsTest.find;
import static jobs.CheckoutJobsTest.finalization;
import static jobs.CheckoutJobsTest.placeOrder;
import static jobs.CheckoutJobsTest.sheet;
import static jobs.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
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

/** Payment extras: the Pix payer's details sheet, the wallet payment with its payer's prompts and the saved cards screen. */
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
    public void emptyCartOrderAndClient() {
        Cart.Companion.setInstance(null);
        CurrentOrder.Companion.getInstance().setPaymentType(null);
        Client.setSingleton(new Client());
    }

    @After
    public void forgetTheClient() {
        Client.setSingleton(null);
    }

    /** Area 1 J2: choosing Pix without the payer's data opens the details sheet; what is typed there goes with the order. */
    @Test
    public void aPixPayerTypesTheirDetailsAndTheOrderCarriesThem() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Pix");
        View details = sheet(activity, "Card Details Sheet");
        ((TextView) details.findViewById(R.id.nameEditText)).setText("Ana");
        ((TextView) details.findViewById(R.id.surnameEditText)).setText("Souza");
        ((TextView) details.findViewById(R.id.cpfEditText)).setText("52998224725");
        ((TextView) details.findViewById(R.id.telephoneEditText)).setText("11987654321");
        ((TextView) details.findViewById(R.id.emailEditText)).setText("ana@example.com");
        idleUntil(() -> find(details, "Continuar") != null);
        tap(details, "Continuar");
        idleUntil(() -> false);
        assertEquals("Ana Souza", Client.Companion.loadCurrent().getName());
        placeOrder(activity);
        JsonObject order = server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20"));
        assertEquals(4, order.get("payment_type_id").getAsInt());
        assertEquals("52998224725", order.get("cpf").getAsString());
    }

    /** The latest dialog once it is a showing prompt with this message. */
    static DismissibleDialogFragment prompt(String message) throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DismissibleDialogFragment && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((DismissibleDialogFragment) ShadowDialog.getLatestDialog()).binding.message.getText().toString()));
        return (DismissibleDialogFragment) ShadowDialog.getLatestDialog();
    }

    static DismissibleDialogFragment answer(String message, String text) throws InterruptedException {
        DismissibleDialogFragment prompt = prompt(message);
        prompt.binding.input.setText(text);
        prompt.binding.button.performClick();
        return prompt;
    }

    /** Area 1 J24, area 6 J19, area 7 J20: the wallet payer's missing details (full name, e-mail, CPF, phone) are asked one by one before the order (a closed prompt places none; a wrong one stays or comes back with its error); the wallet pays the order it created (MerconnectPayHelper); its status reloads its market and the confirmation follows. */
    @Test
    public void aWalletPayerTypesTheMissingDetailsThenTheOrderIsPaidAndConfirmed() throws Exception {
        OrderFinalizationActivity activity = finalization();
        choosePayment(activity, "Pagar pelo app", "Carteira digital");
        assertEquals(View.GONE, activity.cardsList.getVisibility());
        app.crm2.CrmSessionState.currentMarket = null;
        int orders = server.state.arr("orders").size();
        activity.findViewById(R.id.finishOrderButton).performClick();
        prompt("Informe seu nome completo").binding.close.performClick();
        assertEquals(orders, server.state.arr("orders").size());
        activity.findViewById(R.id.finishOrderButton).performClick();
        assertEquals("Insira seu sobrenome", answer("Informe seu nome completo", "Ana").binding.input.getError().toString());
        answer("Informe seu nome completo", "Ana Souza");
        assertEquals("Email invalido", answer("Informe seu e-mail", "ana@").binding.input.getError().toString());
        answer("Informe seu e-mail", "ana@example.com");
        answer("Informe seu CPF", "5299822");
        assertEquals("Por favor, digite um CPF válido", answer("Informe seu CPF", "52998224725").binding.input.getError().toString());
        answer("Informe seu telefone", "11987654321");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20"));
        assertEquals(5, order.get("payment_type_id").getAsInt());
        assertEquals("52998224725", order.get("cpf").getAsString());
        assertEquals("pending", order.get("status").getAsString());
        assertEquals(order.get("market_id").getAsString(), String.valueOf(app.crm2.CrmSessionState.currentMarket.getId()));
        Client client = Client.Companion.loadCurrent();
        assertEquals("Ana Souza|ana@example.com|11987654321", client.getName() + "|" + client.getEmail() + "|" + client.getPhoneNumber());
    }

    /** Area 6 J19: the antifraud cancels a wallet order above its limit; the wallet refuses to pay it and its message shows, with no confirmation. */
    @Test
    public void theWalletRefusesACanceledOrderWithItsMessage() throws Exception {
        OrderFinalizationActivity activity = finalization(16);
        Client client = Client.Companion.loadCurrent();
        client.setName("Ana Souza");
        client.setEmail("ana@example.com");
        client.setDocument("52998224725");
        client.setPhoneNumber("11987654321");
        choosePayment(activity, "Pagar pelo app", "Carteira digital");
        activity.findViewById(R.id.finishOrderButton).performClick();
        idleUntil(() -> "Pedido cancelado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Pedido cancelado", ShadowToast.getTextOfLatestToast());
        assertEquals("canceled", server.state.byId("orders", CoreApplication.getDb().getInt("LAST_ORDER_ID_V20")).get("status").getAsString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Area 2 J12: the menu's cards entry lists the customer's saved cards; a card's menu removes it on the server and from the list. */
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
