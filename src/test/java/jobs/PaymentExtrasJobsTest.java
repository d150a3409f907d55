package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static jobs.CheckoutJobsTest.choosePayment;
import static jobs.CheckoutJobsTest.find;
import static jobs.CheckoutJobsTest.finalization;
import static jobs.CheckoutJobsTest.placeOrder;
import static jobs.CheckoutJobsTest.sheet;
import static jobs.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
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

import stubserver.StubServer;

/** Payment extras: the Pix payer's details sheet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentExtrasJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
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
}
