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
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity;
import com.caltanor.core.model.Customer;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.JsonObject;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.After;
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

/** Address screen jobs, driven from the launcher through the views a user touches. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStartTest.startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** The session singletons these jobs change live on in the test process: back to a new user's. */
    @After
    public void newUser() {
        ClientAddresss.current().setNeighborhoodId(null);
        Cart.Companion.getInstance().setJuridical(false);
        AppStartTest.signedOut();
        CrmSessionState.brandCrm = null;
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

    /** The newest showing alert shown after before: a late dialog of another kind (an earlier test's Pix payment) may have come since. */
    static AlertDialog latestAlert(Dialog before) throws Exception {
        idleUntil(() -> newest(AlertDialog.class, before) != null);
        return newest(AlertDialog.class, before);
    }

    /** The newest showing dialog of the type among those shown after before, or null. */
    static <T extends Dialog> T newest(Class<T> type, Dialog before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0 && shown.get(i) != before; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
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

    /** Drive-thru: the store picked, a physical person, the methods shown together, the drive-thru row (its pickup labels) tapped, the products screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void drivethruStoreAndMethod() throws Exception {
        AddressActivity activity = launcher();
        AlertDialog personType = drivethruStore(activity);
        personType.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        assertEquals(List.of("Retirar na loja", "Drive-thru"), names(sheet(activity).deliveryMethods));
        // both methods on the screen together (real text sizes)
        com.caltanor.core.AppStartTest.assertRowsTogether(sheet(activity).binding.rvMetodos);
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


    /** Age gate: the customer, 14 at the server, signs in and is stopped with its age; the app started anew with the session stored loads the customer again, now the seeded adult (born 20/05/1990), who gets the stores. */
    @Test
    public void ageGate() throws Exception {
        JsonObject customer = server.state.byId("customers", 1);
        String birth = customer.get("birth_date").getAsString();
        try {
            customer.addProperty("birth_date", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() - 14L * 366 * 24 * 3600 * 1000)));
            AppStartTest.signIn();
            AddressActivity minor = launcher();
            Dialog before = ShadowDialog.getLatestDialog();
            type(minor.binding.cepEditText, "01001000");
            minor.binding.findMarketsButton.performClick();
            AlertDialog blocked = latestAlert(before);
            assertTrue(((TextView) blocked.findViewById(android.R.id.message)).getText().toString().contains("você possui 14"));
            assertEquals(null, sheet(minor));

            customer.addProperty("birth_date", birth);
            AddressActivity activity = launcher();
            idleUntil(() -> Customer.current().getAge() > 14);
            type(activity.binding.cepEditText, "01001000");
            activity.binding.findMarketsButton.performClick();
            idleUntil(() -> sheet(activity) != null);
            assertNotNull("an adult reaches the delivery methods", sheet(activity));
        } finally {
            customer.addProperty("birth_date", birth);
        }
    }

    /** CRM start: a brand that starts with its club (and has a brand club) opens the club's login at launch. */
    @Test
    public void crmStart() throws Exception {
        JsonObject brand = server.state.byId("brands", 1);
        JsonObject crmModule = brand.getAsJsonObject("crm_module");
        try {
            crmModule.addProperty("should_start_with_crmscreen", true);
            brand.add("brand_crm", com.google.gson.JsonParser.parseString("{\"crm\": \"mercafacil\", \"name\": \"Clube Exemplo\", \"active\": true, \"hide_brand_offers_screen\": false}"));
            AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
            idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MercaCRMLoginWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Clube Exemplo", CrmSessionState.getBrandCrm().getName());
            assertTrue(activity.isFinishing());
        } finally {
            crmModule.addProperty("should_start_with_crmscreen", false);
            brand.remove("brand_crm");
            CrmSessionState.brandCrm = null;
        }
    }

    /** The club tab of the tab bar opens the club screen (login, as the customer has not joined yet). */
    @Test
    public void clubTabOpensTheClub() throws Exception {
        AddressActivity activity = launcher();
        assertEquals(View.VISIBLE, activity.binding.bottomTabMenu.getVisibility());
        activity.binding.bottomTabMenu.getTabAt(1).view.performClick();
        assertEquals(LoginCRMActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Update prompt: a newer version in Play starts the flexible flow on resume; once downloaded, the snackbar installs it. */
    @Test
    public void updatePrompt() throws Exception {
        org.robolectric.android.controller.ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity activity = controller.get();
        FakeAppUpdateManager play = flexibleDownloadStarted(controller);
        play.downloadCompletes();
        idleUntil(() -> false);
        android.widget.Button install = find(activity.getWindow().getDecorView(), "Instalar a atualização");
        assertNotNull("the snackbar offers the install", install);
        install.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    /** Update prompt: a flexible download that ends after the app went to the background and came back still offers the install. */
    @Test
    public void updatePromptAfterTheAppComesBack() throws Exception {
        org.robolectric.android.controller.ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity activity = controller.get();
        FakeAppUpdateManager play = flexibleDownloadStarted(controller);
        controller.pause().stop().restart().start().resume();
        play.downloadCompletes();
        idleUntil(() -> false);
        assertNotNull("the snackbar offers the install", find(activity.getWindow().getDecorView(), "Instalar a atualização"));
    }

    /** A newer version in Play starts the flexible flow on resume; the user accepts and the download starts. */
    static FakeAppUpdateManager flexibleDownloadStarted(org.robolectric.android.controller.ActivityController<AddressActivity> controller) throws Exception {
        FakeAppUpdateManager play = (FakeAppUpdateManager) controller.get().appUpdateManager;
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        play.setClientVersionStalenessDays(2);
        controller.pause().resume();
        idleUntil(play::isConfirmationDialogVisible);
        assertTrue(play.isConfirmationDialogVisible());
        play.userAcceptsUpdate();
        play.downloadStarts();
        return play;
    }

    static android.widget.Button find(View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) return (android.widget.Button) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.Button b = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (b != null) return b;
            }
        return null;
    }

    /** A delivery method's "Próximos horários" opens the sheet of its next free times, by day. */
    @Test
    public void nextAvailableTimes() throws Exception {
        AddressActivity activity = searchCep("01001000");
        AppStartTest.methodRow(activity, "Entrega em casa").findViewById(R.id.next_hours_button).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof sheets.CheckoutSheet
                && ((sheets.CheckoutSheet) ShadowDialog.getLatestDialog()).binding.hoursText.getText().length() > 0);
        String hours = ((sheets.CheckoutSheet) ShadowDialog.getLatestDialog()).binding.hoursText.getText().toString();
        assertTrue(hours, hours.startsWith("Horários disponíveis para "));
        assertTrue(hours, hours.matches("(?s).*\\d\\d:00 às \\d\\d:00.*"));
    }

    /** Changing the CEP from the products screen's header: a shared CEP asks the neighbourhood, whose store's fee is confirmed and becomes the session's store. */
    @Test
    public void cepChangedFromTheProductsHeader() throws Exception {
        AddressActivity launcher = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Intent next = AppStartTest.homeDeliveryToProducts(launcher);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        idleUntil(() -> products.findViewById(R.id.headerButton) != null);
        Dialog before = ShadowDialog.getLatestDialog();
        products.findViewById(R.id.headerButton).performClick();
        AlertDialog cepForm = latestAlert(before);
        android.widget.EditText cep = cepForm.findViewById(R.id.cepEditText);
        assertEquals("the form shows the current CEP", "01001-000", cep.getText().toString());
        cep.getText().clear();
        type(cep, "01300100");
        cepForm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog neighbourhoods = latestAlert(cepForm);
        ListView list = neighbourhoods.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if ("Consolação".equals(((TextView) list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1)).getText().toString()))
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        AlertDialog fee = latestAlert(neighbourhoods);
        fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Exemplo Pinheiros".equals(CrmSessionState.getCurrentMarket().getName()));
        assertEquals("Exemplo Pinheiros", CrmSessionState.getCurrentMarket().getName());
        assertEquals(Integer.valueOf(4), ClientAddresss.current().getNeighborhoodId());
        assertEquals("01300-100", ClientAddresss.current().getCep());
    }

    /** A second address prompt for the same CEP shows the street typed before, still editable (no lookup filled it). */
    @Test
    public void secondAddressPromptKeepsTheStreetEditable() throws Exception {
        AddressActivity activity = searchCep("01001000");
        tapMethod(activity, "Entrega em casa");
        AlertDialog first = latestAlert(null);
        List<android.widget.EditText> fields = new ArrayList<>();
        AppStartTest.collect(first.getWindow().getDecorView(), fields);
        fields.get(0).setText("Praça da Sé");
        fields.get(1).setText("100");
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        latestAlert(first).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> sheet(activity) == null);
        activity.binding.findMarketsButton.performClick();
        idleUntil(() -> sheet(activity) != null);
        tapMethod(activity, "Entrega em casa");
        AlertDialog second = latestAlert(first);
        fields.clear();
        AppStartTest.collect(second.getWindow().getDecorView(), fields);
        assertEquals("Praça da Sé", fields.get(0).getText().toString());
        assertTrue(fields.get(0).isEnabled());
    }
}
