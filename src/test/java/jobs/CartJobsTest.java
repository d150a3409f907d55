package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;
import static com.caltanor.core.AppStartTest.reach;

import com.caltanor.core.AppStartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.Cart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Cart jobs, reached from the products screen that the CEP / home-delivery flow opens. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStartTest.startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        new CartJobsTest().emptyCart();
    }


    /** CEP, home delivery, full address, fee: the products screen the address flow opens. */
    static ProductsActivity openProducts(boolean signedIn) throws Exception {
        if (signedIn) AppStartTest.signIn();
        Intent next = AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        // the drawer's categories (a category tapped during the offers home's first load stays)
        idleUntil(() -> ((NavigationView) products.findViewById(R.id.sideNavigation)).getMenu().findItem(10) != null);
        return products;
    }

    @Before
    public void emptyCart() {
        Cart.Companion.setInstance(null);
        // the stored preferences outlive a test: leave each test signed out, with recommendations not yet shown
        AppStartTest.signedOut();
        com.caltanor.core.CoreApplication.getDb().putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", false);
        // and with no customer data typed into the registration sheet
        com.caltanor.core.singletons.Client.setSingleton(null);
        com.caltanor.core.CoreApplication.getDb().putString("CURRENT_CLIENT_V21", "");
        // and with no reference spot typed into an earlier test's address form
        com.caltanor.core.singletons.ClientAddresss.current().setReferenceSpot(null);
        com.caltanor.core.singletons.ClientAddresss.current().save();
        // and with no coupon or server totals on the order
        com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().setCouponCode(null);
        com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().setTotalDiscounts(null);
        // and without the brand and market of an earlier test (the second brand's cart is V2)
        app.crm2.CrmSessionState.currentBrand = null;
        app.crm2.CrmSessionState.currentMarket = null;
        app.crm2.MixRepository.reset();
    }

    /** The products screen showing the first top category (from the drawer), with the first product card in view. */
    static ProductsActivity openSection() throws Exception {
        return openSection(false);
    }

    static ProductsActivity openSection(boolean signedIn) throws Exception {
        ProductsActivity products = openProducts(signedIn);
        ((NavigationView) products.findViewById(R.id.sideNavigation)).getMenu().performIdentifierAction(10, 0);
        // the tapped category's own cards (the offers home's cards stay until its answer)
        idleUntil(() -> Boolean.FALSE.equals(products.getViewModel().getLoading().getValue()) && products.findViewById(R.id.primaryAddButton) != null);
        return products;
    }

    static String cartButton(ProductsActivity products) {
        return ((Button) products.findViewById(R.id.cartButton)).getText().toString().replace('\u00a0', ' ');
    }

    /** The add button of a product card puts it in the Cart, stores it and shows the total on the cart button. */
    @Test
    public void addingAProductUpdatesTheCartButtonAndTheStoredCart() throws Exception {
        ProductsActivity products = openSection();
        products.findViewById(R.id.primaryAddButton).performClick();
        idleUntil(() -> cartButton(products).equals("R$ 6,99"));
        assertEquals("R$ 6,99", cartButton(products));
        assertEquals(6.99, Cart.Companion.getInstance().getTotal(), 0.001);
        Cart.Companion.setInstance(null);
        assertEquals("the next screen reads the stored cart", 100, (int) Cart.Companion.getInstance().getProducts().get(0).getId());
    }

    /** The remove button of a card already in the cart takes one out and the cart button shows the new total. */
    @Test
    public void removingAProductUpdatesTheCartButton() throws Exception {
        ProductsActivity products = openSection();
        products.findViewById(R.id.primaryAddButton).performClick();
        products.findViewById(R.id.addOneImageView).performClick();
        idleUntil(() -> cartButton(products).equals("R$ 13,98"));
        assertEquals("R$ 13,98", cartButton(products));
        products.findViewById(R.id.removeOneImageView).performClick();
        idleUntil(() -> cartButton(products).equals("R$ 6,99"));
        assertEquals("R$ 6,99", cartButton(products));
        assertEquals(1, Cart.Companion.getInstance().getTotalItemsCount());
    }

    /** From the products screen: the first product added `times` times, then the cart button; the cart screen it opens. */
    static CartActivity openCart(int times, boolean signedIn) throws Exception {
        ProductsActivity products = openSection(signedIn);
        products.findViewById(R.id.primaryAddButton).performClick();
        for (int i = 1; i < times; i++) products.findViewById(R.id.addOneImageView).performClick();
        return openCart(products);
    }

    /** The products screen's cart button: the cart screen it opens. */
    static CartActivity openCart(ProductsActivity products) throws Exception {
        products.findViewById(R.id.cartButton).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cart;
    }

    static String text(android.widget.TextView view) {
        return view.getText().toString().replace('\u00a0', ' ');
    }

    /** The cart lists its rows; + and a typed quantity change the Cart and the total. */
    @Test
    public void theCartListsItsItemsAndChangesQuantities() throws Exception {
        CartActivity cart = openCart(2, false);
        RecyclerView list = cart.binding.cartRecyclerView;
        assertEquals(1, list.getChildCount());
        databinding.ProductItemBinding row = ((app.adapters.ProductViewHolder2) list.getChildViewHolder(list.getChildAt(0))).binding;
        assertEquals("Banana prata kg", row.descriptionText.getText().toString());
        assertEquals("2", row.amountEditText.getText().toString());
        assertEquals("R$ 13,98", text(cart.binding.totalPriceTextView));
        assertEquals("signed out: no automatic discount", View.GONE, cart.binding.discountBarContainer.getVisibility());
        row.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, Cart.Companion.getInstance().getTotalItemsCount());
        assertEquals("R$ 20,97", text(cart.binding.totalPriceTextView));
        row.amountEditText.setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("R$ 34,95", text(cart.binding.totalPriceTextView));
        row.removeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, Cart.Companion.getInstance().getTotalItemsCount());
        assertEquals("R$ 27,96", text(row.priceText));
    }

    /** A signed-in customer's cart is kept on the server as the last cart and shows how much is missing for the automatic discount (AUTO5, R$ 5 above R$ 100). */
    @Test
    public void aSignedInCustomersCartIsSavedAndShowsTheAutomaticDiscountProgress() throws Exception {
        CartActivity cart = openCart(1, true);
        idleUntil(() -> !server.state.all("last_carts", c -> c.get("customer_id").getAsInt() == 1).isEmpty());
        com.google.gson.JsonObject last = server.state.all("last_carts", c -> c.get("customer_id").getAsInt() == 1).get(0);
        assertEquals(100, last.getAsJsonArray("last_cart_items").get(0).getAsJsonObject().get("item_id").getAsInt());
        assertEquals("Faltam R$ 93,01 para desconto de R$ 5,00", text(cart.binding.discountTextView));
        assertEquals(6, cart.binding.discountProgressBar.getProgress());
    }

    /** "Esvaziar carrinho", confirmed, empties the Cart and shows the empty view. */
    @Test
    public void emptyingTheCartClearsIt() throws Exception {
        CartActivity cart = openCart(1, false);
        assertEquals("Finalizar compra", text(reach(cart.binding.checkoutButton)));
        reach(cart.binding.emptyCartButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Cart.Companion.getInstance().getProductsCount());
        assertEquals(0, cart.binding.cartRecyclerView.getChildCount());
        assertEquals("Seu carrinho está vazio.", text(reach(cart.binding.emptyCartView)));
    }

    /** "Salvar carrinho como lista" lists the customer's lists; the picked one gets the cart's products on the server. */
    @Test
    public void savingTheCartIntoAListStoresItsProducts() throws Exception {
        CartActivity cart = openCart(2, true);
        com.google.gson.JsonObject weekly = server.state.add("market_lists", com.google.gson.JsonParser.parseString("{\"name\":\"Semanal\",\"market_id\":1,\"owner_id\":1,\"user_ids\":[1],\"items\":[]}").getAsJsonObject());
        cart.binding.saveListButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog lists = (AlertDialog) ShadowDialog.getLatestDialog();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < lists.getListView().getAdapter().getCount(); i++) names.add(lists.getListView().getAdapter().getItem(i));
        assertEquals("the seeded list and the new one", List.of("Compras do mês", "Semanal"), names);
        shadowOf(lists.getListView()).performItemClick(names.indexOf("Semanal"));
        idleUntil(() -> cart.getString(2131952287).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonObject item = weekly.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(100, item.get("product_id").getAsInt());
        assertEquals(2, item.get("amount").getAsInt());
    }

    /** "Salvar carrinho como lista", then a new list under a typed name: the server keeps it with the cart's products and the screen says it was saved. */
    @Test
    public void savingTheCartAsANewList() throws Exception {
        CartActivity cart = openCart(2, true);
        cart.binding.saveListButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) OrdersJobsTest.find(name.getWindow().getDecorView(), android.widget.EditText.class)).setText("Churrasco");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !server.state.all("market_lists", l -> "Churrasco".equals(l.get("name").getAsString())).isEmpty());
        com.google.gson.JsonObject item = server.state.all("market_lists", l -> "Churrasco".equals(l.get("name").getAsString())).get(0).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(100, item.get("product_id").getAsInt());
        assertEquals(2, item.get("amount").getAsInt());
        idleUntil(() -> cart.getString(R.string.saved_with_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(cart.getString(R.string.saved_with_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A guest's checkout from the cart asks for the sign-in, then first shows products related to the cart's; continuing opens the information screen, which loads the customer. */
    @Test
    public void recommendedProductsShowBeforeTheInformationScreen() throws Exception {
        CartActivity cart = openCart(1, false);
        cart.binding.checkoutButton.performClick();
        AppStartTest.signInFrom(cart);
        idleUntil(() -> cart.getSupportFragmentManager().getFragments().size() > 0);
        app.checkout.ProductsBottomSheet sheet = (app.checkout.ProductsBottomSheet) cart.getSupportFragmentManager().getFragments().get(0);
        List<Integer> related = new ArrayList<>();
        for (Object mix : sheet.mixes) related.add(((com.caltanor.core.products.model.Mix) mix).getProducts().get(0).getId());
        assertEquals(List.of(101, 102), related);
        assertEquals(true, cart.showedRecommendedProducts);
        View add = sheet.getDialog().getWindow().getDecorView().findViewById(R.id.primaryAddButton);
        assertEquals(true, add.isShown());
        add.performClick();
        sheet.binding.actionButton.performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, next).setup().get();
        // its coupons too have come (an answer after the test's end would reach the next test)
        idleUntil(() -> !dialogs.DialogHolder.dialog.isShowing() && info.binding.couponsRecyclerView.getChildCount() > 0);
        assertSame("the loading closes with no error alert after it", dialogs.DialogHolder.dialog, ShadowDialog.getLatestDialog());
        // back on the cart, it shows the product the sheet added (6,99 + 5,49)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cart.binding.cartRecyclerView.getChildCount());
        assertEquals("R$ 12,48", text(cart.binding.totalPriceTextView));
    }

    /** The second brand (V2): signed in, the first `distinct` products of its offers section added, then its cart button; the cart screen it opens. */
    static CartActivityV2 openCartV2(int distinct) throws Exception {
        AppStartTest.signIn();
        com.caltanor.core.products.activities.ProductsActivityV2 products = ProductsJobsTest.openProductsV2();
        products.findViewById(R.id.navigation_offers).performClick();
        idleUntil(() -> ProductsJobsTest.sectionTexts(products).size() >= distinct);
        List<View> adds = new ArrayList<>();
        ProductsJobsTest.collect(products.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT").getView(), R.id.primaryAddButton, adds);
        for (int i = 0; i < distinct; i++) adds.get(i).performClick();
        products.findViewById(R.id.cartButton).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(CartActivityV2.class.getName(), next.getComponent().getClassName());
        CartActivityV2 cart = Robolectric.buildActivity(CartActivityV2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cart;
    }

    /** The checkout's lookup of related products keeps the loading on screen until it answers. */
    @Test
    public void theLoadingStaysUntilTheRelatedProductsAnswer() throws Exception {
        CartActivity cart = openCart(1, true);
        reach(cart.binding.checkoutButton).performClick();
        assertTrue(dialogs.DialogHolder.dialog != null && dialogs.DialogHolder.dialog.isShowing());
        idleUntil(() -> cart.getSupportFragmentManager().getFragments().size() > 0);
        assertTrue(!dialogs.DialogHolder.dialog.isShowing());
    }

    /** V2: more distinct products than the delivery method's receipt takes: checkout, past the recommendations, asks first; "go on" opens the information screen. */
    @Test
    public void v2CheckoutAboveTheReceiptLimitAsksBeforeGoingOn() throws Exception {
        com.google.gson.JsonObject method = server.state.byId("delivery_methods", "1");
        method.addProperty("max_distinct_items_amount", 1);
        try {
            CartActivityV2 cart = openCartV2(2);
            assertEquals(2, Cart.Companion.getInstance().getDistinctItemCount());
            cart.binding.checkoutButton.performClick();
            idleUntil(() -> cart.getSupportFragmentManager().getFragments().size() > 0);
            ((app.checkout.ProductsBottomSheet) cart.getSupportFragmentManager().getFragments().get(0)).binding.actionButton.performClick();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(cart.getString(R.string.order_error_receipt_oversized_message), ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
            assertEquals(null, shadowOf(cart).getNextStartedActivity());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(InformationActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        } finally {
            method.remove("max_distinct_items_amount");
        }
    }

    /** V2: "Salvar carrinho como lista" offers the customer's lists; the picked one gets the cart's products and the screen says it was saved; a new list under a typed name gets them too. */
    @Test
    public void v2SavingTheCartIntoAListStoresItsProducts() throws Exception {
        CartActivityV2 cart = openCartV2(1);
        com.google.gson.JsonObject pharmacy = server.state.add("market_lists", com.google.gson.JsonParser.parseString("{\"name\":\"Farmácia\",\"market_id\":" + app.crm2.CrmSessionState.getCurrentMarket().getId() + ",\"owner_id\":1,\"user_ids\":[1],\"items\":[]}").getAsJsonObject());
        cart.binding.saveListButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog lists = (AlertDialog) ShadowDialog.getLatestDialog();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < lists.getListView().getAdapter().getCount(); i++) names.add(lists.getListView().getAdapter().getItem(i));
        shadowOf(lists.getListView()).performItemClick(names.indexOf("Farmácia"));
        idleUntil(() -> pharmacy.getAsJsonArray("items").size() > 0);
        assertEquals((int) Cart.Companion.getInstance().getProducts().get(0).getId(), pharmacy.getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsInt());
        idleUntil(() -> cart.getString(R.string.alert).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // and as a new list under a typed name (crm2.ClickDispatcher k1)
        cart.binding.saveListButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != lists && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) OrdersJobsTest.find(name.getWindow().getDecorView(), android.widget.EditText.class)).setText("Remédios");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !server.state.all("market_lists", l -> "Remédios".equals(l.get("name").getAsString())).isEmpty());
        assertEquals(1, server.state.all("market_lists", l -> "Remédios".equals(l.get("name").getAsString())).get(0).getAsJsonArray("items").size());
    }

    /** A signed-in customer's cart, its checkout and the recommendations sheet passed: the information screen, loaded. */
    static InformationActivity openInformation() throws Exception {
        return information(checkout(openCart(1, true)));
    }

    /** The information screen the checkout started, loaded. */
    static InformationActivity information(Intent next) throws Exception {
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, next).setup().get();
        idleUntil(() -> (info.binding.operatingDaysRecyclerView.getChildCount() > 0 || info.binding.shippingMethodsRecyclerView.getChildCount() > 0)
                && info.binding.missingItemsRecyclerView.getChildCount() > 0 && info.binding.customBagsRecyclerView.getChildCount() > 0
                && info.binding.couponsRecyclerView.getChildCount() > 0);
        return info;
    }

    /** The registration sheet of the information screen, opened and confirmed as the customer's data shows it. */
    static void confirmRegistration(InformationActivity info) throws Exception {
        reach(info.binding.editCustomerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.checkout.RegistrationScreen registration = (app.checkout.RegistrationScreen) info.getSupportFragmentManager().findFragmentByTag("registration");
        reach(registration.binding.continueButton).performClick();
        idleUntil(() -> !registration.isAdded());
    }

    /** The address form of the information screen, completed with the names the CEP's single neighbourhood left out and a reference spot. */
    static void fillAddressForm(InformationActivity info) throws Exception {
        reach(info.binding.editAddressButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.checkout.AddressFormFragment address = (app.checkout.AddressFormFragment) info.getSupportFragmentManager().findFragmentById(R.id.addressFormContainer);
        reach(address.binding.neighborhoodEditText).setText("Sé");
        reach(address.binding.cityEditText).setText("São Paulo");
        reach(address.binding.stateEditText).setText("SP");
        reach(address.binding.referenceEditText).setText("Em frente à praça");
        reach(address.binding.continueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart's checkout, past the recommendations sheet where it shows (once a products screen, with related products): the intent of the information screen it opens. */
    static Intent checkout(CartActivity cart) throws Exception {
        reach(cart.binding.checkoutButton).performClick();
        idleUntil(() -> cart.getSupportFragmentManager().getFragments().size() > 0 || shadowOf(cart).peekNextStartedActivity() != null);
        if (shadowOf(cart).peekNextStartedActivity() == null) ((app.checkout.ProductsBottomSheet) cart.getSupportFragmentManager().getFragments().get(0)).binding.actionButton.performClick();
        return shadowOf(cart).getNextStartedActivity();
    }

    /** The button a compose view shows. */
    static View button(View view) {
        if (view instanceof com.google.android.material.button.MaterialButton) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The customer failed to load (server unreachable): the compose button under it loads it again; a session the server refuses (401) gets it disabled, and its tap says to sign in again. */
    @Test
    public void theInformationScreensButtonLoadsTheCustomerAgainOrSaysWhyNot() throws Exception {
        CartActivity cart = openCart(1, true);
        Intent next = checkout(cart);
        idleUntil(() -> false); // the screens' loads end before the server goes
        server.stop();
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, next).setup().get();
        idleUntil(() -> button(info.binding.customerComposeView) != null);
        assertEquals("", text(info.binding.customerText));
        server = AppStartTest.startServerWithoutNotices();
        button(info.binding.customerComposeView).performClick();
        idleUntil(() -> info.binding.customerComposeView.getVisibility() == View.GONE);
        assertEquals("Cliente Teste\n52998224725", text(info.binding.customerText));
        // checkout again once the server has ended the stored session
        server.state.byId("customers", 1).addProperty("token", "stub-token-renewed");
        cart.binding.checkoutButton.performClick();
        InformationActivity refused = Robolectric.buildActivity(InformationActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        idleUntil(() -> button(refused.binding.customerComposeView) != null);
        button(refused.binding.customerComposeView).performClick();
        assertEquals("Login inválido, refaça seu login", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", text(refused.binding.customerText));
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The loaded customer shows; a day shows its times, a time, a bag and a missing-item policy are picked; a coupon below its minimum is refused with the server's message, one an open order holds can't be picked; continuing without a reference spot says what is missing. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theInformationScreenPicksDayTimeBagAndMissingItemPolicy() throws Exception {
        com.google.gson.JsonObject open = server.state.add("orders", com.google.gson.JsonParser.parseString("{\"customer_id\":1,\"market_id\":1,\"number\":\"1999\",\"coupon_code\":\"FRETEGRATIS\",\"status\":\"pending\",\"order_items\":[]}").getAsJsonObject());
        InformationActivity info = openInformation();
        server.state.remove("orders", open);
        assertEquals("Cliente Teste\n52998224725", info.binding.customerText.getText().toString());
        // the days lie side by side in their strip (real text sizes): three or more laid out, the first three within the screen's width
        RecyclerView days = info.binding.operatingDaysRecyclerView;
        idleUntil(() -> days.getChildCount() >= 3);
        assertTrue(days.getChildCount() + " days laid out", days.getChildCount() >= 3);
        int[] first = new int[2], third = new int[2];
        days.getChildAt(0).getLocationOnScreen(first);
        days.getChildAt(2).getLocationOnScreen(third);
        int span = third[0] + days.getChildAt(2).getWidth() - first[0];
        assertTrue(span + " px for three days", span <= days.getResources().getDisplayMetrics().widthPixels);
        reach(((app.adapters.OperatingDayViewHolder) row(info.binding.operatingDaysRecyclerView, 0)).binding.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<com.caltanor.core.model.OperatingTime> times = info.operatingDays.get(0).getOperatingTimes();
        assertEquals(times.size(), info.binding.operatingTimesRecyclerView.getAdapter().getItemCount());
        reach(((app.adapters.OperatingTimeViewHolder) row(info.binding.operatingTimesRecyclerView, 0)).binding.cardView).performClick();
        assertEquals("Sacolas", reach(info.binding.customBagsTitle).getText().toString());
        reach(((app.adapters.CustomBagViewHolder) row(info.binding.customBagsRecyclerView, 0)).customBagBinding.checkbox).performClick();
        reach(((app.adapters.MissingItemOptionViewHolder) row(info.binding.missingItemsRecyclerView, 1)).binding.checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(times.get(0), info.selectedTime);
        assertEquals(1, com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getCustomBag().getId());
        assertEquals(2, (int) com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getMissingItemsOptionId());
        reach(((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 0)).cardView).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("the server refuses BEMVINDO10 below its minimum", "Compra mínima de R$ 50.00 para este cupom", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getCouponCode());
        assertEquals("FRETEGRATIS", ((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 1)).titleCodeCoupon.getText().toString());
        reach(((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 1)).cardView).performClick();
        assertEquals("FRETEGRATIS is held by the open order 1999: not picked", null, com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getCouponCode());
        reach(info.binding.observationEdit);
        assertEquals("Continuar", reach(info.binding.continueButton).getText().toString());
        info.binding.continueButton.performClick();
        assertEquals("Por favor, preencha as informações.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    /** The customer's data confirmed in the registration sheet (stored and saved), a reference spot, a time and a coupon: continuing opens the payment screen, which shows the server's total with the coupon; without the time it says so. */
    @Test
    public void withEveryRequiredFieldTheUserGoesOnToPayment() throws Exception {
        InformationActivity info = openInformation();
        reach(info.binding.editCustomerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.checkout.RegistrationScreen registration = (app.checkout.RegistrationScreen) info.getSupportFragmentManager().findFragmentByTag("registration");
        // the sheet opens with the customer's data, to be confirmed; the name is corrected
        List<String> shown = new ArrayList<>();
        for (android.widget.EditText field : new android.widget.EditText[]{registration.binding.documentEditText, registration.binding.phoneNumberEditText, registration.binding.emailEditText}) shown.add(reach(field).getText().toString());
        assertEquals(List.of("52998224725", "(11) 9 9999-0000", "cliente@example.com"), shown);
        reach(registration.binding.nameEditText).setText("Maria Souza");
        reach(registration.binding.continueButton).performClick();
        idleUntil(() -> !registration.isAdded());
        assertEquals("Maria Souza", com.caltanor.core.singletons.Client.Companion.loadCurrent().getName());
        assertEquals("Maria Souza\n52998224725", info.binding.customerText.getText().toString());
        fillAddressForm(info);
        assertEquals("Em frente à praça", com.caltanor.core.singletons.ClientAddresss.Companion.loadSingleton().getReferenceSpot());
        reach(((app.adapters.OperatingDayViewHolder) row(info.binding.operatingDaysRecyclerView, 0)).binding.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        info.binding.continueButton.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals("Por favor, selecione um horário ou uma forma de entrega.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, next);
        reach(((app.adapters.OperatingTimeViewHolder) row(info.binding.operatingTimesRecyclerView, 0)).binding.cardView).performClick();
        ((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 2)).cardView.performClick();
        idleUntil(() -> com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getTotalDiscounts() != null);
        info.binding.continueButton.performClick();
        next = shadowOf(info).getNextStartedActivity();
        assertEquals(com.caltanor.core.orderfinish.activities.OrderFinalizationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, info.confirmed);
        // the payment screen shows the total the server computes with the coupon: 6.99 - 5.00 (DESCONTO5) + 8.90 delivery
        com.caltanor.core.orderfinish.activities.OrderFinalizationActivity payment = Robolectric.buildActivity(com.caltanor.core.orderfinish.activities.OrderFinalizationActivity.class, next).setup().get();
        idleUntil(() -> text(payment.totalText).contains("desconto"));
        assertEquals("R$ 10,89 (R$ 5,00 de desconto)", text(payment.totalText));
    }

    /** With no phone typed, continuing takes the customer's phone without the country code: "+55 (11) 99999-0000" is kept as 11999990000. */
    @Test
    public void theCustomersPhoneIsKeptWithoutTheCountryCode() throws Exception {
        InformationActivity info = openInformation();
        confirmRegistration(info);
        fillAddressForm(info);
        reach(((app.adapters.OperatingDayViewHolder) row(info.binding.operatingDaysRecyclerView, 0)).binding.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reach(((app.adapters.OperatingTimeViewHolder) row(info.binding.operatingTimesRecyclerView, 0)).binding.cardView).performClick();
        com.caltanor.core.singletons.Client.Companion.loadCurrent().setPhoneNumber(null);
        com.caltanor.core.model.Customer customer = com.caltanor.core.model.Customer.Companion.getCurrent();
        String phone = customer.getPhoneNumber();
        customer.updatePhoneNumber("+55 (11) 99999-0000");
        try {
            info.binding.continueButton.performClick();
            assertEquals(com.caltanor.core.orderfinish.activities.OrderFinalizationActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
            assertEquals("11999990000", com.caltanor.core.singletons.Client.Companion.loadCurrent().getPhoneNumber());
        } finally {
            customer.updatePhoneNumber(phone);
        }
    }

    /** A coupon the server refuses after an accepted one: the order drops the discount and keeps the server's total without a coupon (6.99 + 8.90 delivery). */
    @Test
    public void aRefusedCouponAfterAnAcceptedOneLeavesTheTotalWithoutDiscount() throws Exception {
        InformationActivity info = openInformation();
        ((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 2)).cardView.performClick();
        idleUntil(() -> com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getTotalDiscounts() != null);
        ((app.adapters.CouponViewHolder) row(info.binding.couponsRecyclerView, 0)).cardView.performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("the server refuses BEMVINDO10 below its minimum", "Compra mínima de R$ 50.00 para este cupom", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getTotalDiscounts());
        assertEquals(6.99 + 8.90, com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getTotalPrice(), 0.001);
    }

    /** A market with no delivery days left offers the Correios estimate for the address's CEP; the picked option is the order's and stands for a time. */
    @Test
    public void withoutDeliveryDaysTheCustomerPicksACorreiosOption() throws Exception {
        com.google.gson.JsonElement days = server.state.db.get("operating_days");
        server.state.db.add("operating_days", new com.google.gson.JsonArray());
        try {
            InformationActivity info = openInformation();
            RecyclerView options = info.binding.shippingMethodsRecyclerView;
            assertEquals(2, options.getAdapter().getItemCount());
            reach(row(options, 1).itemView).performClick();
            com.caltanor.core.model.ShippingMethod picked = com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getSelectedShippingMethod();
            assertEquals("SEDEX", picked.getName());
            assertEquals("1 unit, same CEP range: PAC 16.50, SEDEX 1.6 times", 26.4, picked.getPrice(), 0.001);
            assertEquals(1, picked.getDays());
        } finally {
            server.state.db.add("operating_days", days);
            com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().setSelectedShippingMethod(null);
        }
    }
}
