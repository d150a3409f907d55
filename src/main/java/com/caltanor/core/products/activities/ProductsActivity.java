/*
 * Runs the product browsing screen: onCreate inflates a drawer layout, binds its views by hand,
 * picks the first category from the intent or falls back to the offers category, and shows a
 * fragment for it. Most methods read the content, binding and topBar fields set in onCreate, so
 * calling them before those are set throws. State is shared through process-wide singletons
 * (CrmSessionState, Cart, CurrentOrder, ClientAddresss, MixRepository) and the
 * ProductListViewModel, whose tapped-category and loaded-mixes LiveData are observed through
 * callbacks wired in onCreate. onResume rebuilds the drawer menu or starts the category load,
 * refreshes the cart total and requests automatic coupons, which SaveDiscounts persists.
 */
package com.caltanor.core.products.activities;

import app.callbacks.ActionCallback;

import app.ui.swipe.AppUtils;

import bindings.ContentBinding;

import app.cart.handlers.BaseFragment;
import app.cart.handlers.CartDragListener;
import app.cart.handlers.OrderPaymentFragment;
import app.cart.handlers.SectionsFragment;

import kotlin.Unit;

import app.crm2.CrmSessionState;
import app.crm2.MixRepository;
import app.crm2.NullableCallbackClickListener;
import app.crm2.PositiveCallbackClickListener;
import app.crm2.SendHomeViewEvent;
import app.crm2.SortOption;

import app.checkout.ButtonsBottomSheet;
import app.checkout.DismissibleDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import s5.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import topbar.TopBarBinding;

import viewutils.ViewFinder;
import text.MessageBuilder;
import reporting.CrashReporter;
import alerts.AlertDialogBuilder;

import app.network.ApiService;
import app.network.BrandCrmStore;
import app.catalog.ProductListViewModel;
import app.auth.CartRefresher;
import app.auth.ScreenTracker;
import helpers.UserSession;
import app.handlers.ClickHandler;
import app.handlers.InitialSectionKt;
import app.handlers.ProductsSortMenuListener;
import app.checkout.callbacks.FinishCallback;
import app.checkout.callbacks.LoginRedirectCallback;
import navigation.ActivityResultHandler;
import navigation.NavigationItemHandler;
import observers.CategoryChangeCallback;
import views.CartPresenter;
import views.CustomReviewFailureHandler;
import types.DialogType;
import app.screens.ScreenType;
import result.ResultLauncher;
import contracts.StartForResultContract;
import appbar.DrawerToggle;
import kotlin.jvm.functions.Function0;

import internals.KotlinIntrinsics;
import internals.KotlinReflection;

import ranges.IndexRange;
import ranges.RangeUtils;

import listeners.ScreenEventsListener;

public final class ProductsActivity extends BaseActivity implements ScreenEventsListener {

    public static final int stability = 0;
    /**
     * Set together in onCreate only after every required view is found; each method below that
     * reads them throws UninitializedPropertyAccessException if it runs before that point.
     */
    public ContentBinding content;
    public CartPresenter binding;
    public TopBarBinding topBar;

    /**
     * Resolved on the first getViewModel call: the ProductListViewModel is fetched from or created
     * in this activity's ViewModelStore with the default factory, so it outlives configuration
     * changes like any store-held view model.
     */
    public final ViewModelLazy viewModel;

    /**
     * Launches the CRM login screen from runProductsCallback; what that screen returns is
     * delivered to ActivityResultHandler.
     */
    public final ResultLauncher<Intent> registerLauncher;
    // The drawer entry a guest chose: it opens once the login returns (NavigationItemHandler.open).
    public com.caltanor.core.enums.MainMenuItem pendingItem;

    public ProductsActivity() {
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        // Nothing is built here; the three providers are only invoked when the lazy value is first
        // read.
        viewModel = new ViewModelLazy<>(KotlinReflection.getOrCreateKotlinClass(ProductListViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        // Registering in the constructor keeps the AndroidX rule that result callers are
        // registered before the activity reaches STARTED; registering after that throws.
        ResultLauncher<Intent> launcher = registerForActivityResult(new StartForResultContract(), new ActivityResultHandler(this));
        KotlinIntrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        registerLauncher = launcher;
    }

    public final ProductListViewModel getViewModel() {
        // Every call after the first returns the same instance held by the lazy.
        return (ProductListViewModel) this.viewModel.getValue();
    }

    public final void runProductsCallback() {
        Intent intent = new Intent(this, MercaCRMForYouLoginActivity.class);
        // The login screen gets the extra resultCode = 1; its outcome arrives through the launcher
        // registered in the constructor, not in this method.
        intent.putExtra("resultCode", 1);
        registerLauncher.a(intent);
    }

    public final void openSearchScreen(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        // The view parameter is only null-checked; the search screen is started with no extras.
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }

    public final void updateHeader() {
        // Needs binding, so this only works once onCreate has bound the views; onResume also calls
        // it while no categories are loaded yet.
        CartPresenter cartPresenter = binding;
        if (cartPresenter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A fresh holder is bound over the first header view on each call, so every call rewrites
        // the header from current session state.
        CustomReviewFailureHandler header = CustomReviewFailureHandler.bind(((NavigationView) cartPresenter.navigationView).getHeaderView(0));

        Market market = CrmSessionState.getCurrentMarket();

        // No market or no logo URL leaves an empty string, so Glide always receives a non-null
        // model.
        String logoURL = market != null ? market.getLogoUrl() : null;
        if (logoURL == null) {
            logoURL = "";
        }

        // The application context is used, so the image request follows the application's
        // lifecycle rather than this activity's.
        Context context = CoreApplication.getContext();

        Glide.with(context).load(logoURL).into(header.logoImageView);

        // A set delivery method shows the market, method and address lines; a null one takes the
        // fallback block further down.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion_2.getInstance().getDeliveryMethod();
        TextView clientNameTextView = header.clientNameTextView;
        TextView clientCepTextView = header.clientCepTextView;
        TextView deliveryMethodNameTextView = header.deliveryMethodNameTextView;
        // Stays null unless the delivery-method block runs, which is how the fallback below knows
        // to hide the lines.
        Object result = null;
        if (deliveryMethod != null) {
            KotlinIntrinsics.checkNotNullExpressionValue(deliveryMethodNameTextView, "deliveryMethodNameTextView");
            deliveryMethodNameTextView.setVisibility(View.VISIBLE);
            KotlinIntrinsics.checkNotNullExpressionValue(clientCepTextView, "clientCepTextView");
            clientCepTextView.setVisibility(View.VISIBLE);
            String marketName = null;
            Market currentMarket = CrmSessionState.getCurrentMarket();
            if (currentMarket != null) {
                marketName = currentMarket.getName();
            }
            // Null when no market is selected, which leaves the market line blank.
            header.marketNameTextView.setText(marketName);
            deliveryMethodNameTextView.setText(deliveryMethod.getDisplayName());
            String string;
            // Drive-thru orders show a fixed string instead of an address CEP.
            if (deliveryMethod.isDrivethru()) {
                string = getString(2131951851);
            } else {
                String formattedCep = "";
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    String str;
                    // The CEP is stored as typed, mask included. Its digits shorter than eight are
                    // shown as empty. Otherwise "01310-100" and "01310100" both become "01310-100".
                    cep = cep.replace("-", "");
                    // Example: "0131-01" strips to "013101", length 6, so the CEP is shown as
                    // empty.
                    if (cep.length() < 8) {
                        str = "";
                    } else {
                        // Insert a dash before the last three digits of the CEP
                        IndexRange range = RangeUtils.until(cep.length() - 3, cep.length());
                        // For "01310100", length 8: the range is 5..7, so substring(5, 8) is "100"
                        // and the replacement becomes "-100".
                        String substring = cep.substring(range.first, range.last + 1);
                        KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        IndexRange replaceRange = RangeUtils.until(cep.length() - 3, cep.length());
                        String replacement = "-".concat(substring);
                        int end = replaceRange.last + 1;
                        int start = replaceRange.first;
                        // The range always spans three characters, so end is never below start
                        // here.
                        if (end < start) {
                            throw new IndexOutOfBoundsException(MessageBuilder.build("End index (", end,
                                    ") is less than start index (", ").", start));
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        // Joins cep[0, start) + replacement + cep[end, length); end equals the
                        // length, so the last append adds nothing and "01310100" yields "01310" +
                        // "-100". A nine-digit "123456789" gives "123456-789".
                        stringBuilder.append(cep, 0, start);
                        stringBuilder.append((CharSequence) replacement);
                        stringBuilder.append(cep, end, cep.length());
                        str = stringBuilder.toString();
                    }
                    if (str != null) {
                        formattedCep = str;
                    }
                }
                // An absent or too-short CEP still fills the resource with an empty string.
                string = getString(2131951740, formattedCep);
            }

            clientCepTextView.setText(string);
            // The name line gets a fixed resource string here; a different one is used when no
            // delivery method is set.
            clientNameTextView.setText(getString(2131952345));
            result = Unit.INSTANCE;
        }
        // No delivery method: the method and CEP lines are removed from layout and the name line
        // gets its alternate text; the market line keeps whatever text it had.
        if (result == null) {
            KotlinIntrinsics.checkNotNullExpressionValue(deliveryMethodNameTextView, "deliveryMethodNameTextView");
            deliveryMethodNameTextView.setVisibility(View.GONE);
            KotlinIntrinsics.checkNotNullExpressionValue(clientCepTextView, "clientCepTextView");
            clientCepTextView.setVisibility(View.GONE);
            clientNameTextView.setText(getString(2131952346));
        }
    }

    /**
     * Static, so it reads only singletons: the configured market id and the current customer's
     * document and id. The response goes to SaveDiscounts.INSTANCE, which picks and stores a
     * coupon; onCreate and every onResume call this.
     */
    public static void loadDiscounts() {
        ApiService api = BrandCrmStore.INSTANCE.getApiService();
        CaltanorCoreConfig config = AppConfigProvider.holder.getInstance().config;
        String marketId = String.valueOf(config.getMarketId());
        api.fetchAutomaticCoupons(marketId, Customer.Companion.getCurrentCustomer().getDocument(),
                Customer.Companion.getCurrentCustomer().getId(), SaveDiscounts.INSTANCE);
    }

    public final void openCart(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        Brand brand = CrmSessionState.getCurrentBrand();
        Business business = brand != null ? brand.getBusiness() : null;
        // A business id of 3 or a configured brand id of 349 opens CartActivityV2; with no brand
        // or no business only the brand-id test decides.
        if ((business != null && business.getId() == 3) || AppConfigProvider.holder.getInstance().config.getBrandId() == 349) {
            startActivity(new Intent(this, CartActivityV2.class));
            return;
        }
        startActivity(new Intent(this, CartActivity.class));
    }

    /**
     * Category id 0 selects the offers screen (OrderPaymentFragment under tag OFFERS_FRAGMENT,
     * ordering menu button hidden); a null category or any other id selects SectionsFragment under
     * SECTIONS_FRAGMENT with the button shown. If the fragment for that tag is already added
     * nothing is replaced: the sections path still recolors the toolbar, the offers path returns
     * at once.
     */
    public final void showSection(Category category) {
        String TAG;
        BaseFragment fragment;
        FragmentTransaction transaction;
        Integer num = category != null ? category.getId() : null;
        // A null category lands in this branch too, since num is then null.
        if (num == null || num.intValue() != 0) {
            TopBarBinding topBarBinding = topBar;
            if (topBarBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
            View orderingMenuButton = (ImageButton) topBarBinding.orderingMenuButton;
            KotlinIntrinsics.checkNotNullExpressionValue(orderingMenuButton, "orderingMenuButton");
            orderingMenuButton.setVisibility(View.VISIBLE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TAG = "SECTIONS_FRAGMENT";
            Fragment existing = supportFragmentManager.findFragmentByTag("SECTIONS_FRAGMENT");
            Fragment sectionsFragment = existing instanceof SectionsFragment ? (SectionsFragment) existing : null;
            // Reusing the live fragment avoids a second transaction; only the toolbar color
            // follows the new category.
            if (sectionsFragment != null && sectionsFragment.isAdded()) {
                updateToolbarColor(category);
                return;
            }
            fragment = new SectionsFragment();
            ContentBinding contentBinding = content;
            if (contentBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            View cartButton = (Button) contentBinding.cartButton;
            KotlinIntrinsics.checkNotNullExpressionValue(cartButton, "cartButton");
            // The cart button's drag listener is rebound on each new fragment, so it holds the
            // fragment about to be shown.
            cartButton.setOnDragListener(new CartDragListener(fragment));
            // The activity's intent extras, including any initial_section, become the fragment's
            // arguments.
            fragment.setArguments(getIntent().getExtras());
            transaction = getSupportFragmentManager().beginTransaction();
        } else {
            TopBarBinding topBarBinding = topBar;
            if (topBarBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
            View orderingMenuButton = (ImageButton) topBarBinding.orderingMenuButton;
            KotlinIntrinsics.checkNotNullExpressionValue(orderingMenuButton, "orderingMenuButton");
            orderingMenuButton.setVisibility(View.GONE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TAG = "OFFERS_FRAGMENT";
            Fragment existing = supportFragmentManager.findFragmentByTag("OFFERS_FRAGMENT");
            Fragment offersFragment = existing instanceof OrderPaymentFragment ? (OrderPaymentFragment) existing : null;
            // Offers already showing: return before the toolbar update, so its color is left as it
            // was.
            if (offersFragment != null && offersFragment.isAdded()) {
                return;
            }
            fragment = new OrderPaymentFragment();
            ContentBinding contentBinding = content;
            if (contentBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            View cartButton = (Button) contentBinding.cartButton;
            KotlinIntrinsics.checkNotNullExpressionValue(cartButton, "cartButton");
            cartButton.setOnDragListener(new CartDragListener(fragment));
            fragment.setArguments(getIntent().getExtras());
            transaction = getSupportFragmentManager().beginTransaction();
        }
        // Replaces whatever is in the container that onCreate checked for (id 2131362304), keyed
        // by TAG so the lookups above find it on later calls.
        transaction.replace(2131362304, fragment, TAG);
        // commitAllowingStateLoss does not throw when called after the state is saved; such a
        // transaction can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        updateToolbarColor(category);
    }

    /**
     * Rebuilds the whole drawer menu on each call: a support submenu with fixed items and the
     * MainMenuItem entries, then a categories submenu from MixRepository.categories. onResume
     * calls it only once categories exist.
     */
    public final void updateMenu() {
        CartPresenter cartPresenter = binding;
        if (cartPresenter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Menu menu = ((NavigationView) cartPresenter.navigationView).getMenu();
        KotlinIntrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // Clearing first keeps repeated calls from duplicating items.
        menu.clear();

        SubMenu supportMenu = menu.addSubMenu(getString(2131952205));
        KotlinIntrinsics.checkNotNullExpressionValue(supportMenu, "addSubMenu(...)");

        // Item id 1112233 with order 0, so getItem(0) on the next line returns it.
        supportMenu.add(2131362564, 1112233, 0, 2131952299);
        supportMenu.getItem(0).setIcon(2131231084);

        Brand currentBrand = CrmSessionState.getCurrentBrand();
        // The chat item is added when no brand is known or the brand has general chat; it is then
        // the second item, hence getItem(1).
        if (currentBrand == null || currentBrand.getHasGeneralChat()) {
            supportMenu.add(2131362564, 999999, 1, 2131952327);
            supportMenu.getItem(1).setIcon(2131230988);
        }
        for (MainMenuItem entry : MainMenuItem.values()) {
            // Each entry is appended with order equal to the current size, so entries follow the
            // fixed items in enum order; with the chat item present the first entry gets order 2.
            // HELP is left out of this loop.
            if (entry != MainMenuItem.HELP) supportMenu.add(2131362564, entry.getMenuId(), supportMenu.size(), entry.getTitleRes()).setIcon(entry.getIconRes());
        }

        SubMenu categoriesMenu = menu.addSubMenu(getString(2131951738));
        KotlinIntrinsics.checkNotNullExpressionValue(categoriesMenu, "addSubMenu(...)");

        // i is both the order and the index, so getItem(i) returns the item just added. The
        // default icon is set first and overwritten on a match; featured and promotions categories
        // share one icon, offers gets another.
        int i = 0;
        for (Object item : MixRepository.categories) {
            Category mix = (Category) item;
            // The category id doubles as the menu item id.
            categoriesMenu.add(2131362564, mix.getId(), i, mix.getDisplayName());
            categoriesMenu.getItem(i).setIcon(2131231175);
            if (mix.getId() == Category.Companion.getFeaturedCategory().getId()) {
                categoriesMenu.getItem(i).setIcon(2131231007);
            }
            if (mix.getId() == Category.Companion.getPromotionsCategory().getId()) {
                categoriesMenu.getItem(i).setIcon(2131231007);
            }
            if (mix.getId() == Category.Companion.getOffersCategory().getId()) {
                categoriesMenu.getItem(i).setIcon(2131231003);
            }
            i++;
        }

        // Exclusive checking on the shared group id lets only one item per submenu be checked at a
        // time.
        supportMenu.setGroupCheckable(2131362564, true, true);
        categoriesMenu.setGroupCheckable(2131362564, true, true);
    }

    /**
     * Ids 0, -10, -2 and -5 all get the same fixed color resource; any other category uses its own
     * color string through Color.parseColor, which takes forms such as "#RRGGBB" or "#AARRGGBB".
     */
    public final void updateToolbarColor(Category category) {
        String color;
        Integer num = category != null ? category.getId() : null;
        TopBarBinding topBarBinding = topBar;
        if (topBarBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("topBar");
            throw null;
        }
        if (num != null && num.intValue() == 0) {
            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(2131099684);
        } else if (num != null && num.intValue() == -10) {
            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(2131099684);
        } else if (num != null && num.intValue() == -2) {
            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(2131099684);
        } else if (num != null && num.intValue() == -5) {
            ((Toolbar) topBarBinding.toolbar).setBackgroundResource(2131099684);
        } else {
            if (category != null) {
                color = category.getColor();
            } else {
                color = null;
            }
            ((Toolbar) topBarBinding.toolbar).setBackgroundColor(Color.parseColor(color));
        }
    }

    public final void updateCartButton() {
        ContentBinding contentBinding = content;
        if (contentBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        // The cart total, formatted by AppUtils.formatCurrency, becomes the button label;
        // onCartUpdated, onResume and the cart-recover callback call this.
        String string2 = AppUtils.formatCurrency(Cart.Companion.getInstance().getTotal());
        ((Button) contentBinding.cartButton).setText(string2);
    }

    public final void filtraItens(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        // One popup entry per SortOption title is added first, then the menu resource is inflated
        // into the same menu so its items follow them; ProductsSortMenuListener handles the taps.
        PopupMenu popup = new PopupMenu(this, view);
        for (SortOption sortOption : SortOption.values()) {
            popup.getMenu().add(sortOption.title);
        }
        popup.getMenuInflater().inflate(2131689475, popup.getMenu());
        popup.setOnMenuItemClickListener(new ProductsSortMenuListener(this));
        popup.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The tutorial runs until it stores SHOW_TUTORIAL (skipped or seen to its last page).
        if (!CoreApplication.getDb().getBoolean("SHOW_TUTORIAL")) {
            // Started on top of this screen, so onCreate goes on building the products UI
            // underneath.
            startActivity(new Intent(this, com.caltanor.core.TutorialAppActivity.class));
        }

        String crmName = null;
        // Inflated without a parent and bound by hand below; the root is the DrawerLayout.
        View view = getLayoutInflater().inflate(2131558709, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) view;

        // Bind the layout by hand, failing with the id of the first missing required view
        int missingId = 2131362874;
        // Each level has its own missing-id variable, set just before each lookup, so the throw
        // that is reached names the first view not found: root views first, then views inside the
        // app bar, then views inside content.
        NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(view, 2131362874);
        if (navigationView != null) {
            missingId = 2131363018;
            View appBarView = ViewFinder.findChildViewById(view, 2131363018);
            if (appBarView != null) {
                int appBarMissingId = 2131362110;
                View contentView = ViewFinder.findChildViewById(appBarView, 2131362110);
                // Leaving this block normally (content view missing) or through break (a later
                // app-bar view missing) reaches the app-bar throw; a missing cart button or
                // fragment container inside content falls to the content throw instead.
                missingInAppBar:
                {
                    if (contentView != null) {
                        int contentMissingId = 2131362006;
                        Button cartButton = (Button) ViewFinder.findChildViewById(contentView, 2131362006);
                        if (cartButton != null) {
                            contentMissingId = 2131362304;
                            if ((FragmentContainerView) ViewFinder.findChildViewById(contentView, 2131362304) != null) {
                                ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                ContentBinding contentBinding = new ContentBinding(cartButton);
                                appBarMissingId = 2131362657;
                                ImageButton orderingMenuButton = (ImageButton) ViewFinder.findChildViewById(appBarView, 2131362657);
                                if (orderingMenuButton != null) {
                                    appBarMissingId = 2131362753;
                                    View topBarView = ViewFinder.findChildViewById(appBarView, 2131362753);
                                    if (topBarView != null) {
                                        ConstraintLayout topBarLayout = (ConstraintLayout) topBarView;
                                        appBarMissingId = 2131363015;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(appBarView, 2131363015);
                                        if (toolbar != null) {
                                            appBarMissingId = 2131363016;
                                            if ((AppBarLayout) ViewFinder.findChildViewById(appBarView, 2131363016) != null) {
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) appBarView;
                                                TopBarBinding topBarBinding = new TopBarBinding(contentBinding, orderingMenuButton, toolbar, 4);
                                                binding = new CartPresenter(drawerLayout, drawerLayout, navigationView, topBarBinding);
                                                topBar = topBarBinding;
                                                this.content = contentBinding;
                                                // Set only after all three fields are assigned, so
                                                // the methods called below can read them.
                                                setContentView(drawerLayout);

                                                Category initialSection;
                                                // API 33 and above read the section through
                                                // InitialSectionKt.getInitialSection; lower levels
                                                // read the raw initial_section extra and drop
                                                // anything that is not a Category.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    Bundle extras = getIntent().getExtras();
                                                    if (extras == null) {
                                                        initialSection = null;
                                                    } else {
                                                        initialSection = (Category) InitialSectionKt.getInitialSection(extras);
                                                    }
                                                } else {
                                                    BaseBundle extras = getIntent().getExtras();
                                                    Object section;
                                                    if (extras != null) {
                                                        section = extras.get("initial_section");
                                                    } else {
                                                        section = null;
                                                    }
                                                    if (!(section instanceof Category)) {
                                                        initialSection = null;
                                                    } else {
                                                        initialSection = (Category) section;
                                                    }
                                                }
                                                Object tapped;
                                                // onCategoryTapped runs once, with the intent's
                                                // category or otherwise the offers category.
                                                if (initialSection != null) {
                                                    getViewModel().onCategoryTapped(initialSection);
                                                    tapped = Unit.INSTANCE;
                                                } else {
                                                    tapped = null;
                                                }
                                                if (tapped == null) {
                                                    getViewModel().onCategoryTapped(Category.Companion.getOffersCategory());
                                                }

                                                // Read right after the tap; it supplies the action
                                                // bar title set below.
                                                Category value = (Category) getViewModel().getTappedCategory().getValue();

                                                CartPresenter cartPresenter2 = binding;
                                                if (cartPresenter2 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // This holder is separate from the one updateHeader
                                                // binds; only its header button gets the click
                                                // listener.
                                                CustomReviewFailureHandler headerHolder = CustomReviewFailureHandler.bind(((NavigationView) cartPresenter2.navigationView).getHeaderView(0));
                                                updateHeader();
                                                headerHolder.headerButton.setOnClickListener(new ClickHandler(this, 0));

                                                // Drawer item taps go to NavigationItemHandler.
                                                CartPresenter cartPresenter3 = binding;
                                                if (cartPresenter3 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((NavigationView) cartPresenter3.navigationView).setNavigationItemSelectedListener(new NavigationItemHandler(this));

                                                CartPresenter cartPresenter4 = binding;
                                                if (cartPresenter4 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The toolbar must be the support action bar before
                                                // getSupportActionBar below can return it for the
                                                // title.
                                                setSupportActionBar((Toolbar) ((TopBarBinding) cartPresenter4.topBar).toolbar);

                                                androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
                                                if (supportActionBar != null) {
                                                    supportActionBar.setTitle(value != null ? value.getDisplayName() : null);
                                                }

                                                CartPresenter cartPresenter5 = binding;
                                                if (cartPresenter5 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TopBarBinding topBarBinding2 = topBar;
                                                if (topBarBinding2 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("topBar");
                                                    throw null;
                                                }
                                                // Added as a drawer listener so drawer slides move
                                                // its indicator.
                                                DrawerToggle actionBarDrawerToggle = new DrawerToggle(this, (DrawerLayout) cartPresenter5.drawerLayout, (Toolbar) topBarBinding2.toolbar);
                                                CartPresenter cartPresenter6 = binding;
                                                if (cartPresenter6 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((DrawerLayout) cartPresenter6.drawerLayout).addDrawerListener(actionBarDrawerToggle);

                                                // Sync the toggle's indicator with the current state of the start drawer
                                                DrawerLayout toggleDrawerLayout = actionBarDrawerToggle.drawerLayout;
                                                // The slider sits at 1 when the drawer is already
                                                // open and 0 otherwise, with the matching content
                                                // description picked the same way.
                                                actionBarDrawerToggle.setPosition(toggleDrawerLayout.isDrawerOpen(8388611) ? 1.0F : 0.0F);
                                                int contentDescription = toggleDrawerLayout.isDrawerOpen(8388611)
                                                        ? actionBarDrawerToggle.openDrawerContentDescRes
                                                        : actionBarDrawerToggle.closeDrawerContentDescRes;
                                                // The missing-navigation-icon warning is logged at
                                                // most once per toggle through
                                                // warnedForDisplayHomeAsUp.
                                                boolean warned = actionBarDrawerToggle.warnedForDisplayHomeAsUp;
                                                DrawerToggle.Delegate delegate = actionBarDrawerToggle.activityImpl;
                                                if (!warned && !delegate.isNavigationVisible()) {
                                                    Log.w("ActionBarDrawerToggle",
                                                            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                    actionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
                                                }
                                                delegate.setActionBarUpIndicator(actionBarDrawerToggle.slider, contentDescription);

                                                // Observed with this activity as lifecycle owner, so
                                                // callbacks run only while it is started and stop
                                                // once it is destroyed; LiveDataObserver adapts each
                                                // callback.
                                                LiveData itemsCartTitleTextView = getViewModel().getTappedCategory();
                                                itemsCartTitleTextView.observe(this, new LiveDataObserver(new CategoryChangeCallback(this, 1)));
                                                // loadedMixes holds the MutableLiveData as its
                                                // value; the cast reads it for observe.
                                                LiveData mixesLiveData = (MutableLiveData) getViewModel().loadedMixes.getValue();
                                                mixesLiveData.observe(this, new LiveDataObserver(new ActionCallback(this, 1)));

                                                Cart.Companion companion2 = Cart.Companion;
                                                // The cart's listener is cleared before recover; the
                                                // recover callback marks the cart recovered in the
                                                // view model and under CART_RECOVERED, then
                                                // refreshes the cart button.
                                                Cart.Companion.setListener(null);
                                                companion2.getInstance().recover(() -> {
                                                    MutableLiveData<Boolean> cartRecovered = getViewModel().getCartRecovered();
                                                    Boolean recovered = Boolean.TRUE;
                                                    cartRecovered.setValue(recovered);
                                                    CoreApplication.getDb().putBoolean("CART_RECOVERED", recovered);
                                                    updateCartButton();
                                                    return Unit.INSTANCE;
                                                });
                                                // Reset on every creation of this screen.
                                                CoreApplication.getDb().putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);

                                                Category currentValue = (Category) getViewModel().getTappedCategory().getValue();
                                                // Shows the fragment for the category tapped above.
                                                showSection(currentValue);
                                                if (CrmSessionState.hasModule(Module.CRM)) {
                                                    SendHomeViewEvent.INSTANCE.invoke();
                                                }
                                                loadDiscounts();
                                                ScreenTracker.logScreenView(ScreenType.OFFERS, this);
                                                // The CRM promotion dialog appears only when not yet
                                                // logged into the CRM, the CRM is active and its crm
                                                // value equals "propz"; with no brand CRM the name
                                                // falls back to crmName, still null here.
                                                if (!CoreApplication.getDb().getBoolean("IS_CRM_LOGGED") && CrmSessionState.isCrmActive()) {
                                                    BrandCRM name = CrmSessionState.getBrandCrm();
                                                    if (KotlinIntrinsics.areEqual(name != null ? name.getCrm() : null, "propz")) {
                                                        String repeat = getString(2131951683);
                                                        KotlinIntrinsics.checkNotNullExpressionValue(repeat, "getString(...)");
                                                        DialogType confirmation = DialogType.CONFIRMATION;
                                                        BrandCRM item = CrmSessionState.getBrandCrm();
                                                        String message = text.MessageBuilder.concat("Conheça as ofertas do ",
                                                                item != null ? item.getName() : crmName);
                                                        new DismissibleDialogFragment(this, repeat, confirmation, message, null, new LoginRedirectCallback(this, 1), 1008).show();
                                                    }
                                                }

                                                // Guests get the login request bottom sheet; its
                                                // confirm action is a FinishCallback.
                                                if (!UserSession.isLoggedIn()) {
                                                    ButtonsBottomSheet openType2 = new ButtonsBottomSheet();
                                                    openType2.onConfirm = new FinishCallback(this, 1);
                                                    openType2.show(getSupportFragmentManager(), "login_request_bottom_sheet");
                                                }
                                                // Only a complete binding reaches this return; every
                                                // other path ends in one of the throws below.
                                                return;
                                            }
                                        }
                                    }
                                }
                                break missingInAppBar;
                            }
                        }
                        // A missing cart button or fragment container inside content.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentMissingId)));
                    }
                }
                // The content view itself is missing, or a later app-bar view is missing and the
                // break led here.
                throw new NullPointerException("Missing required view with ID: ".concat(appBarView.getResources().getResourceName(appBarMissingId)));
            }
        }
        // The navigation view or the app-bar view is missing from the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With categories already loaded the drawer menu is rebuilt; otherwise the header is
        // refreshed and the initial category load is started.
        if (!MixRepository.categories.isEmpty()) {
            updateMenu();
        } else {
            updateHeader();
            getViewModel().loadInitialMixes();
        }

        ProductListViewModel header = getViewModel();
        // Setting the mixes to their own value dispatches it again to active observers, since
        // LiveData.setValue notifies even when the value is unchanged.
        header.getMixes().setValue(header.getMixes().getValue());
        updateCartButton();
        // Coupons are requested on every resume as well as in onCreate.
        loadDiscounts();
        String tag = CartRefresher.TAG;
        CartRefresher.logScreen(this, "tela_ofertas");
    }

    @Override
    public final void onCartUpdated() {
        // Cart changes reported through ScreenEventsListener refresh the total.
        updateCartButton();
    }

    @Override
    public final void onExitRequested() {
        // Built first, run only if the user confirms. It resets MixRepository; when other
        // activities lie below in the task it clears the current market (in memory and in
        // CURRENT_MARKET_V20) and the delivery method, then finishes; as task root it starts
        // AddressActivity with the given flags instead.
        Function0 exitAction = () -> {
            MixRepository itemId = MixRepository.instance;
            MixRepository.reset();
            if (!isTaskRoot()) {
                CrmSessionState.currentMarket = null;
                try {
                    // Gson writes null as the text "null"; a failure to store it is ignored and
                    // the exit goes on.
                    CoreApplication.getDb().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson((Object) null));
                } catch (Exception e1) {
                }
                CurrentOrder.Companion_2.getInstance().setDeliveryMethod(null);
                finish();
            } else {
                Intent intent = new Intent(this, AddressActivity.class);
                intent.setFlags(268468224);
                startActivity(intent);
            }

            return Unit.INSTANCE;
        };
        // No dialog is shown while the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);

        AlertController.AlertParams alertDialog = builder.params;
        alertDialog.d = "Tem certeza que deseja sair?";
        alertDialog.f = "";
        builder.setPositiveButton("Sim", new PositiveCallbackClickListener(exitAction));
        // "Não" passes a null callback to its listener.
        builder.setNegativeButton("N\u00e3o", new NullableCallbackClickListener(null));
        builder.create().show();

        try {
            // Runs each time the dialog is shown; any exception is printed and swallowed so the
            // dialog stays up.
            CrashReporter.report(this, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void onCustomerChanged(Customer paramCustomer) {
        // Only checks the customer for null; nothing else reacts here.
        KotlinIntrinsics.checkNotNullParameter(paramCustomer, "customer");
    }
}
