/*
 * Robolectric tests that drive the product browsing screens against a stub server. Each test goes
 * through the address screen, a shared start helper turns home delivery into the intent for the
 * products screen (or its V2 screen for the second brand), and the test builds that activity
 * itself, clicks views and checks the laid-out texts and the server's recorded state. One
 * StubServer per class holds the seeded data; tests that change it undo the change in finally
 * blocks. forgetSession runs around every test to clear static session state. The static helpers
 * pump the main looper, walk view trees and open the screens the tests share.
 */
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
        // Started once before any test, so the address flow in openProducts and the other openers
        // has something to answer it.
        server = com.caltanor.core.AppStartTest.startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Stopped once after the last test of the class, so the next test class can start its own
        // server.
        server.stop();
    }

    /** The session statics outlive a test; each one here starts as a guest without an earlier test's (or class's) brand or cart, and the next one starts without this one's. */
    @org.junit.Before
    @org.junit.After
    public void forgetSession() {
        // The same helper that other test classes use to leave the session signed out, so every
        // test here starts as a guest.
        com.caltanor.core.AppStartTest.signedOut();
        // A null instance drops any cart an earlier test filled.
        // aCardShowsTheCartsAmountWhenItsCategoryOpensAgain, for example, leaves 2kg of product
        // 102 in it.
        com.caltanor.core.singletons.Cart.Companion.setInstance(null);
        // secondBrand changes the brand for the rest of the process, so it is cleared here or a
        // later test would open V2 instead of the first products screen.
        app.crm2.CrmSessionState.currentBrand = null;
        // aProductLinkOpensTheProduct asserts that the market id becomes "1" after the link loads;
        // with a leftover market that check could pass without any load.
        app.crm2.CrmSessionState.currentMarket = null;
        app.crm2.MixRepository.reset();
        // openProducts and other waits treat a non-empty sponsored list as the sign that the
        // offers home has loaded. A list left over from an earlier test would end those waits at
        // once, before this test's own answers came in.
        com.caltanor.core.products.model.Category.getSponsored().getMixes().clear();
    }

    /**
     * Pumps the main looper for at least millis of wall time, about every 20 ms, so work posted
     * from background threads (server answers) runs as it arrives. idle(300) gives about 15
     * rounds. With zero or a negative value the loop is skipped and only the final idle runs.
     */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last pass runs anything posted during the final sleep, after the deadline has passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CEP 01001-000, home delivery at Praça da Sé 100: the products screen the address flow opens. */
    static ProductsActivity openProducts() throws Exception {
        // Robolectric records the activities an activity starts but does not launch them, so the
        // helper returns the intent the address screen started and the next line builds the
        // products screen from it.
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        // the offers home's first load: the drawer's categories, its top and sponsored rows, then its mixes
        com.caltanor.core.AppStartTest.idleUntil(() -> !com.caltanor.core.products.model.Category.getSponsored().getMixes().isEmpty() && Boolean.FALSE.equals(products.getViewModel().getLoading().getValue()));
        // By the time it returns, the drawer, the sponsored row and the mixes have loaded and the
        // view model no longer reports loading.
        return products;
    }

    /** The second seeded brand (business 3), chosen as config.json's brandId chooses it: the address flow opens V2. */
    static com.caltanor.core.products.activities.ProductsActivityV2 openProductsV2() throws Exception {
        // Must come before the address flow, since the chosen brand decides which products screen
        // the flow's intent names.
        secondBrand();
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        // Fails here, rather than later, if the brand switch did not take and the flow still
        // targeted the first products screen.
        assertEquals(com.caltanor.core.products.activities.ProductsActivityV2.class.getName(), next.getComponent().getClassName());
        com.caltanor.core.products.activities.ProductsActivityV2 products = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivityV2.class, next).setup().get();
        // Unlike openProducts, this returns without waiting for any load, so callers wait for the
        // content they need.
        return products;
    }

    static void secondBrand() throws Exception {
        // Rebuilds the application setup from the packaged config.json with a different brand id.
        // The rest of the process then runs as the second brand until forgetSession clears the
        // brand.
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // A plain text replace of the exact substring "brandId": 1, (one space, trailing comma).
        // If the asset were formatted otherwise, nothing would change and openProductsV2's class
        // check would fail.
        String json = new String(application.getAssets().open("config.json").readAllBytes()).replace("\"brandId\": 1,", "\"brandId\": 2,");
        ((com.caltanor.core.CoreApplication) application).setupApplicationWithConfig(new com.google.gson.Gson().fromJson(json, com.caltanor.core.CaltanorCoreConfig.class));
    }

    /** A club offer's "Ver produto" on the second brand opens V2's detail on the config's market (not the chosen one): the product loads by barcode, and with no delivery method there the address dialog opens the address screen. */
    @Test
    public void aClubOfferOnAnotherMarketAsksForTheAddress() throws Exception {
        secondBrand();
        // Run only for its side effects on the session: the returned intent is ignored, because
        // the test goes to the club offer screen instead.
        com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        // The offer carries only a barcode and a description, so any further product data has to
        // come from the server by barcode.
        Intent chosen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.caltanor.core.activities.ClubOffersDetailActivity.class)
                .putExtra("CHOSEN_OFFER", new com.google.gson.Gson().fromJson("{\"barcode\":\"2000000001025\",\"description\":\"Maçã gala\"}", com.caltanor.core.model.crm.OfferCRM.class));
        com.caltanor.core.activities.ClubOffersDetailActivity offer = Robolectric.buildActivity(com.caltanor.core.activities.ClubOffersDetailActivity.class, chosen).setup().get();
        java.util.ArrayList<View> open = new java.util.ArrayList<>();
        // The button is found by its visible text across the whole window, and the first match is
        // clicked.
        offer.getWindow().getDecorView().findViewsWithText(open, "Ver produto", View.FIND_VIEWS_WITH_TEXT);
        open.get(0).performClick();
        // The detail is built from the intent the offer screen recorded when "Ver produto" was
        // tapped.
        com.caltanor.core.activities.ProductDetailActivityV2 detail = Robolectric.buildActivity(com.caltanor.core.activities.ProductDetailActivityV2.class, shadowOf(offer).getNextStartedActivity()).setup().get();
        // Waits for an AppCompat AlertDialog that is actually showing. Here that is the address
        // dialog raised because the market has no delivery method.
        com.caltanor.core.AppStartTest.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The offer's own description was "Maçã gala", while the product shows "Maçã gala kg". The
        // product therefore came from the server by barcode, not from the offer.
        assertEquals("Maçã gala kg", detail.getProducts().get(0).getDescription());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddressActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The offers home groups the market's offers by category. */
    @Test
    public void offersHomeShowsTheMarketsOfferCards() throws Exception {
        ProductsActivity products = openProducts();
        // The offers home is the fragment tagged OFFERS_FRAGMENT, and the shown code expects it to
        // be of class OrderPaymentFragment.
        assertEquals(app.cart.handlers.OrderPaymentFragment.class, products.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT").getClass());
        // The sponsored row (the publicity banner's product) comes before the offers per category.
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Banana prata kg", "Maçã gala kg", "Arroz branco tipo 1 5kg", "Refrigerante cola zero 2L"),
                texts(products, com.caltanor.core.R.id.descriptionTextView));
        // One sponsored mix, whose thumb product is id 100. That is why "Banana prata kg" appears
        // twice in the list above: once in the sponsored row and once in its category.
        assertEquals(java.util.Arrays.asList(100), ids(com.caltanor.core.products.model.Category.getSponsored().getMixes()));
        // an offer card shows its old price
        View oldPrice = products.findViewById(com.caltanor.core.R.id.originalPriceTextView);
        // isShown requires this view and all its ancestors to be visible, not just the view's own
        // visibility flag.
        org.junit.Assert.assertTrue(oldPrice.isShown());
        // The expected text is built with the app's own currency formatter, so it does not depend
        // on the locale's currency symbol.
        assertEquals(app.ui.swipe.AppUtils.formatCurrency(7.99) + "/1kg", ((android.widget.TextView) oldPrice).getText().toString());
    }

    /** The drawer's "Destaques" lists the highlighted products (those of the market's banners). */
    @Test
    public void destaquesListsTheHighlightedProducts() throws Exception {
        ProductsActivity products = openProducts();
        ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu().performIdentifierAction(-10, 0);
        // the offers home's own list (which also holds Maçã) shows until the highlighted answer replaces it
        com.caltanor.core.AppStartTest.idleUntil(() -> products.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT") == null && texts(products, com.caltanor.core.R.id.descriptionTextView).equals(java.util.Arrays.asList("Banana prata kg", "Maçã gala kg")));
        // The drawer action also renames the action bar to the highlighted section.
        assertEquals("Destaques", products.getSupportActionBar().getTitle().toString());
        // Only the two banner products remain. The offers home's own rows, which also held Maçã,
        // are gone once the fragment is replaced.
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Maçã gala kg"), texts(products, com.caltanor.core.R.id.descriptionTextView));
    }

    /** Impulse: the offers home keeps the home page's recommendations; tapping a recommended card sends its tracking. */
    @Test
    public void tappingARecommendedOfferTracksTheRecommendation() throws Exception {
        ProductsActivity products = openProducts();
        // Tapping waits for both the recovered cart and the shared product buffer that holds the
        // home page's recommendations.
        com.caltanor.core.AppStartTest.idleUntil(() -> Boolean.TRUE.equals(products.getViewModel().getCartRecovered().getValue()) && !app.crm2.MixRepository.sharedProductBuffer.isEmpty());
        java.util.List<View> images = new java.util.ArrayList<>();
        // Called only for its side effect: it measures and lays out the window so the lists create
        // their child views before collect walks them.
        texts(products, com.caltanor.core.R.id.descriptionTextView);
        collect(products.findViewById(com.caltanor.core.R.id.fragmentContainer), com.caltanor.core.R.id.productImageView, images);
        // The event count before the tap, so the event the tap sends lands at this index.
        int before = server.state.events.size();
        ((View) images.get(0).getParent()).performClick();
        // The tap on the image's parent card starts the product detail screen.
        assertEquals(com.caltanor.core.activities.ProductDetailActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
        // Tracking is sent asynchronously, so the test waits until the server has recorded at
        // least one more event.
        com.caltanor.core.AppStartTest.idleUntil(() -> server.state.events.size() > before);
        // The first new event is the recommendation tracking, not some other kind.
        assertEquals("recommendation", server.state.events.get(before).get("kind").getAsString());
    }

    /** The offers home sends the home page's recommended (ads) products with its offers request: a recommended product not on offer is listed among the offers. */
    @Test
    public void theOffersHomeListsTheRecommendedProducts() throws Exception {
        // Changes the shared server state, so banner 2's product list also names product 105. The
        // finally block undoes it, so later tests in the class see the seeded banners.
        com.google.gson.JsonArray advertised = server.state.byId("banners", 2).getAsJsonArray("product_ids");
        advertised.add(105);
        try {
            ProductsActivity products = openProducts();
            // the sponsored row (the publicity banner's products), then the offers per category, Feijão (not on offer) among them
            java.util.List<String> shown = java.util.Arrays.asList("Banana prata kg", "Feijão carioca 1kg", "Banana prata kg", "Maçã gala kg", "Feijão carioca 1kg", "Arroz branco tipo 1 5kg", "Refrigerante cola zero 2L");
            // Waits for the exact list, because the offers request carrying the recommended
            // products answers after the first rows appear.
            com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).equals(shown));
            assertEquals(shown, texts(products, com.caltanor.core.R.id.descriptionTextView));
            // Feijão (stock 0) is shown dimmed with its stock text, and its add button adds it as any other
            com.caltanor.core.AppStartTest.idleUntil(() -> Boolean.TRUE.equals(products.getViewModel().getCartRecovered().getValue()));
            java.util.List<View> cards = new java.util.ArrayList<>();
            // Add buttons in tree order: index 0 is the sponsored Banana and index 1 the sponsored
            // Feijão, following the expected list above.
            collect(products.findViewById(com.caltanor.core.R.id.fragmentContainer), com.caltanor.core.R.id.primaryAddButton, cards);
            // The add button's parent is not always the card root, so the next line climbs until
            // it reaches a view holding the stock text.
            View feijao = (View) cards.get(1).getParent();
            while (feijao.findViewById(com.caltanor.core.R.id.availableStockTextView) == null) feijao = (View) feijao.getParent();
            assertEquals("Feijão carioca 1kg", ((android.widget.TextView) feijao.findViewById(com.caltanor.core.R.id.descriptionTextView)).getText().toString());
            // An out-of-stock card is dimmed to alpha 0.4, within 0.01.
            assertEquals(0.4f, feijao.getAlpha(), 0.01f);
            assertEquals("Sem estoque", ((android.widget.TextView) feijao.findViewById(com.caltanor.core.R.id.availableStockTextView)).getText().toString());
            // The add button stays visible on an out-of-stock card, and the next click is expected
            // to add it.
            org.junit.Assert.assertTrue(cards.get(1).isShown());
            cards.get(1).performClick();
            // Product 105 is Feijão. One tap puts an amount of 1 in the cart despite its zero
            // stock.
            assertEquals(1, com.caltanor.core.singletons.Cart.instance().findProduct(105).getAmountInCart());
        } finally {
            // Removes index 1, so this assumes banner 2 held exactly one product id before the
            // test, which leaves the appended 105 at index 1.
            advertised.remove(1);
        }
    }

    /** Market 2 (CEP 05400-000 typed at the launcher): the header shows the CEP as typed; the sponsored row holds that market's publicity banner product; its link banner opens its address. */
    @Test
    public void anotherMarketsSponsoredRowAndLinkBanner() throws Exception {
        // Same address flow, but with a second postal code and street, so the session picks market
        // 2.
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get(), "05400000", "Rua dos Pinheiros");
        // Built directly from the intent, without openProducts, whose wait could end on the first
        // market's answers.
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        // the sponsored row shows first once this market's answers are in
        com.caltanor.core.AppStartTest.idleUntil(() -> !com.caltanor.core.products.model.Category.getSponsored().getMixes().isEmpty() && Boolean.FALSE.equals(products.getViewModel().getLoading().getValue())
                && texts(products, com.caltanor.core.R.id.descriptionTextView).indexOf("Maçã gala kg") == 0);
        // The header shows the postal code with a hyphen, although it was passed as eight plain
        // digits.
        assertEquals("CEP: 05400-000", ((android.widget.TextView) products.findViewById(com.caltanor.core.R.id.headerClientCep)).getText().toString());
        assertEquals("Maçã gala kg", texts(products, com.caltanor.core.R.id.descriptionTextView).get(0));
        // Market 2's sponsored mix has thumb product 102, the Maçã that the wait above requires at
        // index 0.
        assertEquals(java.util.Arrays.asList(102), ids(com.caltanor.core.products.model.Category.getSponsored().getMixes()));
        java.util.List<View> images = new java.util.ArrayList<>();
        // Banners are searched across the whole window, and the first one found is the link
        // banner.
        collect(products.getWindow().getDecorView(), com.caltanor.core.R.id.bannerImage, images);
        org.junit.Assert.assertTrue(images.get(0).isShown());
        images.get(0).performClick();
        // The tap starts an intent whose data is banner 3's link string, unchanged.
        assertEquals(server.state.byId("banners", 3).get("link").getAsString(), shadowOf(products).getNextStartedActivity().getDataString());
    }

    /**
     * Maps each mix to its thumb product's id, keeping the list's order; an empty list gives an
     * empty list.
     */
    static java.util.List<Integer> ids(java.util.List<com.caltanor.core.products.model.Mix> mixes) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (com.caltanor.core.products.model.Mix mix : mixes) out.add(mix.getThumbProduct().getId());
        return out;
    }

    /** Banners on the offers home: a "dialog" banner opens its dialog, a "flipbook" banner its leaflet. */
    @Test
    public void aBannerTapOpensWhatItsKindSays() throws Exception {
        ProductsActivity products = openProducts();
        java.util.List<View> images = new java.util.ArrayList<>();
        // The first banner image in the window belongs to the "dialog" banner.
        collect(products.getWindow().getDecorView(), com.caltanor.core.R.id.bannerImage, images);
        images.get(0).performClick();
        // Gives the dialog fragment's transaction time to commit before it is looked up by tag.
        idle(300);
        assertEquals(checkout.BannerDialogFragment.class, products.getSupportFragmentManager().findFragmentByTag("BannerDialogFragment").getClass());
        app.cart.handlers.OrderPaymentFragment offers = (app.cart.handlers.OrderPaymentFragment) products.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT");
        // Moves the banner pager to its second page without animation, so the flipbook banner is
        // laid out.
        offers.binding.pager.setCurrentItem(1, false);
        idle(300);
        images.clear();
        // This time only the pager is searched, and the last image found is taken as the flipbook
        // banner.
        collect(offers.binding.pager, com.caltanor.core.R.id.bannerImage, images);
        images.get(images.size() - 1).performClick();
        // The flipbook opens after async work, so the test waits until an intent is recorded. peek
        // leaves it there for the next line to take.
        com.caltanor.core.AppStartTest.idleUntil(() -> shadowOf(products).peekNextStartedActivity() != null);
        Intent flipbook = shadowOf(products).getNextStartedActivity();
        // The leaflet travels as a serializable "chosen" extra, and its name is checked.
        assertEquals("Ofertas da semana", ((com.caltanor.core.flipbooks.models.Flipbook) flipbook.getSerializableExtra("chosen")).getName());
    }

    /** A product link (?loja=&produto=) resolves to the detail screen, which loads the market and shows that product. */
    @Test
    public void aProductLinkOpensTheProduct() throws Exception {
        // A view intent with only a URI: loja=1 and produto=102.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("com.caltanor.core://produto?loja=1&produto=102"));
        // Robolectric resolves the intent against the manifest's intent filters, so this checks
        // that the deep link is declared there.
        android.content.pm.ResolveInfo target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(com.caltanor.core.activities.ProductDetailActivity.class.getName(), target.activityInfo.name);
        // The resolved component is set explicitly, because buildActivity needs the target class
        // and does not resolve intents itself.
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        com.caltanor.core.activities.ProductDetailActivity detail = Robolectric.buildActivity(com.caltanor.core.activities.ProductDetailActivity.class, link).setup().get();
        // The product loads asynchronously, so the test waits until any short description is laid
        // out.
        com.caltanor.core.AppStartTest.idleUntil(() -> !texts(detail, com.caltanor.core.R.id.shortDescriptionTextView).isEmpty());
        assertEquals(java.util.Arrays.asList("Maçã gala kg"), texts(detail, com.caltanor.core.R.id.shortDescriptionTextView));
        // forgetSession cleared the market, so a market id of "1" shows that the detail loaded the
        // link's loja value.
        assertEquals("1", app.crm2.CrmSessionState.getCurrentMarket().getId());
    }

    /** A card opens the detail; its menu holds only its own actions and "Avise-me" sends the product to the market. */
    @Test
    public void theDetailMenuActs() throws Exception {
        com.caltanor.core.activities.ProductDetailActivity detail = openFirstDetail();
        assertEquals("Promoção: Frutas da estação com preço especial", detail.binding.descriptionText.getText().toString());
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        // The overflow button is found by its content description, not by text.
        detail.getWindow().getDecorView().findViewsWithText(more, "Mais opções", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        idle(100);
        // The popup's content is searched for the first ListView, which holds the menu entries.
        android.widget.ListView entries = (android.widget.ListView) collectList(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Only two entries, the detail's own actions; the "Avise-me" entry is at position 1.
        assertEquals(2, entries.getAdapter().getCount());
        assertEquals("Avise-me", ((android.view.MenuItem) entries.getAdapter().getItem(1)).getTitle().toString());
        // Position 1 and id 1 select "Avise-me" through the list's item click path.
        entries.performItemClick(entries.getChildAt(1), 1, 1);
        com.caltanor.core.AppStartTest.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(com.caltanor.core.R.string.sugestao_enviada), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The server stored a product suggestion whose message is the product's description.
        assertEquals("Banana prata kg", server.state.arr("product_suggestions").get(0).getAsJsonObject().get("message").getAsString());
    }

    /** The detail of a product with a promotion and a description shows them as two paragraphs. */
    @Test
    public void theDetailShowsPromotionAndDescriptionAsTwoParagraphs() throws Exception {
        // Adds a description to product 100 (Banana) in the shared server state. The finally block
        // removes it so other tests see the seed.
        server.state.byId("products", 100).addProperty("additional_info", "Colhida no dia");
        try {
            com.caltanor.core.activities.ProductDetailActivity detail = openFirstDetail();
            // The promotion paragraph comes first and the description second, separated by one
            // blank line.
            assertEquals("Promoção: Frutas da estação com preço especial\n\nDescrição: Colhida no dia", detail.binding.descriptionText.getText().toString());
        } finally {
            server.state.byId("products", 100).remove("additional_info");
        }
    }

    /** The products screen's first card (Banana prata kg), tapped: the detail it opens. */
    static com.caltanor.core.activities.ProductDetailActivity openFirstDetail() throws Exception {
        ProductsActivity products = openProducts();
        java.util.List<View> images = new java.util.ArrayList<>();
        // Guards the precondition the helper's name relies on: the first card is Banana.
        assertEquals("Banana prata kg", texts(products, com.caltanor.core.R.id.descriptionTextView).get(0));
        collect(products.findViewById(com.caltanor.core.R.id.fragmentContainer), com.caltanor.core.R.id.productImageView, images);
        // The card is tapped only after the view model reports the cart recovered, as the
        // recommendation test also waits.
        com.caltanor.core.AppStartTest.idleUntil(() -> Boolean.TRUE.equals(products.getViewModel().getCartRecovered().getValue()));
        ((View) images.get(0).getParent()).performClick();
        // The detail is built from the intent the card tap recorded.
        com.caltanor.core.activities.ProductDetailActivity detail = Robolectric.buildActivity(com.caltanor.core.activities.ProductDetailActivity.class, shadowOf(products).getNextStartedActivity()).setup().get();
        // A fixed wait for the detail's own loads. There is no condition to wait on here.
        idle(300);
        return detail;
    }

    /** A detail page that showed a kilo product drops "por kg" when it is bound again to a product sold by unit. */
    @Test
    public void aPageReboundFromAKiloProductToAUnitProductShowsNoUnit() throws Exception {
        com.caltanor.core.activities.ProductDetailActivity detail = openFirstDetail();
        app.product.ui.ProductAdapter adapter = detail.getPagerAdapter();
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is how a
        // page's view holder is reached.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) detail.binding.viewPager.getChildAt(0);
        app.product.ui.ProductViewHolder2 page = (app.product.ui.ProductViewHolder2) pages.findViewHolderForAdapterPosition(detail.binding.viewPager.getCurrentItem());
        // The current page shows Banana, sold by kilo, so its unit text is "por kg".
        assertEquals(detail.getString(com.caltanor.core.R.string.por_kg), page.binding.unitTextView.getText().toString());
        // the pager's list also holds the soda, sold by unit
        adapter.products.add(new com.google.gson.Gson().fromJson(server.state.byId("products", 106), com.caltanor.core.products.model.Product.class));
        // Binds the same holder directly to the new last item, product 106 (the soda), as a
        // recycled page would be rebound, without scrolling the pager.
        adapter.onBindViewHolder(page, adapter.products.size() - 1);
        // The unit text must be cleared on rebinding, not left as "por kg" from the previous
        // product.
        assertEquals("", page.binding.unitTextView.getText().toString());
    }

    /**
     * Depth-first, returns the view itself if it is a ListView, otherwise the first ListView found
     * among its children in order, and null if there is none.
     */
    static View collectList(View view) {
        if (view instanceof android.widget.ListView) return view;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = collectList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A drawer category shows its first subcategory's products; the tabs and the sort popup re-list them. */
    @Test
    public void aCategoryShowsItsOwnProductsWithSubcategoryTabsAndSorting() throws Exception {
        // Built without openProducts, so the category is tapped while the offers home is still
        // loading.
        Intent next = com.caltanor.core.AppStartTest.homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu();
        // tapped as soon as the drawer lists it, while the offers home's first load goes on: the category stays
        com.caltanor.core.AppStartTest.idleUntil(() -> menu.findItem(20) != null);
        assertEquals("Hortifruti", menu.findItem(10).getTitle().toString());
        menu.performIdentifierAction(20, 0);
        // Also waits for the sponsored mixes, so the offers home load has finished. The checks
        // below then show it did not replace the category.
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).contains("Feijão carioca 1kg") && !com.caltanor.core.products.model.Category.getSponsored().getMixes().isEmpty());
        // A short extra pump for any work still posted after the first load.
        idle(300);
        assertEquals("Mercearia", products.getSupportActionBar().getTitle().toString());
        // Item 20 opens Mercearia, showing its first subcategory's products: Arroz, then Feijão.
        assertEquals(java.util.Arrays.asList("Arroz branco tipo 1 5kg", "Feijão carioca 1kg"), texts(products, com.caltanor.core.R.id.descriptionTextView));

        com.google.android.material.tabs.TabLayout tabs = products.findViewById(com.caltanor.core.R.id.subcategoryTabs);
        assertEquals("Bebidas", tabs.getTabAt(1).getText().toString());
        // Tab 1 is Bebidas, whose products replace the list.
        tabs.getTabAt(1).select();
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).contains("Refrigerante cola 2L"));
        assertEquals(java.util.Arrays.asList("Refrigerante cola 2L", "Refrigerante cola zero 2L"), texts(products, com.caltanor.core.R.id.descriptionTextView));

        // Back on the first tab before sorting, so the sort applies to Arroz and Feijão.
        tabs.getTabAt(0).select();
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).contains("Feijão carioca 1kg"));
        products.findViewById(com.caltanor.core.R.id.orderingMenuButton).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The sort popup offers four orderings.
        assertEquals(4, popup.getMenu().size());
        // Calls the popup's listener directly with the third item. The result below reverses the
        // two products, putting Feijão first.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).indexOf("Feijão carioca 1kg") == 0);
        assertEquals(java.util.Arrays.asList("Feijão carioca 1kg", "Arroz branco tipo 1 5kg"), texts(products, com.caltanor.core.R.id.descriptionTextView));
    }

    /** A product in the cart shows its amount on its card after another category was opened and its own opened again (each load brings new copies of the products). */
    @Test
    public void aCardShowsTheCartsAmountWhenItsCategoryOpensAgain() throws Exception {
        ProductsActivity products = openProducts();
        // Adds 2 of product 102 (Maçã) with the checkout tests' helper.
        CheckoutJobsTest.add(products, 102, 2);
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) products.binding.navigationView).getMenu();
        // Opening another category and then item 10 again makes the list load new copies of the
        // products.
        menu.performIdentifierAction(20, 0);
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.descriptionTextView).contains("Feijão carioca 1kg"));
        menu.performIdentifierAction(10, 0);
        // Finds the amount view on Maçã's card after the reload.
        View amount = CheckoutJobsTest.button(products, "Maçã gala kg", com.caltanor.core.R.id.amountInCartTextView);
        // The new copy still shows the cart's 2, with the kilo unit.
        assertEquals("2kg", ((android.widget.TextView) amount).getText().toString());
    }

    /** The search button opens search; typing a query lists the matching products; the scanner opens from there. */
    @Test
    public void searchOpensFromTheTopBarAndShowsResultsForAQuery() throws Exception {
        ProductsActivity products = openProducts();
        products.findViewById(com.caltanor.core.R.id.searchButton).performClick();
        // The search button records an intent, and search is built from it.
        Intent next = shadowOf(products).getNextStartedActivity();
        com.caltanor.core.products.activities.ProductsSearchActivity search = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsSearchActivity.class, next).setup().get();
        ((android.widget.EditText) search.binding.e).setText("banana");
        // A fixed two-second pump of the main looper with no condition. The results must be in by
        // then.
        idle(2000);
        // Only the two bananas match "banana", in this order.
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Banana nanica kg"), texts(search, com.caltanor.core.R.id.descriptionTextView));

        // The camera permission is granted first, and the test then expects the scanner activity
        // to be started directly.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        search.findViewById(com.caltanor.core.R.id.scannerButton).performClick();
        assertEquals(com.caltanor.core.activities.BarScannerActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /** The second brand's bottom-bar home lists its sections; "see all" and the bottom tabs open them. */
    @Test
    public void v2HomeShowsItsSectionsAndItsMenuOpensThem() throws Exception {
        com.caltanor.core.products.activities.ProductsActivityV2 products = openProductsV2();
        // The V2 home is the fragment tagged HOME_FRAGMENT.
        fragments.HomeFragment home = (fragments.HomeFragment) products.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        // Waits until the second home item (the offers) holds three sponsored mixes.
        com.caltanor.core.AppStartTest.idleUntil(() -> home.items.get(1).sponsoredMixes.size() == 3);
        // Five section headers, in this order.
        assertEquals(java.util.Arrays.asList("Em destaque", "Ofertas", "Mais comprados", "Patrocinados", "Frete grátis"), texts(products, com.caltanor.core.R.id.header_title_text_view));
        java.util.List<String> offered = new java.util.ArrayList<>();
        for (com.caltanor.core.products.model.Mix mix : home.items.get(1).sponsoredMixes) offered.add(mix.getThumbProduct().getDescription());
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Maçã gala kg", "Arroz branco tipo 1 5kg"), offered);

        java.util.List<View> seeAll = new java.util.ArrayList<>();
        collect(products.getWindow().getDecorView(), com.caltanor.core.R.id.see_all_button, seeAll);
        // The second "see all" button belongs to the offers section.
        seeAll.get(1).performClick();
        Intent section = shadowOf(products).getNextStartedActivity();
        // The section is passed to the new screen as the "initial_section" extra.
        assertEquals(com.caltanor.core.products.model.Category.offers, section.getSerializableExtra("initial_section"));
        // A second V2 screen built from that intent opens straight on the offers section.
        com.caltanor.core.products.activities.ProductsActivityV2 offers = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivityV2.class, section).setup().get();
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(offers, com.caltanor.core.R.id.descriptionTextView).size() == 3);
        assertEquals("Ofertas", offers.getSupportActionBar().getTitle().toString());
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Maçã gala kg", "Arroz branco tipo 1 5kg"), texts(offers, com.caltanor.core.R.id.descriptionTextView));

        // The bottom bar's menu tab swaps in the fragment tagged MENU_FRAGMENT.
        products.findViewById(com.caltanor.core.R.id.navigation_menu).performClick();
        idle(300);
        assertEquals(menu.MenuFragment.class, products.getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT").getClass());
        // The offers tab swaps in the fragment tagged SECTIONS_FRAGMENT with the same three
        // offers.
        products.findViewById(com.caltanor.core.R.id.navigation_offers).performClick();
        com.caltanor.core.AppStartTest.idleUntil(() -> products.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT") != null && texts(products, com.caltanor.core.R.id.descriptionTextView).size() == 3);
        assertEquals(java.util.Arrays.asList("Banana prata kg", "Maçã gala kg", "Arroz branco tipo 1 5kg"), texts(products, com.caltanor.core.R.id.descriptionTextView));
    }

    /** V2's menu lists the market's categories (CategoryAdapter); a tap shows that category's products. */
    @Test
    public void v2MenuListsTheCategoriesAndATapShowsItsProducts() throws Exception {
        com.caltanor.core.products.activities.ProductsActivityV2 products = openProductsV2();
        // Opens V2's menu, where the categories are listed.
        products.findViewById(com.caltanor.core.R.id.navigation_menu).performClick();
        com.caltanor.core.AppStartTest.idleUntil(() -> texts(products, com.caltanor.core.R.id.categoryName).contains("Mercearia"));
        java.util.List<View> names = new java.util.ArrayList<>();
        collect(products.getWindow().getDecorView(), com.caltanor.core.R.id.categoryName, names);
        // Finds the category name view whose text is Mercearia; the next line clicks its
        // grandparent row.
        View mercearia = names.stream().filter(v -> "Mercearia".equals(((android.widget.TextView) v).getText().toString())).findFirst().get();
        ((View) mercearia.getParent().getParent()).performClick();
        // sectionTexts returns an empty list until the section fragment exists, so the wait covers
        // its creation too.
        com.caltanor.core.AppStartTest.idleUntil(() -> sectionTexts(products).contains("Arroz branco tipo 1 5kg"));
        // V2 (business 3) lists the offers of the category's first subcategory (Grãos); the pager keeps its neighbour pages too.
        assertEquals("Mercearia", products.getViewModel().getTappedCategory().getValue().getName());
        org.junit.Assert.assertTrue(sectionTexts(products).contains("Arroz branco tipo 1 5kg"));
        // Feijão belongs to the same category but is not among the offers listed there.
        org.junit.Assert.assertFalse(sectionTexts(products).contains("Feijão carioca 1kg"));
    }

    /** The product names that V2's section fragment shows (laid out first). */
    static java.util.List<String> sectionTexts(com.caltanor.core.products.activities.ProductsActivityV2 products) {
        androidx.fragment.app.Fragment section = products.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT");
        // Empty while the fragment or its view does not exist yet, which lets callers poll it.
        if (section == null || section.getView() == null) return java.util.Collections.emptyList();
        // Called only to lay the window out, so the section's lists have created their children.
        texts(products, com.caltanor.core.R.id.descriptionTextView);
        java.util.List<View> shown = new java.util.ArrayList<>();
        // Collects only within the section fragment's view, so descriptions elsewhere in the
        // window are left out.
        collect(section.getView(), com.caltanor.core.R.id.descriptionTextView, shown);
        return shown.stream().map(v -> ((android.widget.TextView) v).getText().toString()).collect(java.util.stream.Collectors.toList());
    }

    static void collect(View view, int id, java.util.List<View> out) {
        // Pre-order, depth-first: the view itself is checked before its children, and matches are
        // appended in tree order.
        if (view.getId() == id) out.add(view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
    }

    /** Lays the screen out and returns the texts of the views with this id. */
    static java.util.List<String> texts(android.app.Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        // Measures the window at a fixed 1080 by 1920 pixels and lays it out, so lists create the
        // children they would show on such a screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // An explicit deque instead of recursion walks the tree depth-first.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        java.util.List<String> out = new java.util.ArrayList<>();
        while (!todo.isEmpty()) {
            View v = todo.removeFirst();
            // Every view with this id must be a TextView, or the cast throws. A screen with no
            // match gives an empty list.
            if (v.getId() == id) out.add(((android.widget.TextView) v).getText().toString());
            // Children are pushed to the front in reverse, so they come off in order. For children
            // A, B: B is pushed, then A, and A is visited first, the same order as collect.
            if (v instanceof android.view.ViewGroup) for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.addFirst(((android.view.ViewGroup) v).getChildAt(i));
        }
        return out;
    }
}
