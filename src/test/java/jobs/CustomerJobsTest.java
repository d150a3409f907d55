package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crm2.CrmSessionState;
import stubserver.StubServer;

/** Customer jobs: sign-in, profile save, loyalty-club login and offers, push notification taps. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.caltanor.core.AppStartTest.startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }


    /** The app starts on the address screen, which loads the brand (and its CRM module). */
    AddressActivity address;

    @Before
    public void startApp() throws Exception {
        com.caltanor.core.AppStartTest.signedOut();
        CrmSessionState.currentBrand = null;
        // the brand-club answer has run its update on this screen (brand set, market search shown): no answer of this launcher is still on its way
        address = AddressJobsTest.launcher();
        assertNotNull(CrmSessionState.getCrmModule());
    }

    /** Taps the club tab of the address screen's tab bar. */
    void clubTab() throws Exception {
        idleUntil(() -> address.binding.bottomTabMenu.getTabCount() > 1);
        address.binding.bottomTabMenu.getTabAt(1).view.performClick();
    }

    /** Opens the club login with the club tab, types the CPF, taps "Entrar", types the password twice and confirms. */
    LoginCRMActivity signIn(String cpf, String password) throws Exception {
        clubTab();
        return com.caltanor.core.AppStartTest.logIn(Robolectric.buildActivity(LoginCRMActivity.class, shadowOf(address).getNextStartedActivity()).setup().get(), cpf, password);
    }

    /** Sign-in: CPF and password get the customer's access token from the server (the club session under the CPF), the customer is loaded and the club screen opens; the checkout then loads that customer, and without the token the server refuses it (401). */
    @Test
    public void signInWithCpfAndPasswordThenTheCheckoutLoadsTheCustomer() throws Exception {
        LoginCRMActivity activity = signIn("529.982.247-25", "123456");
        idleUntil(activity::isFinishing);
        assertEquals("the customer is loaded", "Cliente Teste", com.caltanor.core.model.Customer.current().getName());
        assertEquals("the Clube tab's sign-in shows the club", CrmSessionState.getCrmActivityClass().getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("stub-token-1", CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2"));
        assertEquals("52998224725", CoreApplication.getDb().getString("CRM_USER_ID"));
        Robolectric.buildActivity(com.caltanor.core.activities.InformationActivity.class).setup();
        idleUntil(() -> dialogs.DialogHolder.dialog != null && !dialogs.DialogHolder.dialog.isShowing());
        assertFalse("no error for the signed-in customer", shownMessage().contains("Ocorreram erros"));
        server.state.byId("customers", 1).addProperty("token", "stub-token-renewed");
        Robolectric.buildActivity(com.caltanor.core.activities.InformationActivity.class).setup();
        idleUntil(() -> shownMessage().contains("Ocorreram erros"));
        assertTrue(shownMessage(), shownMessage().contains("401"));
    }

    /** Sign-in with a wrong password: the server's message is shown and nothing is stored. */
    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginCRMActivity activity = signIn("52998224725", "654321");
        assertFalse(activity.isFinishing());
        assertEquals("Usuário ou senha inválidos", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2"));
        assertFalse(CoreApplication.getDb().getBoolean("IS_CRM_LOGGED"));
    }

    /** Push tap: the OneSignal click on a notification that carries a url opens the product page at that url. */
    @Test
    public void notificationTapWithUrlOpensTheProductPage() throws Exception {
        org.json.JSONObject data = new org.json.JSONObject().put("url", "http://127.0.0.1:8089/produto?loja=1&produto=104");
        com.onesignal.OneSignal.Notifications.click(new com.onesignal.notifications.INotification() {
            public org.json.JSONObject getAdditionalData() { return data; }
            public String getTitle() { return "Oferta"; }
            public String getBody() { return "Arroz em oferta"; }
        });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.caltanor.core.activities.ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getData().getQueryParameter("produto"));
    }

    /** Profile: the club login opened before signing in elsewhere sends the signed-in customer, whose CPF the club doesn't know, to the profile form (USER_CPF); "Salvar" saves the typed data at the server and, with the club password, registers the customer at the club. */
    @Test
    public void unknownCpfOpensTheProfileWhichSavesTheCustomer() throws Exception {
        clubTab();
        Intent clubLogin = shadowOf(address).getNextStartedActivity();
        com.caltanor.core.AppStartTest.signIn();
        LoginCRMActivity login = com.caltanor.core.AppStartTest.logIn(Robolectric.buildActivity(LoginCRMActivity.class, clubLogin).setup().get(), "111.444.777-35", "654321");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("11144477735", next.getStringExtra("USER_CPF"));
        saveProfile(next, "111.444.777-35", "Nova Cliente", "nova@example.com");
        assertEquals("Nova Cliente", server.state.byId("customers", 1).get("name").getAsString());
        com.google.gson.JsonObject member = server.state.all2("crm", "izio_people").stream().filter(p -> "11144477735".equals(stubserver.State.str(p, "cod_cpf"))).findFirst().orElse(null);
        assertEquals("Rua Nova", member.get("des_endereco").getAsString());
        assertEquals("11144477735", CoreApplication.getDb().getString("CRM_USER_ID"));
    }

    /** The profile form opened with the intent: once it shows the CPF, types name, e-mail, phone, birth date and street, taps "Salvar" and confirms the club password (a newcomer's). */
    static void saveProfile(Intent intent, String cpf, String name, String email) throws Exception {
        saveProfile(Robolectric.buildActivity(com.caltanor.core.activities.EditProfileActivity.class, intent).setup().get(), cpf, name, email);
    }

    static void saveProfile(com.caltanor.core.activities.EditProfileActivity profile, String cpf, String name, String email) throws Exception {
        idleUntil(() -> profile.binding.cpfEditText.getText().toString().equals(cpf));
        profile.binding.nameEditText.setText(name);
        profile.binding.emailEditText.setText(email);
        profile.binding.phoneEditText.setText("11988887777");
        profile.binding.birthDateEditText.setText("01021990");
        profile.binding.streetEditText.setText("Rua Nova");
        profile.findViewById(com.caltanor.core.R.id.saveButton).performClick();
        idleUntil(() -> profile.isFinishing() || org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        if (profile.isFinishing()) return; // a club member: no password to choose
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        com.caltanor.core.AppStartTest.collect(password.getWindow().getDecorView(), fields);
        fields.get(0).setText("654321");
        fields.get(1).setText("654321");
        ((androidx.appcompat.app.AlertDialog) password).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(profile::isFinishing);
    }

    /** The products screen's login sheet: "Entrar" opens the sign-in, which returns to the products screen with the customer loaded. */
    @Test
    public void signInFromTheProductsLoginSheet() throws Exception {
        com.caltanor.core.products.activities.ProductsActivity products = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivity.class, com.caltanor.core.AppStartTest.homeDeliveryToProducts(address)).setup().get();
        idleUntil(() -> products.getSupportFragmentManager().findFragmentByTag("login_request_bottom_sheet") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) products.getSupportFragmentManager().findFragmentByTag("login_request_bottom_sheet");
        sheet.getDialog().findViewById(com.caltanor.core.R.id.firstButton).performClick();
        com.caltanor.core.AppStartTest.signInFrom(products);
        assertEquals(server.state.byId("customers", 1).get("name").getAsString(), com.caltanor.core.model.Customer.current().getName());
        assertEquals(server.state.byId("customers", 1).get("token").getAsString(), CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2"));
    }

    /** Club web login: with a brand club the "Clube" tab opens the club's login page (the CRM web view config's url); the page's form, posted with CPF and password, redirects to successful_redirect, and the club session is stored under that CPF. */
    @Test
    public void clubWebLoginFromTheClubTab() throws Exception {
        com.google.gson.JsonObject brand = server.state.byId("brands", 1);
        brand.add("brand_crm", com.google.gson.JsonParser.parseString("{\"crm\": \"mercafacil\", \"name\": \"Clube Exemplo\", \"active\": true, \"hide_brand_offers_screen\": false}"));
        try {
            startApp();
            idleUntil(() -> CrmSessionState.getBrandCrm() != null);
            clubTab();
            com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity web = Robolectric.buildActivity(com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
            android.webkit.WebView page = ((app.crm.CrmLoginFragment) web.getSupportFragmentManager().getFragments().get(0)).webView;
            assertEquals(server.url() + "/crm/login", shadowOf(page).getLastLoadedUrl());
            // a link to another site that only names the marker signs no one in
            assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://outro.example/ajuda?volta=successful_redirect"));
            assertFalse(CoreApplication.getDb().getBoolean("IS_CRM_LOGGED"));
            okhttp3.Response posted = new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(new okhttp3.Request.Builder().url(server.url() + "/crm/login")
                    .post(new okhttp3.FormBody.Builder().add("cpf", "529.982.247-25").add("password", "123456").build()).build()).execute();
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, posted.header("Location"));
            assertTrue(CoreApplication.getDb().getBoolean("IS_CRM_LOGGED"));
            assertEquals("52998224725", CoreApplication.getDb().getString("CRM_USER_ID"));
        } finally {
            brand.remove("brand_crm");
            CrmSessionState.brandCrm = null;
        }
    }

    /** The message of the dialog on screen, or "". */
    static String shownMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The brand's club run by the given company (the seed's izio when so): the club tab's sign-in opens the club screen once the customer is loaded. */
    com.caltanor.core.activities.crm.ClubOffersActivity clubOf(String company) throws Exception {
        com.google.gson.JsonObject module = server.state.byId("brands", 1).getAsJsonObject("crm_module");
        com.google.gson.JsonObject saved = module.deepCopy();
        module.addProperty("company", company);
        try {
            startApp();
            idleUntil(() -> CrmSessionState.getCrmModule().getCompany().name().equalsIgnoreCase(company));
            LoginCRMActivity login = signIn("529.982.247-25", "123456");
            idleUntil(login::isFinishing);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(com.caltanor.core.activities.crm.ClubOffersActivity.class.getName(), next.getComponent().getClassName());
            com.caltanor.core.activities.crm.ClubOffersActivity club = Robolectric.buildActivity(com.caltanor.core.activities.crm.ClubOffersActivity.class, next).setup().get();
            idleUntil(() -> club.binding.offersRecyclerView.getAdapter() != null);
            return club;
        } finally {
            // kept until the club screen has loaded, so that no brand answer in flight brings the seed's company back
            server.state.byId("brands", 1).add("crm_module", saved);
        }
    }

    /** Club offers (Mercafacil): the signed-in member's sales at the club (not another member's). */
    @Test
    public void clubOffersOfMercafacil() throws Exception {
        com.caltanor.core.activities.crm.ClubOffersActivity club = clubOf("mercafacil");
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = club.binding.offersRecyclerView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Arroz club", ((app.adapters.CrmOfferAdapter) adapter).offers.get(0).getDescription());
        assertEquals(java.util.Arrays.asList("Válido até 31/12/2027"), ProductsJobsTest.texts(club, com.caltanor.core.R.id.offerInfoTextView));
    }

    /** Club offers (PROPZ): the member's loyalty state first, then the member's personalized promotion and the massive one, each joined to its sku. */
    @Test
    public void clubOffersOfPropz() throws Exception {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = clubOf("propz").binding.offersRecyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Arroz com desconto", ((app.adapters.CrmOfferAdapter) adapter).offers.get(0).getDescription());
    }

    /** Club offers (Izio, the shipped seed's club) and cashback: the club answers the member, so the market's club offers are listed; the cashback sign-in gives the member's balance, whose tap opens the club's web pages. */
    @Test
    public void clubOffersAndCashbackOfIzio() throws Exception {
        com.caltanor.core.activities.crm.ClubOffersActivity club = clubOf("izio");
        java.util.List<com.caltanor.core.products.model.Product> offers = ((app.adapters.ClubOfferAdapter) club.binding.offersRecyclerView.getAdapter()).offers;
        assertEquals(server.state.all("products", p -> p.has("club_offer") && p.get("club_offer").getAsBoolean()).size(), offers.size());
        idleUntil(() -> club.binding.cashbackBalance.getText().toString().contains("12,50"));
        assertTrue(club.binding.cashbackBalance.getText().toString(), club.binding.cashbackBalance.getText().toString().contains("12,50"));
        assertTrue(club.binding.cashbackBalance.isShown());
        club.binding.cashbackBalance.performClick();
        assertEquals(com.caltanor.core.activities.crm.CRMWebViewActivity.class.getName(), shadowOf(club).getNextStartedActivity().getComponent().getClassName());
    }

    /** Club offers (EXTRABOM): its provider answers the club session without offers, so the market's club offers are listed. */
    @Test
    public void clubOffersOfExtrabom() throws Exception {
        java.util.List<com.caltanor.core.products.model.Product> offers = ((app.adapters.ClubOfferAdapter) clubOf("extrabom").binding.offersRecyclerView.getAdapter()).offers;
        assertEquals(server.state.all("products", p -> p.has("club_offer") && p.get("club_offer").getAsBoolean()).size(), offers.size());
    }

    /** The privacy screen, from the drawer of the products screen, for the signed-in customer 1. */
    static com.caltanor.core.activities.PrivacyActivity privacy() throws Exception {
        com.caltanor.core.AppStartTest.signIn();
        com.caltanor.core.activities.PrivacyActivity privacy = ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), com.caltanor.core.enums.MainMenuItem.PRIVACY.getMenuId(), com.caltanor.core.activities.PrivacyActivity.class);
        ListsAndMenusJobsTest.layOut(privacy.list);
        return privacy;
    }

    /** Profile from the menu: a guest's "Meu perfil" entry in the products screen's drawer asks for the sign-in, then opens the form with the customer's data (USER_CPF); "Salvar" saves the typed name and the picked gender at the server and the street at the club, whose member the customer is; opened again, the form shows the saved gender. */
    @Test
    public void profileFromTheMenuSavesTheCustomer() throws Exception {
        com.caltanor.core.products.activities.ProductsActivity products = ListsAndMenusJobsTest.openProducts();
        ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu().performIdentifierAction(com.caltanor.core.enums.MainMenuItem.PROFILE.getMenuId(), 0);
        com.caltanor.core.AppStartTest.signInFrom(products);
        Intent intent = shadowOf(products).getNextStartedActivity();
        assertEquals("52998224725", intent.getStringExtra("USER_CPF"));
        com.caltanor.core.activities.EditProfileActivity profile = Robolectric.buildActivity(com.caltanor.core.activities.EditProfileActivity.class, intent).setup().get();
        idleUntil(() -> profile.binding.cpfEditText.getText().length() > 0);
        assertEquals(com.caltanor.core.enums.Gender.FEMALE, profile.binding.genderSpinner.getSelectedItem());
        assertEquals("Feminino", ((android.widget.TextView) profile.binding.genderSpinner.getSelectedView()).getText().toString());
        profile.binding.genderSpinner.setSelection(1);
        saveProfile(profile, "529.982.247-25", "Cliente Renomeada", "cliente@example.com");
        assertEquals("Cliente Renomeada", server.state.byId("customers", 1).get("name").getAsString());
        assertEquals("M", server.state.byId("customers", 1).get("gender").getAsString());
        assertEquals("Rua Nova", server.state.all2("crm", "izio_people").get(0).get("des_endereco").getAsString());
        // the picked gender ("M") is the club's des_sexo 1
        assertEquals(1, server.state.all2("crm", "izio_people").get(0).get("des_sexo").getAsInt());
        // opened again from the menu, the profile shows the saved gender
        ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu().performIdentifierAction(com.caltanor.core.enums.MainMenuItem.PROFILE.getMenuId(), 0);
        com.caltanor.core.activities.EditProfileActivity again = Robolectric.buildActivity(com.caltanor.core.activities.EditProfileActivity.class, shadowOf(products).getNextStartedActivity()).setup().get();
        idleUntil(() -> again.binding.cpfEditText.getText().length() > 0);
        assertEquals("Masculino", ((android.widget.TextView) again.binding.genderSpinner.getSelectedView()).getText().toString());
    }

    /** Scrolls the privacy list to the entry and taps it. */
    static void tap(com.caltanor.core.activities.PrivacyActivity privacy, com.caltanor.core.enums.PrivacyMenuItem item) {
        com.caltanor.core.AppStartTest.reach(privacy.list.getChildAt(item.ordinal())).performClick();
    }

    /** Consents: the privacy entry lists the customer's acceptances as checkboxes; ticking e-mail and saving stores it at the server for that customer. */
    @Test
    public void consentsAreShownAndSaved() throws Exception {
        com.caltanor.core.activities.PrivacyActivity privacy = privacy();
        tap(privacy, com.caltanor.core.enums.PrivacyMenuItem.CONSENTS);
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        ListsAndMenusJobsTest.layOut(items);
        assertEquals(3, items.getCount());
        assertTrue(items.isItemChecked(0));
        assertFalse(items.isItemChecked(1));
        items.performItemClick(items.getChildAt(1), 1, 1);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Preferências salvas".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray saved = server.state.obj("acceptances_by_customer").getAsJsonArray("1");
        assertTrue(saved.get(1).getAsJsonObject().get("accepted").getAsBoolean());
        assertFalse(saved.get(2).getAsJsonObject().get("accepted").getAsBoolean());
    }

    /** The notification centre notice (privacy screen) closed by a guest records nothing: no customer, no brand customer to record it on. */
    @Test
    public void guestClosesTheNotificationCentreNotice() throws Exception {
        com.caltanor.core.activities.PrivacyActivity privacy = ListsAndMenusJobsTest.fromDrawer(ListsAndMenusJobsTest.openProducts(), com.caltanor.core.enums.MainMenuItem.PRIVACY.getMenuId(), com.caltanor.core.activities.PrivacyActivity.class);
        ListsAndMenusJobsTest.layOut(privacy.list);
        tap(privacy, com.caltanor.core.enums.PrivacyMenuItem.NOTIFICATIONS);
        int before = server.state.arr("brand_customers").size();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.state.arr("brand_customers").size());
    }

    /** The notification centre notice: the signed-in customer who hasn't seen it gets it when the app starts with the session stored; closed, it is recorded at the server. */
    @Test
    public void signedInCustomerClosesTheNotificationCentreNotice() throws Exception {
        com.caltanor.core.AppStartTest.signIn();
        Robolectric.buildActivity(AddressActivity.class).setup();
        assertEquals("Suas notificações ficam guardadas na central de notificações.", shownMessage());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> server.state.byId("customers", 1).getAsJsonObject("brand_customer").get("notification_central_warning_seen").getAsBoolean());
        assertTrue(server.state.byId("customers", 1).getAsJsonObject("brand_customer").get("notification_central_warning_seen").getAsBoolean());
    }

    /** Data e-mail: the privacy entry asks the server to mail the customer's data, and says to which address it went. */
    @Test
    public void dataMailIsSentToTheCustomer() throws Exception {
        com.caltanor.core.activities.PrivacyActivity privacy = privacy();
        tap(privacy, com.caltanor.core.enums.PrivacyMenuItem.DATA_MAIL);
        idleUntil(() -> shownMessage().startsWith("Enviamos"));
        assertEquals("Enviamos seus dados para " + server.state.byId("customers", 1).get("email").getAsString(), shownMessage());
        assertEquals(1, server.state.arr("mails").size());
    }

    /** Registration: a CPF unknown to the club, typed by someone not signed in, opens the customer form with that CPF; the typed data create the customer at the server, who signs in with the password typed at the login, and the club's profile form that follows saves. */
    @Test
    public void unknownCpfWithoutSessionRegistersTheCustomer() throws Exception {
        LoginCRMActivity login = signIn("390.533.447-05", "654321");
        app.callbacks.CustomerFormDialog form = (app.callbacks.CustomerFormDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.callbacks.CustomerFormDialog).findFirst().orElse(null);
        assertEquals("39053344705", form.binding.documentInput.getText().toString());
        form.binding.nameInput.setText("Outra");
        form.binding.emailInput.setText("outra@example.com");
        form.binding.phoneInput.setText("11977776666");
        form.binding.birthDateInput.setText("01021990");
        com.caltanor.core.AppStartTest.reach(form.findViewById(com.caltanor.core.R.id.confirmButton)).performClick();
        // a refused field says why; the masked phone and date pass
        assertEquals("É necessario nome e sobrenome", form.binding.nameInput.getError().toString());
        form.binding.nameInput.setText("Outra Cliente");
        form.findViewById(com.caltanor.core.R.id.confirmButton).performClick();
        idleUntil(() -> !form.isShowing());
        com.google.gson.JsonObject created = server.state.find("customers", c -> "outra@example.com".equals(stubserver.State.str(c, "email")));
        assertEquals("Outra Cliente", created.get("name").getAsString());
        assertEquals("11977776666", created.get("phone_number").getAsString());
        assertEquals(created.get("id").getAsInt(), (int) com.caltanor.core.model.Customer.current().getId());
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("signed in with the password typed at the login", created.get("token").getAsString(), CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("39053344705", next.getStringExtra("USER_CPF"));
        saveProfile(next, "390.533.447-05", "Outra Cliente Silva", "outra@example.com");
        assertEquals("Outra Cliente Silva", server.state.byId("customers", created.get("id").getAsInt()).get("name").getAsString());
    }
    /** Zoombox: the club's CPF lookup; a CPF the club doesn't know gets the registration form with the server's options (minimum password length), whose typed data register the member at the club; the member's next sign-in goes on to the password. */
    @Test
    public void zoomboxLookupRegistersAnUnknownCpfAtTheClub() throws Exception {
        com.google.gson.JsonObject module = server.state.byId("brands", 1).getAsJsonObject("crm_module");
        com.google.gson.JsonObject saved = module.deepCopy();
        module.addProperty("company", "zoombox");
        startApp();
        server.state.byId("brands", 1).add("crm_module", saved);
        clubTab();
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
        login.binding.cpfEditText.setText("390.533.447-05");
        login.binding.loginButton.performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity form = Robolectric.buildActivity(com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idleUntil(() -> form.minPasswordLength == 6); // the server's registration options
        assertEquals(6, form.minPasswordLength);
        app.databinding.ZoomboxRegistrationBinding b = form.binding;
        assertEquals(java.util.List.of("Nome completo", "Confirme o e-mail", "Aceito os termos de uso"), java.util.List.of(b.nameField.getHint().toString(), b.emailConfirmField.getHint().toString(), b.termsCheck.getText().toString()));
        b.nameField.setText("Outra Cliente");
        b.cpfField.setText("390.533.447-05");
        b.birthField.setText("01/02/1990");
        b.emailField.setText("outra@example.com");
        b.emailConfirmField.setText("outra@example.com");
        b.passwordField.setText("654321");
        b.passwordConfirmField.setText("654321");
        b.cellphoneField.setText("(11) 9 7777-6666");
        for (android.widget.CompoundButton check : new android.widget.CompoundButton[]{b.notificationsCheck, b.offersCheck, b.termsCheck, b.privacyCheck}) com.caltanor.core.AppStartTest.reach(check).performClick();
        com.caltanor.core.AppStartTest.reach(form.findViewById(com.caltanor.core.R.id.submitButton)).performClick();
        idleUntil(form::isFinishing);
        com.google.gson.JsonObject member = server.state.find("zoombox_clients", c -> "39053344705".equals(stubserver.State.str(c, "cpfcnpj")));
        assertEquals("Outra Cliente", member.get("nome").getAsString());
        assertEquals("11977776666", member.get("celular").getAsString());
        login.binding.loginButton.performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        com.caltanor.core.AppStartTest.collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
        assertEquals("the password, twice", 2, fields.size());
        assertFalse(shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Friend campaign: the payment screen asks the customer's credit for the cart's subtotal and shows it once the subtotal reaches the campaign's minimum (R$ 100 in the seed); below it there is none. */
    @Test
    public void paymentScreenShowsTheFriendCampaignCreditForTheSubtotal() throws Exception {
        try {
            com.caltanor.core.orderfinish.activities.OrderFinalizationActivity payment = CheckoutJobsTest.finalization(15);
            android.widget.TextView credit = payment.findViewById(com.caltanor.core.R.id.finalizationCreditText);
            assertTrue(com.caltanor.core.singletons.Cart.Companion.getInstance().getSubtotal() >= 100);
            idleUntil(() -> credit.getVisibility() == android.view.View.VISIBLE);
            assertEquals("Crédito indique um amigo: " + app.ui.swipe.AppUtils.formatPrice(10.0), credit.getText().toString());
        } finally {
            new CheckoutJobsTest().signOut();
        }
    }
}
