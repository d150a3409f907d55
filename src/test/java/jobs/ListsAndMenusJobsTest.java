/*
 * Exercises the app's menus and the screens they start under Robolectric against a local stub
 * server, and checks both what each screen shows and what the server's stored records hold
 * afterwards. One StubServer is started for the whole class and its state object is shared, so
 * records that one test adds or edits stay visible to later tests unless that test removes or
 * restores them. Each test starts signed out and builds every activity itself: it takes the Intent
 * the previous screen queued, checks its target class and sets up that activity. The static
 * helpers chain these steps (products screen, drawer entry, lists overview, list detail,
 * reminder), and post writes records through the server's API to set up a case.
 */
package jobs;

import static com.caltanor.core.AppStartTest.assertRowsTogether;
import static com.caltanor.core.AppStartTest.idleUntil;
import static com.caltanor.core.AppStartTest.reach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.AppStartTest;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.activities.ProductListsActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.products.activities.ProductsActivity;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The menus and the screens they open (lists, help, leaflets, brand info), tutorial, splash and notices. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndMenusJobsTest {
    /**
     * Tests read server.state to compare it with the UI and edit it directly to set up cases, for
     * example the installed version or a list's reminder.
     */
    static StubServer server;

    /**
     * Runs once before any test, so every network call the activities make finds the server
     * already running.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
    }

    /**
     * Runs once after the last test of the class.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Every test starts as a guest: tests that need a customer call AppStartTest.signIn
     * themselves, and the guest flows rely on this to get the sign-in prompt.
     */
    @Before
    public void signedOut() {
        AppStartTest.signedOut();
    }

    /** The address flow's products screen (V1, drawer). */
    static ProductsActivity openProducts() throws Exception {
        // The launcher is built and AppStartTest picks home delivery from it, which yields the
        // Intent that would start the products screen.
        Intent productsIntent = AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, productsIntent).setup().get();
        // The drawer menu is filled only after setup, so this waits for the ORDERS entry; without
        // it, later performIdentifierAction calls could find no item and do nothing.
        idleUntil(() -> ((NavigationView) products.binding.navigationView).getMenu().findItem(MainMenuItem.ORDERS.getMenuId()) != null);
        return products;
    }

    /** Taps a drawer entry and opens the screen it starts. */
    static <T extends Activity> T fromDrawer(ProductsActivity products, int itemId, Class<T> type) {
        ((NavigationView) products.binding.navigationView).getMenu().performIdentifierAction(itemId, 0);
        // getNextStartedActivity removes the intent it returns, so each fromDrawer or started call
        // accounts for exactly one launch; if nothing was started, the next line fails with a
        // NullPointerException.
        Intent next = shadowOf(products).getNextStartedActivity();
        // Checking the target class first makes a wrong screen fail here, rather than in the later
        // assertions on fields of the expected type.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Same as fromDrawer without the tap, for screens that a click or a sign-in has already
     * started.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The lists overview `from` opened, showing the customer's seeded list first. */
    static void showsTheCustomersLists(Activity from) throws Exception {
        // Used by both V2 menu tests: whichever path opened the lists, the next started screen
        // must be the lists overview.
        ProductListsActivity lists = started(from, ProductListsActivity.class);
        // Rows come from the server asynchronously, so the adapter is polled until it holds at
        // least one.
        idleUntil(() -> lists.list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates its child views only during layout, so getChildAt(0) would be
        // null without this step.
        layOut(lists.list);
        // The expected name is read from the server's list with id 1 rather than written out, so
        // the check still holds after renamingAList has renamed that list.
        assertEquals(server.state.byId("market_lists", 1).get("name").getAsString(), text(lists.list.getChildAt(0), R.id.listTitle));
    }

    /**
     * Measures at an exact 1080 by 1920 and lays out at the origin, so list children exist and
     * text is measured at a fixed size regardless of the test host.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Assumes the view with this id is a TextView; an absent id throws a NullPointerException and
     * another view type throws a ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The dialog must be an androidx AlertDialog, because the cast fails otherwise.
     */
    static void clickPositive(Dialog dialog) throws InterruptedException {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click handler's posted work, such as network callbacks
        // and new dialogs, before the caller looks at the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Collects EditTexts depth-first in child order. invitingByPhoneSharesTheList depends on that
     * order, because it writes "11" into the first field and the number into the second.
     */
    static java.util.List<EditText> fields(View view, java.util.List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** A guest's drawer "Meus pedidos" asks for the sign-in, then opens the customer's orders. */
    @Test
    public void drawerOrdersEntryOpensOrders() throws Exception {
        // A guest starts here; the ORDERS entry has to ask for the sign-in before it opens the
        // orders screen.
        ProductsActivity products = openProducts();
        ((NavigationView) products.binding.navigationView).getMenu().performIdentifierAction(MainMenuItem.ORDERS.getMenuId(), 0);
        // AppStartTest completes the sign-in the entry asked for; only after that may the orders
        // screen be the next launch.
        AppStartTest.signInFrom(products);
        started(products, OrdersActivity.class);
    }

    /** Drawer → lists overview (the customer's lists from the server) → the list at that row shows its items. */
    static ProductListDetailActivity openList(int row, String name) throws Exception {
        // Signs in first, so the lists overview loads customer 1's lists instead of asking for a
        // sign-in.
        AppStartTest.signIn();
        ProductListsActivity lists = fromDrawer(openProducts(), MainMenuItem.LISTS.getMenuId(), ProductListsActivity.class);
        // Waits for more than row items, so the requested row exists: row 1 needs at least two
        // lists loaded.
        idleUntil(() -> lists.list.getAdapter().getItemCount() > row);
        layOut(lists.list);
        // Checking the name guards against a row order that differs from what the caller expects,
        // for example when a list added by an earlier test was left on the server.
        assertEquals(name, text(lists.list.getChildAt(row), R.id.listTitle));
        lists.list.getChildAt(row).performClick();
        ProductListDetailActivity detail = started(lists, ProductListDetailActivity.class);
        // The detail screen fetches its items itself, so the returned activity always has at least
        // one item row in its adapter.
        idleUntil(() -> detail.itemsView.getAdapter().getItemCount() > 0);
        return detail;
    }

    /**
     * Row 0 is always the server's list with id 1; its current name is read at call time.
     */
    static ProductListDetailActivity openSeededList() throws Exception {
        return openList(0, server.state.byId("market_lists", 1).get("name").getAsString());
    }

    /** A request to the server as the signed-in customer; returns the answer. */
    static JsonObject post(String path, String body) throws Exception {
        // The path is appended to the server URL plus "/mapp/v2", and the request carries a bearer
        // Authorization header, so the server treats the call as a signed-in customer's.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/mapp/v2" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer stub-token-1");
        // The body is sent as UTF-8 JSON. With setDoOutput, writing the body is what sends the
        // POST.
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an HTTP error status, so a refused request fails the test here
        // instead of returning an empty object.
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void listsOverviewOpensAListWithItsItems() throws Exception {
        ProductListDetailActivity detail = openSeededList();
        // the three rows are laid out together (real text sizes), each button with its word; the first row ends on top
        idleUntil(() -> detail.itemsView.getChildCount() == 3);
        // Each of the three rows must have content descriptions on its add and remove buttons;
        // they are compared as a single joined string so one assertion covers both.
        for (int i = 2; i >= 0; i--) {
            View row = reach(detail.itemsView.getChildAt(i));
            assertEquals("Adicionar ao carrinho|Adicionar ao carrinho", row.findViewById(R.id.addButton).getContentDescription() + "|" + row.findViewById(R.id.removeButton).getContentDescription());
        }
        // Row 0 is the first item of the seeded list, as laid out above.
        assertEquals("Arroz branco tipo 1 5kg", text(detail.itemsView.getChildAt(0), R.id.descriptionTextView));
        // the row's add button puts the item's product into the cart
        int before = inCart(104);
        tapAdd(detail, 0);
        assertEquals(before + 1, inCart(104));
    }

    static int inCart(int productId) {
        // The cart is a process-wide singleton, so its contents can remain from earlier tests in
        // the same run.
        com.caltanor.core.products.model.Product p = com.caltanor.core.singletons.Cart.instance().findProduct(productId);
        // A product missing from the cart counts as zero rather than failing, so the first add can
        // be measured as going from 0 to 1.
        return p == null ? 0 : p.getAmountInCart();
    }

    static void tapAdd(ProductListDetailActivity detail, int row) {
        View add = detail.itemsView.getChildAt(row).findViewById(R.id.addButton);
        // performClick fires even on a hidden view, so this assertion is what proves the button
        // was really visible to a user.
        assertTrue(add.isShown());
        add.performClick();
    }

    /** "Atualizar lista", confirmed: the list's items become the cart's (the row's add button put its product there). */
    @Test
    public void updatingAListWithTheCart() throws Exception {
        // Creates a second list for customer 1 holding product 102 with an amount of 3; it follows
        // the seeded list, which is why openList expects it at row 1.
        JsonObject list = post("/caltanor_market_lists/save", "{\"market_id\":\"1\",\"name\":\"Feira\",\"customer_id\":1,\"products_to_add\":[{\"item_id\":102,\"amount\":3}]}");
        ProductListDetailActivity detail = openList(1, "Feira");
        // tapAdd reads row 0 through getChildAt, so the items list must be laid out first.
        layOut(detail.itemsView);
        tapAdd(detail, 0);
        menu(detail, R.id.action_update_list);
        clickPositive(ShadowDialog.getLatestDialog());
        // The success toast is the signal that the server has saved the update.
        idleUntil(() -> "Sua lista foi atualizada com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<String> cart = new java.util.ArrayList<>(), saved = new java.util.ArrayList<>();
        // Each product is encoded as "id x amount", so the comparison checks both which products
        // are present and how many of each.
        for (com.caltanor.core.products.model.Product p : com.caltanor.core.singletons.Cart.instance().getProducts()) cart.add(p.getId() + "x" + p.getAmountInCart());
        // The saved list is read back through the id the save call returned.
        for (com.google.gson.JsonElement e : server.state.byId("market_lists", list.get("id").getAsString()).getAsJsonArray("items"))
            saved.add(e.getAsJsonObject().get("product_id").getAsInt() + "x" + e.getAsJsonObject().get("amount").getAsInt());
        assertTrue(cart.contains("102x" + inCart(102)));
        // Comparing whole lists requires the saved items to match the cart's products in the same
        // order and with the same amounts.
        assertEquals(cart, saved);
        // Removes the list again, so later tests that create their own "Feira" list find it at row
        // 1 and the seeded list stays the only other one.
        server.state.remove("market_lists", server.state.byId("market_lists", list.get("id").getAsString()));
    }

    /** Opens the list's menu from its name and taps an entry. */
    static void menu(ProductListDetailActivity detail, int itemId) throws InterruptedException {
        // Tapping the name opens the list's popup menu; only then does listMenu hold the entries
        // used on the next line.
        detail.nameView.performClick();
        detail.listMenu.getMenu().performIdentifierAction(itemId, 0);
        // The entry's handler may post work, such as showing a dialog, which this idle runs so
        // that ShadowDialog.getLatestDialog returns it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void renamingAList() throws Exception {
        ProductListDetailActivity detail = openSeededList();
        menu(detail, R.id.menu_rename_list);
        // The rename entry shows a dialog with a name field; the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.list_name_field)).setText("Churrasco");
        clickPositive(dialog);
        // The new name is polled on the activity's list object, because the server call answers
        // asynchronously.
        idleUntil(() -> detail.receivedList.getName().equals("Churrasco"));
        // The seeded list keeps this name for later tests, which is why other helpers read the
        // name from the server instead of writing it out.
        assertEquals("Churrasco", server.state.byId("market_lists", 1).get("name").getAsString());
        assertEquals("Churrasco", detail.nameView.getText().toString());
    }

    @Test
    public void invitingByPhoneSharesTheList() throws Exception {
        ProductListDetailActivity detail = openSeededList();
        menu(detail, R.id.action_invite_list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The invite dialog's fields are found by walking its decor view, since only their order
        // is relied on here.
        java.util.List<EditText> inputs = fields(dialog.getWindow().getDecorView(), new java.util.ArrayList<>());
        inputs.get(0).setText("11");
        inputs.get(1).setText("98888-7777");
        clickPositive(dialog);
        // The title gets the suffix "(compartilhada)" once the server accepts the invitation,
        // which is the signal to check the stored record.
        idleUntil(() -> detail.nameView.getText().toString().endsWith("(compartilhada)"));
        // After inviting, the stored user_ids array holds customer 1 followed by customer 2.
        assertEquals("[1,2]", server.state.byId("market_lists", 1).get("user_ids").toString());
        assertEquals(detail.getString(R.string.convite_enviado), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAListShowsTheAlertAndCloses() throws Exception {
        // A second list of customer 1, shared with customer 2.
        JsonObject shared = post("/caltanor_market_lists/save", "{\"market_id\":\"1\",\"name\":\"Feira\",\"customer_id\":1,\"products_to_add\":[{\"item_id\":100,\"amount\":1}]}");
        // The invitation adds customer 2, so the list is shared before customer 1 leaves it; the
        // id from the save answer is inserted as raw JSON.
        post("/caltanor_market_lists/invite", "{\"id\":" + shared.get("id") + ",\"phone_number\":\"11988887777\"}");
        ProductListDetailActivity detail = openList(1, "Feira");
        // This menu entry is the one that leaves the shared list; it answers with an alert instead
        // of starting a screen.
        menu(detail, R.id.registration_sharing);
        // Polls until the latest dialog has a non-empty message view, because the alert appears
        // only after the server call returns.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Você saiu da lista compartilhada.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Leaving removes customer 1 from user_ids, so only customer 2 remains.
        assertEquals("[2]", server.state.byId("market_lists", shared.get("id").getAsString()).get("user_ids").toString());
        ((AlertDialog) alert).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reminderIsSavedAndAnInvalidOneRefused() throws Exception {
        // The reminder screen is opened on the seeded list, whose saved reminder this test then
        // overwrites.
        ProductListReminderConfigActivity reminder = openReminder();
        // No weekday picked and no period: refused.
        pickTime(reminder, 18, 30);
        // A save with a time but with no weekday and no period picked must be refused with a
        // toast.
        reminder.binding.saveButton.performClick();
        idleUntil(() -> "Não foi possível salvar o lembrete.".equals(ShadowToast.getTextOfLatestToast()));
        // The wait above only polls; this repeats the check so a timeout without the toast fails
        // the test.
        assertEquals("Não foi possível salvar o lembrete.", ShadowToast.getTextOfLatestToast());
        // Every fifteen days at 18:30.
        reminder.binding.biweeklyRadio.performClick();
        reminder.binding.saveButton.performClick();
        idleUntil(reminder::isFinishing);
        JsonObject saved = server.state.byId("market_lists", 1).getAsJsonObject("reminder");
        // The biweekly option is stored as an interval of 15, and the time is stored as text in
        // hours and minutes.
        assertEquals(15, saved.get("time_interval").getAsInt());
        assertEquals("18:30", saved.get("send_time").getAsString());
    }

    /** A reminder at 9:05 shows and is saved as 09:05. */
    @Test
    public void reminderTimeIsZeroPadded() throws Exception {
        // The list object is used both to read the saved reminder and to put back the previous
        // one, and the assertion on it after saving treats it as the server's stored record.
        JsonObject list = server.state.byId("market_lists", 1);
        com.google.gson.JsonElement before = list.get("reminder");
        try {
            ProductListReminderConfigActivity reminder = openReminder();
            // 9 and 5 must become "09:05": each part is padded to two digits, both in the field
            // and in the stored send_time.
            pickTime(reminder, 9, 5);
            assertEquals("09:05", reminder.binding.timeInput.getText().toString());
            reminder.binding.biweeklyRadio.performClick();
            reminder.binding.saveButton.performClick();
            idleUntil(reminder::isFinishing);
            assertEquals("09:05", list.getAsJsonObject("reminder").get("send_time").getAsString());
        } finally {
            if (before == null) list.remove("reminder");
            else list.add("reminder", before);
        }
    }

    /** The seeded list's reminder screen, from its menu, once the list's stored reminder (none) has arrived. */
    static ProductListReminderConfigActivity openReminder() throws Exception {
        ProductListDetailActivity detail = openSeededList();
        // The menu entry used here is the one that starts the reminder screen.
        menu(detail, R.id.action_share_list);
        ProductListReminderConfigActivity reminder = started(detail, ProductListReminderConfigActivity.class);
        // The condition never holds, so this call returns only through whatever way idleUntil ends
        // when its condition stays false; the doc comment says this is meant to let the stored
        // reminder arrive first.
        idleUntil(() -> false);
        return reminder;
    }

    /** The time field's picker, set to this time and confirmed. */
    static void pickTime(ProductListReminderConfigActivity reminder, int hour, int minute) {
        // Tapping the time field opens a TimePickerDialog, which becomes the latest dialog.
        reminder.binding.timeInput.performClick();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // Confirming with the positive button hands the picked time to the screen, which fills
        // timeInput.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** V1's product detail: "Adicionar à lista", then "Criar nova lista" saves a list under the typed name holding the shown product. */
    @Test
    public void aNewListFromTheProductDetail() throws Exception {
        AppStartTest.signIn();
        ProductsActivity products = ProductsJobsTest.openProducts();
        // Waits until the view model reports that the cart has been recovered, so the product grid
        // it feeds is in place.
        idleUntil(() -> Boolean.TRUE.equals(products.getViewModel().getCartRecovered().getValue()));
        java.util.List<View> images = new java.util.ArrayList<>();
        ProductsJobsTest.texts(products, R.id.descriptionTextView);
        // Product images inside the fragment container are gathered; the first image's parent is
        // the tappable product cell.
        ProductsJobsTest.collect(products.findViewById(R.id.fragmentContainer), R.id.productImageView, images);
        ((View) images.get(0).getParent()).performClick();
        com.caltanor.core.activities.ProductDetailActivity detail = started(products, com.caltanor.core.activities.ProductDetailActivity.class);
        ProductsJobsTest.idle(300);
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        // The "Mais opções" button is found by its content description, since the test has no id
        // for it.
        detail.getWindow().getDecorView().findViewsWithText(more, "Mais opções", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        // The options open in a popup window; the first entry of its list view is the one that
        // adds the product to a list.
        android.widget.ListView entries = (android.widget.ListView) ProductsJobsTest.collectList(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        entries.performItemClick(entries.getChildAt(0), 0, 0);
        // Waits for a list-style AlertDialog, the choice of list; its positive button is what
        // leads to the naming dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        clickPositive(ShadowDialog.getLatestDialog());
        Dialog naming = ShadowDialog.getLatestDialog();
        // The naming dialog's first EditText receives the new list's name.
        fields(naming.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText("Churrasco");
        clickPositive(naming);
        // Polls the server until a list with that name exists, since the save runs asynchronously.
        idleUntil(() -> server.state.find("market_lists", l -> "Churrasco".equals(l.get("name").getAsString())) != null);
        JsonObject saved = server.state.find("market_lists", l -> "Churrasco".equals(l.get("name").getAsString()));
        // The new list belongs to the signed-in customer, whose id is 1.
        assertEquals(1, saved.get("owner_id").getAsInt());
        // The saved item must be the product on the detail pager's current page, compared as
        // strings because the server stores product_id as JSON.
        assertEquals(String.valueOf(detail.getProducts().get(detail.binding.viewPager.getCurrentItem()).getId()),
                saved.getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsString());
        // Removes the created list so it does not change the lists seen by later tests.
        server.state.remove("market_lists", saved);
    }

    /** Help shows one tab per "about" info of the market, and the first one's text. */
    @Test
    public void helpShowsItsTabs() throws Exception {
        // The help entry is reached through a literal menu id rather than a MainMenuItem constant.
        HelpActivity help = fromDrawer(openProducts(), 1112233, HelpActivity.class);
        idleUntil(() -> help.binding.b.getTabCount() > 0);
        assertEquals(2, help.binding.b.getTabCount());
        assertEquals("Ajuda", help.binding.b.getTabAt(0).getText().toString());
        assertEquals("Entregas", help.binding.b.getTabAt(1).getText().toString());
        assertEquals("Fale conosco pelo chat do pedido.", help.binding.a.getText().toString());
    }

    /** Leaflets: the market's flipbooks, on the screen together; a tapped one opens with its pages. */
    @Test
    public void leafletsOpenInTheViewer() throws Exception {
        FlipbooksActivity flipbooks = fromDrawer(openProducts(), MainMenuItem.FLIPBOOKS.getMenuId(), FlipbooksActivity.class);
        // The flipbooks screen has no id for its list; it is the first child of the content view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) flipbooks.findViewById(android.R.id.content)).getChildAt(0);
        assertRowsTogether(rows);
        // Only row 0 is tapped; the viewer must open with that flipbook's title.
        rows.getChildAt(0).performClick();
        FlipbookVizualizationActivity viewer = started(flipbooks, FlipbookVizualizationActivity.class);
        assertEquals("Ofertas da semana", viewer.getTitle().toString());
        assertTrue(viewer.pages.getAdapter() instanceof app.adapters.PhotoAdapter);
        // The pages adapter holds exactly one image URL, built on the stub server's address.
        assertEquals(java.util.List.of(server.url() + "/img/flipbook1-1.png"), ((app.adapters.PhotoAdapter) viewer.pages.getAdapter()).imageUrls);
    }

    /** Brand info: the brand's stores in a spinner; the picked one's information and pictures show (a store with none shows its logo). */
    @Test
    public void brandInfoShowsThePickedStore() throws Exception {
        BrandInfoActivity info = fromDrawer(openProducts(), MainMenuItem.BRAND_INFO.getMenuId(), BrandInfoActivity.class);
        // The spinner's adapter is set only once the brand's stores have loaded, so selections
        // made before that would be lost.
        idleUntil(() -> info.binding.marketSpinner.getAdapter() != null);
        info.binding.marketSpinner.setSelection(0);
        // Laying out the root lets the spinner's selection and the photo list take effect before
        // text and adapters are read.
        layOut(info.binding.root);
        idleUntil(() -> info.binding.marketInfoText.getText().length() > 0);
        assertEquals("Exemplo Centro\nRua Direita, 100 - Centro", info.binding.marketInfoText.getText().toString());
        app.adapters.PhotoAdapter2 photos = (app.adapters.PhotoAdapter2) info.binding.marketPhotos.getAdapter();
        // The first store has two photos, and the adapter keeps them in the server's order.
        assertEquals(java.util.List.of(server.url() + "/img/market1-front.png", server.url() + "/img/market1-aisles.png"), photos.photoUrls);
        assertEquals(2, photos.getItemCount());
        info.binding.marketSpinner.setSelection(1);
        layOut(info.binding.root);
        // Selecting the second store replaces the text; this waits for its first line instead of
        // any non-empty text, because the first store's text is already showing.
        idleUntil(() -> info.binding.marketInfoText.getText().toString().startsWith("Exemplo Pinheiros"));
        // The adapter is read again because selecting another store can install a new one.
        photos = (app.adapters.PhotoAdapter2) info.binding.marketPhotos.getAdapter();
        // A store without photos still shows one item, whose image is the defaultPhotoUrl checked
        // next.
        assertEquals(1, photos.getItemCount());
        assertEquals(server.url() + "/img/market2.png", photos.defaultPhotoUrl);
    }

    /** The products screen (offers) shows the brand's notice for that screen. */
    @Test
    public void offersScreenShowsItsNotice() throws Exception {
        openProducts();
        // The notice dialog appears only after the notices load, so the latest dialog is polled
        // until it has that type.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.checkout.AppNoticeDialog);
        app.checkout.AppNoticeDialog notice = (app.checkout.AppNoticeDialog) ShadowDialog.getLatestDialog();
        assertEquals("Frete grátis nas compras acima de R$ 150 nesta semana.", ((TextView) notice.findViewById(R.id.noticeDescriptionText)).getText().toString());
    }

    /** The club's login screen shows the brand's general notice. */
    @Test
    public void clubLoginShowsItsNotice() throws Exception {
        // Clearing the current brand makes the wait below see a brand that this launcher loaded,
        // not one left behind by an earlier test.
        app.crm2.CrmSessionState.currentBrand = null;
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idleUntil(() -> app.crm2.CrmSessionState.getCurrentBrand() != null);
        // The club screen is opened from the launcher only once its brand is known.
        address.openCrmScreen();
        started(address, com.caltanor.core.activities.crm.LoginCRMActivity.class);
        // The login notice is shown by the club's login screen after it has loaded, so the latest
        // dialog is polled until it has that type.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof app.checkout.LoginNoticeDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Entre com o CPF cadastrado no clube para ver suas ofertas.", ((TextView) notice.findViewById(R.id.noticeDescriptionText)).getText().toString());
    }

    /**
     * The version check: the launcher, told by the server that its version is no longer supported, starts the splash for
     * result 123; the splash can only open the store page, and its result closes the launcher. (A supported one starts none:
     * every other test's launcher goes on.)
     */
    @Test
    public void splashForcesAnUnsupportedVersionToTheStore() throws Exception {
        JsonObject installed = server.state.find("app_versions", v -> "com.caltanor.core".equals(v.get("app").getAsString()));
        // Marking the installed version as "0.9" makes the server report the app's version as
        // unsupported.
        installed.addProperty("installed_version", "0.9");
        try {
            AddressActivity launcher = Robolectric.buildActivity(AddressActivity.class).setup().get();
            // peek leaves the launch in the queue, so the following get can still take it together
            // with its request code.
            idleUntil(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
            org.robolectric.shadows.ShadowActivity.IntentForResult check = shadowOf(launcher).getNextStartedActivityForResult();
            assertEquals(123, check.requestCode);
            com.caltanor.core.activities.SplashActivity splash = Robolectric.buildActivity(com.caltanor.core.activities.SplashActivity.class, check.intent).setup().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(splash.getString(R.string.depracated_version_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The back press must not dismiss the dialog; the only way out is the update button.
            dialog.onBackPressed();
            assertTrue("back leaves the dialog up", dialog.isShowing());
            assertEquals("Atualizar", reach(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).getText().toString());
            clickPositive(dialog);
            assertEquals("market://details?id=com.caltanor.core", shadowOf(splash).getNextStartedActivity().getData().toString());
            assertTrue(splash.isFinishing());
            // The splash's result code is passed back to the launcher as if the splash had
            // returned it.
            shadowOf(launcher).receiveResult(check.intent, shadowOf(splash).getResultCode(), null);
            // The launcher answers the result by starting itself again; that activity is only
            // created, and it must already be finishing.
            AddressActivity closing = Robolectric.buildActivity(AddressActivity.class, shadowOf(launcher).getNextStartedActivity()).create().get();
            assertTrue(closing.isFinishing());
        } finally {
            // Always sets the version back to "1.0", even on failure; other tests expect the
            // launcher to run without a version prompt.
            installed.addProperty("installed_version", "1.0");
        }
    }

    /** Tutorial: a first run's products screen opens it; "Próximo" turns to the cart page, whose "Entendi" stores it as seen (the products screen then opens none). */
    @Test
    public void tutorialRunsOnceFromTheProductsScreen() throws Exception {
        Intent productsIntent = AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        // Setting the flag to false before building the products screen makes it start the
        // tutorial; finishing the tutorial sets it to true.
        CoreApplication.getDb().putBoolean("SHOW_TUTORIAL", false);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, productsIntent).setup().get();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(com.caltanor.core.TutorialAppActivity.class.getName(), next.getComponent().getClassName());
        // The pages' hint animations start again forever: the pager's page changes run without idling the looper.
        org.robolectric.android.controller.ActivityController<com.caltanor.core.TutorialAppActivity> controller = Robolectric.buildActivity(com.caltanor.core.TutorialAppActivity.class, next).setup();
        // The controller is kept so the tutorial's lifecycle can be ended at the end of the test.
        com.caltanor.core.TutorialAppActivity tutorial = controller.get();
        assertEquals("Pressione e arraste o produto até o carrinho para adicioná-lo", tutorial.bindingTutorial.textTutorial.getText().toString());
        assertEquals("Pular", reach(tutorial.bindingTutorial.btnSkip).getText().toString());
        // "Próximo" turns to the cart page, whose text and button label are checked next.
        reach(tutorial.bindingTutorial.btnNext).performClick();
        assertEquals("Clique no carrinho para entrar e sair da sua lista de compra", tutorial.bindingTutorial.textTutorial.getText().toString());
        assertEquals("Entendi", reach(tutorial.bindingTutorial.btnNext).getText().toString());
        // On the last page the same button finishes the tutorial and stores the flag.
        tutorial.bindingTutorial.btnNext.performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(CoreApplication.getDb().getBoolean("SHOW_TUTORIAL"));
        // Takes the tutorial through pause, stop and destroy, so its lifecycle ends within this
        // test.
        controller.pause().stop().destroy();
    }

    /** V2 (brand 2): the bottom bar's Menu tab lists the entries; a signed-out user's "Minhas listas" waits for the sign-in it asks, then opens the customer's lists. */
    @Test
    public void v2MenuTabOpensTheListsAfterSignIn() throws Exception {
        try {
            com.caltanor.core.products.activities.ProductsActivityV2 products = ProductsJobsTest.openProductsV2();
            // Tapping the bottom bar's menu tab adds the menu fragment; the idle lets that
            // transaction finish so the tag lookup finds it.
            products.findViewById(R.id.navigation_menu).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView menu = (RecyclerView) products.getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT").getView();
            // The market's categories come first, then the menu's entries: the rows are counted once the categories have loaded.
            idleUntil(() -> ((androidx.recyclerview.widget.ConcatAdapter) menu.getAdapter()).getAdapters().get(0).getItemCount() > 0);
            RecyclerView.Adapter entries = ((androidx.recyclerview.widget.ConcatAdapter) menu.getAdapter()).getAdapters().get(1);
            // The second adapter must hold one entry for each MainMenuItem value.
            assertEquals(MainMenuItem.values().length, entries.getItemCount());
            // The row on the screen.
            int position = ((androidx.recyclerview.widget.ConcatAdapter) menu.getAdapter()).getAdapters().get(0).getItemCount() + MainMenuItem.LISTS.ordinal();
            menu.scrollToPosition(position);
            // Scrolling is applied on the next layout pass, so the looper is idled before the view
            // holder is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = reach(menu.findViewHolderForAdapterPosition(position).itemView);
            assertEquals(products.getString(R.string.minhas_listas), text(row, R.id.title));
            // The user is a guest, so the tap asks for a sign-in; after signInFrom the lists
            // screen must be the next launch.
            row.performClick();
            AppStartTest.signInFrom(products);
            showsTheCustomersLists(products);
        } finally {
            // The V2 brand state and MixRepository are cleared even on failure, so later tests do
            // not run under brand 2.
            app.crm2.CrmSessionState.currentBrand = null;
            app.crm2.CrmSessionState.currentMarket = null;
            app.crm2.MixRepository.reset();
        }
    }

    /** V2's menu tab ends with the benefits; the tapped "Listas" opens the customer's lists. */
    @Test
    public void v2MenuBenefitOpensTheLists() throws Exception {
        // Signing in first means the benefit's tap opens the lists directly, without a sign-in
        // prompt.
        AppStartTest.signIn();
        try {
            com.caltanor.core.products.activities.ProductsActivityV2 products = ProductsJobsTest.openProductsV2();
            products.findViewById(R.id.navigation_menu).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView menu = (RecyclerView) products.getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT").getView();
            // the last row, once the categories above it have loaded
            idleUntil(() -> {
                // The item count grows as the categories load, so each poll scrolls to the current
                // last row again instead of using a position fixed once.
                menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // a frame lays the list out
                RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(menu.getAdapter().getItemCount() - 1);
                // The poll succeeds only when the last row is laid out and labelled "Listas",
                // which is the benefits' final entry.
                return row != null && "Listas".equals(text(row.itemView, R.id.textLabel));
            });
            View benefit = reach(menu.findViewHolderForAdapterPosition(menu.getAdapter().getItemCount() - 1).itemView);
            assertEquals("Listas", text(benefit, R.id.textLabel));
            benefit.performClick();
            showsTheCustomersLists(products);
        } finally {
            app.crm2.CrmSessionState.currentBrand = null;
            app.crm2.CrmSessionState.currentMarket = null;
            app.crm2.MixRepository.reset();
        }
    }

    /** Privacy: every entry of a signed-in customer fits the screen; the terms entry shows the market's terms of use. */
    @Test
    public void privacyShowsTheTerms() throws Exception {
        AppStartTest.signIn();
        com.caltanor.core.activities.PrivacyActivity privacy = fromDrawer(openProducts(), MainMenuItem.PRIVACY.getMenuId(), com.caltanor.core.activities.PrivacyActivity.class);
        // The list's child count equals the number of entries only if every entry is laid out,
        // which shows that all of them fit the screen.
        assertEquals("every entry on the screen", com.caltanor.core.enums.PrivacyMenuItem.values().length, privacy.list.getChildCount());
        // The terms row is found by the TERMS entry's ordinal, so the entries must appear in the
        // order of their declaration.
        reach(privacy.list.getChildAt(com.caltanor.core.enums.PrivacyMenuItem.TERMS.ordinal())).performClick();
        // the signed-in customer's notices may open too: the terms are one of the dialogs shown
        java.util.function.Predicate<Dialog> terms = d -> d.findViewById(android.R.id.message) != null && "Termos de uso do aplicativo de exemplo.".equals(((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // All shown dialogs are searched rather than the latest, because a notice may open after
        // the terms and cover them.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(terms));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(terms));
    }
}
