package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static com.caltanor.core.AppStartTest.sheet;
import static com.caltanor.core.AppStartTest.tapMethod;
import static com.caltanor.core.AppStartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.AppStartTest;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.crm2.CrmSessionState;
import stubserver.StubServer;

/** Address screen jobs (issue 9), driven from the launcher through the views a user touches. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    static AddressActivity launcher() throws Exception {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idleUntil(() -> activity.binding.findMarketsButton.getVisibility() == View.VISIBLE);
        return activity;
    }

    static AddressActivity searchCep(String digits) throws Exception {
        AddressActivity activity = launcher();
        type(activity.binding.cepEditText, digits);
        activity.binding.findMarketsButton.performClick();
        return activity;
    }

    static List<String> names(List<? extends DeliveryMethod> methods) {
        List<String> out = new ArrayList<>();
        for (DeliveryMethod m : methods) out.add(m.getDisplayName());
        return out;
    }

    static AlertDialog latestAlert(Dialog before) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(AlertDialog list, String label) {
        ListView view = list.getListView();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View row = view.getAdapter().getView(i, null, view);
            TextView text = row.findViewById(2131362994);
            if (text != null && text.getText().toString().startsWith(label)) {
                view.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The drive-thru button's store list, its first store tapped: returns the person-type question that follows. */
    static AlertDialog drivethruStore(AddressActivity activity) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.binding.drivethruSelect.performClick();
        AlertDialog stores = latestAlert(before);
        pick(stores, "Exemplo Centro");
        return latestAlert(stores);
    }

    /** A CEP typed on the keyboard gets its mask, finds its market and offers that market's home delivery. */
    @Test
    public void typedCep() throws Exception {
        AddressActivity activity = searchCep("01001000");
        assertEquals("01001-000", activity.binding.cepEditText.getText().toString());
        idleUntil(() -> sheet(activity) != null);
        assertEquals("Exemplo Centro", CrmSessionState.getCurrentMarket().getName());
        assertEquals(List.of("Entrega em casa"), names(sheet(activity).deliveryMethods));
    }

    /** A CEP no neighbourhood covers shows the message. */
    @Test
    public void unknownCep() throws Exception {
        AddressActivity activity = searchCep("99999999");
        idleUntil(() -> "Nenhum mercado atende este CEP.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Nenhum mercado atende este CEP.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, sheet(activity));
    }

    /** A CEP two neighbourhoods share lists them; the tapped one finds its own market. */
    @Test
    public void ambiguousCep() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        AddressActivity activity = searchCep("01300100");
        AlertDialog list = latestAlert(before);
        assertEquals(2, list.getListView().getAdapter().getCount());
        pick(list, "Consolação");
        idleUntil(() -> sheet(activity) != null);
        assertEquals(Integer.valueOf(4), ClientAddresss.current().getNeighborhoodId());
        assertEquals("Exemplo Pinheiros", CrmSessionState.getCurrentMarket().getName());
    }

    /** Drive-thru: the store picked, a physical person, the drive-thru row (its pickup labels) tapped, the products screen. */
    @Test
    public void drivethruStoreAndMethod() throws Exception {
        AddressActivity activity = launcher();
        AlertDialog personType = drivethruStore(activity);
        personType.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        assertEquals(List.of("Retirar na loja", "Drive-thru"), names(sheet(activity).deliveryMethods));
        View row = tapMethod(activity, "Drive-thru");
        assertEquals("Retire na loja mediante agendamento", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.fee)).getText().toString().startsWith("Taxa de Retirada"));
        assertTrue(CurrentOrder.current().getDeliveryMethod().isDrivethru());
        assertEquals("Drive-thru", CurrentOrder.current().getDeliveryMethod().getDisplayName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A juridical person: only the methods open to companies are offered, and the order says so. */
    @Test
    public void juridicalPerson() throws Exception {
        AddressActivity activity = launcher();
        AlertDialog personType = drivethruStore(activity);
        personType.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        assertEquals(List.of("Retirar na loja"), names(sheet(activity).deliveryMethods));
        tapMethod(activity, "Retirar na loja");
        assertTrue(Cart.Companion.getInstance().isJuridical());
        assertEquals("J", CurrentOrder.current().toJson().getJSONObject("order").getString("person_type"));
    }

    /** A fee quote the server refuses: its message shows and the products screen does not open. */
    @Test
    public void feeFailure() throws Exception {
        AddressActivity activity = searchCep("01001000");
        tapMethod(activity, "Entrega em casa");
        AlertDialog addressDialog = latestAlert(null);
        List<android.widget.EditText> fields = new ArrayList<>();
        AppStartTest.collect(addressDialog.getWindow().getDecorView(), fields);
        fields.get(0).setText("Rua Inexistente");
        fields.get(1).setText("10");
        addressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Endereço não encontrado no CEP informado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Endereço não encontrado no CEP informado", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

}
