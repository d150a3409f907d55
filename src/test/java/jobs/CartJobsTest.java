package jobs;

import static com.caltanor.core.AppStartTest.idleUntil;

import com.caltanor.core.AppStartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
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
        server = StubServer.start(8089);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }


    /** CEP, home delivery, full address, fee: the products screen the address flow opens. */
    static ProductsActivity openProducts() throws Exception {
        Intent next = AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        idleUntil(() -> false);
        return products;
    }

    @Before
    public void emptyCart() {
        Cart.Companion.setInstance(null);
    }

    /** The products screen showing the first top category (from the drawer), with the first product card in view. */
    static ProductsActivity openSection() throws Exception {
        ProductsActivity products = openProducts();
        ((NavigationView) products.findViewById(R.id.sideNavigation)).getMenu().performIdentifierAction(10, 0);
        idleUntil(() -> products.findViewById(R.id.primaryAddButton) != null);
        return products;
    }

    static String cartButton(ProductsActivity products) {
        return ((Button) products.findViewById(R.id.cartButton)).getText().toString().replace('\u00a0', ' ');
    }

    /** J10 (area 7): the add button of a product card puts it in the Cart, stores it and shows the total on the cart button. */
    @Test
    public void addingAProductUpdatesTheCartButtonAndTheStoredCart() throws Exception {
        ProductsActivity products = openSection();
        products.findViewById(R.id.primaryAddButton).performClick();
        idleUntil(() -> false);
        assertEquals("R$ 6,99", cartButton(products));
        assertEquals(6.99, Cart.Companion.getInstance().getTotal(), 0.001);
        Cart.Companion.setInstance(null);
        assertEquals("the next screen reads the stored cart", 100, (int) Cart.Companion.getInstance().getProducts().get(0).getId());
    }

    /** J10 (area 7): the remove button of a card already in the cart takes one out and the cart button shows the new total. */
    @Test
    public void removingAProductUpdatesTheCartButton() throws Exception {
        ProductsActivity products = openSection();
        products.findViewById(R.id.primaryAddButton).performClick();
        products.findViewById(R.id.addOneImageView).performClick();
        idleUntil(() -> false);
        assertEquals("R$ 13,98", cartButton(products));
        products.findViewById(R.id.removeOneImageView).performClick();
        idleUntil(() -> false);
        assertEquals("R$ 6,99", cartButton(products));
        assertEquals(1, Cart.Companion.getInstance().getTotalItemsCount());
    }

    /** The cart screen (CartActivity): the products screen's cart button opens it and it shows the cart's total. */
    @Test
    public void theCartButtonOpensTheCartWithItsTotal() throws Exception {
        ProductsActivity products = openSection();
        products.findViewById(R.id.primaryAddButton).performClick();
        products.findViewById(R.id.cartButton).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        idleUntil(() -> false);
        assertEquals("R$ 6,99", cart.binding.totalPriceTextView.getText().toString().replace('\u00a0', ' '));
        assertEquals(View.GONE, cart.binding.emptyCartView.getVisibility());
    }

    /** Area 1 J15: a signed-in customer's checkout button on the cart goes on to the information screen, which loads the customer. */
    @Test
    public void checkoutFromTheCartOpensTheInformationScreen() throws Exception {
        ProductsActivity products = openSection();
        com.caltanor.core.CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", "stub-token-1");
        products.findViewById(R.id.primaryAddButton).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.binding.checkoutButton.performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(InformationActivity.class, next).setup();
        idleUntil(() -> !dialogs.DialogHolder.dialog.isShowing());
        assertSame("the loading closes with no error alert after it", dialogs.DialogHolder.dialog, ShadowDialog.getLatestDialog());
    }
}
