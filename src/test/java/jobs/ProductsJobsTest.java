package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Jobs on the products screens, reached from the address screen with home delivery. */
@RunWith(RobolectricTestRunner.class)
public class ProductsJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CEP 01001-000, home delivery at Praça da Sé 100: the products screen the address flow opens. */
    static ProductsActivity openProducts() throws Exception {
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        idle(2000);
        return products;
    }

    /** The second seeded brand (business 3), chosen as config.json's brandId chooses it: the address flow opens V2. */
    static com.caltanor.core.products.activities.ProductsActivityV2 openProductsV2() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        String json = new String(app.getAssets().open("config.json").readAllBytes()).replace("\"brandId\": 1,", "\"brandId\": 2,");
        ((com.caltanor.core.CoreApplication) app).setupApplicationWithConfig(new com.google.gson.Gson().fromJson(json, com.caltanor.core.CaltanorCoreConfig.class));
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        assertEquals(com.caltanor.core.products.activities.ProductsActivityV2.class.getName(), next.getComponent().getClassName());
        com.caltanor.core.products.activities.ProductsActivityV2 products = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivityV2.class, next).setup().get();
        idle(2000);
        return products;
    }

    /** J14: the drawer lists the market's categories; tapping one shows its section. */
    @Test
    public void productsHomeListsCategoriesAndATapShowsItsSection() throws Exception {
        ProductsActivity products = openProducts();
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu();
        assertEquals("Hortifruti", menu.findItem(10).getTitle().toString());
        assertEquals("Mercearia", menu.findItem(20).getTitle().toString());
        menu.performIdentifierAction(20, 0);
        idle(1500);
        assertEquals("Mercearia", products.getSupportActionBar().getTitle().toString());
        assertEquals(app.cart.handlers.SectionsFragment.class, products.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT").getClass());
    }

    /** J17: typing a query on the search screen lists the matching products. */
    @Test
    public void searchShowsResultsForAQuery() throws Exception {
        ProductsActivity products = openProducts();
        products.openSearchScreen(products.binding.navigationView);
        Intent next = shadowOf(products).getNextStartedActivity();
        com.caltanor.core.products.activities.ProductsSearchActivity search = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsSearchActivity.class, next).setup().get();
        ((android.widget.EditText) search.binding.e).setText("banana");
        idle(2000);
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Banana nanica kg"), texts(search, com.caltanor.core.R.id.descriptionTextView));
    }

    @Test
    public void v2Opens() throws Exception {
        openProductsV2();
    }

    /** Lays the screen out and returns the texts of the views with this id. */
    static java.util.List<String> texts(android.app.Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        java.util.List<String> out = new java.util.ArrayList<>();
        while (!todo.isEmpty()) {
            View v = todo.removeFirst();
            if (v.getId() == id) out.add(((android.widget.TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup) for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.addFirst(((android.view.ViewGroup) v).getChildAt(i));
        }
        return out;
    }
}
