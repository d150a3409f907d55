/*
 * Hosts the product catalogue home screen and the fragments that share its content container.
 * onCreate checks each required view of the root, the top bar and its content, builds the bindings
 * and installs the toolbar. It then selects the starting category, taken from the intent extras or
 * falling back to home, in the lazily created ProductListViewModel. showSection reads that
 * category back and swaps the container between a SectionsFragment and a single HomeFragment. A
 * badge drawable mirrors the Cart singleton's item count and is refreshed on resume and on cart
 * updates. Back on the home category asks for confirmation before leaving the market, while other
 * screens simply finish.
 */
package com.caltanor.core.products.activities;

import actions.LoginPromptAction;

import alerts.AlertDialogBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import s5.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.network.ApiService;

import appbar.ActionBar;

import badges.CartBadgeDrawable;

import base.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.internal.f_2;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import compat.ColorResolver;

import contracts.StartActivityForResult;

import databinding.TopBarBinding;

import app.checkout.ButtonsBottomSheet;

import drawables.DrawableTint;

import fragments.HomeFragment;
import app.cart.handlers.SectionsFragment;

import kotlin.jvm.functions.Function0;

import handlers.ActivityResultHandler;
import handlers.NavigationItemListener;

import app.auth.CartRefresher;
import helpers.UserSession;

import interfaces.ScreenCallbacks;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.Reflection;

import layouts.ContentLayoutBinding;

import listeners.EmptyCallback;
import app.handlers.ProductsCartBadgeLayoutListener;
import app.handlers.ProductsV2SortMenuListener;

import menu.MenuFragment;

import app.network.BrandCrmStore;

import reporting.CrashReporter;

import results.ActivityResultLauncher;

import kotlin.Unit;

import app.crm2.CrmSessionState;
import app.crm2.MixRepository;
import app.crm2.NullableCallbackClickListener;
import app.crm2.PositiveCallbackClickListener;
import app.crm2.SortOption;

import app.catalog.ProductListViewModel;

import views.ViewFinder;

public final class ProductsActivityV2 extends BaseActivity implements ScreenCallbacks {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned once in onCreate after all view lookups succeed; every read of it in this class
     * null-checks it and throws if it is still unset.
     */
    public f_2 binding;
    /**
     * Set in onCreate next to binding; applyPlainTopBar, showSection and the onCreate setup each
     * check it before use and throw when it is null.
     */
    public TopBarBinding topBar;
    /**
     * Created in onCreate; updateCartBadge writes the cart's item count into it and throws if it
     * has not been created yet.
     */
    public CartBadgeDrawable cartBadgeDrawable;
    /**
     * Resolved on first access from the three producer lambdas for store, factory and extras, so
     * the model lives in this activity's ViewModelStore and survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity reaches the started state; results are delivered to ActivityResultHandler.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductsActivityV2() {
        ProductsActivityV2$ViewModelFactoryProducer factoryProducer = new ProductsActivityV2$ViewModelFactoryProducer(this);
        viewModel = new ViewModelLazy<>(Reflection.a(ProductListViewModel.class), new ProductsActivityV2$ViewModelStoreProducer(this), factoryProducer, new ProductsActivityV2$CreationExtrasProducer(this));
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this));
        Intrinsics.e(launcher, "registerForActivityResult(...)");
        activityLauncher = launcher;
    }

    /**
     * Static so that both onResume and the cart-recovered handler can call it without an activity
     * reference.
     */
    public static void registerCustomerMarket() {
        ApiService service = BrandCrmStore.INSTANCE.getApiService();
        // The market id comes from the app-wide config held by AppConfigProvider and is sent as a
        // string together with the current customer's document and id.
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        Intrinsics.c(config);
        String marketId = String.valueOf(config.getMarketId());
        service.fetchAutomaticCoupons(marketId, Customer.Companion.getCurrent().getDocument(), Customer.Companion.getCurrent().getId(), EmptyCallback.INSTANCE);
    }

    /**
     * Gives the top bar a plain look by passing the title to the action bar, setting a fixed
     * toolbar background, hiding the change-order and search buttons, and tinting the cart icon
     * and the title with fixed colors. Each read of topBar repeats the null check, so calling this
     * before onCreate has built the bindings throws.
     */
    public final void applyPlainTopBar(String title) {
        ActionBar actionBar = w();
        if (actionBar != null) {
            actionBar.q(title);
        }
        TopBarBinding topBar1 = topBar;
        if (topBar1 == null) {
            Intrinsics.m("topBar");
            throw null;
        }
        ((Toolbar) topBar1.toolbar).setBackgroundResource(2131100553);
        TopBarBinding topBar2 = topBar;
        if (topBar2 == null) {
            Intrinsics.m("topBar");
            throw null;
        }
        View changeOrderButton = (ImageButton) topBar2.changeOrderButton;
        Intrinsics.e(changeOrderButton, "changeOrderButton");
        // Visibility 8 is View.GONE, so the hidden button also gives up its space in the toolbar.
        changeOrderButton.setVisibility(8);
        TopBarBinding topBar3 = topBar;
        if (topBar3 == null) {
            Intrinsics.m("topBar");
            throw null;
        }
        View searchButton = (ImageButton) topBar3.searchButton;
        Intrinsics.e(searchButton, "searchButton");
        searchButton.setVisibility(8);
        TopBarBinding topBar4 = topBar;
        if (topBar4 == null) {
            Intrinsics.m("topBar");
            throw null;
        }
        // The cart button's current drawable is tinted, not replaced, so it keeps its image and
        // only its color changes.
        Drawable drawable = ((ImageButton) topBar4.cartButton).getDrawable();
        Intrinsics.e(drawable, "getDrawable(...)");
        int color = ColorResolver.getColor(this, 2131099684);
        DrawableTint.tint(drawable, color);
        TopBarBinding topBar5 = topBar;
        if (topBar5 == null) {
            Intrinsics.m("topBar");
            throw null;
        }
        int titleColor = ColorResolver.getColor(this, 2131099690);
        ((Toolbar) topBar5.toolbar).setTitleTextColor(titleColor);
    }

    /**
     * The first call creates the view model, or fetches the retained one, through ViewModelLazy;
     * later calls return the same instance.
     */
    public final ProductListViewModel getViewModel() {
        return (ProductListViewModel) viewModel.getValue();
    }

    /**
     * Picks the fragment for a category: id -11111 hides the change-order button and shows a
     * HomeFragment, while any other id, or no category at all, shows the button and puts a new
     * SectionsFragment in the container. For example, id 5 always replaces the container, but id
     * -11111 with a HomeFragment already added does nothing. Both fragments receive the activity's
     * intent extras as arguments.
     */
    public final void showSection(Category category) {
        Fragment homeFragment = null;
        Integer categoryId;
        if (category != null) {
            categoryId = category.getId();
        } else {
            categoryId = null;
        }
        // A null category takes the sections branch, since only a non-null id equal to -11111
        // selects home.
        if (categoryId == null || categoryId.intValue() != -11111) {
            TopBarBinding topBar1 = topBar;
            if (topBar1 == null) {
                Intrinsics.m("topBar");
                throw null;
            }
            View changeOrderButton = (ImageButton) topBar1.changeOrderButton;
            Intrinsics.e(changeOrderButton, "changeOrderButton");
            changeOrderButton.setVisibility(0);
            Fragment sectionsFragment = new SectionsFragment();
            sectionsFragment.setArguments(getIntent().getExtras());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(2131362304, sectionsFragment, "SECTIONS_FRAGMENT");
            // A new SectionsFragment replaces whatever is in the container on every call, even if
            // one is already showing.
            transaction.commitAllowingStateLoss();
        } else {
            TopBarBinding topBar1 = topBar;
            if (topBar1 == null) {
                Intrinsics.m("topBar");
                throw null;
            }
            View changeOrderButton = (ImageButton) topBar1.changeOrderButton;
            Intrinsics.e(changeOrderButton, "changeOrderButton");
            changeOrderButton.setVisibility(8);
            Fragment existing = getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
            // instanceof also rejects null, so a missing tag or some other fragment under that tag
            // leads to a new HomeFragment.
            if (existing instanceof HomeFragment) {
                homeFragment = (HomeFragment) existing;
            }
            // The home fragment is already shown; keep it
            if (homeFragment != null && homeFragment.isAdded()) {
                return;
            }
            Fragment newHomeFragment = new HomeFragment();
            newHomeFragment.setArguments(getIntent().getExtras());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(2131362304, newHomeFragment, "HOME_FRAGMENT");
            transaction.commitAllowingStateLoss();
        }
    }

    public final void updateMenu() {
        updateCartBadge();
    }

    /**
     * Reads the item count from the Cart singleton at call time, so the badge is only as current
     * as the last call to this method.
     */
    public final void updateCartBadge() {
        CartBadgeDrawable badge = cartBadgeDrawable;
        if (badge == null) {
            Intrinsics.m("cartBadgeDrawable");
            throw null;
        }
        badge.setCount(Cart.Companion.getInstance().getItemCount());
    }

    /**
     * Builds a popup anchored at the tapped view with one entry per SortOption label, in enum
     * order, then inflates a menu resource whose items are added after them.
     * ProductsV2SortMenuListener handles the chosen item.
     */
    public final void filtraItens(View view) {
        Intrinsics.f(view, "view");
        PopupMenu popupMenu = new PopupMenu(this, view);
        for (SortOption sortOption : SortOption.values()) {
            popupMenu.getMenu().add(sortOption.label);
        }
        popupMenu.getMenuInflater().inflate(2131689475, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ProductsV2SortMenuListener(this));
        popupMenu.show();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        boolean showBackButton = false;
        // Each required view gets its own nested lookup. missingId (root level) and childMissingId
        // (inside the top bar) are set before each lookup, so the throw at the end of that level
        // names the first view not found.
        View view = layoutInflater.inflate(2131558710, null, false);
        int missingId = 2131361953;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChild(view, 2131361953);
        if (bottomNavigation != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            View topBarView = ViewFinder.findChild(view, 2131363018);
            if (topBarView != null) {
                int childMissingId = 2131362006;
                ImageButton cartButton = (ImageButton) ViewFinder.findChild(topBarView, 2131362006);
                if (cartButton != null) {
                    childMissingId = 2131362031;
                    ImageButton changeOrderButton = (ImageButton) ViewFinder.findChild(topBarView, 2131362031);
                    if (changeOrderButton != null) {
                        childMissingId = 2131362110;
                        View contentView = ViewFinder.findChild(topBarView, 2131362110);
                        if (contentView != null) {
                            // The fragment container sits inside the content view, so it is
                            // checked and reported with the content view's resources rather than
                            // through childMissingId.
                            if ((FragmentContainerView) ViewFinder.findChild(contentView, 2131362304) == null) {
                                String message = "Missing required view with ID: "
                                        .concat(contentView.getResources().getResourceName(2131362304));
                                throw new NullPointerException(message);
                            }
                            ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                            ContentLayoutBinding contentBinding = new ContentLayoutBinding(11);
                            childMissingId = 2131362753;
                            View innerView = ViewFinder.findChild(topBarView, 2131362753);
                            if (innerView != null) {
                                ConstraintLayout innerLayout = (ConstraintLayout) innerView;
                                childMissingId = 2131362833;
                                ImageButton searchButton = (ImageButton) ViewFinder.findChild(topBarView, 2131362833);
                                if (searchButton != null) {
                                    childMissingId = 2131363015;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChild(topBarView, 2131363015);
                                    if (toolbar != null) {
                                        childMissingId = 2131363016;
                                        if ((AppBarLayout) ViewFinder.findChild(topBarView, 2131363016) != null) {
                                            CoordinatorLayout topBarLayout = (CoordinatorLayout) topBarView;
                                            TopBarBinding topBarBinding = new TopBarBinding(cartButton, changeOrderButton, contentBinding, searchButton, toolbar);
                                            // The bindings are assigned only after every required
                                            // view is found, so a layout with a missing view
                                            // leaves binding and topBar null and throws instead.
                                            binding = new f_2(layout, bottomNavigation, topBarBinding);
                                            topBar = topBarBinding;
                                            setSupportActionBar(toolbar);
                                            f_2 currentBinding = binding;
                                            if (currentBinding == null) {
                                                Intrinsics.m("binding");
                                                throw null;
                                            }
                                            setContentView((ConstraintLayout) currentBinding.a);
                                            // The badge has to exist before onResume calls
                                            // updateCartBadge, which throws when the badge is
                                            // null.
                                            cartBadgeDrawable = new CartBadgeDrawable(this, null);
                                            TopBarBinding topBar1 = topBar;
                                            if (topBar1 == null) {
                                                Intrinsics.m("topBar");
                                                throw null;
                                            }
                                            ProductsCartBadgeLayoutListener badgeLayoutListener = new ProductsCartBadgeLayoutListener(this);
                                            ((ImageButton) topBar1.cartButton).addOnLayoutChangeListener(badgeLayoutListener);
                                            ActionBar actionBar = w();
                                            if (actionBar != null) {
                                                actionBar.q("In\u00edcio");
                                            }
                                            BaseBundle extras = getIntent().getExtras();
                                            Object initialSection;
                                            if (extras != null) {
                                                initialSection = extras.get("initial_section");
                                            } else {
                                                initialSection = null;
                                            }
                                            Category category;
                                            // Any extra that is not a Category, including a
                                            // missing extra or absent extras, counts as no initial
                                            // section.
                                            if (initialSection instanceof Category) {
                                                category = (Category) initialSection;
                                            } else {
                                                category = null;
                                            }
                                            BaseBundle extras1 = getIntent().getExtras();
                                            // Without extras, showBackButton keeps its false
                                            // default.
                                            if (extras1 != null) {
                                                showBackButton = extras1.getBoolean("show_back_button");
                                            }
                                            Object handled;
                                            // With an initial category, the toolbar takes that
                                            // category's name and color, the bottom navigation is
                                            // hidden and the category is marked as tapped in the
                                            // view model.
                                            if (category != null) {
                                                ActionBar actionBar1 = w();
                                                if (actionBar1 != null) {
                                                    actionBar1.m(showBackButton);
                                                }
                                                ActionBar actionBar2 = w();
                                                if (actionBar2 != null) {
                                                    actionBar2.q(category.getDisplayName());
                                                }
                                                if (category.getColor() != null) {
                                                    TopBarBinding topBar2 = topBar;
                                                    if (topBar2 == null) {
                                                        Intrinsics.m("topBar");
                                                        throw null;
                                                    }
                                                    // Color.parseColor throws IllegalArgumentException
                                                    // for a string it cannot parse, so a malformed
                                                    // category color stops onCreate here.
                                                    int parseColor = Color.parseColor(category.getColor());
                                                    ((Toolbar) topBar2.toolbar).setBackgroundColor(parseColor);
                                                } else {
                                                    TopBarBinding topBar2 = topBar;
                                                    if (topBar2 == null) {
                                                        Intrinsics.m("topBar");
                                                        throw null;
                                                    }
                                                    ((Toolbar) topBar2.toolbar).setBackgroundResource(2131099684);
                                                }
                                                f_2 binding1 = binding;
                                                if (binding1 == null) {
                                                    Intrinsics.m("binding");
                                                    throw null;
                                                }
                                                View bottomNavigationView = (BottomNavigationView) binding1.b;
                                                Intrinsics.e(bottomNavigationView, "bottomNavigation");
                                                bottomNavigationView.setVisibility(8);
                                                getViewModel().onCategoryTapped(category);
                                                handled = Unit.INSTANCE;
                                            } else {
                                                handled = null;
                                            }
                                            // handled is null only when no initial category was
                                            // applied; in that case home is selected, so either
                                            // path marks a tapped category before showSection
                                            // reads it.
                                            if (handled == null) {
                                                ProductListViewModel model = getViewModel();
                                                model.onCategoryTapped(Category.Companion.getHome());
                                            }
                                            // showSection gets the category back from the view
                                            // model rather than from the local variable, so one
                                            // call covers both the initial-category path and the
                                            // home fallback.
                                            showSection((Category) getViewModel().getTappedCategory().getValue());
                                            f_2 binding2 = binding;
                                            if (binding2 == null) {
                                                Intrinsics.m("binding");
                                                throw null;
                                            }
                                            NavigationItemListener itemListener = new NavigationItemListener(this, 1);
                                            ((BottomNavigationView) binding2.b).setOnNavigationItemSelectedListener(itemListener);
                                            LiveData cartRecovered = getViewModel().getCartRecovered();
                                            ProductsActivityV2$CartRecoveredHandler recoveredHandler = new ProductsActivityV2$CartRecoveredHandler(this);
                                            // Observing with this activity as lifecycle owner ties
                                            // delivery to its lifecycle and removes the observer
                                            // when the activity is destroyed.
                                            cartRecovered.observe(this, new ProductsActivityV2$CartRecoveredObserver(recoveredHandler));
                                            // Users who are not logged in get a bottom sheet whose
                                            // confirm action is a LoginPromptAction; the check
                                            // runs on every onCreate.
                                            if (!UserSession.isLoggedIn()) {
                                                ButtonsBottomSheet buttonsBottomSheet = new ButtonsBottomSheet();
                                                buttonsBottomSheet.onConfirm = new LoginPromptAction(this, 1);
                                                buttonsBottomSheet.show(getSupportFragmentManager(), "login_request_bottom_sheet");
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a view inside the top bar is missing. childMissingId still holds
                // that view's id: for example, with the cart button found but no change-order
                // button, it names the change-order button.
                String message = "Missing required view with ID: ".concat(topBarView.getResources().getResourceName(childMissingId));
                throw new NullPointerException(message);
            }
            // Reached only when the top bar view itself is absent, so the final message names it
            // rather than the bottom navigation.
            missingId = 2131363018;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProductListViewModel model = getViewModel();
        // Setting the mixes LiveData to its own value dispatches it again to active observers, so
        // they receive the current mixes after the screen returns.
        model.getMixes().setValue(model.getMixes().getValue());
        updateCartBadge();
        // Runs on every resume, so the coupon request is repeated each time this screen comes back
        // to the foreground.
        registerCustomerMarket();
        CartRefresher.logScreen(this, "tela_home");
    }

    /**
     * Chooses the cart screen. A brand whose business id is 3 gets CartActivityV2; otherwise the
     * configured brand id decides, with 349 giving CartActivityV2 and any other id CartActivity. A
     * missing brand or business falls to the brand-id check. For example, business id 2 with brand
     * id 349 opens CartActivityV2.
     */
    public final void openCart(View view) {
        Intrinsics.f(view, "view");
        Brand brand = CrmSessionState.getCurrentBrand();
        Business business;
        Class cartActivityClass;
        if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
            CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
            Intrinsics.c(config);
            if (config.getBrandId() != 349) {
                cartActivityClass = CartActivity.class;
            } else {
                cartActivityClass = CartActivityV2.class;
            }
        } else {
            cartActivityClass = CartActivityV2.class;
        }
        startActivity(new Intent(this, cartActivityClass));
    }

    @Override
    public final void onCartUpdated() {
        updateCartBadge();
    }

    @Override
    public final void onBackRequested() {
        // Back on the home category asks for confirmation; on any other category, or when no
        // category is set, the activity simply finishes.
        Category category = (Category) getViewModel().getTappedCategory().getValue();
        if (category != null) {
            int id = category.getId();
            if (id == Category.Companion.getHome().getId()) {
                // Leaves the current market: back to the address screen when this is the task root
                final class ExitAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Runs only when the user confirms. The mix data is reset in both outcomes
                        // before the market is dropped or the address screen is opened.
                        MixRepository.reset();
                        ProductsActivityV2 activity = ProductsActivityV2.this;
                        if (!activity.isTaskRoot()) {
                            CrmSessionState.currentMarket = null;
                            try {
                                // Gson serializes null as the text null, which replaces the saved
                                // market; an exception while storing it is caught, so the delivery
                                // method is still cleared and the activity still finishes.
                                CoreApplication.getDb().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(null));
                            } catch (Exception ignored) {}
                            CurrentOrder.Provider.getInstance().setDeliveryMethod(null);
                            activity.finish();
                        } else {
                            Intent intent = new Intent(activity, AddressActivity.class);
                            intent.setFlags(268468224);
                            activity.startActivity(intent);
                        }
                        return Unit.INSTANCE;
                    }

                    public ExitAction() {
                        super(0);
                    }
                }
                ExitAction exitAction = new ExitAction();
                // No dialog is built while the activity is finishing, which avoids attaching one
                // to a window that is going away.
                if (isFinishing()) {
                    return;
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                AlertController.AlertParams params = alertDialogBuilder.params;
                params.d = "Tem certeza que deseja sair?";
                params.f = "";
                alertDialogBuilder.setPositiveButton("Sim", new PositiveCallbackClickListener(exitAction));
                // Declining passes no callback, leaving the dialog's default dismissal as the only
                // effect.
                alertDialogBuilder.setNegativeButton("N\u00e3o", new NullableCallbackClickListener(null));
                alertDialogBuilder.create().show();
                // An exception from the crash reporter is printed and caught, so back handling
                // returns normally with the dialog already shown.
                try {
                    CrashReporter.report(this, "");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        finish();
    }

    /**
     * If a MenuFragment is attached under MENU_FRAGMENT and holds a pending intent, that fragment
     * starts it after a customer update; otherwise nothing happens.
     */
    @Override
    public final void onCustomerUpdated(Customer customer) {
        Intrinsics.f(customer, "customer");
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT");
        MenuFragment menuFragment;
        if (fragment instanceof MenuFragment) {
            menuFragment = (MenuFragment) fragment;
        } else {
            menuFragment = null;
        }
        if (menuFragment != null) {
            Intent pendingIntent = menuFragment.pendingIntent;
            if (pendingIntent != null) {
                menuFragment.startActivity(pendingIntent);
            }
        }
    }

    /**
     * Starts ProductsSearchActivity from this activity with no extras.
     */
    public final void openSearchScreen(View view) {
        Intrinsics.f(view, "view");
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }
}
